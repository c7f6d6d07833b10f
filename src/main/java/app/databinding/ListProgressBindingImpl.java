/*
 * Builds a ListProgressBinding whose root LinearLayout includes a progress layout with its own
 * binding. mapBindings fills seven slots and places the included binding in slot 1, and the
 * constructor links it to this binding with setContainedBinding. Invalidation, the pending check
 * and each binding pass all reach the child as well, so the parent flag and the child's are kept
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListProgressBindingImpl extends ListProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. setIncludes(0, ...) states that the root in slot 0 contains one include,
        // simple_progressbar_control, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"simple_progressbar_control"},
            new int[] {1},
            new int[] {2131558726});
        // The remaining views take slots 2 to 6, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362045, 2);
        sViewsWithIds.put(2131362690, 3);
        sViewsWithIds.put(2131362969, 4);
        sViewsWithIds.put(2131362885, 5);
        sViewsWithIds.put(2131362123, 6);
    }
    // views
    private final LinearLayout contentLayout;

    public ListProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where layouts without includes pass 0. itemList comes
        // from slot 6 and progressBar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding.ProgressBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Makes this binding the child's container, so any rebind the child requests goes through
        // this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind here. The child gets its own invalidateAll so that
                // it redraws in the same pass.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, for example when this flag is 0 but
        // the child still has a bind waiting.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings at once, because clearing this binding's flag alone
        // would leave the child's bind waiting.
        ViewDataBinding.executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
