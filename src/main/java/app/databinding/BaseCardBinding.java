/*
 * Declares the typed fields of a card layout: the CardView, its LinearLayout content, and two rows
 * that are themselves TwoTextBinding instances. The constructor sets each field once, for a
 * subclass that maps them from its view array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TwoTextBinding firstRow;
    @NonNull
    public final TwoTextBinding secondRow;

    protected BaseCardBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final CardView card, @NonNull final LinearLayout content, @NonNull final TwoTextBinding firstRow, @NonNull final TwoTextBinding secondRow) {
        super(bindingComponent, root, sourceId);
        this.card = card;
        this.content = content;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
}
