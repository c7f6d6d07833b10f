/*
 * Binds a Material text input row with no data variables. mapBindings fills two slots, the
 * TextInputLayout root and the edit text inside it. The private constructor passes them to the
 * base, clears the root's tag, registers the binding and invalidates. Later passes only reset the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputRowBinding extends TextInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The edit text is found by this id and placed in slot 1.
        VIEW_IDS.put(2131362653, 1);
    }

    public TextInputRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TextInputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text (slot 1) is passed first, then the layout (slot 0).
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[0]);
        this.inputLayout.setTag(null);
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
        // Every id returns false, since the layout declares no variables.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
