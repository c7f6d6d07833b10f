/*
 * Abstract holder for a row made of a RelativeLayout, an ImageView, a Switch and a title TextView,
 * plus a DeviceGroup variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class SwitchRowBaseBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected DeviceGroup viewModel;

    /**
     * The parameter root is the inflated root View passed to super, while the field root is set
     * from rowLayout. Inside this constructor, the bare name root refers to the parameter.
     */
    protected SwitchRowBaseBinding3(Object bindingComponent, View root, int localFieldCount
        , @NonNull RelativeLayout rowLayout
        , @NonNull android.widget.ImageView iconView
        , @NonNull Switch toggleSwitch
        , @NonNull TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rowLayout;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable DeviceGroup viewModel);

}
