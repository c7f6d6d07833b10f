/*
 * Binds a layout with no includes, variables or observable fields: the root RelativeLayout plus a
 * card and a RecyclerView found by id. Its methods only set and clear one dirty word, and the
 * constructor maps three slots, clears the root's tag, tags the root with this binding and
 * requests an initial rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleListBinding extends SimpleListBaseBinding {

    /**
     * Null because the layout has no includes; only VIEW_IDS guides mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        // Works because VIEW_IDS was already created by its field initializer, which runs before
        // this block in textual order.
        VIEW_IDS.put(2131363013, 1);
        VIEW_IDS.put(2131363015, 2);
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same result as the other bindings' checks, with no includes to consult.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (CardView) bindings[1], (
                        RelativeLayout) bindings[0], (RecyclerView) bindings[2]);
        contentLayout.setTag(null);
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
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
