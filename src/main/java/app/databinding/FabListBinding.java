/*
 * Binds a list screen layout with a floating add button, an empty-state text, a recycler view and
 * a view switcher. All four are found by resource id, filling five slots with the
 * CoordinatorLayout root in slot 0. The private constructor passes the four views to
 * ListScreenBaseBinding. There are no variables, includes or watched fields, so the single dirty
 * bit only covers the initial pass that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class FabListBinding extends ListScreenBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id lookups fill slots 1 to 4.
        sViewsWithIds.put(R.id.fab_recyclerview, 1);
        sViewsWithIds.put(R.id.fab_empty_text, 2);
        sViewsWithIds.put(R.id.fab_recyclerview_view, 3);
        sViewsWithIds.put(R.id.fab_item_add_button, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ListScreenBaseBinding: slot 4 gives addButton, slot 2 emptyText, slot
        // 3 itemList and slot 1 viewSwitcher. A type mismatch at any slot makes construction fail.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // The root is kept privately, and only its binding tag is cleared.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
