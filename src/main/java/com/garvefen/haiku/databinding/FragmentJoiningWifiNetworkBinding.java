/*
 * Binds the fragment_joining_wifi_network layout, a ConstraintLayout root that includes a
 * device-connect animation control and a simple progress bar control, each held as a child
 * binding. The constructor maps the inflated tree into three slots, keeps the root privately,
 * exposes both children, registers them as contained and marks everything dirty. A change reported
 * by either child sets its bit in mDirtyFlags. executeBindings clears the flags and then runs both
 * children's pending bindings. setVariable accepts no variables.
 */
package com.garvefen.haiku.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class FragmentJoiningWifiNetworkBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, and 1 and 2 are includes. The view in slot 0
        // includes device_connect_progress_control into slot 1 and simple_progressbar_control into
        // slot 2, matching the casts in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"device_connect_progress_control", "simple_progressbar_control"},
            new int[] {1, 2},
            new int[] {com.garvefen.haiku.R.layout.device_connect_progress_control, com.garvefen.haiku.R.layout.simple_progressbar_control});
        // No view is looked up by id alone, so mapBindings works only from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding connectingDeviceAnimation;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.garvefen.haiku.databinding.SimpleProgressbarControlBinding waitingForDeviceProgressBar;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJoiningWifiNetworkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field observers, one per child: localFieldId 0 for the animation and 1 for the
        // progress bar.
        super(bindingComponent, root, 2);
        // mapBindings walks root and fills a three-element array, placing each included layout's
        // binding in the slot sIncludes names.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.connectingDeviceAnimation = (com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding) bindings[1];
        // Registers the animation child as contained by this binding, so executeBindingsOn can run
        // its bindings from here; the progress bar is registered the same way.
        setContainedBinding(this.connectingDeviceAnimation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept privately only so its binding tag can be cleared; it is not exposed.
        this.mboundView0.setTag(null);
        this.waitingForDeviceProgressBar = (com.garvefen.haiku.databinding.SimpleProgressbarControlBinding) bindings[2];
        setContainedBinding(this.waitingForDeviceProgressBar);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind, so both children are bound
        // before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any per-child bits are replaced by the single invalidate-all
                // bit, keeping the value non-zero until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own dirty state, apart from mDirtyFlags, so both are invalidated
        // before the rebind is requested.
        connectingDeviceAnimation.invalidateAll();
        waitingForDeviceProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here means work is pending; otherwise the animation child is checked
            // first, then the progress bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectingDeviceAnimation.hasPendingBindings()) {
            return true;
        }
        if (waitingForDeviceProgressBar.hasPendingBindings()) {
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
        // Routes a change report by observer slot: 0 is the animation and 1 the progress bar; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectingDeviceAnimation((com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding) object, fieldId);
            case 1 :
                return onChangeWaitingForDeviceProgressBar((com.garvefen.haiku.databinding.SimpleProgressbarControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectingDeviceAnimation(com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding ConnectingDeviceAnimation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks the library for a rebind;
            // other field ids return false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWaitingForDeviceProgressBar(com.garvefen.haiku.databinding.SimpleProgressbarControlBinding WaitingForDeviceProgressBar, int fieldId) {
        switch (fieldId) {
            // Same rule as the animation handler, but it marks bit 0x2.
            case 0 :
                synchronized(this) {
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
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The root has no expressions of its own, so a rebind only runs the children's pending
        // bindings, the animation first.
        executeBindingsOn(connectingDeviceAnimation);
        executeBindingsOn(waitingForDeviceProgressBar);
    }
    /* flag mapping
        flag 0 (0x1L) connectingDeviceAnimation
        flag 1 (0x2L) waitingForDeviceProgressBar
        flag 2 (0x4L) invalidate all
    flag mapping end*/
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_joining_wifi_network into root, honouring
        // attachToRoot, and returns the binding created for it.
        return android.databinding.DataBindingUtil.<com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_joining_wifi_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root-tag
        // check still applies.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_joining_wifi_network, null, false), bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_joining_wifi_network_0. A view from another
        // layout, or one with no tag, fails with a RuntimeException.
        if (!"layout/fragment_joining_wifi_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding(bindingComponent, view);
    }
}
