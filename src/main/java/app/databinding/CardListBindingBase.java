/*
 * Holds public final references to a card list layout: a title, a header row, two image-text
 * controls, a divider, a footer card, and the outer card and LinearLayout. A concrete subclass
 * finds each view or included ImageTextBindingBase and passes it in; the constructor only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageTextBindingBase firstControl;
    @NonNull
    public final ImageTextBindingBase secondControl;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final ImageTextBindingBase headerItem;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final View divider;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must match
     * this signature, not the field order.
     */
    protected CardListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextBindingBase headerItem
            , CardView cardView
            , LinearLayout layout
            , View divider
            , TextView titleText
            , ImageTextBindingBase firstControl
            , ImageTextBindingBase secondControl
            , CardView footerCard
            ) {
        // ViewDataBinding takes the local field count first; the references are assigned only
        // after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.cardView = cardView;
        this.layout = layout;
        this.divider = divider;
        this.titleText = titleText;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.footerCard = footerCard;
    }
}
