/*
 * Holds the views of a card with three nested two-text bindings split by two dividers, as public
 * final fields set once in the constructor. Subclasses must pass arguments in the constructor's
 * order, which differs from the field order: the two dividers come first, and the card and panel
 * sit between the second and third nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableFieldsBinding extends ViewDataBinding {
    public final TwoTextBinding firstControl;
    public final View firstDivider;
    public final TwoTextBinding secondControl;
    public final View secondDivider;
    public final CardView cardContainer;
    public final LinearLayout panel;
    public final TwoTextBinding thirdControl;

    protected ClickableFieldsBinding(Object obj, View view, int i, View view2, View view3, TwoTextBinding twoTextBinding, TwoTextBinding twoTextBinding2, CardView cardView, LinearLayout linearLayout, TwoTextBinding twoTextBinding3) {
        super(obj, view, i);
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.firstControl = twoTextBinding;
        this.secondControl = twoTextBinding2;
        this.cardContainer = cardView;
        this.panel = linearLayout;
        this.thirdControl = twoTextBinding3;
    }
}
