/*
 * Holds typed references to the fragment_product_name layout: a title, a name field, a spacer and
 * the included wide button. The button is a nested binding whose changes are routed back through
 * onFieldChange into mDirtyFlags. On a full invalidation, executeBindings also fills the button's
 * text from a string resource. Callers enter through the static inflate and bind methods, and bind
 * checks the root view's tag first.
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
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentProductNameBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Space buttonSpace;
    /**
     * Bit 1 marks nextButton changed and bit 2 marks a full invalidation; only bit 2 sets the
     * button text.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    @NonNull
    public final CyanButtonWideBinding nextButton;
    @NonNull
    public final EditText productNameEditText;
    @NonNull
    public final TextView title;

    static {
        // Five slots: slot 0 is the root, slot 1 is the included button and slots 2 to 4 are the
        // views with ids below.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"cyan_button_wide"}, new int[]{1}, new int[]{R.layout.cyan_button_wide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.productNameEditText, 3);
        sViewsWithIds.put(R.id.buttonSpace, 4);
    }

    public FragmentProductNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the nested button, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonSpace = (Space) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind matched, now that the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.nextButton = (CyanButtonWideBinding) bindings[1];
        setContainedBinding(this.nextButton);
        this.productNameEditText = (EditText) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the button too makes its own pending work run when this binding's pass
        // forwards to it.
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
        // Falls through to the button only when this binding itself has nothing pending.
        return this.nextButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNextButton((CyanButtonWideBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNextButton(CyanButtonWideBinding NextButton, int fieldId) {
        // Only field id 0, a change to the nested binding as a whole, sets bit 1; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that changes arriving during the pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so the text is set. A later change of
        // nextButton alone leaves only bit 1 set, so the text is not set again.
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setText(getRoot().getResources().getString(R.string.next));
        }
        // Runs after setText so the button's own pass picks up the new text in the same frame.
        executeBindingsOn(this.nextButton);
    }

    @NonNull
    public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProductNameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root without the expected tag
        // fails with the same exception.
        return bind(inflater.inflate(R.layout.fragment_product_name, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProductNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws instead of being wrapped.
        if ("layout/fragment_product_name_0".equals(view.getTag())) {
            return new FragmentProductNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
