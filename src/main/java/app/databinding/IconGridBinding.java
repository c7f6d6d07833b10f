/*
 * Binds a grid-cell layout of five image views, a label and a detail text inside a LinearLayout
 * root. Every view except the root is found by resource id, filling eight slots in all. The
 * private constructor passes all eight to IconRowBaseBinding, with the root becoming contentRow.
 * With no includes or variables, the only state is a single dirty bit for the initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class IconGridBinding extends IconRowBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven id lookups fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_other_text, 1);
        sViewsWithIds.put(R.id.grid_label_text, 2);
        sViewsWithIds.put(R.id.profile_grid_circle, 3);
        sViewsWithIds.put(R.id.profile_left_mask, 4);
        sViewsWithIds.put(R.id.profile_right_mask, 5);
        sViewsWithIds.put(R.id.profile_top_mask, 6);
        sViewsWithIds.put(R.id.profile_bottom_mask, 7);
    }
    private long mDirtyFlags = -1L;

    public IconGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IconGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by parameter order: 7, 4, 6 and 5 become iconOne to iconFour, 3 becomes
        // iconFive, 2 labelText, 0 contentRow and 1 detailText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // contentRow is the root in slot 0, so this clears the root's binding tag before
        // setRootTag stores the binding on it.
        this.contentRow.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, so every id is reported as not set.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
