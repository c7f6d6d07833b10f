/*
 * Abstract base holding an image, three text views and seven included row bindings for a subclass
 * to fill from its mapped slots; it contains no binding logic, so a subclass must forward rebinds
 * and invalidation to the seven row bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowsBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final SubHeaderBaseBinding rowFive;
    public final SubHeaderBaseBinding rowSeven;
    public final SubHeaderBaseBinding rowSix;
    public final SubHeaderBaseBinding rowFour;
    public final SubHeaderBaseBinding rowOne;
    public final SubHeaderBaseBinding rowThree;
    public final SubHeaderBaseBinding rowTwo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * The seven SubHeaderBaseBinding parameters are adjacent and not in numeric order, so a
     * positional swap still compiles but rewires rows; the three trailing TextView arguments carry
     * the same risk.
     */
    protected ImageRowsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, SubHeaderBaseBinding rowFive, SubHeaderBaseBinding rowSeven,
            SubHeaderBaseBinding rowSix, SubHeaderBaseBinding rowFour,
            SubHeaderBaseBinding rowOne, SubHeaderBaseBinding rowThree,
            SubHeaderBaseBinding rowTwo, TextView titleText,
            TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rowFive = rowFive;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
