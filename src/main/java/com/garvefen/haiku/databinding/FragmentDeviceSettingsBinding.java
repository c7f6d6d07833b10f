/*
 * Binds the device settings layout, whose scroll view root holds a container with three included
 * layouts, each having its own binding object. Each included binding is registered as contained in
 * this one and observed as local field 0, 1 or 2. A report of field id 0 from any of them sets
 * that field's dirty bit. invalidateAll, hasPendingBindings and executeBindings each forward to
 * all three children, so one call here covers the whole tree.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvefen.haiku.R;

public class FragmentDeviceSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Sized for five slots: root 0, container 1, and the includes at 2, 3 and 4. setIncludes
        // attaches the three layouts to the view in slot 1 and pairs each name with a slot and a
        // layout resource by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"device_settings_name_room", "device_settings_height_time", "device_settings_wifi_type_version"}, new int[]{2, 3, 4}, new int[]{R.layout.device_settings_name_room, R.layout.device_settings_height_time, R.layout.device_settings_wifi_type_version});

        // No views are bound by id alone, so only the root, the container and the includes get
        // slots.
        sViewsWithIds = null;

    }

    public final LinearLayout deviceSettingsContainerView;

    public final DeviceSettingsHeightTimeBinding deviceSettingsHeightTime;

    public final DeviceSettingsNameRoomBinding deviceSettingsNameRoom;

    public final DeviceSettingsWifiTypeVersionBinding deviceSettingsWifiTypeVersion;

    private final ScrollView mboundView0;

    private long mDirtyFlags = -1;

    public FragmentDeviceSettingsBinding(DataBindingComponent bindingComponent, View root) {

        // Three observed local fields, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.deviceSettingsContainerView = (LinearLayout) bindings[1];

        this.deviceSettingsContainerView.setTag(null);

        this.deviceSettingsHeightTime = (DeviceSettingsHeightTimeBinding) bindings[3];

        // Registers the child as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.deviceSettingsHeightTime);

        this.deviceSettingsNameRoom = (DeviceSettingsNameRoomBinding) bindings[2];

        setContainedBinding(this.deviceSettingsNameRoom);

        this.deviceSettingsWifiTypeVersion = (DeviceSettingsWifiTypeVersionBinding) bindings[4];

        setContainedBinding(this.deviceSettingsWifiTypeVersion);

        this.mboundView0 = (ScrollView) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {
            // The fields use bits 0x1, 0x2 and 0x4, so 0x8 is the invalidate-all bit, one past the
            // last field bit.
            mDirtyFlags = 0x8L;
        }

        // The children are invalidated too, so the next pass also refreshes their views.
        deviceSettingsNameRoom.invalidateAll();

        deviceSettingsHeightTime.invalidateAll();

        deviceSettingsWifiTypeVersion.invalidateAll();

        requestRebind();

    }

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        // This binding's own flags are checked first, then each child in turn, stopping at the
        // first one with pending work.
        if (deviceSettingsNameRoom.hasPendingBindings()) {

            return true;
        }

        if (deviceSettingsHeightTime.hasPendingBindings()) {

            return true;
        }

        if (deviceSettingsWifiTypeVersion.hasPendingBindings()) {

            return true;
        }

        return false;

    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Field numbering differs from declaration order: 0 is deviceSettingsHeightTime, 1 is
        // deviceSettingsWifiTypeVersion and 2 is deviceSettingsNameRoom. Any other id returns
        // false.
        switch (localFieldId) {

            case 0:

                return onChangeDeviceSettingsHeightTime((DeviceSettingsHeightTimeBinding) object, fieldId);

            case 1:

                return onChangeDeviceSettingsWifiTypeVersion((DeviceSettingsWifiTypeVersionBinding) object, fieldId);

            case 2:

                return onChangeDeviceSettingsNameRoom((DeviceSettingsNameRoomBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeDeviceSettingsHeightTime(DeviceSettingsHeightTimeBinding deviceSettingsHeightTime, int fieldId) {

        // Only field id 0 marks this layout dirty. For example, field id 0 from
        // deviceSettingsHeightTime ORs in 0x1 and returns true, while any other id returns false
        // and changes nothing.
        switch (fieldId) {

            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeDeviceSettingsWifiTypeVersion(DeviceSettingsWifiTypeVersionBinding deviceSettingsWifiTypeVersion, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeDeviceSettingsNameRoom(DeviceSettingsNameRoomBinding deviceSettingsNameRoom, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {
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

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        // Each child is asked to execute its pending bindings in a fixed order: name/room first,
        // then height/time, then wifi/type/version.
        executeBindingsOn(deviceSettingsNameRoom);

        executeBindingsOn(deviceSettingsHeightTime);

        executeBindingsOn(deviceSettingsWifiTypeVersion);

    }

    public static FragmentDeviceSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDeviceSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (FragmentDeviceSettingsBinding) DataBindingUtil.<FragmentDeviceSettingsBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_device_settings, root, attachToRoot, bindingComponent);

    }

    public static FragmentDeviceSettingsBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDeviceSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attach, so the root takes no layout params from a parent,
        // then checks the tag through bind.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_device_settings, null, false), bindingComponent);

    }

    public static FragmentDeviceSettingsBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDeviceSettingsBinding bind(View view, DataBindingComponent bindingComponent) {

        // A view from any other layout, or one whose tag an earlier bind already cleared, is
        // rejected with RuntimeException.
        if (!"layout/fragment_device_settings_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentDeviceSettingsBinding(bindingComponent, view);

    }

}
