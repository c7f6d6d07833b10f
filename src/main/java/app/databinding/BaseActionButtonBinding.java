/*
 * Holds the one Button that ActionButtonBinding binds. The button is set once in the constructor,
 * and the root and count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected BaseActionButtonBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Button button) {
        super(bindingComponent, root, sourceId);
        this.button = button;
    }
}
