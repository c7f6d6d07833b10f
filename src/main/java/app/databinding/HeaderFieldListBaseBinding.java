/*
 * Abstract base that holds a card, five included control bindings and four plain views, with no
 * binding logic; a subclass such as HeaderFieldsBinding casts its mapped slots into these public
 * final fields and forwards rebinds to the five included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFieldListBaseBinding extends ViewDataBinding {

    public final TwoTextBinding secondControl;
    public final TwoTextBinding fourthControl;
    public final TwoTextBinding firstControl;
    public final DiscreteSliderBaseBinding sliderControl;
    public final TwoTextBinding thirdControl;
    public final View secondDivider;
    public final View firstDivider;
    public final CardView cardView;
    public final View fourthDivider;
    public final View thirdDivider;

    /**
     * Positional arguments in an order unlike the field list; View and TwoTextBinding arguments
     * alternate, so swapping two of the same type compiles silently and miswires the fields.
     */
    protected HeaderFieldListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View secondDivider, TwoTextBinding secondControl,
            DiscreteSliderBaseBinding sliderControl, View firstDivider,
            CardView cardView, TwoTextBinding fourthControl
            , View fourthDivider, TwoTextBinding thirdControl, View thirdDivider, TwoTextBinding firstControl) {
        super(bindingComponent, root, localFieldCount);
        this.secondDivider = secondDivider;
        this.secondControl = secondControl;
        this.sliderControl = sliderControl;
        this.firstDivider = firstDivider;
        this.cardView = cardView;
        this.fourthControl = fourthControl;
        this.fourthDivider = fourthDivider;
        this.thirdControl = thirdControl;
        this.thirdDivider = thirdDivider;
        this.firstControl = firstControl;
    }

}
