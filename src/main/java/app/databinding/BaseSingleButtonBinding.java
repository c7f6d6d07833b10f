/*
 * Holds the one Button that ButtonOnlyBinding maps from its root, assigning it once in the
 * constructor after passing the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected BaseSingleButtonBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Button button) {
        super(bindingComponent, root, sourceId);
        this.button = button;
    }
}
