/*
 * Holds a single nested IconRowBinding as the icon field, set once by the constructor. The field
 * is a binding, not a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

    @NonNull
    public final IconRowBinding icon;

    protected BaseIconBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final IconRowBinding icon) {
        super(bindingComponent, root, sourceId);
        this.icon = icon;
    }
}
