/*
 * Holds public final references to a LinearLayout row with a title TextView and a value TextView,
 * set once by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout rowLayout;

    protected TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView valueText
            , LinearLayout rowLayout
            ) {
        // The local field count goes to ViewDataBinding before the three fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.rowLayout = rowLayout;
    }
}
