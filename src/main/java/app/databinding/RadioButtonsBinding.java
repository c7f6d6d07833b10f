/*
 * Binds a form with two button layouts included into a panel, plus a radio group, an image and
 * text views, through the fields of RadioGroupFormBindingBase. mapBindings fills nine slots: 0 and
 * 1 are the two LinearLayout panels, 2 and 3 the included button bindings, and 4 to 8 views found
 * by id. The constructor passes these up, keeps both panels in private fields and registers the
 * two nested bindings. invalidateAll, hasPendingBindings and executeBindings act on pendingFlags
 * and then on those two bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioButtonsBinding extends RadioGroupFormBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIds;
    private long pendingFlags;
    /**
     * The root panel from slot 0, used here only to clear its binding tag.
     */
    private final LinearLayout firstPanel;
    /**
     * The panel from slot 1, which hosts the two included button layouts.
     */
    private final LinearLayout secondPanel;

    public RadioButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Flags are reset under the lock before the nested passes, so an invalidateAll that
        // arrives during them leaves the binding dirty again.
        ViewDataBinding.executeBindingsOn(this.secondControl);
        ViewDataBinding.executeBindingsOn(this.firstControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, then each nested binding outside the lock; any one still dirty
            // gives true.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.secondControl.hasPendingBindings()) {
            return true;
        }
        if (this.firstControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding and both nested bindings dirty, then requestRebind schedules one
            // pass.
            this.pendingFlags = 4;
        }
        this.secondControl.invalidateAll();
        this.firstControl.invalidateAll();
        requestRebind();
    }

    static {
        // Layouts included under binding index 1, then the ids of the other bound views
        includes.setIncludes(1, new String[]{"green_button", "cyan_button"}, new int[]{2, 3},
                new int[]{2131558595, 2131558473});
        viewIds = new SparseIntArray();
        // Five views found by id take slots 4 to 8, so together with slots 0 to 3 the array holds
        // nine entries.
        viewIds.put(2131362365, 4);
        viewIds.put(2131362962, 5);
        viewIds.put(2131362963, 6);
        viewIds.put(2131362448, 7);
        viewIds.put(2131362695, 8);
    }

    private RadioButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count for ViewDataBinding; slot 3 is cast to
        // BaseActionButtonBinding and slot 2 to BaseSingleButtonBinding, matching the two
        // different layouts included at those slots.
        super(bindingComponent, root, 2, (LinearLayout) bindings[4], (View) bindings[7], (BaseActionButtonBinding) bindings[3], (BaseSingleButtonBinding) bindings[2], (RadioGroup) bindings[8], (ImageView) bindings[5], (TextView) bindings[6]);
        // All bits are set until invalidateAll replaces the value.
        this.pendingFlags = -1;
        this.firstPanel = (LinearLayout) bindings[0];
        this.firstPanel.setTag(null);
        this.secondPanel = (LinearLayout) bindings[1];
        this.secondPanel.setTag(null);
        // Registers both included bindings with this one as their container before invalidateAll
        // forwards to them.
        setContainedBinding(this.firstControl);
        setContainedBinding(this.secondControl);
        setRootTag(root);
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
