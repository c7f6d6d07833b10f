/*
 * Builds a FormBinding2 from an inflated form. mapBindings collects the root plus the seven views
 * named in sViewsWithIds into eight slots. The private constructor casts each slot into its
 * superclass field and keeps the root ConstraintLayout itself. The form has no variables or
 * observed fields, so its only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormBindingImpl extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven IDs fill slots 1 to 7. With the root at slot 0, that gives the array size of 8
        // used below.
        sViewsWithIds.put(2131362971, 1);
        sViewsWithIds.put(2131362188, 2);
        sViewsWithIds.put(2131362229, 3);
        sViewsWithIds.put(2131362192, 4);
        sViewsWithIds.put(2131362191, 5);
        sViewsWithIds.put(2131362602, 6);
        sViewsWithIds.put(2131362687, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by ID, not by field order: helperText is slot 1, inputField slot 5 and
        // progressBar slot 7.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already consumed, before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag after construction means the first bind has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has only a default branch, so every id is rejected with false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
