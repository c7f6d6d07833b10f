/*
 * Binds the room_settings_name_type layout: a card whose inner LinearLayout holds three included
 * header_and_field_clickable_control bindings (name, type and included devices) and two divider
 * views. The class has no variables of its own. Its flag word records which child has changed,
 * plus a full-invalidate bit, and executeBindings clears those flags and runs each child's pending
 * bindings. The constructor registers the children through setContainedBinding, and invalidateAll
 * and hasPendingBindings both reach all three, so a refresh of the card also refreshes each
 * control. Instances come from the static inflate overloads or from bind, which accepts only a
 * view carrying this layout's tag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

public class RoomSettingsNameTypeBinding extends ViewDataBinding {
    /**
     * Describes the layouts included inside slot 1 (the LinearLayout): three copies of
     * header_and_field_clickable_control that fill binding slots 2, 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by tag; the two dividers land in slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View roomSettingsDividerOne;
    public final View roomSettingsDividerTwo;
    public final HeaderAndFieldClickableControlBinding roomSettingsIncludedDevicesContainer;
    public final HeaderAndFieldClickableControlBinding roomSettingsNameContainer;
    public final CardView roomSettingsNameTypeCard;
    public final LinearLayout roomSettingsNameTypeContainerView;
    public final HeaderAndFieldClickableControlBinding roomSettingsTypeContainer;
    /**
     * Bits 1, 2 and 4 mark a change in the name, included-devices and type child respectively, and
     * bit 8 marks a full invalidation. The initial -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"}, new int[]{2, 3, 4}, new int[]{R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_settings_divider_one, 5);
        sViewsWithIds.put(R.id.room_settings_divider_two, 6);
    }

    public RoomSettingsNameTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange maps to the three child
        // bindings.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns seven slots: 0 is the root card, 1 the container, 2
        // to 4 the included bindings, and 5 and 6 the dividers. The casts below depend on this
        // numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.roomSettingsDividerOne = (View) bindings[5];
        this.roomSettingsDividerTwo = (View) bindings[6];
        this.roomSettingsIncludedDevicesContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        // Registers the child so it is rebound as part of this binding's pass rather than on its
        // own.
        setContainedBinding(this.roomSettingsIncludedDevicesContainer);
        this.roomSettingsNameContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.roomSettingsNameContainer);
        this.roomSettingsNameTypeCard = (CardView) bindings[0];
        // Clears the tag by which mapBindings located this view.
        this.roomSettingsNameTypeCard.setTag(null);
        this.roomSettingsNameTypeContainerView = (LinearLayout) bindings[1];
        this.roomSettingsNameTypeContainerView.setTag(null);
        this.roomSettingsTypeContainer = (HeaderAndFieldClickableControlBinding) bindings[3];
        setContainedBinding(this.roomSettingsTypeContainer);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three children.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Children are invalidated as well, so a full refresh of this card also refreshes each
        // included control.
        this.roomSettingsNameContainer.invalidateAll();
        this.roomSettingsTypeContainer.invalidateAll();
        this.roomSettingsIncludedDevicesContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any of the three children still has some, even when this
        // binding's own flags are zero.
        if (!this.roomSettingsNameContainer.hasPendingBindings() && !this.roomSettingsTypeContainer.hasPendingBindings() && !this.roomSettingsIncludedDevicesContainer.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in field declaration order: 0 is the name container, 1 is
        // included devices and 2 is type. Example: onFieldChange(1, devicesBinding, 0) sets bit 2
        // and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeRoomSettingsNameContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1:
                return onChangeRoomSettingsIncludedDevicesContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2:
                return onChangeRoomSettingsTypeContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRoomSettingsNameContainer(HeaderAndFieldClickableControlBinding RoomSettingsNameContainer, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false. The two handlers below follow the same rule with bits 2 and 4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRoomSettingsIncludedDevicesContainer(HeaderAndFieldClickableControlBinding RoomSettingsIncludedDevicesContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRoomSettingsTypeContainer(HeaderAndFieldClickableControlBinding RoomSettingsTypeContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are reset under the lock before the children run, so a change reported during
            // the pass sets fresh bits instead of being lost.
            this.mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its work is to run each child's pending
        // bindings in place.
        executeBindingsOn(this.roomSettingsNameContainer);
        executeBindingsOn(this.roomSettingsTypeContainer);
        executeBindingsOn(this.roomSettingsIncludedDevicesContainer);
    }

    public static RoomSettingsNameTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RoomSettingsNameTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.room_settings_name_type producing this binding class.
        return (RoomSettingsNameTypeBinding) DataBindingUtil.inflate(inflater, R.layout.room_settings_name_type, root, attachToRoot, bindingComponent);
    }

    public static RoomSettingsNameTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RoomSettingsNameTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.room_settings_name_type, null, false), bindingComponent);
    }

    public static RoomSettingsNameTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RoomSettingsNameTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including a null one,
        // ends in a RuntimeException that quotes it.
        if ("layout/room_settings_name_type_0".equals(view.getTag())) {
            return new RoomSettingsNameTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
