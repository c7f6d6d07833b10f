/*
 * Binds the LED, beep and reverse settings card, which is a card whose linear container includes
 * three child layouts: LED indicators, fan beep and fan reverse. The constructor pulls the
 * children and views out of a five-slot mapping, links each child to this binding and invalidates
 * everything. mDirtyFlags, read and written under synchronized(this), holds one bit per child plus
 * a full-invalidation bit 0x8. executeBindings clears these bits and then runs the children's
 * pending bindings in LED, beep, reverse order. The binding itself accepts no variables, and the
 * static inflate and bind methods are the way instances are built.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RoomSettingsLedBeepReverseBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total. Slot 1 includes the LED, beep and reverse layouts, which
        // are placed in slots 2, 3 and 4 in that order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"control_led_indicators", "control_fan_beep", "control_fan_reverse"},
            new int[] {2, 3, 4},
            new int[] {com.garvefen.haiku.R.layout.control_led_indicators,
                com.garvefen.haiku.R.layout.control_fan_beep,
                com.garvefen.haiku.R.layout.control_fan_reverse});
        sViewsWithIds = null;
    }
    public final com.garvefen.haiku.databinding.ControlFanBeepBinding roomSettingsFanBeepContainer;
    public final com.garvefen.haiku.databinding.ControlFanReverseBinding roomSettingsFanReverseContainer;
    public final androidx.cardview.widget.CardView roomSettingsLedBeepReverseCard;
    public final android.widget.LinearLayout roomSettingsLedBeepReverseContainerView;
    public final com.garvefen.haiku.databinding.ControlLedIndicatorsBinding roomSettingsLedIndicatorsContainer;

    /**
     * Every bit is set at first. Afterwards 0x1 tracks the reverse child, 0x2 the LED child, 0x4
     * the beep child and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RoomSettingsLedBeepReverseBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The 3 is the number of local observed field ids, one per included child, matching the
        // three cases of onFieldChange.
        super(bindingComponent, root, 3);
        // Slot 0 is the card root and slot 1 is the linear container. The children are read from
        // slots 3, 4 and 2 below, which is the order of the field declarations, not of the slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.roomSettingsFanBeepContainer = (com.garvefen.haiku.databinding.ControlFanBeepBinding) bindings[3];
        setContainedBinding(this.roomSettingsFanBeepContainer);
        this.roomSettingsFanReverseContainer = (com.garvefen.haiku.databinding.ControlFanReverseBinding) bindings[4];
        setContainedBinding(this.roomSettingsFanReverseContainer);
        this.roomSettingsLedBeepReverseCard = (androidx.cardview.widget.CardView) bindings[0];
        this.roomSettingsLedBeepReverseCard.setTag(null);
        this.roomSettingsLedBeepReverseContainerView = (android.widget.LinearLayout) bindings[1];
        // The container's tag is cleared once the view is held, as is the card's above.
        this.roomSettingsLedBeepReverseContainerView.setTag(null);
        this.roomSettingsLedIndicatorsContainer = (com.garvefen.haiku.databinding.ControlLedIndicatorsBinding) bindings[2];
        setContainedBinding(this.roomSettingsLedIndicatorsContainer);
        setRootTag(root);
        // This runs only after all five final fields are set, since invalidateAll dereferences
        // each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 overwrites any earlier bits, including the initial -1, so only the
                // full-invalidation bit remains before the children are invalidated.
                mDirtyFlags = 0x8L;
        }
        roomSettingsLedIndicatorsContainer.invalidateAll();
        roomSettingsFanBeepContainer.invalidateAll();
        roomSettingsFanReverseContainer.invalidateAll();
        // The rebind is queued for later rather than executed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are tested first under the lock. The children are then
            // queried in LED, beep, reverse order, stopping at the first that reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomSettingsLedIndicatorsContainer.hasPendingBindings()) {
            return true;
        }
        if (roomSettingsFanBeepContainer.hasPendingBindings()) {
            return true;
        }
        if (roomSettingsFanReverseContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is recognised, so the method returns false for any id or value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in slot order: 0 is reverse, 1 is LED and 2 is beep. Each maps to the
        // bit of the same index, so 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomSettingsFanReverseContainer((com.garvefen.haiku.databinding.ControlFanReverseBinding) object, fieldId);
            case 1 :
                return onChangeRoomSettingsLedIndicatorsContainer((com.garvefen.haiku.databinding.ControlLedIndicatorsBinding) object, fieldId);
            case 2 :
                return onChangeRoomSettingsFanBeepContainer((com.garvefen.haiku.databinding.ControlFanBeepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomSettingsFanReverseContainer(com.garvefen.haiku.databinding.ControlFanReverseBinding RoomSettingsFanReverseContainer, int fieldId) {
        // Only field id 0 marks the binding dirty. Other ids return false, so the change is
        // reported as not handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRoomSettingsLedIndicatorsContainer(com.garvefen.haiku.databinding.ControlLedIndicatorsBinding RoomSettingsLedIndicatorsContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRoomSettingsFanBeepContainer(com.garvefen.haiku.databinding.ControlFanBeepBinding RoomSettingsFanBeepContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                // For example, after invalidateAll left 0x8, a beep change ORs in 0x4 to give 0xC.
                // Both bits survive until executeBindings zeroes them.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a child change racing with this pass is
        // kept for the next pass rather than erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children rebind in LED, beep, reverse order, the same order that invalidateAll uses.
        executeBindingsOn(roomSettingsLedIndicatorsContainer);
        executeBindingsOn(roomSettingsFanBeepContainer);
        executeBindingsOn(roomSettingsFanReverseContainer);
    }

    public static RoomSettingsLedBeepReverseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This goes through DataBindingUtil, which inflates the layout under root and attaches it only
     * when attachToRoot is true.
     */
    public static RoomSettingsLedBeepReverseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RoomSettingsLedBeepReverseBinding)DataBindingUtil.<RoomSettingsLedBeepReverseBinding>inflate(inflater, com.garvefen.haiku.R.layout.room_settings_led_beep_reverse, root, attachToRoot, bindingComponent);
    }
    public static RoomSettingsLedBeepReverseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsLedBeepReverseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and not attached, then handed to bind, so it
        // must carry the expected layout tag.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.room_settings_led_beep_reverse, null, false), bindingComponent);
    }
    public static RoomSettingsLedBeepReverseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsLedBeepReverseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/room_settings_led_beep_reverse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomSettingsLedBeepReverseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roomSettingsFanReverseContainer
        flag 1 (0x2L): roomSettingsLedIndicatorsContainer
        flag 2 (0x4L): roomSettingsFanBeepContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
