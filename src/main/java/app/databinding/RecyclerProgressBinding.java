/*
 * Binds a list screen with a RecyclerView, a progress bar and three text views, and no data
 * variables or expressions. mapBindings fills six slots. The private constructor hands slots 1 to
 * 5 to the base fields and keeps the ConstraintLayout root in a private field. Each bind pass only
 * clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerProgressBinding extends RecyclerProgressBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // All five child views are located by id into slots 1 to 5; slot 0 is the root.
        VIEW_IDS.put(2131362971, 1);
        VIEW_IDS.put(2131362941, 2);
        VIEW_IDS.put(2131362682, 3);
        VIEW_IDS.put(2131362691, 4);
        VIEW_IDS.put(2131362310, 5);
    }

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes recyclerView, 3 emptyText, 4 progressBar, 2 headerText and 1 footerText.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (ProgressBar) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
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
        // Every id is rejected.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
