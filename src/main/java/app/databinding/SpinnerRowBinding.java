/*
 * Binds a spinner row of a RelativeLayout root, a Spinner and a TextView, with no data variables.
 * mapBindings fills three slots. The private constructor passes them to the inherited fields in
 * the order root, spinner, text. Bind passes only reset the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerRowBinding extends SpinnerItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The text view gets slot 1 and the spinner gets slot 2.
        VIEW_IDS.put(2131362843, 1);
        VIEW_IDS.put(2131362842, 2);
    }

    public SpinnerRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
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
            // Bit 2 is the only bit used. Any nonzero value keeps hasPendingBindings true until
            // the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private SpinnerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (Spinner) bindings[2],
                (TextView) bindings[1]);
        // this.root names the inherited field, not the constructor parameter of the same name.
        this.root.setTag(null);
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
        // Every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
