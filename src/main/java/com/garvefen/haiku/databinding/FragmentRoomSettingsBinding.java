/*
 * Binds the room-settings screen: a scroll view root holding a linear container into which four
 * sub-layouts are included, each with its own nested binding exposed as a field. The static block
 * tells mapBindings that slots 2 to 5 are includes under the container at slot 1, and no other
 * views are looked up by id. Four observable local fields, one per nested binding, feed
 * onFieldChange, which sets a distinct dirty bit per include; invalidateAll sets a fifth bit and
 * cascades to all four. executeBindings has no values of its own to push and only clears the flags
 * and runs each nested binding in turn.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvefen.haiku.R;

public class FragmentRoomSettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout roomSettingsContainerView;
    @Nullable
    public final RoomSettingsFanSpeedBookendsBinding roomSettingsFanSpeedBookends;
    @Nullable
    public final RoomSettingsLedBeepReverseBinding roomSettingsLedBeepReverse;
    @Nullable
    public final RoomSettingsLightBrightnessBookendsBinding roomSettingsLightBrightnessBookends;
    @Nullable
    public final RoomSettingsNameTypeBinding roomSettingsNameType;
    @NonNull
    private final ScrollView rootScrollView;
    private long mDirtyFlags = -1;

    static {
        // Six slots: 0 is the scroll view, 1 the container, and 2 to 5 the includes in the order
        // the name array lists them; the first argument 1 places them as children of the container
        // rather than of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"room_settings_name_type", "room_settings_led_beep_reverse", "room_settings_fan_speed_bookends", "room_settings_light_brightness_bookends"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.room_settings_name_type, R.layout.room_settings_led_beep_reverse,
                        R.layout.room_settings_fan_speed_bookends, R.layout.room_settings_light_brightness_bookends});
        // With no id table, only the root, the tagged container and the includes are placed in the
        // array.
        sViewsWithIds = null;
    }


    public FragmentRoomSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four watched local fields, numbered 0 to 3 in the order onFieldChange switches on them.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootScrollView = (ScrollView) bindings[0];
        // Both tags are cleared after mapping; with the root's layout tag gone, calling bind again
        // on the same view fails its tag check.
        this.rootScrollView.setTag(null);
        this.roomSettingsContainerView = (LinearLayout) bindings[1];
        this.roomSettingsContainerView.setTag(null);
        this.roomSettingsFanSpeedBookends = (RoomSettingsFanSpeedBookendsBinding) bindings[4];
        // Each nested binding is registered as contained, so its changes come back through
        // onFieldChange under its local field id.
        setContainedBinding(this.roomSettingsFanSpeedBookends);
        this.roomSettingsLedBeepReverse = (RoomSettingsLedBeepReverseBinding) bindings[3];
        setContainedBinding(this.roomSettingsLedBeepReverse);
        this.roomSettingsLightBrightnessBookends = (RoomSettingsLightBrightnessBookendsBinding) bindings[5];
        setContainedBinding(this.roomSettingsLightBrightnessBookends);
        this.roomSettingsNameType = (RoomSettingsNameTypeBinding) bindings[2];
        setContainedBinding(this.roomSettingsNameType);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 sits above the four per-include bits 0x1 to 0x8, so right after this call
            // the word is exactly 0x10.
            mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated in the same order executeBindings later runs them.
        this.roomSettingsNameType.invalidateAll();
        this.roomSettingsLedBeepReverse.invalidateAll();
        this.roomSettingsFanSpeedBookends.invalidateAll();
        this.roomSettingsLightBrightnessBookends.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each include in turn, returning
            // true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.roomSettingsNameType.hasPendingBindings()) {
            return true;
        }
        if (this.roomSettingsLedBeepReverse.hasPendingBindings()) {
            return true;
        }
        if (this.roomSettingsFanSpeedBookends.hasPendingBindings()) {
            return true;
        }
        if (this.roomSettingsLightBrightnessBookends.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every set request returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object object,
            final int fieldId) {
        // Local field ids map to dirty bits by doubling: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8;
        // an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeRoomSettingsNameType((RoomSettingsNameTypeBinding) object, fieldId);
            case 1:
                return onChangeRoomSettingsLedBeepReverse((RoomSettingsLedBeepReverseBinding) object,
                        fieldId);
            case 2:
                return onChangeRoomSettingsFanSpeedBookends(
                        (RoomSettingsFanSpeedBookendsBinding) object, fieldId);
            case 3:
                return onChangeRoomSettingsLightBrightnessBookends(
                        (RoomSettingsLightBrightnessBookendsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRoomSettingsNameType(
            @Nullable final RoomSettingsNameTypeBinding RoomSettingsNameTypeBinding,
            final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the name-and-type include sets 0x1 and returns true so the
                    // base class schedules a rebind; other field ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoomSettingsLedBeepReverse(
            @Nullable final RoomSettingsLedBeepReverseBinding RoomSettingsLedBeepReverseBinding,
            final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is reserved for the led/beep/reverse include, keeping each include's
                    // change distinguishable in the word.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoomSettingsFanSpeedBookends(
            @Nullable final RoomSettingsFanSpeedBookendsBinding RoomSettingsFanSpeedBookendsBinding,
            final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 marks a change from the fan-speed include.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoomSettingsLightBrightnessBookends(
            @Nullable final RoomSettingsLightBrightnessBookendsBinding RoomSettingsLightBrightnessBookendsBinding,
            final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // If the light include and the fan include both report before the next pass,
                    // the word holds 0x8 | 0x4 = 0xC.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive while the nested
            // bindings execute set bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run on every pass, whatever bits were set, in the same order they
        // are invalidated.
        executeBindingsOn(roomSettingsNameType);
        executeBindingsOn(roomSettingsLedBeepReverse);
        executeBindingsOn(roomSettingsFanSpeedBookends);
        executeBindingsOn(roomSettingsLightBrightnessBookends);
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root,
                                                      final boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root,
                                                      final boolean attachToRoot,
                                                      @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentRoomSettingsBinding) DataBindingUtil
                .<FragmentRoomSettingsBinding>inflate(inflater, R.layout.fragment_room_settings,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_room_settings, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentRoomSettingsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomSettingsBinding bind(@NonNull final View view,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag a previous construction already
        // cleared, is rejected with a RuntimeException showing the tag.
        if (!"layout/fragment_room_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomSettingsBinding(bindingComponent, view);
    }


}
