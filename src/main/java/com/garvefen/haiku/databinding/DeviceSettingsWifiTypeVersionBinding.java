/*
 * Binds a card that includes three copies of the plain header-and-field sub-layout, for the Wi-Fi
 * settings, device type and firmware version containers, separated by two divider views. No
 * variables are declared, so the dirty bits only record change reports from the three included
 * bindings and full invalidations. invalidateAll, hasPendingBindings and executeBindings each loop
 * over all three children in the same fixed order, and the children update their own views. The
 * static block maps the includes to slots 2 to 4 and the dividers to slots 5 and 6 of the
 * seven-slot array the constructor reads.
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

public class DeviceSettingsWifiTypeVersionBinding extends ViewDataBinding {

    /**
     * Both tables are filled by the static block at the end of the class, before any constructor
     * runs.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    public final CardView roomSettingsLedBeepReverseCard;
    public final LinearLayout roomSettingsLedBeepReverseContainerView;
    public final HeaderAndFieldControlBinding deviceWifiSettingsContainer;
    public final HeaderAndFieldControlBinding deviceDeviceTypeContainer;
    public final HeaderAndFieldControlBinding deviceFirmwareVersionContainer;
    public final View deviceDeviceTypeDivider;
    public final View deviceFirmwareVersionDivider;

    /**
     * Bit 0x1 belongs to the Wi-Fi container, 0x2 to firmware version, 0x4 to device type, and 0x8
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public DeviceSettingsWifiTypeVersionBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Seven slots: card at 0 and linear layout at 1, then Wi-Fi at 2, device type at 3 and
        // firmware version at 4, then the device-type divider at 5 and the firmware divider at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deviceDeviceTypeContainer = (HeaderAndFieldControlBinding) bindings[3];
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.deviceDeviceTypeContainer);
        this.deviceDeviceTypeDivider = (View) bindings[5];
        this.deviceFirmwareVersionContainer = (HeaderAndFieldControlBinding) bindings[4];
        setContainedBinding(this.deviceFirmwareVersionContainer);
        this.deviceFirmwareVersionDivider = (View) bindings[6];
        this.deviceWifiSettingsContainer = (HeaderAndFieldControlBinding) bindings[2];
        setContainedBinding(this.deviceWifiSettingsContainer);
        this.roomSettingsLedBeepReverseCard = (CardView) bindings[0];
        this.roomSettingsLedBeepReverseCard.setTag(null);
        this.roomSettingsLedBeepReverseContainerView = (LinearLayout) bindings[1];
        // Clearing the tags on the two outer views drops their binding markers, and setRootTag
        // then attaches this binding to the root.
        this.roomSettingsLedBeepReverseContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any child bits with the single invalidate bit, while the
            // children are reset through their own invalidateAll calls below.
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the following execution finds all
        // three dirty.
        deviceWifiSettingsContainer.invalidateAll();
        deviceDeviceTypeContainer.invalidateAll();
        deviceFirmwareVersionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run outside the lock and stop at the first child that still has pending work.
        if (deviceWifiSettingsContainer.hasPendingBindings()) {
            return true;
        }
        if (deviceDeviceTypeContainer.hasPendingBindings()) {
            return true;
        }
        if (deviceFirmwareVersionContainer.hasPendingBindings()) {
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
        // Local field 0 is the Wi-Fi container, 1 firmware version and 2 device type. This order
        // differs from the slot order, so the two must not be confused when adding fields.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceWifiSettingsContainer((HeaderAndFieldControlBinding) object, fieldId);
            case 1 :
                return onChangeDeviceFirmwareVersionContainer((HeaderAndFieldControlBinding) object, fieldId);
            case 2 :
                return onChangeDeviceDeviceTypeContainer((HeaderAndFieldControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceWifiSettingsContainer(HeaderAndFieldControlBinding DeviceWifiSettingsContainer, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1 and returns true, so a Wi-Fi child change taking
        // flags from 0 to 0x1 makes hasPendingBindings true.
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
    private boolean onChangeDeviceFirmwareVersionContainer(HeaderAndFieldControlBinding DeviceFirmwareVersionContainer, int fieldId) {
        // Field id 0 sets the firmware bit 0x2. For example, flags of 0x1 become 0x3, and other
        // field ids leave them unchanged.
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
    private boolean onChangeDeviceDeviceTypeContainer(HeaderAndFieldControlBinding DeviceDeviceTypeContainer, int fieldId) {
        // Field id 0 sets the device-type bit 0x4 and reports a change. Other field ids return
        // false.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any child executes, so a change reported
            // during execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The three children execute in slot order: Wi-Fi, device type, then firmware version.
        executeBindingsOn(deviceWifiSettingsContainer);
        executeBindingsOn(deviceDeviceTypeContainer);
        executeBindingsOn(deviceFirmwareVersionContainer);
    }
    /* flag mapping
        flag 0 (0x1L): DeviceWifiSettingsContainer
        flag 1 (0x2L): DeviceFirmwareVersionContainer
        flag 2 (0x4L): DeviceDeviceTypeContainer
        flag 3 (0x8L): null
    flag mapping end*/
    public static DeviceSettingsWifiTypeVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsWifiTypeVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil chooses the binding class for the layout id. The cast
        // throws if it returns another type.
        return (DeviceSettingsWifiTypeVersionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_settings_wifi_type_version, root, attachToRoot, bindingComponent);
    }
    public static DeviceSettingsWifiTypeVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsWifiTypeVersionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the view detached. It then goes
        // through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.device_settings_wifi_type_version, null, false), bindingComponent);
    }
    public static DeviceSettingsWifiTypeVersionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsWifiTypeVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag marker, including an untagged one, is rejected with a
        // RuntimeException.
        if (!"layout/device_settings_wifi_type_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceSettingsWifiTypeVersionBinding(bindingComponent, view);
    }
    static {
        // The size 7 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(7);
        // All three includes sit under the view in slot 1. The names, slot numbers and layout ids
        // line up by position, giving slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"header_and_field_control", "header_and_field_control", "header_and_field_control"},
            new int[] {2, 3, 4},
            new int[] {R.layout.header_and_field_control,
                            R.layout.header_and_field_control,
                            R.layout.header_and_field_control});
        sViewsWithIds = new SparseIntArray();
        // The dividers are found by their ids. The device-type divider goes to slot 5 and the
        // firmware-version divider to slot 6.
        sViewsWithIds.put(R.id.device_device_type_divider, 5);
        sViewsWithIds.put(R.id.device_firmware_version_divider, 6);
    }
}
