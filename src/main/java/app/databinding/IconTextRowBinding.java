/*
 * Binds a row layout that holds a text and an icon in a LinearLayout root. mapBindings fills three
 * slots, and the private constructor passes them to IconRowBinding. There are no includes,
 * variables or watched fields, so the single dirty bit only covers the initial pass that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class IconTextRowBinding extends IconRowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two id lookups fill slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
    }
    private long mDirtyFlags = -1L;

    public IconTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the TextView argument and slot 1 as the ImageView; each cast must
        // match the view found at that id or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the container, before setRootTag
        // stores this binding.
        this.iconContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, for the pending initial pass.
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
        // Every id is rejected.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind beyond clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
