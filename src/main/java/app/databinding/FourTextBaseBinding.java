/*
 * Holds four TextView references of a four-text layout as public final fields, set once by a
 * subclass constructor; the class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FourTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;

    /**
     * The text views are stored in parameter order, and localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected FourTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
