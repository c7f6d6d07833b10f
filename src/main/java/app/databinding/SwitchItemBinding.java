/*
 * Binds a RelativeLayout row with a label and a switch, exposed through SwitchRowBinding2.
 * mapBindings fills three slots: the root in slot 0, and the label and switch from the id table in
 * slots 1 and 2. Nothing is observed or bound, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBinding extends SwitchRowBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public SwitchItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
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
            // Nonzero flags keep hasPendingBindings true until executeBindings runs.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 becomes container, slot 2 becomes toggle and slot 1 becomes label, following the
        // base constructor's order rather than slot order.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (Switch) objArr[2], (TextView) objArr[1]);
        // All bits are set until invalidateAll replaces them.
        this.pendingFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Id-to-slot pairs that place these views in slots 1 and 2.
        viewIds.put(2131362256, 1);
        viewIds.put(2131362255, 2);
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
