/*
 * Exposes a Material TextInputLayout and its TextInputEditText as public final fields. The
 * constructor stores them once and forwards the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBindingBase extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    protected TextInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInputEditText, TextInputLayout inputLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = textInputEditText;
        this.inputLayout = inputLayout2;
    }
}
