/*
 * Holds a card layout made of three included TwoTextBindingBase fields, two divider views between
 * them, the CardView and the LinearLayout that contains them. HeaderFieldBinding2 supplies every
 * reference once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardsBinding extends ViewDataBinding {

    public final TwoTextBindingBase firstHeaderField;

    public final View firstDivider;

    public final TwoTextBindingBase secondHeaderField;

    public final View secondDivider;

    public final TwoTextBindingBase thirdHeaderField;

    public final CardView cardView;

    public final LinearLayout cardContainer;

    /**
     * HeaderFieldBinding2 fills these parameters, in this order, from slots 3, 5, 4, 6, 2, 0 and 1
     * of its bindings array.
     */
    protected HeaderCardsBinding(Object obj, View view, int i, TwoTextBindingBase firstHeaderField, View firstDivider, TwoTextBindingBase secondHeaderField, View secondDivider, TwoTextBindingBase thirdHeaderField, CardView cardView, LinearLayout cardContainer) {
        super(obj, view, i);
        this.firstHeaderField = firstHeaderField;
        this.firstDivider = firstDivider;
        this.secondHeaderField = secondHeaderField;
        this.secondDivider = secondDivider;
        this.thirdHeaderField = thirdHeaderField;
        this.cardView = cardView;
        this.cardContainer = cardContainer;
    }

}
