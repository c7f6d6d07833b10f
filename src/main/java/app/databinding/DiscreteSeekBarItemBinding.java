/*
 * Binds a two-view row with no variables: the root layout and a discrete seek bar with id
 * seek_bar. mapBindings fills a two-slot array with the root in slot 0 and the seek bar in slot 1,
 * and the private constructor hands both to SeekBarRowBaseBinding. Rebinding has nothing to
 * evaluate and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class DiscreteSeekBarItemBinding extends SeekBarRowBaseBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * All bits are set at first; invalidateAll overwrites the value with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.seek_bar, 1);
    }
    public DiscreteSeekBarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private DiscreteSeekBarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The seek bar comes before the root in this call, the reverse of the slot numbering.
        super(bindingComponent, root, 0
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is the inherited field just filled from slot 0. Its inflation tag is cleared
        // before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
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
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
