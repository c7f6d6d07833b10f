/*
 * Binds the app_settings layout, a card whose container holds a header, a debug divider and text,
 * and one nested HeaderAndFieldClickableControlBinding for units. The constructor maps the
 * hierarchy into six slots, assigns the fields from those slots, and registers the nested binding.
 * A change reported by the nested binding sets bit 1 of mDirtyFlags, and invalidation sets bit 2.
 * executeBindings clears the flags and then runs the nested binding. Instances are created through
 * the static inflate and bind methods, and bind rejects any root not tagged for this layout.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class AppSettingsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView appSettingsCard;
    public final View appSettingsDividerDebug;
    public final TextView appSettingsHeader;
    public final HeaderAndFieldClickableControlBinding appSettingsUnitsContainer;
    public final TextView debug;
    /**
     * Bit 1 marks a change in the nested units binding, bit 2 a full invalidation, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    public final LinearLayout settingsAppContainerView;

    static {
        sIncludes = new IncludedLayouts(6);
        // The view in slot 1 holds one header_and_field_clickable_control include, which is stored
        // in slot 2. The 6 above is the total slot count.
        sIncludes.setIncludes(1, new String[]{"header_and_field_clickable_control"}, new int[]{2}, new int[]{R.layout.header_and_field_clickable_control});
        // These views are found by id: header in slot 3, debug divider in slot 4, debug text in
        // slot 5. Slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_settings_header, 3);
        sViewsWithIds.put(R.id.app_settings_divider_debug, 4);
        sViewsWithIds.put(R.id.debug, 5);
    }

    public AppSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field; id 0 in onFieldChange is the nested units binding.
        super(bindingComponent, root, 1);
        // Every bit is set so the binding reads as pending before invalidateAll narrows it.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appSettingsCard = (CardView) bindings[0];
        this.appSettingsCard.setTag(null);
        this.appSettingsDividerDebug = (View) bindings[4];
        this.appSettingsHeader = (TextView) bindings[3];
        this.appSettingsUnitsContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        // Registering the nested binding routes its rebind requests through this one.
        setContainedBinding(this.appSettingsUnitsContainer);
        this.debug = (TextView) bindings[5];
        this.settingsAppContainerView = (LinearLayout) bindings[1];
        this.settingsAppContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces bit 1; the nested binding is invalidated too, then a pass is
            // scheduled.
            this.mDirtyFlags = 2;
        }
        this.appSettingsUnitsContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending as well while the nested binding has unexecuted work; this check runs outside
        // the lock.
        if (this.appSettingsUnitsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppSettingsUnitsContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppSettingsUnitsContainer(HeaderAndFieldClickableControlBinding AppSettingsUnitsContainer, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 1; other ids return false without marking
        // anything.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are cleared under the lock before the nested binding executes, so a change
            // arriving mid-pass is recorded again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appSettingsUnitsContainer);
    }

    public static AppSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AppSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.app_settings, root, attachToRoot, bindingComponent);
    }

    public static AppSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind's tag check decides whether a binding is created.
        return bind(inflater.inflate(R.layout.app_settings, null, false), bindingComponent);
    }

    public static AppSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, causes a RuntimeException quoting the tag.
        if ("layout/app_settings_0".equals(view.getTag())) {
            return new AppSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
