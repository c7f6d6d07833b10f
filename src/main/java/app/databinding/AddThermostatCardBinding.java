/*
 * Binds a card layout whose root view holds one included layout; it has no variables or
 * expressions of its own, so its work is forwarding rebinds, pending checks and invalidation to
 * the fieldControl binding. The public constructor maps the view tree into five slots and hands
 * them to a private constructor, which casts them into the superclass fields, links the include,
 * tags the root and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddThermostatCardBinding extends CardFieldBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        // The table has five entries, matching the count given to mapBindings: slot 0 is the root,
        // the include named here lands in slot 1, and the three view ids below fill slots 2 to 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"control_account_add_thermostat"},
                new int[]{1},
                new int[]{2131558447});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361850, 2);
        VIEW_IDS.put(2131361851, 3);
        VIEW_IDS.put(2131362532, 4);
    }

    public AddThermostatCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(fieldControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (fieldControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; executeBindings never reads individual
            // bits, it only resets them.
            dirtyFlags = 2L;
        }
        fieldControl.invalidateAll();
        requestRebind();
    }

    private AddThermostatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the include, is the BaseIconBinding argument; slots 2 to 4 are the views found
        // by id.
        super(bindingComponent, root, 1
                , (CardView) bindings[2], (
                        LinearLayout) bindings[3], (
                        BaseIconBinding) bindings[1], (TextView) bindings[4]);
        setContainedBinding(fieldControl);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Last, so fields set by super exist before invalidateAll() reaches the include.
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
