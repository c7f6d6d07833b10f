/*
 * Holds the one TextView of a text layout as a public final field, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class TextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView labelText;

    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
