package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a text input whose hint is bound to the label variable.
 */
public abstract class HintTextInputBindingBase extends ViewDataBinding {

    public final TextInputEditText editText;

    public final TextInputLayout inputLayout;

    @Nullable
    protected String label;

    protected HintTextInputBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText editText, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setLabel(@Nullable String label);

}
