/*
 * Binds the device-connection screen: a title, a text, a product header, a progress spinner and a
 * RecyclerView of access points. A static inflate method or bind on a view with this layout's root
 * tag builds the object, and the constructor maps the tree into a six-slot array. No variables or
 * expressions exist. The dirty flag is set and then cleared in the base class's rebind cycle
 * without touching any view, so the fields serve only as typed references for the screen's own
 * code.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvefen.haiku.R;

/**
 * Represents the binding for the fragment_connect_to_your_device layout.
 */
@SuppressWarnings("unchecked")
public class FragmentConnectToYourDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No included binding layouts, hence null.
        sIncludes = null;
        // Each view is found by its id; slots 1 to 5 follow this order, and slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.product_header, 3);
        sViewsWithIds.put(R.id.progress_bar_spinner, 4);
        sViewsWithIds.put(R.id.haikuAccessPointRecyclerView, 5);
    }

    /**
     * All bits set initially, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    // views
    public final RecyclerView haikuAccessPointRecyclerView;
    @NonNull
    private final ConstraintLayout mboundView0;
    public final TextView productHeader;
    public final ProgressBar progressBarSpinner;
    public final TextView text;
    public final TextView title;


    // ctor
    public FragmentConnectToYourDeviceBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // Zero observed local fields, as nothing in this layout is observable.
        super(dataBindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views; a missing id leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.haikuAccessPointRecyclerView = (RecyclerView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root was found through a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.productHeader = (TextView) bindings[3];
        this.progressBarSpinner = (ProgressBar) bindings[4];
        this.text = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Force rebinds all variables and invalidates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag and schedules a pass that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that executeBindings uses to reset the flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, change notifications never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing is the whole effect of a pass here; it is what turns hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    //##############################################################################################
    // Static Inflate/Bind Methods
    //##############################################################################################

    @NonNull
    public static FragmentConnectToYourDeviceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectToYourDeviceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @NonNull final DataBindingComponent component) {
        return (FragmentConnectToYourDeviceBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_connect_to_your_device,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static FragmentConnectToYourDeviceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then validates the root tag through bind.
     */
    @NonNull
    public static FragmentConnectToYourDeviceBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_connect_to_your_device, null, false), component);
    }

    @NonNull
    public static FragmentConnectToYourDeviceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectToYourDeviceBinding bind(@NonNull final View view, @NonNull final DataBindingComponent component) {
        // A null tag or one from another layout fails the check and throws before the constructor
        // runs.
        if (!"layout/fragment_connect_to_your_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConnectToYourDeviceBinding(component, view);
    }
}
