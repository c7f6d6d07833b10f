/*
 * Binds a panel of a recycler view, two buttons, an image and two texts inside a LinearLayout
 * root. Each view is found by resource id, filling seven slots, and is handed to
 * RecyclerButtonBaseBinding. There are no includes, variables or watched fields, so the only state
 * is one dirty bit that marks the initial pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class RecyclerPanelBinding2 extends RecyclerButtonBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six id lookups fill slots 1 to 6; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_group_recycler_end_button, 1);
        sViewsWithIds.put(R.id.panel_group_recycler_view, 2);
        sViewsWithIds.put(R.id.panel_group_recycler_start_button, 3);
        sViewsWithIds.put(R.id.panel_group_recycler_empty_text, 4);
        sViewsWithIds.put(R.id.panel_group_recycler_primary_button, 5);
        sViewsWithIds.put(R.id.panel_group_recycler_secondary_button, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not slot order: 4, 6, 2, 1, 3, 5.
        // A cast fails with ClassCastException if the view at that id is of another type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // The root in slot 0 is kept privately, and its binding tag is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is set here and cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is nothing contained to check, so the result depends on this flag alone.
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
        // Every id falls through to default and returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
