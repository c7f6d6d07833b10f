/*
 * Binds the light brightness bookends card, which is a card with a linear container holding two
 * clickable header-and-field controls for the minimum and maximum brightness. Construction maps
 * four slots, links both child bindings to this one and invalidates all. Change callbacks from the
 * children set bits in mDirtyFlags under synchronized(this). executeBindings swaps those bits out
 * for zero and rebinds the minimum child and then the maximum child. The binding has no variables,
 * and instances are created through the inflate and bind factories.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RoomSettingsLightBrightnessBookendsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 1 of the four slots includes two copies of the same control layout, in slots 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"header_and_field_clickable_control", "header_and_field_clickable_control"},
            new int[] {2, 3},
            new int[] {com.garvefen.haiku.R.layout.header_and_field_clickable_control,
                com.garvefen.haiku.R.layout.header_and_field_clickable_control});
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView roomSettingsLightBrightnessBookendsCard;
    public final android.widget.LinearLayout roomSettingsLightBrightnessBookendsContainerView;
    public final com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding roomSettingsLightBrightnessMaximumContainer;
    public final com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding roomSettingsLightBrightnessMinimumContainer;

    /**
     * The initial all-ones value keeps the binding dirty until invalidateAll. Bit 0x1 is the
     * maximum child, 0x2 the minimum child and 0x4 full invalidation, which reverses the child
     * order used by the fan speed card.
     */
    private long mDirtyFlags = -1L;

    public RoomSettingsLightBrightnessBookendsBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The 2 gives two local observed field ids, the same number as the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The slots are read as 0 the card, 1 the container, 2 the minimum control and 3 the
        // maximum control.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.roomSettingsLightBrightnessBookendsCard = (androidx.cardview.widget.CardView) bindings[0];
        this.roomSettingsLightBrightnessBookendsCard.setTag(null);
        this.roomSettingsLightBrightnessBookendsContainerView = (android.widget.LinearLayout) bindings[1];
        this.roomSettingsLightBrightnessBookendsContainerView.setTag(null);
        this.roomSettingsLightBrightnessMaximumContainer = (com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) bindings[3];
        // Each child is linked as a contained binding, so its updates propagate to this card.
        setContainedBinding(this.roomSettingsLightBrightnessMaximumContainer);
        this.roomSettingsLightBrightnessMinimumContainer = (com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.roomSettingsLightBrightnessMinimumContainer);
        setRootTag(root);
        // This is called last because it touches both children, which are set just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left set here, whatever bits were set before.
                mDirtyFlags = 0x4L;
        }
        roomSettingsLightBrightnessMinimumContainer.invalidateAll();
        roomSettingsLightBrightnessMaximumContainer.invalidateAll();
        // This asks for a deferred rebind, which later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag answers true at once. Otherwise the minimum child and then the
            // maximum child are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomSettingsLightBrightnessMinimumContainer.hasPendingBindings()) {
            return true;
        }
        if (roomSettingsLightBrightnessMaximumContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // The method always reports false, because this binding defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 dispatches to the maximum child and 1 to the minimum child. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomSettingsLightBrightnessMaximumContainer((com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeRoomSettingsLightBrightnessMinimumContainer((com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomSettingsLightBrightnessMaximumContainer(com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding RoomSettingsLightBrightnessMaximumContainer, int fieldId) {
        // Field id 0 sets bit 0x1. For example, starting from 0x4, the result is 0x5.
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
    private boolean onChangeRoomSettingsLightBrightnessMinimumContainer(com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding RoomSettingsLightBrightnessMinimumContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A minimum change sets 0x2. Starting from 0x4, that gives 0x6, and with a
                        // maximum change as well it gives 0x7.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset together while locked, so no bit set concurrently is
        // cleared without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are rebound in minimum, then maximum order.
        executeBindingsOn(roomSettingsLightBrightnessMinimumContainer);
        executeBindingsOn(roomSettingsLightBrightnessMaximumContainer);
    }

    public static RoomSettingsLightBrightnessBookendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsLightBrightnessBookendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation, with root and attachToRoot passed straight
        // through.
        return (RoomSettingsLightBrightnessBookendsBinding)DataBindingUtil.<RoomSettingsLightBrightnessBookendsBinding>inflate(inflater, com.garvefen.haiku.R.layout.room_settings_light_brightness_bookends, root, attachToRoot, bindingComponent);
    }
    public static RoomSettingsLightBrightnessBookendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsLightBrightnessBookendsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind through its layout
        // tag.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.room_settings_light_brightness_bookends, null, false), bindingComponent);
    }
    public static RoomSettingsLightBrightnessBookendsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsLightBrightnessBookendsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that differs, or is null, makes this throw before any binding is built.
        if (!"layout/room_settings_light_brightness_bookends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomSettingsLightBrightnessBookendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roomSettingsLightBrightnessMaximumContainer
        flag 1 (0x2L): roomSettingsLightBrightnessMinimumContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
