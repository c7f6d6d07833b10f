/*
 * Binds a RelativeLayout root and a DiscreteSeekBar with id discrete_seek_bar, which mapBindings
 * collects into a two-slot array and passes to DiscreteSeekBarBaseBinding. It accepts one
 * variable, a DeviceGroup, through setVariable with id 4, which forwards to setViewModel.
 * Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class SeekBarItemBinding extends DiscreteSeekBarBaseBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.discrete_seek_bar, 1);
    }
    public SeekBarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.device4.DeviceGroup viewModel) {
        // Only stores the model in the inherited field; no dirty bit is set and no rebind is
        // requested here.
        this.mViewModel = viewModel;
    }
    private SeekBarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[1]
            );
        this.seekBarContainer.setTag(null);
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
        // Id 4 is the only variable accepted, and any other id returns false. The cast throws
        // ClassCastException if the object passed is not a DeviceGroup.
        if (4 == variableId) {
            setViewModel((app.device4.DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
