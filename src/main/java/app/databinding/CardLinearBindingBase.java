/*
 * Holds the card view, its content LinearLayout and two included TwoTextBinding rows as public
 * final references. The subclass constructor sets them once, after mapBindings has located them,
 * and this class adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLinearBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TwoTextBinding firstItem;
    @NonNull
    public final TwoTextBinding secondItem;

    protected CardLinearBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , LinearLayout contentLayout
            , TwoTextBinding firstItem
            , TwoTextBinding secondItem
            ) {
        // The local field count is passed straight to ViewDataBinding, which reserves that many
        // observable fields before these references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
