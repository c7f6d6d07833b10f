/*
 * Abstract base holding a card, a RelativeLayout and a RecyclerView for a subclass to fill by
 * position, with no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored unchanged; SimpleListBinding passes slot 1 as cardView, slot 0 as
     * contentLayout and slot 2 as recyclerView.
     */
    protected SimpleListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            RelativeLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

}
