/*
 * Gives the three row bindings fixed public names and leaves setViewModel abstract, so each
 * subclass chooses whether storing the model also triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

/**
 * Base for three TwoTextBinding rows that share one DeviceGroup view model.
 */
public abstract class ControlGroupBindingBase extends ViewDataBinding {
    public final TwoTextBinding firstRow;
    public final TwoTextBinding secondRow;
    public final TwoTextBinding thirdRow;
    /**
     * Holds whatever the subclass's setViewModel last stored, and stays null until that is called.
     */
    protected DeviceGroup viewModel;

    protected ControlGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TwoTextBinding headerFieldClickableBinding, TwoTextBinding headerFieldClickableBinding2, TwoTextBinding headerFieldClickableBinding3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = headerFieldClickableBinding;
        this.secondRow = headerFieldClickableBinding2;
        this.thirdRow = headerFieldClickableBinding3;
    }

    public abstract void setViewModel(DeviceGroup ViewModel);
}
