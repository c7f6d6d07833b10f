/*
 * Binds a ConstraintLayout root that includes one small control layout and also holds a Guideline
 * and a TextView found by ID. mapBindings fills four slots, and the constructor passes them to
 * BaseGuidelineBinding, makes headerSection a contained child and clears the root's marker tag.
 * With no variables, executeBindings, hasPendingBindings and invalidateAll only handle the dirty
 * flag and repeat the call on headerSection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UvcLifeSmallFragmentBinding extends BaseGuidelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under slot 0, the root, and its binding fills slot 1. Slot 2
        // is the Guideline and slot 3 is the TextView.
        sIncludes.setIncludes(0, new String[] {"control_uvc_life_small"}, new int[] {1}, new int[] {2131558471});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363020, 2);
        sViewsWithIds.put(2131362143, 3);
    }

    public UvcLifeSmallFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UvcLifeSmallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressCardBinding2) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (Guideline) bindings[2]
            );
        // The child is linked before invalidateAll, so its own invalidation and rebind request in
        // that call are routed through this binding.
        this.setContainedBinding(this.headerSection);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerSection);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only after the local flag, which returns early if this binding is
        // already dirty.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.headerSection.invalidateAll();
        this.requestRebind();
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;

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
