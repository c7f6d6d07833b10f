package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a LinearLayout root holding two included password controls plus three input and layout
 * pairs found by view id.
 */
public class PasswordFormBinding2 extends TextFieldsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * All bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        // Nine slots: 0 is the root, 1 and 2 the two includes, 3 to 8 the views keyed by id below.
        // The count must match the 9 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"control_password", "control_password"},
                new int[]{1, 2},
                new int[]{2131558459,
                        2131558459});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362192, 3);
        VIEW_IDS.put(2131362191, 4);
        VIEW_IDS.put(2131362270, 5);
        VIEW_IDS.put(2131362269, 6);
        VIEW_IDS.put(2131362408, 7);
        VIEW_IDS.put(2131362407, 8);
    }

    public PasswordFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a invalidateAll() arriving meanwhile
        // marks work again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(controlTwo);
        ViewDataBinding.executeBindingsOn(controlOne);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clean, but pending work in either included control still counts.
        if (controlTwo.hasPendingBindings()) {
            return true;
        }
        if (controlOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit just above the local fields: 1L << 2 = 4 for the two included controls
            // counted in super.
            mDirtyFlags = 4L;
        }
        controlTwo.invalidateAll();
        controlOne.invalidateAll();
        requestRebind();
    }

    private PasswordFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextInputBindingBase) bindings[2], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3], (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5], (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7], (TextInputBindingBase) bindings[1]
                );
        setContainedBinding(controlOne);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(controlTwo);
        setRootTag(root);
        // Runs last, so the included bindings assigned by super are in place when invalidateAll() forwards to
        // them.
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
