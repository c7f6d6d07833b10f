/*
 * Binds a LinearLayout root holding a TableLayout and five CheckBox views to the
 * CheckBoxGroupBinding fields, with no variables or expressions. mapBindings fills seven slots,
 * with the root in 0 and the id'd views in 1 to 6. The private constructor casts slots 2 to 6 to
 * CheckBox and slot 1 to TableLayout, and passes them to the superclass. The only state is
 * dirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class FilterOptionsBinding extends CheckBoxGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id's slot decides which superclass argument its view becomes. For example,
        // R.id.camerasButton goes to slot 2, the first CheckBox passed to super.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.section_type, 1);
        viewsWithIds.put(R.id.camerasButton, 2);
        viewsWithIds.put(R.id.doorsButton, 3);
        viewsWithIds.put(R.id.lightingButton, 4);
        viewsWithIds.put(R.id.securityButton, 5);
        viewsWithIds.put(R.id.climateButton, 6);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FilterOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Returns true from construction until the first executeBindings, because
                // dirtyFlags starts at -1 and the constructor's invalidateAll sets it again.
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private FilterOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (TableLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
