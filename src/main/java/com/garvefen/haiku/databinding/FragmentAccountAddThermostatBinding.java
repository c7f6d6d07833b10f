/*
 * Binds the fragment_account_add_thermostat layout to typed fields: a root LinearLayout, a card, a
 * container, a TextView and one included control_account_add_thermostat binding. The static
 * inflate and bind methods produce an instance, and its constructor maps the views into a
 * five-slot array and marks everything dirty. The layout takes no variables, so all rebinding work
 * is forwarded to the included binding. A single mDirtyFlags long, locked on this, records pending
 * work between invalidation and executeBindings.
 */
package com.garvefen.haiku.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvefen.haiku.R;

public class FragmentAccountAddThermostatBinding extends android.databinding.ViewDataBinding {
    /**
     * Five slots, one per entry the constructor reads from the mapBindings array; the include sits
     * inside the root (slot 0) and fills slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0,
                new String[]{"control_account_add_thermostat"},
                new int[]{1},
                new int[]{R.layout.control_account_add_thermostat});
        // Views found by id take fixed slots 2 to 4, after the root at 0 and the include at 1; the
        // constructor casts by these same indexes, so a change on one side needs the same change
        // on the other.
        sViewsWithIds.put(R.id.account_add_thermostat_card, 2);
        sViewsWithIds.put(R.id.account_add_thermostat_container_view, 3);
        sViewsWithIds.put(R.id.moreInfoButton, 4);
    }
    // views
    public final androidx.cardview.widget.CardView accountAddThermostatCard;
    public final android.widget.LinearLayout accountAddThermostatContainerView;
    public final ControlAccountAddThermostatBinding addThermostatContainer;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView moreInfoButton;

    public FragmentAccountAddThermostatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only local field 0, the included binding,
        // is handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.accountAddThermostatCard = (androidx.cardview.widget.CardView) bindings[2];
        this.accountAddThermostatContainerView = (android.widget.LinearLayout) bindings[3];
        this.addThermostatContainer = (ControlAccountAddThermostatBinding) bindings[1];
        // Links the included binding to this one as its container right after reading it from slot
        // 1.
        setContainedBinding(this.addThermostatContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag below then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.moreInfoButton = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the single invalidate bit and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class, the invalidate-all bit
                // with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // Cascades into the included binding so it also rebinds fully.
        addThermostatContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending work is checked first; otherwise the included binding decides, so a
            // clean parent with a dirty child still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addThermostatContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddThermostatContainer((ControlAccountAddThermostatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddThermostatContainer(ControlAccountAddThermostatBinding AddThermostatContainer, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Field id 0 sets flag 0 (0x1) and the true result asks for a rebind; any
                        // other field id falls through to false.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing happen in one locked step, so a bit set after this point stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included binding's own pending bindings.
        executeBindingsOn(addThermostatContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentAccountAddThermostatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAddThermostatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout and the result is cast to
        // this type.
        return (FragmentAccountAddThermostatBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account_add_thermostat, root, attachToRoot, bindingComponent);
    }
    public static FragmentAccountAddThermostatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAddThermostatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached (null root, attachToRoot false) and
        // passed to bind, so its tag is checked the same way.
        return bind(inflater.inflate(R.layout.fragment_account_add_thermostat, null, false), bindingComponent);
    }
    public static FragmentAccountAddThermostatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAddThermostatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly; a null tag or one from
        // another layout throws before any slot is cast.
        if (!"layout/fragment_account_add_thermostat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountAddThermostatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addThermostatContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
