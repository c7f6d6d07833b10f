/*
 * Abstract binding for a wide Button with a label string. Subclasses implement setLabel, which
 * CyanWideButtonBinding calls to pass its included header a string.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CyanButtonWideBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    protected String label;

    protected CyanButtonWideBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Button button) {
        super(bindingComponent, root, sourceId);
        this.button = button;
    }

    public abstract void setLabel(@Nullable final String label);
}
