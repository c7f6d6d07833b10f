/*
 * Binds a layout made of two LinearLayouts, several id'd views and two included button layouts to
 * the RecyclerPanelBinding3 fields. mapBindings fills eight slots: the top layout in 0, the bottom
 * layout in 1, the included bindings in 2 and 3, and the id'd views in 4 to 7. The two included
 * bindings take part in every pass: invalidateAll invalidates them, and executeBindings runs them
 * after clearing this binding's flag. hasPendingBindings returns true if this binding or either
 * nested binding has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.R;

public class ListItemBinding extends RecyclerPanelBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the bottom LinearLayout, hosts both includes: green_button's binding lands in
        // slot 2 and cyan_button's in slot 3.
        includes.setIncludes(1,
            new String[] {"green_button", "cyan_button"},
            new int[] {2, 3},
            new int[] {R.layout.green_button, R.layout.cyan_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362227, 4);
        viewsWithIds.put(2131362226, 5);
        viewsWithIds.put(2131362228, 6);
        // The view with this id goes to slot 7, which the constructor casts to RecyclerView and
        // passes first to super.
        viewsWithIds.put(2131362126, 7);
    }
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;
    private long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested bindings run after the lock is released, in the same order in which
        // invalidateAll invalidates them.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.panelBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first under the lock. The nested bindings are then
        // asked outside it, and any one of them being pending makes the whole binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        this.panelBinding.invalidateAll();
        requestRebind();
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives ViewDataBinding two local field slots, but onFieldChange still returns
        // false for both.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[7]
            , (BaseSingleButtonBinding) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (BaseActionButtonBinding) bindings[3]
            );
        this.setContainedBinding(this.headerBinding);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.setContainedBinding(this.panelBinding);
        setRootTag(root);
        // rebind dirty flag
        this.invalidateAll();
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
