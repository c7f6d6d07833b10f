/*
 * Binds the Wi-Fi connection screen: a list of networks with a header, a title, a progress spinner
 * and a text view for creating a network. Built by the static inflate methods or by bind, the
 * object maps the view tree into a seven-slot array and reads each view from its slot. Its one
 * expression is applied in executeBindings: when the invalidation bit is set, the network list's
 * start padding is set to the negative of a dimension resource. That bit is set on construction
 * and on each invalidateAll, so the padding is applied on the first pass and again after each full
 * invalidation.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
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
 * Represents the binding for the fragment_connect_to_wifi layout.
 */
@SuppressWarnings("unchecked")
public class FragmentConnectToWifiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = null;
        // Views without expressions are found by id and placed in slots 2 to 6; the RecyclerView
        // is absent here because it carries an expression and is reached through its binding tag
        // at slot 1.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.chooseNetworkTextView, 3);
        sViewsWithIds.put(R.id.networks_header, 4);
        sViewsWithIds.put(R.id.progress_bar_spinner, 5);
        sViewsWithIds.put(R.id.createWirelessNetworkButton, 6);
    }

    /**
     * All bits start set, so the first executeBindings pass also applies the padding.
     */
    private long mDirtyFlags = -1L;

    // views
    public final TextView chooseNetworkTextView;
    public final TextView createWirelessNetworkButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    public final TextView networksHeader;
    public final RecyclerView networksRecyclerView;
    public final ProgressBar progressBarSpinner;
    public final TextView title;


    // ctor
    public FragmentConnectToWifiBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // No observable fields, so the third argument is zero.
        super(dataBindingComponent, root, 0);
        // Seven slots: root at 0, the tagged RecyclerView at 1, and the five id-mapped views at 2
        // to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chooseNetworkTextView = (TextView) bindings[3];
        this.createWirelessNetworkButton = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networksHeader = (TextView) bindings[4];
        this.networksRecyclerView = (RecyclerView) bindings[1];
        // The binding tag is cleared once the list has been mapped, just as for the root.
        this.networksRecyclerView.setTag(null);
        this.progressBarSpinner = (ProgressBar) bindings[5];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Force rebinds all variables and invalidates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and is what gates the padding update in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Nothing is observed, so no change can trigger a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applied only when the invalidation bit is set; if medium_padding resolves to 16 px,
        // getDimension returns 16.0 and the list's start padding becomes -16.0. The dimension is
        // read from the view's resources on each such pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // negative start padding of the list
            ViewBindingAdapter.setPaddingStart(this.networksRecyclerView, -1f * this.networksRecyclerView.getResources().getDimension(R.dimen.medium_padding));
        }
    }

    //##############################################################################################
    // Static Inflate/Bind Methods
    //##############################################################################################

    @NonNull
    public static FragmentConnectToWifiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectToWifiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @NonNull final DataBindingComponent component) {
        // Inflates via DataBindingUtil, which creates this binding and attaches the view to root
        // only if attachToRoot is true.
        return (FragmentConnectToWifiBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_connect_to_wifi,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static FragmentConnectToWifiBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectToWifiBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final DataBindingComponent component) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_connect_to_wifi, null, false), component);
    }

    @NonNull
    public static FragmentConnectToWifiBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectToWifiBinding bind(@NonNull final View view, @NonNull final DataBindingComponent component) {
        // A view whose tag is missing or belongs to another layout throws here.
        if (!"layout/fragment_connect_to_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConnectToWifiBinding(component, view);
    }
}
