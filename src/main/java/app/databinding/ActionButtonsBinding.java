/*
 * Binds a layout with a ConstraintLayout root and three id'd views to the ButtonFrameBinding
 * fields, with no variables or expressions. The public constructor has mapBindings fill a
 * four-slot array, with the root in slot 0 and the id'd views in slots 1 to 3. The private
 * constructor then casts those slots into the superclass fields. dirtyFlags is the only state and
 * is read and written under the instance lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class ActionButtonsBinding extends ButtonFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.primary_button goes
     * to slot 2, which the private constructor casts to FrameLayout and passes first to super.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.to_standby_button_standby, 1);
        viewsWithIds.put(R.id.primary_button, 2);
        viewsWithIds.put(R.id.secondary_button, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no bound expressions, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the root is not mapped again
        // as an unbound view. setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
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
        // The switch has no case besides default, so every variable id is rejected and false is
        // returned.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
