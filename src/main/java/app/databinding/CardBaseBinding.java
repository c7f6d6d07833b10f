/*
 * Holds references to the views of a card layout, plus a protected DeviceGroup model. One of the
 * references is a nested binding for an included switch row rather than a view. Subclasses find
 * the views, pass them to the protected constructor and implement setViewModel, which is where the
 * model enters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * A child binding, not a view; the switch row's own views and model are reached through it.
     */
    @NonNull
    public final app.databinding.SwitchBaseBinding switchInclude;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.RelativeLayout thirdLayout;
    protected app.device4.DeviceGroup mViewModel;
    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , app.databinding.SwitchBaseBinding switchInclude
        , android.widget.TextView titleText
        , android.widget.TextView summaryText
        , android.widget.RelativeLayout firstLayout
        , android.widget.TextView secondText
        , android.widget.RelativeLayout thirdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.switchInclude = switchInclude;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.firstLayout = firstLayout;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
    }
    /**
     * Accepts null, so code that reads mViewModel must allow for a model that is unset or cleared.
     */
    public abstract void setViewModel(@Nullable app.device4.DeviceGroup viewModel);
}
