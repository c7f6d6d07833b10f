/*
 * Binds the control_account_add_thermostat layout. It is a card root whose LinearLayout (slot 1)
 * includes the control_image_and_header_large layout twice, as child bindings in slots 2 and 3,
 * plus a divider found by id in slot 4. It has no variables of its own; its work is keeping both
 * child bindings in step with it. invalidateAll and hasPendingBindings reach into both children,
 * and executeBindings runs both. When a child reports a change, onFieldChange sets that child's
 * dirty bit.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

public class ControlAccountAddThermostatBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 5 slots. The view at slot 1 holds both includes, tagged with
        // the same layout name and stored at slots 2 and 3 with the same layout resource.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"control_image_and_header_large", "control_image_and_header_large"},
            new int[] {2, 3},
            new int[] {com.garvefen.haiku.R.layout.control_image_and_header_large,
                com.garvefen.haiku.R.layout.control_image_and_header_large});
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id. The root, the LinearLayout and the two includes are
        // found through their tags.
        sViewsWithIds.put(R.id.tstat_divider, 4);
    }
    // views
    @NonNull
    public final ControlImageAndHeaderLargeBinding ecobeeTstat;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ControlImageAndHeaderLargeBinding nestTstat;
    @NonNull
    public final View tstatDivider;

    private long mDirtyFlags = -1L;

    public ControlAccountAddThermostatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, namely the two child bindings, which are
        // numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ecobeeTstat = (ControlImageAndHeaderLargeBinding) bindings[3];
        // Registers this binding as the container of the included binding in slot 3. The same is
        // done for slot 2 below.
        setContainedBinding(this.ecobeeTstat);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestTstat = (ControlImageAndHeaderLargeBinding) bindings[2];
        setContainedBinding(this.nestTstat);
        this.tstatDivider = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit. Bits 0x1 and 0x2 are reserved for changes in the
                // slot 2 and slot 3 children.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full refresh redoes their views too.
        nestTstat.invalidateAll();
        ecobeeTstat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has dirty bits of its own or if either child still
        // has pending work.
        if (nestTstat.hasPendingBindings()) {
            return true;
        }
        if (ecobeeTstat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This binding declares no variables, so every id is rejected with false.
            switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot 2 child and maps to bit 0x1. Local id 1 is the slot 3 child and
        // maps to bit 0x2. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNestTstat((ControlImageAndHeaderLargeBinding) object, fieldId);
            case 1 :
                return onChangeEcobeeTstat((ControlImageAndHeaderLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestTstat(ControlImageAndHeaderLargeBinding nestTstat, int fieldId) {
        // Field id 0 stands for any change in the included binding. Other field ids set nothing
        // and return false.
        switch (fieldId) {
            // any field of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that the change was recorded and that a rebind is needed.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEcobeeTstat(ControlImageAndHeaderLargeBinding ecobeeTstat, int fieldId) {
        switch (fieldId) {
            // any field of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock, but this binding has no views of its
            // own to set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child then runs its own pending bindings, the slot 2 child first and then the slot
        // 3 child.
        executeBindingsOn(nestTstat);
        executeBindingsOn(ecobeeTstat);
    }

    @NonNull
    public static ControlAccountAddThermostatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlAccountAddThermostatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlAccountAddThermostatBinding>inflate(inflater, com.garvefen.haiku.R.layout.control_account_add_thermostat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlAccountAddThermostatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlAccountAddThermostatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the marker tag is checked.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.control_account_add_thermostat, null, false), bindingComponent);
    }
    @NonNull
    public static ControlAccountAddThermostatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlAccountAddThermostatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. An already bound root, whose tag the
        // constructor cleared, throws RuntimeException.
        if (!"layout/control_account_add_thermostat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlAccountAddThermostatBinding(bindingComponent, view);
    }
}
