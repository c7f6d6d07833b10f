/*
 * Binds the onboarding screen for creating a wireless network. The constructor maps the root,
 * title, subheader, name input, spacer, two included password controls and an included wide button
 * into typed fields. Each included binding is observed under its own local id, and a change it
 * reports on field 0 sets that id's dirty bit and asks for a rebind. executeBindings clears the
 * bits and then runs the pending work of the password, confirm-password and button bindings in
 * that order. hasPendingBindings checks this object's bits before asking those three.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentOnboardingCreateWirelessNetworkBinding extends ViewDataBinding {
    /**
     * Three layouts included directly under the root (slot 0): control_password twice, at slots 1
     * and 2, and cyan_button_wide at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 8 to the five views found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Space buttonPadding;
    /**
     * The second control_password include, in slot 2; the first, in slot 1, is passwordField.
     */
    public final ControlPasswordBinding confirmPasswordField;
    public final TextInputEditText networkNameEditText;
    public final TextInputLayout networkNameInputLayout;
    public final CyanButtonWideBinding nextButton;
    public final ControlPasswordBinding passwordField;
    public final TextView subheader;
    public final TextView title;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Nine slots: the root, three included bindings and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"control_password", "control_password", "cyan_button_wide"}, new int[]{1, 2, 3}, new int[]{R.layout.control_password, R.layout.control_password, R.layout.cyan_button_wide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subheader, 5);
        sViewsWithIds.put(R.id.networkNameInputLayout, 6);
        sViewsWithIds.put(R.id.networkNameEditText, 7);
        sViewsWithIds.put(R.id.buttonPadding, 8);
    }

    public FragmentOnboardingCreateWirelessNetworkBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three local field ids, one per included binding, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3);
        // All bits set until invalidateAll replaces the value with 0x8.
        this.mDirtyFlags = -1L;
        // Fills the slot array in one walk of the tree, using the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, FragmentOnboardingCreateWirelessNetworkBinding.sIncludes, FragmentOnboardingCreateWirelessNetworkBinding.sViewsWithIds);
        this.buttonPadding = (Space) bindings[8];
        this.confirmPasswordField = (ControlPasswordBinding) bindings[2];
        // Makes this the containing binding of the confirm field, so its rebind requests go
        // through this one; the other two includes get the same call.
        this.setContainedBinding(this.confirmPasswordField);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag used during mapping to recognise the root.
        this.mboundView0.setTag((Object) null);
        this.networkNameEditText = (TextInputEditText) bindings[7];
        this.networkNameInputLayout = (TextInputLayout) bindings[6];
        this.nextButton = (CyanButtonWideBinding) bindings[3];
        this.setContainedBinding(this.nextButton);
        this.passwordField = (ControlPasswordBinding) bindings[1];
        this.setContainedBinding(this.passwordField);
        this.subheader = (TextView) bindings[5];
        this.title = (TextView) bindings[4];
        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(root);
        // Schedules the first pass, which also runs the nested bindings once.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit above the child bits 0x1, 0x2 and 0x4. Any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 8L;
        }
        // Each included binding is invalidated too, so the next pass has pending work to run in
        // all three.
        this.passwordField.invalidateAll();
        this.confirmPasswordField.invalidateAll();
        this.nextButton.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this object's bits are zero. Pending work in one nested binding is
        // enough to return true.
        if (!this.passwordField.hasPendingBindings() && !this.confirmPasswordField.hasPendingBindings() && !this.nextButton.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids are 0 for the button, 1 for the confirm field and 2 for the password field,
        // which maps them to bits 0x1, 0x2 and 0x4 in turn. Returning true asks the library to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeNextButton((CyanButtonWideBinding)object, fieldId);
            case 1:
                return this.onChangeConfirmPasswordField((ControlPasswordBinding)object, fieldId);
            case 2:
                return this.onChangePasswordField((ControlPasswordBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNextButton(final CyanButtonWideBinding nextButton, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the button bit 0x1 and returns true. Other field ids return
            // false and change nothing.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeConfirmPasswordField(final ControlPasswordBinding confirmPasswordField, final int fieldId) {
        switch (fieldId) {
            // Same rule, with the confirm-password bit 0x2.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePasswordField(final ControlPasswordBinding passwordField, final int fieldId) {
        switch (fieldId) {
            // Same rule, with the password bit 0x4.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes a snapshot and zeroes the bits under the lock, so a change reported mid-pass
            // sets bits for the next pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the nested bindings after the bits are cleared: password first, then confirm
        // password, then the button.
        executeBindingsOn((ViewDataBinding)this.passwordField);
        executeBindingsOn((ViewDataBinding)this.confirmPasswordField);
        executeBindingsOn((ViewDataBinding)this.nextButton);
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if asked, and returns the
        // binding for it.
        return (FragmentOnboardingCreateWirelessNetworkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_create_wireless_network, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_onboarding_create_wireless_network, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingCreateWirelessNetworkBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one whose tag is null, gets a
        // RuntimeException naming the tag it had.
        if ("layout/fragment_onboarding_create_wireless_network_0".equals(view.getTag())) {
            return new FragmentOnboardingCreateWirelessNetworkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
