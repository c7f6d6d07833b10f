/*
 * Binds a layout that consists of a single button and has no variables or observed fields. The
 * inflate factories create that view, or bind accepts an existing one after checking its root tag.
 * The constructor captures the button and schedules one pass, and that pass only clears the dirty
 * flag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;

public class GreenButtonBinding extends ViewDataBinding {
    /**
     * There are neither includes nor id lookups, so mapping relies on the view's own tag alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button greenButton;

    public GreenButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, because the button is the root view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.greenButton = (android.widget.Button) bindings[0];
        // Clears the mapping tag on the button. setRootTag then records this binding on that same
        // view.
        this.greenButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means full refresh; assignment replaces whatever was
                // set before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected and the value is dropped.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }















    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock is the whole pass, so hasPendingBindings
        // reads false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches to it only when
        // attachToRoot is true.
        return (GreenButtonBinding)DataBindingUtil.<GreenButtonBinding>inflate(inflater, R.layout.green_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return GreenButtonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.green_button, null, false), bindingComponent);
    }
    @NonNull
    public static GreenButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreenButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails equals and throws, with "null" in the message.
        if (!"layout/green_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GreenButtonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
