/*
 * Concrete binding for IconLabelBinding with a RelativeLayout root, two views found by id, and no
 * includes or variables. Construction maps the root into slot 0 and the two views into slots 1 and
 * 2. It passes the views to the base class, keeps the root in its own field, clears the root's
 * tag, registers on the root and invalidates. After that, it tracks a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleIconBinding extends IconLabelBinding  {
    /**
     * Starts as -1 with all bits set, so the binding reads as pending until the first
     * executeBindings.
     */
    private long pendingFlags = -1L;

    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131362404, 1);
        viewIds.put(2131362405, 2);
    }

    public SimpleIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    private SimpleIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes iconView and slot 2 becomes labelView. The root's tag is cleared
        // afterwards to remove the marker that mapBindings used to find it.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
