/*
 * Binds the debug settings layout: a card root and five views found by id, exposed as final
 * fields. The constructor walks the inflated tree once with mapBindings, places each view at the
 * array slot that sViewsWithIds gives its id, then casts each slot to its field. There are no
 * variables and no observed objects, so the dirty-flag cycle tracks only one invalidate-all bit.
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
import android.widget.Switch;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentDebugSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root card, so the five ids take slots 1 through 5 and the array passed to
     * mapBindings has length 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.debug_settings_container_view, 1);

        sViewsWithIds.put(R.id.tapestry_clickable_container, 2);

        sViewsWithIds.put(R.id.server_migration_title, 3);

        sViewsWithIds.put(R.id.server_migration_switch, 4);

        sViewsWithIds.put(R.id.app_review_clickable_container, 5);

    }

    public final TextView appReviewClickableContainer;

    public final CardView debugSettingsCard;

    public final LinearLayout debugSettingsContainerView;

    public final Switch serverMigrationSwitch;

    public final TextView serverMigrationTitle;

    public final TextView tapestryClickableContainer;

    /**
     * Nonzero means a rebind is pending; the -1 start value is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentDebugSettingsBinding(DataBindingComponent bindingComponent, View root) {

        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.appReviewClickableContainer = (TextView) bindings[5];

        this.debugSettingsCard = (CardView) bindings[0];

        // Clears the layout marker tag from the root, so a second bind on this same view throws
        // because its tag no longer matches.
        this.debugSettingsCard.setTag(null);

        this.debugSettingsContainerView = (LinearLayout) bindings[1];

        this.serverMigrationSwitch = (Switch) bindings[4];

        this.serverMigrationTitle = (TextView) bindings[3];

        this.tapestryClickableContainer = (TextView) bindings[2];

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {
            // With no field bits, the invalidate-all flag is bit 0.
            mDirtyFlags = 0x1L;
        }

        requestRebind();

    }

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        return false;

    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (FragmentDebugSettingsBinding) DataBindingUtil.<FragmentDebugSettingsBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_debug_settings, root, attachToRoot, bindingComponent);

    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_debug_settings, null, false), bindingComponent);

    }

    public static FragmentDebugSettingsBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentDebugSettingsBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag also fails here, and a null view throws NullPointerException at getTag.
        if (!"layout/fragment_debug_settings_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentDebugSettingsBinding(bindingComponent, view);

    }

}
