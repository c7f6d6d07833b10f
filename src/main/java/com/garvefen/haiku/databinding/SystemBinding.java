/*
 * Wraps the views of the system layout, a card holding a header and two setting text views split
 * by a divider, as typed fields. The binding holds no variables. Every static inflate and bind
 * overload ends in the constructor, either through bind after a tag check or through
 * DataBindingUtil. The constructor maps the views into a six-slot array and calls invalidateAll to
 * set the dirty flags and request a rebind. executeBindings later clears the flags that
 * hasPendingBindings reports.
 */
package com.garvefen.haiku.databinding;

import android.view.View;

import com.garvefen.haiku.R;

public class SystemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view's resource id to its slot in the mapped array. Slot 0 is the card
     * root, so the five ids take slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_settings_container_view, 1);
        sViewsWithIds.put(R.id.system_settings_header, 2);
        sViewsWithIds.put(R.id.system_device_settings, 3);
        sViewsWithIds.put(R.id.system_device_settings_divider, 4);
        sViewsWithIds.put(R.id.system_room_settings, 5);
    }
    // views
    public final android.widget.TextView systemDeviceSettings;
    public final android.view.View systemDeviceSettingsDivider;
    public final android.widget.TextView systemRoomSettings;
    public final androidx.cardview.widget.CardView systemSettingsCard;
    public final android.widget.LinearLayout systemSettingsContainerView;
    public final android.widget.TextView systemSettingsHeader;

    public SystemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five mapped ids. Each cast below depends on the layout
        // having that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.systemDeviceSettings = (android.widget.TextView) bindings[3];
        this.systemDeviceSettingsDivider = (android.view.View) bindings[4];
        this.systemRoomSettings = (android.widget.TextView) bindings[5];
        this.systemSettingsCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the plain tag that bind checked, now that the root is mapped.
        this.systemSettingsCard.setTag(null);
        this.systemSettingsContainerView = (android.widget.LinearLayout) bindings[1];
        this.systemSettingsHeader = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses the single bit 0x1. Setting it makes hasPendingBindings return
                // true until executeBindings zeroes the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is reported as not handled.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of 0 observed fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock shared with invalidateAll and hasPendingBindings. The
        // views themselves are left as inflated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SystemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SystemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.system into root, attaches it only when attachToRoot
        // is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<SystemBinding>inflate(inflater, R.layout.system, root, attachToRoot, bindingComponent);
    }
    public static SystemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SystemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the tag check below still
        // runs.
        return bind(inflater.inflate(R.layout.system, null, false), bindingComponent);
    }
    public static SystemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SystemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this string is accepted. Any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemBinding(bindingComponent, view);
    }
}
