/*
 * Binds a list screen of a RecyclerView, a progress bar and several text views, with no data
 * variables. Its only binding logic is a negative start padding on the list view. executeBindings
 * applies it when bit 1 is set, which happens on the first pass and after each invalidateAll.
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

import androidx.databinding.adapters.ViewBindingAdapter;

public class RecyclerListBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 is not in this table. The list view is found through its binding tag instead,
        // which the constructor clears after mapping.
        VIEW_IDS.put(2131362971, 2);
        VIEW_IDS.put(2131362006, 3);
        VIEW_IDS.put(2131362596, 4);
        VIEW_IDS.put(2131362691, 5);
        VIEW_IDS.put(2131362086, 6);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit invalidateAll sets, and the initial -1 includes it, so this runs
        // for a new binding or after invalidation. For a dimension of 16.0, the padding start
        // becomes -16.0.
        if ((dirtyFlags & 1) != 0) {
            View view = this.listView;
            // Applies the negated dimension resource to the list.
            ViewBindingAdapter.setPaddingStart(view, view.getResources().getDimension(2131165869) * -1.0f);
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

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots out of order. Slot 1, the RecyclerView, goes fourth,
        // and slots 2 to 6 fill the text views and progress bar as listed.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (RecyclerView) bindings[1],
                (ProgressBar) bindings[5],
                (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Clears the list view's tag after mapping, as was just done for the root.
        this.listView.setTag(null);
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
        // The layout has no variables, so every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
