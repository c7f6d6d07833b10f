/*
 * Holds typed references to the views of the fragment_onboarding_other_network layout, including
 * nested bindings for the included password control and wide button. A static table gives each
 * view and include a slot in the array that mapBindings fills, and the constructor casts each slot
 * into a field. When a nested binding reports a change, a bit is set in mDirtyFlags.
 * executeBindings clears those bits and forwards the pass to the nested bindings. Callers enter
 * through the static inflate and bind methods, and bind refuses any view whose tag does not name
 * this layout.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FragmentOnboardingOtherNetworkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Space buttonPadding;
    /**
     * Bit 1 marks nextButton changed, bit 2 marks passwordField changed and bit 4 marks a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    @NonNull
    public final CyanButtonWideBinding nextButton;
    @NonNull
    public final ControlPasswordBinding passwordField;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextInputEditText wifiNetworkNameEditText;
    @NonNull
    public final TextInputLayout wifiNetworkNameTextInputLayout;

    static {
        // Seven slots in all: slot 0 is the root ConstraintLayout, slots 1 and 2 hold the two
        // includes nested under it, and slots 3 to 6 hold the plain views listed below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"control_password", "cyan_button_wide"}, new int[]{1, 2}, new int[]{R.layout.control_password, R.layout.cyan_button_wide});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and stored at the slot
        // given here, so the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.wifiNetworkNameTextInputLayout, 4);
        sViewsWithIds.put(R.id.wifiNetworkNameEditText, 5);
        sViewsWithIds.put(R.id.buttonPadding, 6);
    }

    public FragmentOnboardingOtherNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local fields the base class observes, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonPadding = (Space) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind matched, now that the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.nextButton = (CyanButtonWideBinding) bindings[2];
        setContainedBinding(this.nextButton);
        this.passwordField = (ControlPasswordBinding) bindings[1];
        setContainedBinding(this.passwordField);
        this.title = (TextView) bindings[3];
        this.wifiNetworkNameEditText = (TextInputEditText) bindings[5];
        this.wifiNetworkNameTextInputLayout = (TextInputLayout) bindings[4];
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass also runs the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The nested bindings are invalidated before requestRebind so that the scheduled pass
        // finds them dirty as well.
        this.passwordField.invalidateAll();
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.passwordField.hasPendingBindings() || this.nextButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is nextButton and 1 is passwordField; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeNextButton((CyanButtonWideBinding) object, fieldId);
            case 1:
                return onChangePasswordField((ControlPasswordBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNextButton(CyanButtonWideBinding NextButton, int fieldId) {
        // Only field id 0, a change to the nested binding as a whole, marks this binding dirty;
        // any other id leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePasswordField(ControlPasswordBinding PasswordField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the same lock means a change that arrives during
        // the pass sets fresh bits for the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the pass only forwards to the nested
        // bindings, the password field first.
        executeBindingsOn(this.passwordField);
        executeBindingsOn(this.nextButton);
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnboardingOtherNetworkBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_other_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root without the expected tag
        // fails with the same exception.
        return bind(inflater.inflate(R.layout.fragment_onboarding_other_network, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingOtherNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag ties this class to one layout; a view from another layout, or a view with no
        // tag, throws.
        if ("layout/fragment_onboarding_other_network_0".equals(view.getTag())) {
            return new FragmentOnboardingOtherNetworkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
