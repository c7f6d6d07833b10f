/*
 * Binds the reset password screen: a constraint layout root includes the same password control
 * twice, once for the password and once for its confirmation. A title, a spacer, a next button and
 * a spinner are found by id. The two included controls are the only observed children, and a field
 * 0 change in either sets one bit in mDirtyFlags. Each binding pass runs only the two controls'
 * bindings. Instances are built from the fragment_account_reset_password layout through the static
 * inflate and bind methods.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentAccountResetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 and 2 are the two password controls, and slots 3 to 6 are
        // the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root in slot 0 and both use control_password, so
        // the two fields have the same binding type and differ only by slot.
        sIncludes.setIncludes(0, new String[]{"control_password", "control_password"}, new int[]{1, 2}, new int[]{R.layout.control_password, R.layout.control_password});
        // These four views are found by resource id rather than by tag; the number after each id
        // is its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit_text_spacer, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.progressBarSpinner, 6);
    }

    @NonNull
    public final ControlPasswordBinding confirmPasswordControl;
    @NonNull
    public final Space editTextSpacer;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ControlPasswordBinding passwordControl;
    @NonNull
    public final ProgressBar progressBarSpinner;
    @NonNull
    public final TextView title;
    /**
     * Bit 1 means the password control changed, bit 2 the confirmation control, and bit 4 a full
     * invalidate. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentAccountResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the password control and the confirmation control.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 2 is the confirmation control and slot 1 (below) is the password control; swapping
        // the two would bind the wrong field.
        this.confirmPasswordControl = (ControlPasswordBinding) bindings[2];
        this.setContainedBinding(this.confirmPasswordControl);
        this.editTextSpacer = (Space) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the views found by id are left as they are.
        this.rootLayout.setTag(null);
        this.nextButton = (Button) bindings[5];
        this.passwordControl = (ControlPasswordBinding) bindings[1];
        this.setContainedBinding(this.passwordControl);
        this.progressBarSpinner = (ProgressBar) bindings[6];
        this.title = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites any pending bits with 4, invalidates both controls, and then requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.passwordControl.invalidateAll();
        this.confirmPasswordControl.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks this binding's own bits first, then the password control, then the confirmation
     * control, stopping at the first that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.passwordControl.hasPendingBindings() || this.confirmPasswordControl.hasPendingBindings();
    }

    /**
     * The layout has no variables, so this always returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local field 0 is the password control and 1 is the confirmation control; any other id
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangePasswordControl((ControlPasswordBinding)object, fieldId);
            case 1:
                return this.onChangeConfirmPasswordControl((ControlPasswordBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A field 0 change in the password control ORs in bit 1 and returns true; other fields are
     * ignored.
     */
    private boolean onChangePasswordControl(ControlPasswordBinding PasswordControl, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * A field 0 change in the confirmation control ORs in bit 2; other fields are ignored.
     */
    private boolean onChangeConfirmPasswordControl(ControlPasswordBinding ConfirmPasswordControl, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock, then runs the password bindings and then the confirmation
     * bindings. The button, title, spinner and spacer receive no bound values here.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.passwordControl);
        executeBindingsOn(this.confirmPasswordControl);
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (FragmentAccountResetPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached root, so bind can then verify its tag.
        View root = inflater.inflate(R.layout.fragment_account_reset_password, (ViewGroup)null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found if the view is not the root of
        // fragment_account_reset_password.
        if (!"layout/fragment_account_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAccountResetPasswordBinding(bindingComponent, view);
        }
    }
}
