/*
 * Maps a ConstraintLayout with eight views found by id into the typed fields of ItemDetailBinding,
 * without binding any variables. Its id table and slot casts match AccountDetailsBinding, so the
 * two accept the same view structure. The only binding work is the dirty bit: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FooterListBinding extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that id to the given slot of the nine-slot array. Ids not
        // listed here are not mapped to a slot.
        sViewsWithIds.put(2131362971, 1);
        sViewsWithIds.put(2131362818, 2);
        sViewsWithIds.put(2131362311, 3);
        sViewsWithIds.put(2131362312, 4);
        sViewsWithIds.put(2131362323, 5);
        sViewsWithIds.put(2131362345, 6);
        sViewsWithIds.put(2131362346, 7);
        sViewsWithIds.put(2131362347, 8);
    }

    public FooterListBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private FooterListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 3 to 8 fill the first six superclass fields, and slots 2 and 1 fill the last two.
        // If a slot number changes in the table, it must change here too.
        super(bindingComponent, view, 0, (ImageView)array[3],
                (TextView)array[4], (View)array[5],
                (ImageView)array[6], (TextView)array[7],
                (View)array[8], (TextView)array[2],
                (TextView)array[1]);
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)array[0];
        mRoot.setTag((Object)null);
        setRootTag(view);
        // This runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Without contained bindings, the only flag is bit 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because there is no case for any variable id.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
