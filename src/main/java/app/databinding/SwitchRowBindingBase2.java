/*
 * Holds a switch row's root, icon, toggle and label as public final fields, plus a DeviceGroup
 * view model that subclasses set through the abstract setViewModel. Each subclass decides whether
 * setting the model schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class SwitchRowBindingBase2 extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final RelativeLayout rootLayout;
    public final Switch toggleSwitch;
    /**
     * Null until setViewModel runs; protected so the subclass can write it.
     */
    protected DeviceGroup viewModel;

    protected SwitchRowBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, Switch switchR, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = relativeLayout;
        this.iconImage = imageView;
        this.toggleSwitch = switchR;
        this.labelText = textView;
    }

    public abstract void setViewModel(DeviceGroup ViewModel);
}
