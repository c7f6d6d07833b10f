/*
 * Binds a ConstraintLayout root holding two copies of a password input layout, a Space, a Button,
 * a ProgressBar and a TextView, and passes them to ActionButtonProgressBinding. mapBindings fills
 * a seven-slot array. The private constructor casts the slots, registers the two input bindings as
 * children, tags the root and queues a first rebind. executeBindings clears the local dirtyFlags
 * under the lock and then runs second before first; hasPendingBindings checks them in the same
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordControlBinding extends ActionButtonProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes are direct children of the root at slot 0, unlike layouts whose includes
        // sit inside slot 1.
        includes.setIncludes(0,
            new String[] {"control_password", "control_password"},
            new int[] {1, 2},
            new int[] {2131558459, 2131558459});
        // Slots 3 to 6 come from these ids; slots 0 to 2 are the root and the two includes.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362971, 3);
        viewIds.put(2131362188, 4);
        viewIds.put(2131362602, 5);
        viewIds.put(2131362687, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasswordControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private PasswordControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding. second is slot 1 and
        // first is slot 2.
        super(bindingComponent, root, 2
            , (app.databinding.TextInputBindingBase) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.Button) bindings[5]
            , (app.databinding.TextInputBindingBase) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each included binding is registered only after super has stored it.
        setContainedBinding(first);
        // The root is kept only in a private field, and its tag is cleared once mapping has used
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(second);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(second);
        ViewDataBinding.executeBindingsOn(first);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, one bit past the two local fields.
                dirtyFlags = 0x4L;
        }
        second.invalidateAll();
        first.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // No variables are declared, so every id returns false.
                variableSet = false;
        }
        return variableSet;
    }
}
