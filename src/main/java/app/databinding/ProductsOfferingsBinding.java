/*
 * Binds a form layout that includes one products-and-offerings control and exposes eighteen views
 * found by id through AccountFormBaseBinding's fields. With no variables or observable fields, the
 * class only tracks one dirty word and forwards rebinds, pending checks and invalidation to the
 * productsControl include. The public constructor maps the view tree into twenty slots, and the
 * private one casts each into a base-class field, clears the root's mapping tag, links the
 * include, tags the root and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProductsOfferingsBinding extends AccountFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Twenty slots: 0 the root LinearLayout, 1 the include, 2 to 19 the eighteen ids below;
        // the count must match the 20 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[]{"control_products_and_offerings"},
                new int[]{1},
                new int[]{2131558460});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362634, 2);
        VIEW_IDS.put(2131362633, 3);
        VIEW_IDS.put(2131362081, 4);
        VIEW_IDS.put(2131362084, 5);
        VIEW_IDS.put(2131362082, 6);
        VIEW_IDS.put(2131362083, 7);
        VIEW_IDS.put(2131361902, 8);
        VIEW_IDS.put(2131361901, 9);
        VIEW_IDS.put(2131361904, 10);
        VIEW_IDS.put(2131361903, 11);
        VIEW_IDS.put(2131362012, 12);
        VIEW_IDS.put(2131362011, 13);
        VIEW_IDS.put(2131362699, 14);
        VIEW_IDS.put(2131362701, 15);
        VIEW_IDS.put(2131362700, 16);
        VIEW_IDS.put(2131362698, 17);
        VIEW_IDS.put(2131362672, 18);
        VIEW_IDS.put(2131362671, 19);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout root;

    public ProductsOfferingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(productsControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productsControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks pending; it overwrites rather than ORs, as executeBindings reads no
            // bits.
            mDirtyFlags = 2L;
        }
        productsControl.invalidateAll();
        requestRebind();
    }

    private ProductsOfferingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 2 becomes headerText and 3 subheaderText; slots 8 and 9 become
        // firstInputLayout and firstInput, so for the first three pairs each input sits one slot
        // after its layout.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[9], (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[11], (TextInputLayout) bindings[10]
                , (TextInputEditText) bindings[13], (TextInputLayout) bindings[12]
                , (RelativeLayout) bindings[4], (TextInputEditText) bindings[6], (BetterSpinner) bindings[7]
                , (TextInputLayout) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[2], (TextInputEditText) bindings[19]
                , (TextInputLayout) bindings[18], (LinearSwitchBindingBase) bindings[1]
                , (RelativeLayout) bindings[14], (TextInputEditText) bindings[16]
                , (BetterSpinner) bindings[17], (TextInputLayout) bindings[15]);
        // Inside this constructor the name root means the View parameter, so the field must be
        // written through this.root, while setRootTag below receives the parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(productsControl);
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
