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
public class PasswordFormBinding extends TextFieldsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * All bits set, so p() reports pending work until h() first clears it.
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

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void h() {
        // Flags are cleared under the lock before the includes run, so a q() arriving meanwhile
        // marks work again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(firstPasswordControl);
        ViewDataBinding.executeBindingsOn(secondPasswordControl);
    }

    @Override
    public boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clean, but pending work in either included control still counts.
        if (firstPasswordControl.p()) {
            return true;
        }
        if (secondPasswordControl.p()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            // The bit just above the local fields: 1L << 2 = 4 for the two included controls
            // counted in super.
            mDirtyFlags = 4L;
        }
        firstPasswordControl.q();
        secondPasswordControl.q();
        w();
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (BaseControlBinding) bindings[2], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3], (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5], (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7], (BaseControlBinding) bindings[1]
                );
        setContainedBinding(secondPasswordControl);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(firstPasswordControl);
        setRootTag(root);
        // Runs last, so the included bindings assigned by super are in place when q() forwards to
        // them.
        q();
    }

}
