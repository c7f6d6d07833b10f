/*
 * Binds a RelativeLayout holding a progress bar, a card and a list through the fields of
 * RecyclerViewBindingBase. mapBindings fills four slots: the root in slot 0 and the other three
 * views from the id table. The constructor casts each slot to its view type before passing it up.
 * There are no variables or observed fields, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProgressListBinding extends RecyclerViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public ProgressListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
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
            // Any nonzero value marks the binding dirty until executeBindings resets it to 0.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 is the progress bar, slot 2 the card and slot 3 the list, and the root layout
        // from slot 0 sits between them in the argument order.
        super(bindingComponent, view, 0, (ProgressBar) objArr[1], (CardView) objArr[2], (RelativeLayout) objArr[0], (RecyclerView) objArr[3]);
        // All bits are set until invalidateAll replaces them; only the root layout has a binding
        // tag to clear.
        this.pendingFlags = -1;
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362691, 1);
        viewIds.put(2131362744, 2);
        viewIds.put(2131362748, 3);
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
