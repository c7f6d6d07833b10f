/*
 * Holds a primary and a secondary TextView for a two-line text layout. LinearTwoTextBinding maps
 * them from slots 1 and 2 of its view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected BaseTwoTextBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final TextView primaryText, @NonNull final TextView secondaryText) {
        super(bindingComponent, root, sourceId);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
