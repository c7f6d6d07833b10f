/*
 * Wraps a layout whose root view is itself a single Button and gives typed access to it through
 * cyanButton. No variables, observers or includes exist, so the dirty flag set in the constructor
 * is simply cleared on the first rebind.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;

public class CyanButtonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the one view is the root in slot 0 and needs no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final Button cyanButton;
    private long mDirtyFlags = -1;

    public CyanButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root and the button are the same object, so clearing its tag and then calling
        // setRootTag leaves this binding recorded on the button.
        this.cyanButton = (Button) bindings[0];
        this.cyanButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a pending refresh, and it is the only state this binding tracks.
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Clearing the flag is all the rebind does, since no values are bound to the button.
            mDirtyFlags = 0;
        }
    }
    public static CyanButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CyanButtonBinding)DataBindingUtil.<CyanButtonBinding>inflate(inflater, R.layout.cyan_button, root, attachToRoot, bindingComponent);
    }
    public static CyanButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cyan_button, null, false), bindingComponent);
    }
    public static CyanButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The button must carry the cyan_button layout tag; any other view throws RuntimeException
        // with the tag it found.
        if (!"layout/cyan_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CyanButtonBinding(bindingComponent, view);
    }
}
