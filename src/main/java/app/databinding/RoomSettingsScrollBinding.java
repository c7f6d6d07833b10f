/*
 * Binds a ScrollView whose LinearLayout holds five included settings sections, and passes them to
 * RoomSettingsBindingBase. mapBindings fills a seven-slot array. The private constructor casts the
 * slots to the section types, clears the tags on the two containers, registers all five sections
 * as children and queues a first rebind. dirtyFlags, guarded by synchronized(this), tracks this
 * level only; executeBindings, hasPendingBindings and invalidateAll each handle it first, then
 * visit the five sections in one fixed order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomSettingsScrollBinding extends RoomSettingsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // All five includes sit in slot 1; by position, slot 2 is room_settings_name_type, 3 is
        // control_fan_eco, 4 is room_settings_led_beep_reverse, 5 is
        // room_settings_fan_speed_bookends and 6 is room_settings_light_brightness_bookends.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1,
            new String[] {"room_settings_name_type", "control_fan_eco", "room_settings_led_beep_reverse", "room_settings_fan_speed_bookends", "room_settings_light_brightness_bookends"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {2131558717, 2131558450, 2131558714, 2131558713, 2131558715});
        // Every slot comes from a tag or an include, so no id lookup is needed.
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RoomSettingsScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private RoomSettingsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved; roomNameType takes slot 3, fanEco slot 5, ledBeepReverse
        // slot 4, fanSpeedBookends slot 6 and lightBrightness slot 2.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.CardSwitchBindingBase) bindings[3]
            , (app.databinding.BaseCardBinding) bindings[5]
            , (app.databinding.FanControlsBinding) bindings[4]
            , (app.databinding.CardLinearBindingBase) bindings[6]
            , (app.databinding.ClickableFieldsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        linearLayout.setTag(null);
        // Each section must be registered as a child after super assigns the fields.
        setContainedBinding(roomNameType);
        setContainedBinding(fanEco);
        setContainedBinding(ledBeepReverse);
        setContainedBinding(fanSpeedBookends);
        setContainedBinding(lightBrightness);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Sections run in the same order as in hasPendingBindings and invalidateAll:
        // lightBrightness, roomNameType, ledBeepReverse, fanEco, fanSpeedBookends.
        ViewDataBinding.executeBindingsOn(lightBrightness);
        ViewDataBinding.executeBindingsOn(roomNameType);
        ViewDataBinding.executeBindingsOn(ledBeepReverse);
        ViewDataBinding.executeBindingsOn(fanEco);
        ViewDataBinding.executeBindingsOn(fanSpeedBookends);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first section with pending work, so later sections are not asked.
        if (lightBrightness.hasPendingBindings()) {
            return true;
        }
        if (roomNameType.hasPendingBindings()) {
            return true;
        }
        if (ledBeepReverse.hasPendingBindings()) {
            return true;
        }
        if (fanEco.hasPendingBindings()) {
            return true;
        }
        if (fanSpeedBookends.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With five local fields, 0x20 is 1 << 5, the first bit past them.
                dirtyFlags = 0x20L;
        }
        lightBrightness.invalidateAll();
        roomNameType.invalidateAll();
        ledBeepReverse.invalidateAll();
        fanEco.invalidateAll();
        fanSpeedBookends.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // The layout declares no variables, so every id is rejected.
                variableSet = false;
        }
        return variableSet;
    }
}
