/*
 * Binds the fragment_found_device layout, whose root is a ViewSwitcher holding two included
 * layouts: a device-connect progress control and a fail-to-connect view, each exposed as its own
 * child binding. The constructor maps the inflated tree into a three-slot array, keeps the
 * switcher and both children, registers the children as contained and marks everything dirty. A
 * change reported by either child sets that child's bit in mDirtyFlags. executeBindings then
 * clears the flags and runs both children's pending bindings. setVariable accepts no variables, so
 * this binding only forwards invalidation and rebinds to its children.
 */
package com.garvefen.haiku.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class FragmentFoundDeviceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root switcher, and 1 and 2 are the included layouts.
        // The call below says the view in slot 0 includes device_connect_progress_control into
        // slot 1 and fail_to_connect into slot 2, which is why the constructor casts bindings[1]
        // and bindings[2] to those child binding types.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"device_connect_progress_control", "fail_to_connect"},
            new int[] {1, 2},
            new int[] {com.garvefen.haiku.R.layout.device_connect_progress_control, com.garvefen.haiku.R.layout.fail_to_connect});
        // No view is looked up by id alone; each captured view comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ViewSwitcher connectDeviceSwitcher;
    @Nullable
    public final com.garvefen.haiku.databinding.FailToConnectBinding failToConnectContainer;
    @Nullable
    public final com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding spinningFanSpinnerContainer;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFoundDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local field observers, matching the localFieldId values 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks root and fills a three-element array, using sIncludes to place each
        // included layout's binding in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.connectDeviceSwitcher = (android.widget.ViewSwitcher) bindings[0];
        // Clears the binding tag now that the switcher has been captured.
        this.connectDeviceSwitcher.setTag(null);
        this.failToConnectContainer = (com.garvefen.haiku.databinding.FailToConnectBinding) bindings[2];
        // Registers the child as contained by this binding, so executeBindingsOn can run the
        // child's bindings as part of this one.
        setContainedBinding(this.failToConnectContainer);
        this.spinningFanSpinnerContainer = (com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding) bindings[1];
        setContainedBinding(this.spinningFanSpinnerContainer);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind, so the views are bound
        // before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any per-child bits are replaced by the single
                // invalidate-all bit, which keeps the value non-zero until the next
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own dirty state, separate from mDirtyFlags, so each is
        // invalidated as well.
        spinningFanSpinnerContainer.invalidateAll();
        failToConnectContainer.invalidateAll();
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here; otherwise the answer comes from the two
            // children, progress control first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spinningFanSpinnerContainer.hasPendingBindings()) {
            return true;
        }
        if (failToConnectContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
            // No variable id is handled, so every call returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed child reported a change: 0 is the fail-to-connect
        // child and 1 the progress control; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFailToConnectContainer((com.garvefen.haiku.databinding.FailToConnectBinding) object, fieldId);
            case 1 :
                return onChangeSpinningFanSpinnerContainer((com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailToConnectContainer(com.garvefen.haiku.databinding.FailToConnectBinding FailToConnectContainer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks the library for a rebind;
            // any other field id is ignored and returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSpinningFanSpinnerContainer(com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding SpinningFanSpinnerContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Same rule as the fail-to-connect handler, but it marks bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported while the rebind runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a rebind only runs each child's pending
        // bindings, the progress control before the fail-to-connect view.
        executeBindingsOn(spinningFanSpinnerContainer);
        executeBindingsOn(failToConnectContainer);
    }
    /* flag mapping
        flag 0 (0x1L) failToConnectContainer
        flag 1 (0x2L) spinningFanSpinnerContainer
        flag 2 (0x4L) invalidate all
    flag mapping end*/
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_found_device into root, honouring attachToRoot, and
        // returns the binding created for it.
        return android.databinding.DataBindingUtil.<com.garvefen.haiku.databinding.FragmentFoundDeviceBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_found_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root-tag
        // check still applies.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_found_device, null, false), bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentFoundDeviceBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/fragment_found_device_0. A view from
        // another layout, or one with no tag, fails here with a RuntimeException.
        if (!"layout/fragment_found_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garvefen.haiku.databinding.FragmentFoundDeviceBinding(bindingComponent, view);
    }
}
