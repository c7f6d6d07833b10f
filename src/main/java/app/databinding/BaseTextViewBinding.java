/*
 * Holds a single TextView field for a binding subclass. The constructor assigns it once and passes
 * the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected BaseTextViewBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final TextView textView) {
        super(bindingComponent, root, sourceId);
        this.textView = textView;
    }
}
