/*
 * Binds a ConstraintLayout page with a list and three text labels, exposed through
 * RecyclerTitleBinding. mapBindings puts the root in slot 0 and the four views found by id in
 * slots 1 to 4. The root stays in a private field, since RecyclerTitleBinding has no field for it.
 * There are no variables or observed fields, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListPageBinding extends RecyclerTitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public ListPageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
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
            // Nonzero flags stay set until executeBindings clears them inside the same lock.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Worked mapping: slot 4 becomes firstLabel, slot 2 becomes secondLabel, slot 3 becomes
        // the list and slot 1 becomes footerLabel.
        super(bindingComponent, view, 0, (TextView) objArr[4], (TextView) objArr[2], (RecyclerView) objArr[3], (TextView) objArr[1]);
        // All bits are set until invalidateAll replaces them; the root then loses its binding tag
        // and gets this binding as its root tag.
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362971, 1);
        viewIds.put(2131362717, 2);
        viewIds.put(2131362756, 3);
        viewIds.put(2131361896, 4);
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
