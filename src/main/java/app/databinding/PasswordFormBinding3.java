/*
 * Binds a ConstraintLayout password form, with a title, a password field and its layout, a spacer
 * and two included layouts, to the BasePasswordFormBinding fields. mapBindings fills seven slots:
 * the root in 0, the two included bindings in 1 and 2, and the id'd views in 3 to 6. Both nested
 * bindings take part in every pass: invalidateAll invalidates them, and executeBindings runs them
 * after clearing this binding's flag. hasPendingBindings reports true if any of the three bindings
 * has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.garvefen.haiku.R;

public class PasswordFormBinding3 extends BasePasswordFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root itself, hosts both includes: control_password's binding goes to slot 1
        // and cyan_button_wide's to slot 2.
        includes.setIncludes(0,
            new String[] {"control_password", "cyan_button_wide"},
            new int[] {1, 2},
            new int[] {R.layout.control_password, R.layout.cyan_button_wide});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.to_standby_button_standby, 3);
        viewsWithIds.put(R.id.password_layout, 4);
        viewsWithIds.put(R.id.password_field, 5);
        viewsWithIds.put(R.id.space, 6);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PasswordFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested bindings are run outside the lock, so their own locking never happens while
        // this binding's lock is held.
        ViewDataBinding.executeBindingsOn(this.controlPasswordBinding);
        ViewDataBinding.executeBindingsOn(this.cyanButtonWideBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are only asked when this binding's own flag is clear; the first one
        // found pending returns true.
        if (controlPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (cyanButtonWideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them pending and runs them.
        this.controlPasswordBinding.invalidateAll();
        this.cyanButtonWideBinding.invalidateAll();
        requestRebind();
    }

    private PasswordFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Space) bindings[6]
            , (CyanButtonWideBinding) bindings[2]
            , (TextInputBindingBase) bindings[1]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both included bindings are registered with this binding as their container before the
        // root tag is set.
        this.setContainedBinding(this.cyanButtonWideBinding);
        this.setContainedBinding(this.controlPasswordBinding);
        setRootTag(root);
        // rebind dirty flag
        this.invalidateAll();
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
