/*
 * Wraps the inflated account-creation body layout: email, first-name and last-name inputs, each a
 * text input layout with its edit text, plus two included password controls. Both includes are
 * children of the root linear layout. Each has its own local field id and dirty bit, so a change
 * in either sets only its own bit. invalidateAll, hasPendingBindings and executeBindings act on
 * this binding first and then on the password control before the confirm control. No variables are
 * declared, so the binding only exposes views and passes rebinds on to the two includes.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

public class AccountCreateBodyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ControlPasswordBinding confirmPasswordControl;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameTextInputLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameTextInputLayout;
    private final LinearLayout mboundView0;
    public final ControlPasswordBinding passwordControl;
    /**
     * All bits start set, so the binding is pending until invalidateAll in the constructor
     * replaces them with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes hang off slot 0, the root, and reuse the same password layout at slots 1
        // and 2; slots 3 to 8 hold the views with ids, in the order put below.
        AccountCreateBodyBinding.sIncludes.setIncludes(0, new String[]{"control_password", "control_password"}, new int[]{1, 2}, new int[]{R.layout.control_password, R.layout.control_password});
        (sViewsWithIds = new SparseIntArray()).put(R.id.email_text_input_layout, 3);
        AccountCreateBodyBinding.sViewsWithIds.put(R.id.email_edit_text, 4);
        AccountCreateBodyBinding.sViewsWithIds.put(R.id.first_name_text_input_layout, 5);
        AccountCreateBodyBinding.sViewsWithIds.put(R.id.first_name_edit_text, 6);
        AccountCreateBodyBinding.sViewsWithIds.put(R.id.last_name_text_input_layout, 7);
        AccountCreateBodyBinding.sViewsWithIds.put(R.id.last_name_edit_text, 8);
    }

    public AccountCreateBodyBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two observable local fields: id 0 for the password control and id 1 for the confirm
        // control, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, AccountCreateBodyBinding.sIncludes, AccountCreateBodyBinding.sViewsWithIds);
        // Slot 2 is the second include, the confirm control; the first, slot 1, becomes
        // passwordControl further down.
        this.confirmPasswordControl = (ControlPasswordBinding) bindings[2];
        this.setContainedBinding(this.confirmPasswordControl);
        this.emailEditText = (TextInputEditText) bindings[4];
        this.emailTextInputLayout = (TextInputLayout) bindings[3];
        this.firstNameEditText = (TextInputEditText) bindings[6];
        this.firstNameTextInputLayout = (TextInputLayout) bindings[5];
        this.lastNameEditText = (TextInputEditText) bindings[8];
        this.lastNameTextInputLayout = (TextInputLayout) bindings[7];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.passwordControl = (ControlPasswordBinding) bindings[1];
        this.setContainedBinding(this.passwordControl);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        this.setRootTag(root);
        // Schedules the first rebind and invalidates both includes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two per-include bits (1 and 2) and flags a full rebind;
            // assigning it drops any partial bits already set.
            this.mDirtyFlags = 4L;
        }
        this.passwordControl.invalidateAll();
        // Each include tracks its own flags, so each is invalidated explicitly.
        this.confirmPasswordControl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the confirm control is only asked when this binding and the password
        // control are both clean.
        return this.passwordControl.hasPendingBindings() || this.confirmPasswordControl.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a local field id to the include it was registered for; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return this.onChangePasswordControl((ControlPasswordBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeConfirmPasswordControl((ControlPasswordBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangePasswordControl(final ControlPasswordBinding passwordControl, final int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    // The password control's bit is 1; e.g. flags of 0 become 1, and if the
                    // confirm control also fires, 1 | 2 gives 3.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
        }
    }

    private boolean onChangeConfirmPasswordControl(final ControlPasswordBinding confirmPasswordControl, final int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    // The confirm control owns bit 2, so both changes can be pending together
                    // without overwriting each other.
                    this.mDirtyFlags |= 2L;
                    return true;
                }
        }
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a flag set during the rebind survives for the
        // next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The includes rebind in a fixed order, password control first, then confirm control.
        this.executeBindingsOn(this.passwordControl);
        this.executeBindingsOn(this.confirmPasswordControl);
    }

    public static AccountCreateBodyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateBodyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_create_body, root, attachToRoot, bindingComponent);
    }

    public static AccountCreateBodyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateBodyBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and the tag check in bind
        // still runs.
        return bind(inflater.inflate(R.layout.account_create_body, null, false), bindingComponent);
    }

    public static AccountCreateBodyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateBodyBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's marker tag; an already-bound root
        // has a null tag and throws.
        if ("layout/account_create_body_0".equals(view.getTag())) {
            return new AccountCreateBodyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
