/*
 * Binds a LinearLayout holding two TextViews found by id into the primary and secondary fields of
 * BaseTwoTextBinding, with no variables or includes. mapBindings fills three slots: the root at 0
 * and the two texts at 1 and 2. A one-bit dirty flag tracks whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTwoTextBinding extends BaseTwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids go to slots 1 and 2. The constructor hands these over as primary, then
        // secondary.
        sViewsWithIds.put(2131361979, 1);
        sViewsWithIds.put(2131361980, 2);
    }

    public LinearTwoTextBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private LinearTwoTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[1],
                (TextView)array[2]);
        // This all-bits value is temporary; invalidateAll below leaves only bit 0 set.
        mDirtyFlags = -1L;
        mRoot = (LinearLayout)array[0];
        mRoot.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only clears the flag that hasPendingBindings
        // reads.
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
        // No variable ids exist, so every call returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
