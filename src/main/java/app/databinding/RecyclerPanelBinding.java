/*
 * Concrete binding for ToolbarListBinding over a layout with no includes and no variables. The
 * public constructor maps the root and seven views found by id into an eight-slot array. The
 * private constructor passes them to the base class, clears the root's tag and registers itself on
 * the root. Its only state is one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding extends ToolbarListBinding  {
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = null;
        viewIds = new SparseIntArray();
        // Each view id maps to one array slot from 1 to 7, and slot 0 holds the root.
        viewIds.put(2131362758, 1);
        viewIds.put(2131362708, 2);
        viewIds.put(2131362365, 3);
        viewIds.put(2131362707, 4);
        viewIds.put(2131362211, 5);
        viewIds.put(2131362591, 6);
        viewIds.put(2131362668, 7);
    }

    private long pendingFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The root in slot 0 is passed as emptyStateLayout, so that field's tag is cleared below
        // instead of a separate root field.
        super(bindingComponent, rootView, 0,
                (ImageButton) bindings[5],
                (LinearLayout) bindings[3],
                (Button) bindings[6],
                (Button) bindings[7],
                (TextView) bindings[4],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[1]);

        this.emptyStateLayout.setTag(null);
        setRootTag(rootView);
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
