/*
 * Binds a layout that is a single Button and writes the inherited label string to it during a
 * binding pass. mapBindings returns a one-slot array with the button as root. invalidateAll sets
 * bit 1 and requests a rebind. executeBindings takes and clears the flags, then passes label to
 * TextViewHelper.setTextIfChanged when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StringButtonBinding extends BaseButtonStringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        includes = null;
        sViewsWithIds = null;
    }

    public StringButtonBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    private StringButtonBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (Button)array[0]);
        mDirtyFlags = -1L;
        button.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidation that lands while the
            // button is being updated is kept for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The label is read into a local once, so the value written below is the one read at this
        // point.
        String label = this.label;
        // push the label to the button when dirty
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // invalidateAll sets 2, and 2 & 3 is nonzero, so every full rebind writes the label
            // even though bit 0 is clear.
            app.ui.TextViewHelper.setTextIfChanged(this.button, label);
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
            // The full-rebind flag is bit 1. Bit 0 is the other bit covered by the 0x3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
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
