/*
 * Binds the enter-PIN fragment layout to typed view fields, with no layout variables. A caller
 * gets an instance from an inflate overload or from bind on a view that is already inflated. Both
 * paths end in the constructor, which maps the view tree once and keeps the root and eight
 * identified views in final fields. The dirty-flag word is the only mutable state, and since
 * nothing feeds it but invalidateAll, a rebind only clears it.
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

public class FragmentAccountEnterPinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so ids start at 1, and the top slot, 8, gives the array size of 9 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit_text_spacer, 2);
        sViewsWithIds.put(R.id.enter_pin_info, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.pin_text_input_layout, 5);
        sViewsWithIds.put(R.id.pin_edit_text, 6);
        sViewsWithIds.put(R.id.next_button, 7);
        sViewsWithIds.put(R.id.progressBarSpinner, 8);
    }
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // bitmask of pending binding changes
    private long mDirtyFlags = -1L;
    @NonNull
    public final Space editTextSpacer;
    @NonNull
    public final TextView enterPinInfo;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputEditText pinEditText;
    @NonNull
    public final TextInputLayout pinTextInputLayout;
    @NonNull
    public final ProgressBar progressBarSpinner;
    @NonNull
    public final TextView title;
    
    public FragmentAccountEnterPinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree once. Each cast below must match the view type at that slot, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editTextSpacer = (Space) bindings[2];
        this.enterPinInfo = (TextView) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that bind checked on this root, so a second bind call on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.nextButton = (Button) bindings[7];
        this.pinEditText = (TextInputEditText) bindings[6];
        this.pinTextInputLayout = (TextInputLayout) bindings[5];
        this.progressBarSpinner = (ProgressBar) bindings[8];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single flag instead of ORing it in, because nothing else is tracked. The
            // lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every variableId is rejected.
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
            // Reading and clearing under one lock is the whole rebind, because no view depends on
            // a variable. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAccountEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and an attach flag, DataBindingUtil inflates the layout and returns its
        // binding. The cast relies on this layout producing this class.
        return (FragmentAccountEnterPinBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_account_enter_pin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, so the tag check
        // still runs.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_account_enter_pin, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountEnterPinBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEnterPinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker string, including a null tag,
        // before any child view is cast.
        if (!"layout/fragment_account_enter_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountEnterPinBinding(bindingComponent, view);
    }
}
