/*
 * Concrete binding for ActionPanelBinding over a layout with no variables and no includes. It
 * finds seven child views by id plus the root and hands the children to the base class. Its only
 * state is a single dirty flag. The constructor maps the views, clears the root's tag, registers
 * itself on the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings then only clears the flag, because there is nothing to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRowBinding extends ActionPanelBinding  {
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = null;
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 7 are filled
        // from here, and slot 0 holds the root.
        viewIds.put(2131362450, 1);
        viewIds.put(2131362411, 2);
        viewIds.put(2131362971, 3);
        viewIds.put(2131362451, 4);
        viewIds.put(2131362829, 5);
        viewIds.put(2131362087, 6);
        viewIds.put(2131362678, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first binding pass.
     */
    private long pendingFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includeIndices, viewIds));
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

    /**
     * Slots are passed in the base constructor's parameter order, not in numeric order: slot 6
     * becomes leftButton, slot 2 becomes buttonRow, and slot 0 stays here as the root.
     */
    private ButtonRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Button) bindings[6],
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (Button) bindings[5],
                (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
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
