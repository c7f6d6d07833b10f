/*
 * Binds a ConstraintLayout row with eight child views, found by id, into the typed fields of
 * ItemDetailBinding. It binds no variables or observables. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array with the root at slot 0, and the private
 * constructor casts each slot into its superclass field. Binding state is a single dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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

public class AccountDetailsBinding extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        includes = null;
        // Keys are view ids and values are the array slots where mapBindings puts those views.
        // This table fills slots 1 to 8, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362971, 1);
        sViewsWithIds.put(2131362818, 2);
        sViewsWithIds.put(2131362311, 3);
        sViewsWithIds.put(2131362312, 4);
        sViewsWithIds.put(2131362323, 5);
        sViewsWithIds.put(2131362345, 6);
        sViewsWithIds.put(2131362346, 7);
        sViewsWithIds.put(2131362347, 8);
    }

    public AccountDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private AccountDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot order differs from field order. The superclass takes slots 3 to 8 first, then 2 and
        // 1, so any change to the id table must be matched by these casts.
        super(bindingComponent, view, 0, (ImageView)array[3],
                (TextView)array[4], (View)array[5],
                (ImageView)array[6], (TextView)array[7],
                (View)array[8], (TextView)array[2],
                (TextView)array[1]);
        // invalidateAll overwrites this at once, leaving only the single full-rebind bit set.
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)array[0];
        mRoot.setTag((Object)null);
        setRootTag(view);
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
            // With no variables and no contained bindings, the full-rebind flag is bit 0, value 1.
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
        // No variable id is handled, so every call returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
