/*
 * Holds direct references to the views of the thermostat setup-complete layout and to the binding
 * of the cyan button included in it. A view becomes this object through one of the static inflate
 * methods or through bind, which rejects views whose tag isn't this layout's root tag. The
 * constructor then maps the view tree into a five-slot array and takes each field from its slot.
 * Pending work is tracked in mDirtyFlags: invalidateAll and changes reported by the included
 * button set bits, and executeBindings clears them and passes the work on to the button's binding.
 * No variables are accepted.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

/**
 * Represents the binding for the fragment_account_thermostat_setup_complete layout.
 */
@SuppressWarnings("unchecked")
public class FragmentAccountThermostatSetupCompleteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The size of five matches the array filled in the constructor; slot 1, the FrameLayout,
        // hosts the cyan_button include, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"cyan_button"},
                new int[]{2},
                new int[]{R.layout.cyan_button});
        // These views have ids but no expressions, so they are found by id and put in slots 3 and
        // 4; a slot stays empty if no view with that id is found under the root.
        sViewsWithIds.put(R.id.setup_complete_message, 3);
        sViewsWithIds.put(R.id.thermostat_icon, 4);
    }

    /**
     * Starts with every bit set, so the object counts as pending until the first executeBindings
     * clears it; bit 0x1 marks a change in doneButton and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    public final TextView setupCompleteMessage;
    public final ImageView thermostatIcon;

    // include
    public final CyanButtonBinding doneButton;


    // ctor
    public FragmentAccountThermostatSetupCompleteBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // The last argument declares one observed local field, id 0, which onFieldChange routes to
        // doneButton.
        super(dataBindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.doneButton = (CyanButtonBinding) bindings[2];
        // Makes the button binding a child of this one, so its rebind requests are forwarded here
        // rather than scheduled on their own.
        setContainedBinding(this.doneButton);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag placed on the view by the layout, now that the view has been
        // mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setupCompleteMessage = (TextView) bindings[3];
        this.thermostatIcon = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Force rebinds all variables and invalidates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Also invalidates the included button, so hasPendingBindings stays true until both
        // bindings have run.
        this.doneButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this object's lock is released, so the two monitors are never held at the
        // same time.
        if (doneButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoneButton((CyanButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoneButton(final CyanButtonBinding DoneButton, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true after setting bit 0x1 tells the base class that a rebind is
                    // needed; any other field id returns false and nothing is scheduled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a flag set during this pass is kept for
            // the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the button binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(this.doneButton);
    }

    //##############################################################################################
    // Static Inflate/Bind Methods
    //##############################################################################################

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @NonNull final DataBindingComponent component) {
        return (FragmentAccountThermostatSetupCompleteBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_account_thermostat_setup_complete,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_account_thermostat_setup_complete, null, false), component);
    }

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountThermostatSetupCompleteBinding bind(@NonNull final View view, @NonNull final DataBindingComponent component) {
        // A null tag or a tag from another layout fails the equals check, so a wrong view throws
        // here instead of failing on a cast in the constructor.
        if (!"layout/fragment_account_thermostat_setup_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountThermostatSetupCompleteBinding(component, view);
    }
}
