/*
 * Creates a ButtonTextBinding from an inflated layout. mapBindings collects the root and the five
 * IDs from sViewsWithIds into six slots, and the private constructor casts them into the
 * superclass fields. The root ConstraintLayout is kept here rather than exposed. Without variables
 * or observed fields, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonTextBindingImpl extends ButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the five mapped views occupy slots 1 to 5. The array
        // size of 6 passed to mapBindings has to match this.
        sViewsWithIds.put(2131362971, 1);
        sViewsWithIds.put(2131362680, 2);
        sViewsWithIds.put(2131362821, 3);
        sViewsWithIds.put(2131361895, 4);
        sViewsWithIds.put(2131362265, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryButton comes from slot 4 and secondaryButton from slot 5, while subtitleText is
        // slot 1, the first mapped ID.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaching the binding to the root lets DataBindingUtil.getBinding find this object from
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means the scheduled pass sees work to do,
                // and hasPendingBindings reports true in the meantime.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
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
