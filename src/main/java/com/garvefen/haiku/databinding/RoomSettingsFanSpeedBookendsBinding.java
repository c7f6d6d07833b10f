/*
 * Binds the fan speed bookends card, which is a card holding a linear container with two copies of
 * the clickable header-and-field control, exposed as the minimum and maximum child bindings. The
 * constructor maps the inflated view tree into fixed slots, links both children to this binding
 * and then invalidates everything so that a first bind is scheduled. Dirty state lives in
 * mDirtyFlags and is guarded by synchronized(this). Each child change callback sets its own bit,
 * invalidateAll sets a separate bit, and executeBindings takes and clears the bits before running
 * each child's pending bindings. Instances come from the inflate or bind factories, and the
 * binding takes no variables of its own.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RoomSettingsFanSpeedBookendsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Four view slots are declared. Slot 1, the linear container, includes the two child layouts
     * that land in slots 2 and 3.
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
    public final androidx.cardview.widget.CardView roomSettingsFanSpeedBookendsCard;
    public final android.widget.LinearLayout roomSettingsFanSpeedBookendsContainerView;
    public final com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding roomSettingsFanSpeedMaximumContainer;
    public final com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding roomSettingsFanSpeedMinimumContainer;

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it.
     * Bit 0x1 follows the minimum child, 0x2 the maximum child, and 0x4 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RoomSettingsFanSpeedBookendsBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The 2 is the number of local observed field ids, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The casts below read the array as slot 0 the card root, 1 the linear container, 2 the
        // minimum control and 3 the maximum control.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.roomSettingsFanSpeedBookendsCard = (androidx.cardview.widget.CardView) bindings[0];
        this.roomSettingsFanSpeedBookendsCard.setTag(null);
        this.roomSettingsFanSpeedBookendsContainerView = (android.widget.LinearLayout) bindings[1];
        this.roomSettingsFanSpeedBookendsContainerView.setTag(null);
        this.roomSettingsFanSpeedMaximumContainer = (com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) bindings[3];
        // Linking the child as a contained binding lets its changes reach this parent.
        setContainedBinding(this.roomSettingsFanSpeedMaximumContainer);
        this.roomSettingsFanSpeedMinimumContainer = (com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.roomSettingsFanSpeedMinimumContainer);
        setRootTag(root);
        // This call comes last, after every field is assigned, because invalidateAll calls into
        // both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so right after construction the value
                // goes from -1 to exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        roomSettingsFanSpeedMinimumContainer.invalidateAll();
        roomSettingsFanSpeedMaximumContainer.invalidateAll();
        // This schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The children are asked
            // only if this binding is clean, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomSettingsFanSpeedMinimumContainer.hasPendingBindings()) {
            return true;
        }
        if (roomSettingsFanSpeedMaximumContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // No variable id is accepted, so every call returns false and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the minimum child and 1 is the maximum child. Any other id returns
        // false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomSettingsFanSpeedMinimumContainer((com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeRoomSettingsFanSpeedMaximumContainer((com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomSettingsFanSpeedMinimumContainer(com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding RoomSettingsFanSpeedMinimumContainer, int fieldId) {
        // Only field id 0 marks the binding dirty. For example, if invalidateAll left 0x4, a
        // change here gives 0x4 | 0x1 = 0x5.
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
    private boolean onChangeRoomSettingsFanSpeedMaximumContainer(com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding RoomSettingsFanSpeedMaximumContainer, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // children rebind therefore sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The minimum child runs before the maximum child, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(roomSettingsFanSpeedMinimumContainer);
        executeBindingsOn(roomSettingsFanSpeedMaximumContainer);
    }

    public static RoomSettingsFanSpeedBookendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsFanSpeedBookendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RoomSettingsFanSpeedBookendsBinding)DataBindingUtil.<RoomSettingsFanSpeedBookendsBinding>inflate(inflater, com.garvefen.haiku.R.layout.room_settings_fan_speed_bookends, root, attachToRoot, bindingComponent);
    }
    public static RoomSettingsFanSpeedBookendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated detached, with no parent, and then passed through bind, so the tag
     * check there applies.
     */
    public static RoomSettingsFanSpeedBookendsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.room_settings_fan_speed_bookends, null, false), bindingComponent);
    }
    public static RoomSettingsFanSpeedBookendsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RoomSettingsFanSpeedBookendsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails, since equals returns false for null, and the message then
        // ends in null.
        if (!"layout/room_settings_fan_speed_bookends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomSettingsFanSpeedBookendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roomSettingsFanSpeedMinimumContainer
        flag 1 (0x2L): roomSettingsFanSpeedMaximumContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
