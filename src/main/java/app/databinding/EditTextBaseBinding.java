/*
 * Holds the single EditText of a layout in a public final field; a concrete subclass finds the
 * view and passes it to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    protected EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
