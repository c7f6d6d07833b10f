/*
 * Binds a RelativeLayout with one text view through the fields of RelativeTextBindingBase.
 * mapBindings fills two slots: the root in slot 0 and the text view found by id in slot 1. There
 * are no nested bindings, variables or observed fields, so executeBindings only resets
 * pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleRowBinding extends RelativeTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public TitleRowBinding(DataBindingComponent dommy, View view) {
        this(dommy, view, ViewDataBinding.mapBindings(dommy, view, 2, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, and requestRebind schedules it.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private TitleRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout and slot 1 the text view; a type mismatch fails the cast here.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[1]);
        // All bits are set until invalidateAll replaces the value.
        this.pendingFlags = -1;
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362143, 1);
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
