/*
 * Holds the views of a card with two nested two-text bindings separated by a divider, as public
 * final fields assigned once by the constructor. Subclasses pass the two nested bindings first,
 * then the divider, the card and its panel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFieldBinding extends ViewDataBinding {
    public final TwoTextBinding firstControl;
    public final TwoTextBinding secondControl;
    public final View divider;
    public final CardView card;
    public final LinearLayout panel;

    protected HeaderFieldBinding(Object obj, View view, int i, TwoTextBinding twoTextBinding, TwoTextBinding twoTextBinding2, View view2, CardView cardView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.firstControl = twoTextBinding;
        this.secondControl = twoTextBinding2;
        this.divider = view2;
        this.card = cardView;
        this.panel = linearLayout;
    }
}
