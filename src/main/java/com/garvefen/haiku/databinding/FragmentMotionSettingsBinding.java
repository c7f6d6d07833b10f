/*
 * Binds the motion settings layout. It maps the inflated view tree into typed fields, nests three
 * included-layout bindings (fan, light, timeout) and keeps a long of dirty bits for itself. A
 * change reported by a nested binding sets one bit through onFieldChange, and invalidateAll sets a
 * bit above those three. executeBindings clears the bits and then runs each nested binding's
 * pending work in fan, light, timeout order. hasPendingBindings checks this object's bits first
 * and then asks each nested binding in turn.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.network.DeviceProxy;

public class FragmentMotionSettingsBinding extends ViewDataBinding {
    /**
     * Describes the three layouts included inside view slot 1, the LinearLayout, and the slots 2,
     * 3 and 4 where their bindings land in the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5, 6 and 7 of the mapped array so those plain views are picked out of
     * the tree during mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MotionFanControlBinding motionFanControl;
    public final MotionLightControlBinding motionLightControl;
    public final HeaderAndFieldClickableControlBinding motionTimeoutContainer;
    public final TextView motionDescriptionTextView;
    public final View motionLightControlDivider;
    public final View motionFanControlDivider;
    /**
     * Set through setVariable with id 2 or through setDeviceProxy, and read back by
     * getDeviceProxy.
     */
    private DeviceProxy mDeviceProxy;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the light, fan and timeout bindings as changed, and 0x10 marks a
     * full invalidation; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Eight slots: 0 is the root FrameLayout, 1 the LinearLayout holding the includes, 2 to 4
        // the included bindings and 5 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"motion_fan_control", "motion_light_control", "header_and_field_clickable_control"}, new int[]{2, 3, 4}, new int[]{R.layout.motion_fan_control, R.layout.motion_light_control, R.layout.header_and_field_clickable_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_description_text_view, 5);
        sViewsWithIds.put(R.id.motion_fan_control_divider, 6);
        sViewsWithIds.put(R.id.motion_light_control_divider, 7);
    }

    public FragmentMotionSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 3 is the number of local field ids this binding observes, matching cases 0 to 2 of
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Starts with all 64 bits set; invalidateAll, called at the end of the constructor,
        // replaces this with the single 0x10 bit.
        this.mDirtyFlags = -1L;
        // Walks the tree once and returns views and included bindings in the slots laid out by
        // sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, FragmentMotionSettingsBinding.sIncludes, FragmentMotionSettingsBinding.sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag the mapping used to recognise this view; the same is done for slot
        // 1 below.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.motionDescriptionTextView = (TextView) bindings[5];
        this.motionFanControl = (MotionFanControlBinding) bindings[2];
        // Makes this the containing binding, so rebind requests from the nested binding go through
        // this one.
        this.setContainedBinding(this.motionFanControl);
        this.motionFanControlDivider = (View) bindings[6];
        this.motionLightControl = (MotionLightControlBinding) bindings[3];
        this.setContainedBinding(this.motionLightControl);
        this.motionLightControlDivider = (View) bindings[7];
        this.motionTimeoutContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        this.setContainedBinding(this.motionTimeoutContainer);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first pass, so the nested bindings run once even if no change is ever
        // reported.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 16 (0x10), the bit above the three child bits, so
            // hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 16L;
        }
        // The nested bindings are invalidated as well, because executeBindings only runs work they
        // already have pending.
        this.motionFanControl.invalidateAll();
        this.motionLightControl.invalidateAll();
        this.motionTimeoutContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs only when this object's own bits are zero. Pending work in any one
        // nested binding still makes the result true.
        if (!this.motionFanControl.hasPendingBindings() && !this.motionLightControl.hasPendingBindings() && !this.motionTimeoutContainer.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable this layout accepts. Any other id returns false, so the
            // caller can tell the value was not taken.
            case 2:
                this.setDeviceProxy((DeviceProxy)variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDeviceProxy(final DeviceProxy deviceProxy) {
        // Replaces the stored proxy as given, null included.
        this.mDeviceProxy = deviceProxy;
    }

    public DeviceProxy getDeviceProxy() {
        return this.mDeviceProxy;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids are 0 for light, 1 for fan and 2 for timeout, unlike the fan, light, timeout
        // order used elsewhere. Returning true asks the library to request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeMotionLightControl((MotionLightControlBinding)object, fieldId);
            case 1:
                return this.onChangeMotionFanControl((MotionFanControlBinding)object, fieldId);
            case 2:
                return this.onChangeMotionTimeoutContainer((HeaderAndFieldClickableControlBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMotionLightControl(final MotionLightControlBinding motionLightControl, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. It sets the light bit 0x1 and returns true,
            // while any other field id returns false and leaves the bits alone.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMotionFanControl(final MotionFanControlBinding motionFanControl, final int fieldId) {
        switch (fieldId) {
            case 0:
                // Same rule as the light handler, with the fan bit 0x2.
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMotionTimeoutContainer(final HeaderAndFieldClickableControlBinding motionTimeoutContainer, final int fieldId) {
        switch (fieldId) {
            case 0:
                // Same rule again, with the timeout bit 0x4.
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes a snapshot and zeroes the bits inside the lock, so a change reported during
            // the pass sets bits for the next pass rather than being wiped.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The nested bindings run after this object's bits are cleared, in fan, light, timeout
        // order.
        executeBindingsOn((ViewDataBinding)this.motionFanControl);
        executeBindingsOn((ViewDataBinding)this.motionLightControl);
        executeBindingsOn((ViewDataBinding)this.motionTimeoutContainer);
    }

    public static FragmentMotionSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMotionSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (FragmentMotionSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_motion_settings, root, attachToRoot, bindingComponent);
    }

    public static FragmentMotionSettingsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMotionSettingsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_motion_settings, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentMotionSettingsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMotionSettingsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view, including one with a null tag,
        // throws a RuntimeException that shows the tag it had.
        if ("layout/fragment_motion_settings_0".equals(view.getTag())) {
            return new FragmentMotionSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
