/*
 * Holds a nested hint-input binding, a text input field, its input layout and a spinner as final
 * fields for a subclass to fill. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores the rest unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerFieldBaseBinding extends ViewDataBinding{
    
    /**
     * A binding object, not a view; its own views sit behind its fields.
     */
    public final HintTextInputBindingBase headerBinding;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final BetterSpinner spinner;

    protected SpinnerFieldBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,HintTextInputBindingBase headerBinding,
    com.google.android.material.textfield.TextInputEditText inputField,com.google.android.material.textfield.TextInputLayout inputLayout,com.garvefen.haiku.ui.spinners.BetterSpinner spinner){super(_bindingComponent,_root,_localFieldCount);
        this.headerBinding = headerBinding;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.spinner = spinner;}

}
