/*
 * Binds a layout that nests three included rows, all using the same clickable header-and-field
 * layout, inside a second linear layout. Its own work is bookkeeping: executeBindings,
 * hasPendingBindings and invalidateAll each forward to the three rows. setVariable routes variable
 * id 4 to setViewModel, which stores the DeviceGroup in the base class without reading it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class ControlGroupBinding extends ControlGroupBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = null;
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private long mDirtyFlags = -1L;

    static {
        // Five slots in all. The includes are declared on slot 1, so the three rows fill slots 2,
        // 3 and 4, and slot 0 stays the root.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{2, 3, 4}, new int[]{2131558597, 2131558597, 2131558597});
    }

    public ControlGroupBinding(DataBindingComponent bindingComponent, View root) {
        // VIEW_IDS is null because every slot is found through the root or the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Included rows are not bound as part of the parent's pass on their own, so each one is
        // flushed here after the parent's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.firstRow);
        ViewDataBinding.executeBindingsOn(this.thirdRow);
        ViewDataBinding.executeBindingsOn(this.secondRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any row still has some, checking the rows in the
        // same order executeBindings uses.
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks this binding dirty; the row invalidations below mark each row dirty in
            // turn.
            this.mDirtyFlags = 16;
        }
        this.firstRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.secondRow.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(DeviceGroup ViewModel) {
        this.viewModel = ViewModel;
    }

    private ControlGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstRow, slot 4 secondRow and slot 3 thirdRow, following the base
        // constructor's argument order.
        super(bindingComponent, root, 3,
                (TwoTextBinding) bindings[2],
                (TwoTextBinding) bindings[4],
                (TwoTextBinding) bindings[3]);
        // Registering each row as a contained binding routes that row's rebind requests through
        // this binding.
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.leftContainer = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.rightContainer = linearLayout2;
        linearLayout2.setTag(null);
        setContainedBinding(this.thirdRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the id that the other DeviceGroup bindings in this package also accept; any
        // other id returns false.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
