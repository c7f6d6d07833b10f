/*
 * Binds a RelativeLayout holding a DiscreteSeekBar to the BaseSeekBarBinding fields, with no
 * variables or expressions. mapBindings fills two slots, the root in 0 and R.id.seekBarProgress in
 * 1, and the private constructor passes them as rootLayout and seekBar. Only dirtyFlags changes
 * after construction, and only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.garvefen.haiku.R;

public class SeekBarBinding extends BaseSeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.seekBarProgress, 1);
    }
    /**
     * Begins as -1, with all bits set, so the binding reports pending work before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public SeekBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so clearing the flag under the lock completes the
            // rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DiscreteSeekBar) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's tag through the inherited rootLayout; setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has only a default case, so every variable id is rejected and false is
        // returned.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
