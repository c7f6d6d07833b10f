/*
 * Holds typed references to the scheduled-actions table and its five checkboxes, with no
 * variables, observed fields or included layouts. The constructor reads a seven-slot array from
 * mapBindings into final fields and marks the binding dirty. The rebind that follows only clears
 * that flag, since nothing is bound to the views.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.garvefen.haiku.R;

public class ControlScheduledActionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, and every view below is found by its id; slot 0 is the root
        // LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionTable, 1);
        // Slots 2 to 6 are the checkboxes in the order listed. The constructor casts by these same
        // numbers, so both must change together.
        sViewsWithIds.put(R.id.actionCheckBox0_0, 2);
        sViewsWithIds.put(R.id.actionCheckBox0_1, 3);
        sViewsWithIds.put(R.id.actionCheckBox1_0, 4);
        sViewsWithIds.put(R.id.actionCheckBox1_1, 5);
        sViewsWithIds.put(R.id.actionCheckBox2_0, 6);
    }

    public final CheckBox actionCheckBox00;
    public final CheckBox actionCheckBox01;
    public final CheckBox actionCheckBox10;
    public final CheckBox actionCheckBox11;
    public final CheckBox actionCheckBox20;
    public final TableLayout actionTable;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ControlScheduledActionsBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are reserved, since nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionCheckBox00 = (CheckBox) bindings[2];
        this.actionCheckBox01 = (CheckBox) bindings[3];
        this.actionCheckBox10 = (CheckBox) bindings[4];
        this.actionCheckBox11 = (CheckBox) bindings[5];
        this.actionCheckBox20 = (CheckBox) bindings[6];
        this.actionTable = (TableLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was tagged for lookup; its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no children or variables to track
            // separately.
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
        // Clearing the flag is the whole rebind, and hasPendingBindings returns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ControlScheduledActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduledActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ControlScheduledActionsBinding)DataBindingUtil.<ControlScheduledActionsBinding>inflate(inflater, R.layout.control_scheduled_actions, root, attachToRoot, bindingComponent);
    }
    public static ControlScheduledActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduledActionsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.control_scheduled_actions, null, false), bindingComponent);
    }
    public static ControlScheduledActionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduledActionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout, recognised by its tag, is rejected with
        // RuntimeException.
        if (!"layout/control_scheduled_actions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlScheduledActionsBinding(bindingComponent, view);
    }
}
