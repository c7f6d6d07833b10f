/*
 * Binds a settings screen: a scroll view whose inner linear layout holds three included layouts,
 * each with its own child binding. The static block records where those includes sit. The
 * constructor maps the inflated views into slots and keeps the child bindings, and the inflate and
 * bind factories are the only ways shown to reach it. A change reported by a child sets one bit of
 * mDirtyFlags, and executeBindings clears the flags and then runs each child's bindings in turn,
 * with flag reads and writes done under the instance lock.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvefen.haiku.R;

public class FragmentSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a system change, 0x2 an about settings change, 0x4 an app settings change and
     * 0x8 a full invalidation; starting at -1 sets every bit, so the first pass counts as dirty.
     */
    private long mDirtyFlags = -1L;
    public final AboutSettingsBinding aboutSettings;
    public final AppSettingsBinding appSettings;
    private final ScrollView settingsScrollView;
    private final LinearLayout settingsContainer;
    public final SystemBinding system;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Five slots: 0 is the root scroll view, 1 the container, and 2 to 4 the included bindings
        // placed by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aboutSettings = (AboutSettingsBinding) bindings[4];
        // Registering each included binding ties it to this one, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.aboutSettings);
        this.appSettings = (AppSettingsBinding) bindings[3];
        setContainedBinding(this.appSettings);
        this.settingsScrollView = (ScrollView) bindings[0];
        // The layout tags on these views are cleared once their slots are filled; bind has already
        // checked the root's tag before this constructor runs.
        this.settingsScrollView.setTag(null);
        this.settingsContainer = (LinearLayout) bindings[1];
        this.settingsContainer.setTag(null);
        this.system = (SystemBinding) bindings[2];
        setContainedBinding(this.system);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8 set; the child bindings are invalidated separately below,
                // then a rebind is requested.
                mDirtyFlags = 8L;
        }
        system.invalidateAll();
        appSettings.invalidateAll();
        aboutSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here, before the children are asked in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (system.hasPendingBindings()) {
            return true;
        }
        if (appSettings.hasPendingBindings()) {
            return true;
        }
        if (aboutSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused and false returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registered children: 0 system, 1 about settings, 2 app
        // settings; any other id reports no change.
        switch (localFieldId) {
            case  0 :
                return onChangeSystem((SystemBinding) object, fieldId);
            case  1 :
                return onChangeAboutSettings((AboutSettingsBinding) object, fieldId);
            case  2 :
                return onChangeAppSettings((AppSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystem(SystemBinding SystemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the child counts; it sets the system bit and
                        // returns true so a rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAboutSettings(AboutSettingsBinding AboutSettingsBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppSettings(AppSettingsBinding AppSettingsBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock so changes arriving during the pass mark a
            // fresh rebind; the children then execute in the order system, app settings, about
            // settings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(system);
        executeBindingsOn(appSettings);
        executeBindingsOn(aboutSettings);
    }
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses root as the parent, attaching only when attachToRoot is true.
        return (FragmentSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_settings, null, false), bindingComponent);
    }
    public static FragmentSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout, or with no
        // tag, throws a RuntimeException.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes live inside the view at slot 1 and fill slots 2, 3 and 4 with the
        // system, app settings and about settings layouts.
        sIncludes.setIncludes(1, 
            new String[] {"system", "app_settings", "about_settings"},
            new int[] {2, 3, 4},
            new int[] {R.layout.system,
                R.layout.app_settings,
                R.layout.about_settings});
        // No views are looked up by id, so only the root, container and includes get slots.
        sViewsWithIds = null;
    }
}
