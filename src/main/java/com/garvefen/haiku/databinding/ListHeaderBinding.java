/*
 * Binds a header layout whose only view, the root TextView, is exposed as listHeader. It has no
 * variables and no observed fields: setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flags. Nothing in this binding writes to listHeader's
 * text. The static inflate and bind methods create the binding, and bind rejects views whose tag
 * is not the layout marker.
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
import android.widget.TextView;

import com.garvefen.haiku.R;

public class ListHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView listHeader;
    /**
     * Starts at -1L and becomes 1 after invalidateAll. No other bit is used, so any non-zero value
     * only means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, holding the root TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.listHeader = (TextView) bindings[0];
        // Clearing the tag leaves the TextView's plain tag unused by this binding.
        this.listHeader.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Reading and zeroing the flags under the lock is the whole pass, and it makes
     * hasPendingBindings return false afterwards.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.list_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is returned detached; the overload that takes root inflates
        // against a parent instead.
        return bind(inflater.inflate(R.layout.list_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails the check quietly, and any tag other than the marker leads to the
        // RuntimeException below.
        if ("layout/list_header_0".equals(view.getTag())) {
            return new ListHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
