/*
 * Holds a Button and a label string for StringButtonBinding. That subclass reads label in
 * executeBindings and writes it to the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonStringBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    protected String label;

    protected BaseButtonStringBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Button button) {
        super(bindingComponent, root, sourceId);
        this.button = button;
    }
}
