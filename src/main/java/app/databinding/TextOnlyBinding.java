/*
 * Holds one TextView, passed in once by a subclass and exposed as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textOnly;

    protected TextOnlyBinding(Object obj, View view, int i, TextView textOnly) {
        super(obj, view, i);
        this.textOnly = textOnly;
    }

}
