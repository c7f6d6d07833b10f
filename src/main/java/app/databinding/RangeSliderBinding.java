/*
 * Binds a RelativeLayout holding a RangeSeekBar and a TextView to the BaseRangeSliderBinding
 * fields, with no variables or expressions. mapBindings fills three slots: the root in 0,
 * R.id.text_view in 1 and R.id.seekBarRange in 2. The private constructor passes these as
 * rootLayout, rangeSeekBar and valueText. Only dirtyFlags changes after construction, and only
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import com.garvefen.haiku.R;

public class RangeSliderBinding extends BaseRangeSliderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view, 1);
        viewsWithIds.put(R.id.seekBarRange, 2);
    }
    /**
     * Begins as -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public RangeSliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value marks pending work, because hasPendingBindings only compares
            // against zero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private RangeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RangeSeekBar) bindings[2]
            , (TextView) bindings[1]
            );
        // This class has no root field of its own, so the root's tag is cleared through the
        // inherited rootLayout before setRootTag ties it to this binding.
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
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
