/*
 * Binds the onboarding password screen. The root holds two text views, a spacer, one included
 * password control and one included wide button, all mapped into typed fields by the constructor.
 * Each included binding is observed under a local id and sets its own dirty bit when it reports
 * field 0, and invalidateAll marks this object and both nested bindings. executeBindings clears
 * the bits and runs the password control's pending work before the button's. hasPendingBindings
 * checks this object's bits before asking the two nested bindings.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentOnboardingEnterPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Space buttonPadding;
    public final CyanButtonWideBinding nextButton;
    public final ControlPasswordBinding passwordField;
    public final TextView ssidName;
    public final TextView title;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 and 2 the included bindings, and 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root in slot 0: control_password goes to slot 1 and
        // cyan_button_wide to slot 2.
        sIncludes.setIncludes(0, new String[]{"control_password", "cyan_button_wide"}, new int[]{1, 2}, new int[]{R.layout.control_password, R.layout.cyan_button_wide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ssidName, 4);
        sViewsWithIds.put(R.id.buttonPadding, 5);
    }

    public FragmentOnboardingEnterPasswordBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two local field ids, one per included binding, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2);
        // All bits set until invalidateAll replaces the value with 0x4.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 6, FragmentOnboardingEnterPasswordBinding.sIncludes, FragmentOnboardingEnterPasswordBinding.sViewsWithIds);
        this.buttonPadding = (Space) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag used during mapping to recognise the root.
        this.mboundView0.setTag((Object) null);
        this.nextButton = (CyanButtonWideBinding) bindings[2];
        // Makes this the containing binding of the button, so its rebind requests go through this
        // one; the password control gets the same call below.
        this.setContainedBinding(this.nextButton);
        this.passwordField = (ControlPasswordBinding) bindings[1];
        this.setContainedBinding(this.passwordField);
        this.ssidName = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.setRootTag(root);
        // Schedules the first pass, so both nested bindings run once.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above the child bits 0x1 and 0x2, and it keeps hasPendingBindings
            // true until the pass runs.
            this.mDirtyFlags = 4L;
        }
        // Both nested bindings are invalidated as well, so the pass has pending work in each.
        this.passwordField.invalidateAll();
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
        // Only reached when this object's bits are zero. One nested binding with pending work
        // still returns true.
        if (!this.passwordField.hasPendingBindings() && !this.nextButton.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the button and 1 the password control, the reverse of their slots 2 and 1.
        // Returning true asks the library to request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeNextButton((CyanButtonWideBinding)object, fieldId);
            case 1:
                return this.onChangePasswordField((ControlPasswordBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNextButton(final CyanButtonWideBinding nextButton, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the button bit 0x1. Other field ids return false.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePasswordField(final ControlPasswordBinding passwordField, final int fieldId) {
        switch (fieldId) {
            // Same rule, with the password bit 0x2.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Snapshot and zeroing happen under the lock, so a change reported during the pass
            // sets bits for the next pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The password control runs before the button, after this object's bits are cleared.
        executeBindingsOn((ViewDataBinding)this.passwordField);
        executeBindingsOn((ViewDataBinding)this.nextButton);
    }

    public static FragmentOnboardingEnterPasswordBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingEnterPasswordBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching if asked, and returns the binding for the
        // layout.
        return (FragmentOnboardingEnterPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_enter_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnboardingEnterPasswordBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingEnterPasswordBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_onboarding_enter_password, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentOnboardingEnterPasswordBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingEnterPasswordBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view without this exact tag, null included, gets a RuntimeException naming the tag
        // it had.
        if ("layout/fragment_onboarding_enter_password_0".equals(view.getTag())) {
            return new FragmentOnboardingEnterPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
