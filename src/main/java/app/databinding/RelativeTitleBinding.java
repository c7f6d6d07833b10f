/*
 * Binds a RelativeLayout with a single text view through the fields of TextRowBindingBase.
 * mapBindings fills two slots: the root in slot 0 and the text view in slot 1 from the id table.
 * There are no variables, observed fields or nested bindings, so executeBindings only clears
 * pendingFlags and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeTitleBinding extends TextRowBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public RelativeTitleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIds));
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
            // Stays nonzero until the scheduled executeBindings resets it; reads and writes share
            // this object's lock.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private RelativeTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root RelativeLayout and slot 1 the text view; no observed fields are
        // reserved.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[1]);
        // All bits are set until the invalidateAll below replaces them; the root then drops its
        // binding tag and is tagged with this binding.
        this.pendingFlags = -1;
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // The only id mapping, which fills slot 1.
        viewIds.put(2131362747, 1);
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
