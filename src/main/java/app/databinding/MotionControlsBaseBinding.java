/*
 * Abstract base holding a title, two plain views and three included control bindings;
 * FanLightBinding fills it from its mapped slots and forwards rebinds to the three includes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MotionControlsBaseBinding extends ViewDataBinding {

    public final SwitchRowBinding6 fanControl;
    public final SwitchItemBinding3 lightControl;
    public final TextView titleText;
    public final View separatorView;
    public final View dividerView;
    public final TwoTextBinding headerFieldControl;

    /**
     * Parameter order interleaves views and includes, unlike the field order, and callers pass by
     * position, so a reorder here must be mirrored in every subclass call.
     */
    protected MotionControlsBaseBinding(Object bindingComponent, View root,
            int localFieldCount, TextView titleText,
            SwitchRowBinding6 fanControl, View separatorView
            , SwitchItemBinding3 lightControl, View dividerView, TwoTextBinding headerFieldControl) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.fanControl = fanControl;
        this.separatorView = separatorView;
        this.lightControl = lightControl;
        this.dividerView = dividerView;
        this.headerFieldControl = headerFieldControl;
    }

}
