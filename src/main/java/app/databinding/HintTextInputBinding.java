/*
 * Binds a Material text input whose hint follows a label string. setLabel and setVariable(3) store
 * the label and set dirty bit 1, and invalidateAll sets bit 2. executeBindings copies the label
 * into the input layout's hint whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class HintTextInputBinding extends HintTextInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set at creation, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131362186, 1);
    }

    public HintTextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label2 = this.label;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the hint
        // is applied from whatever label holds, even if setLabel was never called.
        if ((dirtyFlags & 3) != 0) {
            this.inputLayout.setHint(label2);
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
            // Replaces the flags with 2, which drops a pending bit 1; the hint is still applied
            // because mask 3 includes bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 3, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private HintTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the edit text and slot 0 is the TextInputLayout root.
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
        if (3 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
