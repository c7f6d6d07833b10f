/*
 * Binds a card holding two included sub-layouts, a clickable header-and-field control in
 * deviceHeightContainer and a plain one in deviceDateTimeContainer, plus a divider view. It has no
 * variables of its own, so its dirty bits only record changes reported by the two included
 * bindings and full invalidations. invalidateAll, hasPendingBindings and executeBindings each fan
 * out to both children, which do the actual view updates. The static block describes where the
 * includes and the divider sit in the five-slot array that the constructor fills.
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

public class DeviceSettingsHeightTimeBinding extends ViewDataBinding {

    /**
     * Both tables are filled in by the static block at the end of the class, which runs before any
     * constructor can read them.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    public final CardView roomSettingsLedBeepReverseCard;
    public final LinearLayout roomSettingsLedBeepReverseContainerView;
    public final HeaderAndFieldClickableControlBinding deviceHeightContainer;
    public final HeaderAndFieldControlBinding deviceDateTimeContainer;
    public final View deviceDateTimeDivider;

    /**
     * Bit 0x1 records a change from the height container, 0x2 one from the date-time container,
     * and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public DeviceSettingsHeightTimeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of locally observed fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // The slots are the card at 0, the linear layout at 1, the included bindings at 2 and 3,
        // and the divider at 4, as laid out by the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deviceDateTimeContainer = (HeaderAndFieldControlBinding) bindings[3];
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.deviceDateTimeContainer);
        this.deviceDateTimeDivider = (View) bindings[4];
        this.deviceHeightContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.deviceHeightContainer);
        this.roomSettingsLedBeepReverseCard = (CardView) bindings[0];
        // Clearing these tags removes the binding markers from the two outer views, and setRootTag
        // then records this binding on the root.
        this.roomSettingsLedBeepReverseCard.setTag(null);
        this.roomSettingsLedBeepReverseContainerView = (LinearLayout) bindings[1];
        this.roomSettingsLedBeepReverseContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before this binding asks for a rebind, so the fan-out in
        // executeBindings finds them dirty.
        deviceHeightContainer.invalidateAll();
        deviceDateTimeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock. Any single child with pending work makes the
        // whole binding report pending.
        if (deviceHeightContainer.hasPendingBindings()) {
            return true;
        }
        if (deviceDateTimeContainer.hasPendingBindings()) {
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
        // Local field 0 is the height container and 1 the date-time container. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceHeightContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeDeviceDateTimeContainer((HeaderAndFieldControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceHeightContainer(HeaderAndFieldClickableControlBinding DeviceHeightContainer, int fieldId) {
        // Only field id 0 sets this child's bit and returns true. Other field ids return false and
        // leave the flags alone.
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
    private boolean onChangeDeviceDateTimeContainer(HeaderAndFieldControlBinding DeviceDateTimeContainer, int fieldId) {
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
            // The flags are cleared under the lock before the children run, so a change arriving
            // during execution sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // The included bindings apply their own values, since this layout binds no expressions
        // directly.
        executeBindingsOn(deviceHeightContainer);
        executeBindingsOn(deviceDateTimeContainer);
    }
    /* flag mapping
        flag 0 (0x1L): deviceHeightContainer
        flag 1 (0x2L): deviceDateTimeContainer
        flag 2 (0x4L): null
    flag mapping end*/
    public static DeviceSettingsHeightTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsHeightTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil picks the binding class for the layout id. The cast
        // throws if a different binding type comes back.
        return (DeviceSettingsHeightTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_settings_height_time, root, attachToRoot, bindingComponent);
    }
    public static DeviceSettingsHeightTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsHeightTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.device_settings_height_time, null, false), bindingComponent);
    }
    public static DeviceSettingsHeightTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceSettingsHeightTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged with this layout's marker, including one with no tag, is rejected with
        // a RuntimeException.
        if (!"layout/device_settings_height_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceSettingsHeightTimeBinding(bindingComponent, view);
    }
    static {
        // The size 5 matches the number of binding slots requested in the constructor's
        // mapBindings call.
        sIncludes = new IncludedLayouts(5);
        // The includes sit under the view in slot 1 and land in slots 2 and 3. Their layout names
        // and resource ids are given in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"header_and_field_clickable_control", "header_and_field_control"},
            new int[] {2, 3},
            new int[] {R.layout.header_and_field_clickable_control,
                            R.layout.header_and_field_control});
        sViewsWithIds = new SparseIntArray();
        // The divider is located by its id and stored in slot 4.
        sViewsWithIds.put(R.id.device_date_time_divider, 4);
    }
}
