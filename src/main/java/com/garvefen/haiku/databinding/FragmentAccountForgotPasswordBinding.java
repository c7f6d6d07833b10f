/*
 * Binds the forgot-password fragment layout to typed view fields, with no layout variables. Every
 * inflate overload and the two bind overloads end in the constructor. The constructor maps the
 * view tree once, keeps the root and seven identified views, and marks the binding dirty. A later
 * executeBindings only clears that flag, because no view takes a bound value.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentAccountForgotPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slot 0 of the mapped array is the root, so the identified views take slots 1 to 7. That
        // makes 8 the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit_text_spacer, 2);
        sViewsWithIds.put(R.id.failure_info, 3);
        sViewsWithIds.put(R.id.email_text_input_layout, 4);
        sViewsWithIds.put(R.id.email_edit_text, 5);
        sViewsWithIds.put(R.id.next_button, 6);
        sViewsWithIds.put(R.id.progressBarSpinner, 7);
    }
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // bitmask of pending binding changes
    private long mDirtyFlags = -1L;
    @NonNull
    public final Space editTextSpacer;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailTextInputLayout;
    @NonNull
    public final TextView failureInfo;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ProgressBar progressBarSpinner;
    @NonNull
    public final TextView title;
    
    public FragmentAccountForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // The 0 declares no observed fields, so onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0);
        // Fills slots 0 to 7 in one walk of the tree. The casts below depend on each slot holding
        // the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editTextSpacer = (Space) bindings[2];
        this.emailEditText = (TextInputEditText) bindings[5];
        this.emailTextInputLayout = (TextInputLayout) bindings[4];
        this.failureInfo = (TextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // With the root's tag cleared, a repeat bind on this view throws instead of creating a
        // second binding.
        this.mboundView0.setTag(null);
        this.nextButton = (Button) bindings[6];
        this.progressBarSpinner = (ProgressBar) bindings[7];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings call.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here. The lock keeps this write from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word means pending. That includes the initial -1 if invalidateAll had
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so each setVariable call reports false.
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the word is all that binding needs, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding. The cast holds
        // as long as this layout id maps to this class.
        return (FragmentAccountForgotPasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_account_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_account_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, fails here before mapBindings casts its
        // children.
        if (!"layout/fragment_account_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountForgotPasswordBinding(bindingComponent, view);
    }
}
