/*
 * Holds one TextView, the label field that RelativeTextBinding3 maps from slot 1 of its view
 * array, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    protected BaseSingleTextBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final TextView label) {
        super(bindingComponent, root, sourceId);
        this.label = label;
    }
}
