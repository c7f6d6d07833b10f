/*
 * Holds the single EditText of an input layout as a public final field, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class InputBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText inputField;

    protected InputBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
    }
}
