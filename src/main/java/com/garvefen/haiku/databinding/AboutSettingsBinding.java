/*
 * Wraps an inflated about-settings layout, exposing its views as fields and driving one included
 * header-and-field binding as a child. The static tables tell mapBindings which array slot each
 * view fills. The constructor casts those slots into fields, registers the include, then
 * invalidates everything so a first rebind is scheduled. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on the child, so the
 * child is refreshed along with the parent.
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

public class AboutSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView aboutAcknowledgements;
    public final View aboutAcknowledgmentsDivider;
    public final CardView aboutCard;
    public final TextView aboutHeader;
    public final HeaderAndFieldControlBinding aboutVersionContainer;
    public final LinearLayout settingsAppContainerView;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the card root, 1 the linear container, 2 the include, and 3 to 5 the
        // views with ids; the include is attached under slot 1 and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        AboutSettingsBinding.sIncludes.setIncludes(1, new String[]{"header_and_field_control"}, new int[]{2}, new int[]{R.layout.header_and_field_control});
        (sViewsWithIds = new SparseIntArray()).put(R.id.about_header, 3);
        AboutSettingsBinding.sViewsWithIds.put(R.id.about_acknowledgments_divider, 4);
        AboutSettingsBinding.sViewsWithIds.put(R.id.about_acknowledgements, 5);
    }

    public AboutSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the count of local fields this binding may observe; onFieldChange handles only
        // that id, 0, which belongs to the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, AboutSettingsBinding.sIncludes, AboutSettingsBinding.sViewsWithIds);
        this.aboutAcknowledgements = (TextView) bindings[5];
        this.aboutAcknowledgmentsDivider = (View) bindings[4];
        this.aboutCard = (CardView) bindings[0];
        // Clears the layout marker tag that bind matched on the root view.
        this.aboutCard.setTag(null);
        this.aboutHeader = (TextView) bindings[3];
        this.aboutVersionContainer = (HeaderAndFieldControlBinding) bindings[2];
        this.setContainedBinding(this.aboutVersionContainer);
        (this.settingsAppContainerView = (LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from the
        // view.
        this.setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, which also runs the
        // include's bindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the single field flag (1) and means rebind everything; it is
            // assigned rather than ORed in, so any earlier flag is folded into it.
            this.mDirtyFlags = 2L;
        }
        // The child keeps its own dirty state, so it is invalidated separately.
        this.aboutVersionContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any flag is set here; otherwise the answer comes from the child, so a
            // dirty include still counts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.aboutVersionContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeAboutVersionContainer((HeaderAndFieldControlBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true to request a rebind; e.g. flags 0 become 1, while
     * any other property id is ignored.
     */
    private boolean onChangeAboutVersionContainer(final HeaderAndFieldControlBinding aboutVersionContainer, final int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change flagged during the rebind sets a
        // fresh bit instead of being wiped.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so a rebind only runs the include's pending
        // bindings.
        this.executeBindingsOn(this.aboutVersionContainer);
    }

    public static AboutSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.about_settings, root, attachToRoot, bindingComponent);
    }

    public static AboutSettingsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutSettingsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the root
        // through bind.
        return bind(inflater.inflate(R.layout.about_settings, null, false), bindingComponent);
    }

    public static AboutSettingsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutSettingsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's marker tag is accepted; a view from another
        // layout, or one whose tag was already cleared to null by a constructor, throws here.
        if ("layout/about_settings_0".equals(view.getTag())) {
            return new AboutSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
