/*
 * Binds a card containing two copies of the same clickable header-and-field sub-layout, held as
 * deviceNameContainer and deviceRoomContainer, plus a divider view. It defines no variables, so
 * its dirty bits only track change reports from the two included bindings and full invalidations.
 * Invalidation, pending checks and execution are all delegated to both children, which update
 * their own views. The static block places both includes and the divider in the five-slot array
 * read by the constructor.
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

public class DeviceSettingsNameRoomBinding extends ViewDataBinding {

    /**
     * Both tables are built in the static block below, which completes before any instance is
     * constructed.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    public final CardView roomSettingsLedBeepReverseCard;
    public final LinearLayout roomSettingsLedBeepReverseContainerView;
    public final HeaderAndFieldClickableControlBinding deviceNameContainer;
    public final HeaderAndFieldClickableControlBinding deviceRoomContainer;
    public final View deviceRoomDivider;

    /**
     * Bit 0x1 tracks the room container, 0x2 the name container, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public DeviceSettingsNameRoomBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Slot 0 is the card, 1 the linear layout, 2 the name include, 3 the room include and 4
        // the divider, as fixed by the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deviceNameContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        // Each included binding is linked to this one as its container through
        // setContainedBinding.
        setContainedBinding(this.deviceNameContainer);
        this.deviceRoomContainer = (HeaderAndFieldClickableControlBinding) bindings[3];
        setContainedBinding(this.deviceRoomContainer);
        this.deviceRoomDivider = (View) bindings[4];
        this.roomSettingsLedBeepReverseCard = (CardView) bindings[0];
        this.roomSettingsLedBeepReverseCard.setTag(null);
        this.roomSettingsLedBeepReverseContainerView = (LinearLayout) bindings[1];
        // Removing these tags strips the binding markers from the outer views, and setRootTag
        // stores this binding on the root.
        this.roomSettingsLedBeepReverseContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        deviceNameContainer.invalidateAll();
        // Children are invalidated before requestRebind, so the next execution reaches both of
        // them in a dirty state.
        deviceRoomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These child checks happen outside the lock. Pending work in either child makes this
        // binding report pending.
        if (deviceNameContainer.hasPendingBindings()) {
            return true;
        }
        if (deviceRoomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // unused
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the room container and 1 to the name container, the reverse of the
        // slot order in the constructor. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceRoomContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeDeviceNameContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceRoomContainer(HeaderAndFieldClickableControlBinding DeviceRoomContainer, int fieldId) {
        // Field id 0 sets the room bit 0x1 and reports a change. For example, flags of 0 become
        // 0x1 and hasPendingBindings turns true. Any other field id is ignored.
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
    private boolean onChangeDeviceNameContainer(HeaderAndFieldClickableControlBinding DeviceNameContainer, int fieldId) {
        // Field id 0 sets the name bit 0x2 and returns true. Other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset inside the lock before the children execute, so a change
            // reported meanwhile survives for the next pass.
            mDirtyFlags = 0;
        }
        // The children run in slot order, name before room, and each applies its own bound values.
        executeBindingsOn(deviceNameContainer);
        executeBindingsOn(deviceRoomContainer);
    }
    /* flag mapping
        flag 0 (0x1L): DeviceRoomContainer
        flag 1 (0x2L): DeviceNameContainer
        flag 2 (0x4L): null
    flag mapping end*/
    public static DeviceSettingsNameRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsNameRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil resolves the binding class from the layout id. The cast
        // fails with an exception on a different binding type.
        return (DeviceSettingsNameRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_settings_name_room, root, attachToRoot, bindingComponent);
    }
    public static DeviceSettingsNameRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsNameRoomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the view detached. It is then wrapped
        // through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.device_settings_name_room, null, false), bindingComponent);
    }
    public static DeviceSettingsNameRoomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsNameRoomBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag or any other layout's marker causes a RuntimeException rather than a
        // mis-mapped binding.
        if (!"layout/device_settings_name_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceSettingsNameRoomBinding(bindingComponent, view);
    }
    static {
        // Sized to the five binding slots used by the constructor.
        sIncludes = new IncludedLayouts(5);
        // Both includes use the same layout and sit under the view in slot 1. The first goes to
        // slot 2 (name) and the second to slot 3 (room).
        sIncludes.setIncludes(1, 
            new String[] {"header_and_field_clickable_control", "header_and_field_clickable_control"},
            new int[] {2, 3},
            new int[] {R.layout.header_and_field_clickable_control,
                            R.layout.header_and_field_clickable_control});
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.device_room_divider, 4);
    }
}
