/*
 * Binds the fragment_account_claimed_device layout: a FrameLayout root, a card, a LinearLayout
 * container and one included image_header_and_field_control binding inside that container. Callers
 * get an instance through inflate or bind; the constructor maps four slots, links the included
 * binding and marks everything dirty. The layout takes no variables, so invalidation, pending
 * checks and executeBindings forward to the included binding. mDirtyFlags, locked on this, keeps
 * one change bit for the include and one invalidate-all bit.
 */
package com.garvefen.haiku.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvefen.haiku.R;

public class FragmentAccountClaimedDeviceBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The include sits inside slot 1, the container LinearLayout, and fills slot 2; four slots
        // in total.
        sIncludes.setIncludes(1,
                new String[]{"image_header_and_field_control"},
                new int[]{2},
                new int[]{R.layout.image_header_and_field_control});
        // Only the card is found by id, taking the last slot, 3; the constructor casts by these
        // indexes.
        sViewsWithIds.put(R.id.account_claimed_device_card, 3);
    }
    // views
    public final androidx.cardview.widget.CardView accountClaimedDeviceCard;
    public final android.widget.LinearLayout accountClaimedDeviceContainerView;
    public final ImageHeaderAndFieldControlBinding claimedDeviceContainer;
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountClaimedDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field, the included binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.accountClaimedDeviceCard = (androidx.cardview.widget.CardView) bindings[3];
        this.accountClaimedDeviceContainerView = (android.widget.LinearLayout) bindings[1];
        // The container is a bound view rather than an id lookup, so its layout tag is cleared
        // like the root's.
        this.accountClaimedDeviceContainerView.setTag(null);
        this.claimedDeviceContainer = (ImageHeaderAndFieldControlBinding) bindings[2];
        // Links the included binding to this one as its container right after reading it from slot
        // 2.
        setContainedBinding(this.claimedDeviceContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, flag 1, the invalidate-all bit
                // with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included binding also rebinds fully.
        claimedDeviceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending work first; otherwise the included binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (claimedDeviceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClaimedDeviceContainer((ImageHeaderAndFieldControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClaimedDeviceContainer(ImageHeaderAndFieldControlBinding ClaimedDeviceContainer, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Field id 0 sets flag 0 (0x1) and the true result asks for a rebind;
                        // other field ids fall through to false.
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
            // Copying and zeroing happen in one locked step, so a later bit stays pending for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included binding's pending bindings.
        executeBindingsOn(claimedDeviceContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentAccountClaimedDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountClaimedDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout and the result is cast to
        // this type.
        return (FragmentAccountClaimedDeviceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account_claimed_device, root, attachToRoot, bindingComponent);
    }
    public static FragmentAccountClaimedDeviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountClaimedDeviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and passed to bind, so its tag is checked
        // the same way.
        return bind(inflater.inflate(R.layout.fragment_account_claimed_device, null, false), bindingComponent);
    }
    public static FragmentAccountClaimedDeviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountClaimedDeviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a null or foreign tag throws before
        // any slot is cast.
        if (!"layout/fragment_account_claimed_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountClaimedDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): claimedDeviceContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
