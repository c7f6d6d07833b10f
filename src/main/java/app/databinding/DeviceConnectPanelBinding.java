/*
 * Wraps a ViewSwitcher root and an included layout bound as ProgressControlBinding, fills the
 * fields of DeviceConnectBinding, and keeps the included binding in step with this one.
 * invalidateAll invalidates the child too before it requests a rebind. executeBindings clears this
 * binding's flag and then runs the child's pending bindings. hasPendingBindings reports true if
 * either binding has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * sIncludes declares that slot 0, the ViewSwitcher root, contains one included layout whose
 * binding fills slot 1. The five ids fill slots 2 to 6, which the constructor passes as
 * detailText, statusText, iconImage, secondaryButton and primaryButton. With one local field,
 * invalidateAll sets bit 0x2, one place above the field count. setContainedBinding registers
 * progressControl as a child of this binding.
 */
public class DeviceConnectPanelBinding extends DeviceConnectBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; private long mDirtyFlags; static { sIncludes = new ViewDataBinding.IncludedLayouts(7); sIncludes.setIncludes(0, new String[] {"device_connect_progress_control"}, new int[] {1}, new int[] {2131558490}); sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362971, 2); sViewsWithIds.put(2131362912, 3); sViewsWithIds.put(2131363042, 4); sViewsWithIds.put(2131362994, 5); sViewsWithIds.put(2131362833, 6); } public DeviceConnectPanelBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } ViewDataBinding.executeBindingsOn(this.progressControl); } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}if(progressControl.hasPendingBindings()) { return true; }return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x2L; }progressControl.invalidateAll(); requestRebind(); }private DeviceConnectPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 1 , (ProgressControlBinding) bindings[1], (ViewSwitcher) bindings[0], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[5], (ImageView) bindings[4] ); this.mDirtyFlags = -1; setContainedBinding( progressControl); this.viewSwitcher.setTag(null); setRootTag(root); invalidateAll(); } 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so this always reports false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
