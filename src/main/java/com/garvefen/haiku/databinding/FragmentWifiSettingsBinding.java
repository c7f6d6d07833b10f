/*
 * Binds a scrolling settings screen whose card container holds four included header-and-field
 * controls, one clickable and three plain, separated by divider views. The screen exposes no
 * variables of its own. The constructor maps ten slots, registers each included control as a child
 * and schedules a first pass. Each child reports changes through onFieldChange, which sets one
 * dirty bit per child. invalidateAll and hasPendingBindings fan out to all four children, and
 * executeBindings runs each child's own pass. The dirty bits are touched only under the object's
 * lock.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvefen.haiku.R;

public class FragmentWifiSettingsBinding extends ViewDataBinding {
    /**
     * Slot 1, the container LinearLayout, holds four includes placed in slots 2 to 5. In order
     * these are network (the clickable control), ip address, mac address and access point,
     * matching the casts in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"header_and_field_clickable_control", "header_and_field_control", "header_and_field_control", "header_and_field_control"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.header_and_field_clickable_control, R.layout.header_and_field_control, R.layout.header_and_field_control, R.layout.header_and_field_control});
        // The card and the three dividers are looked up by id into slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_settings_card, 6);
        sViewsWithIds.put(R.id.ip_address_divider, 7);
        sViewsWithIds.put(R.id.mac_address_divider, 8);
        sViewsWithIds.put(R.id.access_point_divider, 9);
    }
    /**
     * Each child has one bit: 0x1 access point, 0x2 ip address, 0x4 network and 0x8 mac address.
     * Bit 0x10 means full refresh. Starting at -1 keeps every bit set until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.garvefen.haiku.databinding.HeaderAndFieldControlBinding accessPointContainer;
    /**
     * The dividers are plain views, captured by id and not otherwise touched by this binding.
     */
    public final android.view.View accessPointDivider;
    public final androidx.cardview.widget.CardView deviceSettingsCard;
    public final android.widget.LinearLayout deviceSettingsContainerView;
    public final com.garvefen.haiku.databinding.HeaderAndFieldControlBinding ipAddressContainer;
    public final android.view.View ipAddressDivider;
    public final com.garvefen.haiku.databinding.HeaderAndFieldControlBinding macAddressContainer;
    public final android.view.View macAddressDivider;
    private final android.widget.ScrollView mboundView0;
    /**
     * Only this child uses the clickable control binding; the other three share
     * HeaderAndFieldControlBinding.
     */
    public final com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding networkContainer;

    public FragmentWifiSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable local fields, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Ten slots cover the root, the container, four includes, the card and three dividers.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.accessPointContainer = (com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) bindings[5];
        // Each included binding is registered as a child right after its cast, so any rebind it
        // requests goes through this binding.
        setContainedBinding(this.accessPointContainer);
        this.accessPointDivider = (android.view.View) bindings[9];
        this.deviceSettingsCard = (androidx.cardview.widget.CardView) bindings[6];
        this.deviceSettingsContainerView = (android.widget.LinearLayout) bindings[1];
        // Mapping tags on the container and the root are cleared once those views are captured.
        this.deviceSettingsContainerView.setTag(null);
        this.ipAddressContainer = (com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) bindings[3];
        setContainedBinding(this.ipAddressContainer);
        this.ipAddressDivider = (android.view.View) bindings[7];
        this.macAddressContainer = (com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) bindings[4];
        setContainedBinding(this.macAddressContainer);
        this.macAddressDivider = (android.view.View) bindings[8];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.networkContainer = (com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.networkContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any earlier bits. Each child is then invalidated,
                // so the next pass refreshes them as well.
                mDirtyFlags = 0x10L;
        }
        networkContainer.invalidateAll();
        ipAddressContainer.invalidateAll();
        macAddressContainer.invalidateAll();
        accessPointContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, and returns true at
            // the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkContainer.hasPendingBindings()) {
            return true;
        }
        if (ipAddressContainer.hasPendingBindings()) {
            return true;
        }
        if (macAddressContainer.hasPendingBindings()) {
            return true;
        }
        if (accessPointContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 access point, 1 ip address, 2 network and 3 mac
        // address. This order differs from the slot order. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccessPointContainer((com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) object, fieldId);
            case 1 :
                return onChangeIpAddressContainer((com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) object, fieldId);
            case 2 :
                return onChangeNetworkContainer((com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding) object, fieldId);
            case 3 :
                return onChangeMacAddressContainer((com.garvefen.haiku.databinding.HeaderAndFieldControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccessPointContainer(com.garvefen.haiku.databinding.HeaderAndFieldControlBinding AccessPointContainer, int fieldId) {
        // Field id 0 sets this child's bit 0x1 and returns true, so a rebind is requested. Other
        // field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIpAddressContainer(com.garvefen.haiku.databinding.HeaderAndFieldControlBinding IpAddressContainer, int fieldId) {
        // Same rule as for the access point control, but with bit 0x2.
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
    private boolean onChangeNetworkContainer(com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding NetworkContainer, int fieldId) {
        // Same rule, with bit 0x4 for the clickable network control.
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
    private boolean onChangeMacAddressContainer(com.garvefen.haiku.databinding.HeaderAndFieldControlBinding MacAddressContainer, int fieldId) {
        // Same rule, with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but not tested. Each pass hands off to all four children in the
        // order network, ip address, mac address, access point.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(networkContainer);
        executeBindingsOn(ipAddressContainer);
        executeBindingsOn(macAddressContainer);
        executeBindingsOn(accessPointContainer);
    }

    @NonNull
    public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches to it only when
        // attachToRoot is true.
        return (FragmentWifiSettingsBinding)DataBindingUtil.<FragmentWifiSettingsBinding>inflate(inflater, R.layout.fragment_wifi_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWifiSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_wifi_settings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWifiSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWifiSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws, with the tag shown in the message.
        if (!"layout/fragment_wifi_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWifiSettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): accessPointContainer
        flag 1 (0x2L): ipAddressContainer
        flag 2 (0x4L): networkContainer
        flag 3 (0x8L): macAddressContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
