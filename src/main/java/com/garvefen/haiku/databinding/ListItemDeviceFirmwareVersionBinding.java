/*
 * Wraps a ConstraintLayout row containing one included header-and-field layout, exposed as
 * headerAndFieldControl with its own binding. The row binds no variables of its own and instead
 * ties the child's binding cycle to its own. invalidateAll invalidates the child,
 * hasPendingBindings also asks the child, and executeBindings runs the child's pending bindings. A
 * change the child reports with field id 0 sets bit 1, so this binding shows as pending.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;

public class ListItemDeviceFirmwareVersionBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndFieldControlBinding headerAndFieldControl;
    /**
     * Two slots: the root at 0 and the included binding at 1, as set up in the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept private; only the included child is exposed.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the child changed and bit 2 a full invalidation. Starting at -1L keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemDeviceFirmwareVersionBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local fields, here just the included binding at local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.headerAndFieldControl = (HeaderAndFieldControlBinding) bindings[1];
        // Makes this binding the container of the child, so the two are rebound together.
        setContainedBinding(this.headerAndFieldControl);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the included header-and-field binding, the only observed
                // field.
                return onChangeHeaderAndFieldControl((HeaderAndFieldControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderAndFieldControl(HeaderAndFieldControlBinding changedControl, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1; other ids return false and leave the flags alone.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, then invalidates the child, whose flags are
            // kept separately.
            this.mDirtyFlags = 2;
        }
        this.headerAndFieldControl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, so pending work there keeps the row pending even
        // when its own flags are zero.
        if (this.headerAndFieldControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The local flags are cleared but not tested, because no view in the row is bound
        // directly. The child is rebound every pass.
        executeBindingsOn(this.headerAndFieldControl);
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemDeviceFirmwareVersionBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_device_firmware_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_device_firmware_version, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDeviceFirmwareVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and leads to the RuntimeException below.
        if ("layout/list_item_device_firmware_version_0".equals(view.getTag())) {
            return new ListItemDeviceFirmwareVersionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The include sits under root slot 0 and fills slot 1; no views are mapped by id.
        sIncludes.setIncludes(0, new String[]{"header_and_field_control"}, new int[]{1}, new int[]{R.layout.header_and_field_control});
        sViewsWithIds = null;
    }
}
