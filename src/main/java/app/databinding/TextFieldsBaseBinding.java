/*
 * Abstract holder for three text inputs, each a TextInputEditText with its TextInputLayout, plus
 * two nested TextInputBindingBase bindings. A subclass resolves the eight views or bindings and
 * passes them to the protected constructor, which stores each one in a public final field. Nothing
 * here binds data; subclasses provide executeBindings and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputBindingBase controlOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputTwo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutTwo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputThree;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutThree;
    @NonNull
    public final TextInputBindingBase controlTwo;

    /**
     * The parameters arrive in the same order as the fields are declared, with input and layout
     * alternating for each of the three fields. Swapping two arguments of the same type would
     * still compile but would cross the references.
     */
    protected TextFieldsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TextInputBindingBase controlOne
        , @NonNull com.google.android.material.textfield.TextInputEditText inputOne
        , @NonNull com.google.android.material.textfield.TextInputLayout layoutOne
        , @NonNull com.google.android.material.textfield.TextInputEditText inputTwo
        , @NonNull com.google.android.material.textfield.TextInputLayout layoutTwo
        , @NonNull com.google.android.material.textfield.TextInputEditText inputThree
        , @NonNull com.google.android.material.textfield.TextInputLayout layoutThree
        , @NonNull TextInputBindingBase controlTwo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.controlOne = controlOne;
        this.inputOne = inputOne;
        this.layoutOne = layoutOne;
        this.inputTwo = inputTwo;
        this.layoutTwo = layoutTwo;
        this.inputThree = inputThree;
        this.layoutThree = layoutThree;
        this.controlTwo = controlTwo;
    }
}
