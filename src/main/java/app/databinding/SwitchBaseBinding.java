/*
 * Holds a switch row's root layout, icon, toggle switch and title in public final fields. It also
 * keeps a protected DeviceGroup model that subclasses store through setViewModel. CardBaseBinding
 * reaches these views through its switchInclude field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.Switch toggleSwitch;
    @NonNull
    public final android.widget.TextView titleText;
    protected app.device4.DeviceGroup mViewModel;
    protected SwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView iconImage
        , android.widget.Switch toggleSwitch
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
    }
    /**
     * Null is allowed, so code that reads mViewModel must handle an unset model.
     */
    public abstract void setViewModel(@Nullable app.device4.DeviceGroup viewModel);
}
