/*
 * Binds a ConstraintLayout root that contains two included layouts and has no variables of its
 * own. Every lifecycle call is forwarded to the includes. invalidateAll marks this binding and
 * both children dirty, and hasPendingBindings reports true if any of the three is dirty.
 * executeBindings clears its own flag, then runs each child's pending bindings immediately. The
 * constructor links both includes with setContainedBinding before calling invalidateAll, so their
 * rebind requests go through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceProgressBinding extends DeviceProgressBaseBinding  {
    private long pendingFlags = -1L;

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside the root view in slot 0 and land in slots 1 and 2 of the
        // three-slot bindings array. viewIds is null because no other views are looked up by id.
        includeIndices.setIncludes(0, new String[]{"device_connect_progress_control", "simple_progressbar_control"}, new int[]{1, 2}, new int[]{2131558490, 2131558726});
        viewIds = null;
    }

    public DeviceProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(deviceConnectProgress);
        ViewDataBinding.executeBindingsOn(simpleProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // The lock is released before the children are queried, so each child is checked under its
        // own lock.
        if (deviceConnectProgress.hasPendingBindings()) {
            return true;
        }
        if (simpleProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just past the two local fields passed to the base constructor.
            pendingFlags = 4L;
        }
        deviceConnectProgress.invalidateAll();
        simpleProgress.invalidateAll();
        requestRebind();
    }

    private DeviceProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes deviceConnectProgress and slot 2 becomes simpleProgress.
        super(bindingComponent, view, 2, (ProgressControlBinding) bindings[1], (ProgressBaseBinding) bindings[2]);
        setContainedBinding(deviceConnectProgress);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(simpleProgress);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
