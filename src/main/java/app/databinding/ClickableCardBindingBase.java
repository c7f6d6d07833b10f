/*
 * Keeps public final references to a card with a content LinearLayout, a divider and two rows:
 * clickableItem, typed as TwoTextBindingBase, and controlItem, typed as TwoTextBinding. The
 * subclass supplies them once, after mapBindings resolves the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableCardBindingBase extends ViewDataBinding {

    @NonNull
    public final TwoTextBindingBase clickableItem;
    @NonNull
    public final View divider;
    @NonNull
    public final TwoTextBinding controlItem;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;

    protected ClickableCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TwoTextBindingBase clickableItem
            , View divider
            , TwoTextBinding controlItem
            , CardView cardView
            , LinearLayout contentLayout
            ) {
        // The local field count goes to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableItem = clickableItem;
        this.divider = divider;
        this.controlItem = controlItem;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
    }
}
