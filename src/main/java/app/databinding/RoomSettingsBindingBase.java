/*
 * Holds public final references to a settings LinearLayout and five included section bindings of
 * different types. The concrete binding resolves each include and passes it in; this class only
 * stores them so that each section's own views can be reached.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomSettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CardSwitchBindingBase roomNameType;
    @NonNull
    public final BaseCardBinding fanEco;
    @NonNull
    public final FanControlsBinding ledBeepReverse;
    @NonNull
    public final CardLinearBindingBase fanSpeedBookends;
    @NonNull
    public final ClickableFieldsBinding lightBrightness;

    /**
     * Each include has its own type, so a subclass must cast each slot to the exact type listed
     * here.
     */
    protected RoomSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
            , CardSwitchBindingBase roomNameType
            , BaseCardBinding fanEco
            , FanControlsBinding ledBeepReverse
            , CardLinearBindingBase fanSpeedBookends
            , ClickableFieldsBinding lightBrightness
            ) {
        // The local field count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.roomNameType = roomNameType;
        this.fanEco = fanEco;
        this.ledBeepReverse = ledBeepReverse;
        this.fanSpeedBookends = fanSpeedBookends;
        this.lightBrightness = lightBrightness;
    }
}
