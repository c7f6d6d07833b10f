/*
 * Binds an edit-field layout: a title, an EditText, a spacer, and an included wide-button header
 * whose label this binding supplies. mapBindings fills five slots: the root at 0, the header
 * binding at 1, and three views found by id at 2 to 4. After a full invalidation, executeBindings
 * reads a string resource through the root's Resources and gives it to the header through
 * setLabel. It then runs the header's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CyanWideButtonBinding extends BaseEditFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (index 0) and lands in slot 1. It is the only contained
        // binding.
        includes.setIncludes(0, new String[] { "cyan_button_wide" }, new int[] { 1 }, new int[] { 2131558474 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362971, 2);
        sViewsWithIds.put(2131362681, 3);
        sViewsWithIds.put(2131361978, 4);
    }

    public CyanWideButtonBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private CyanWideButtonBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Fields take slots 4, 1, 3 and 2 in that order. The order follows the superclass
        // parameter list, not slot order.
        super(bindingComponent, view, 1, (Space)array[4], (CyanButtonWideBinding)array[1],
                (EditText)array[3], (TextView)array[2]);
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)array[0];
        mRoot.setTag((Object)null);
        setContainedBinding(includedHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying the flags and clearing them under the lock keeps any invalidation that
            // arrives during this pass for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // set the included button's label after a full invalidation
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.includedHeader.setLabel(this.getRoot().getResources().getString(2131952156));
        }
        // This runs after setLabel, so any change setLabel makes to the header is bound in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is left for the header binding, so the full-rebind flag is bit 1, value 2.
            // This is the same bit that executeBindings tests with mask 0x2.
            this.mDirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        this.requestRebind();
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
