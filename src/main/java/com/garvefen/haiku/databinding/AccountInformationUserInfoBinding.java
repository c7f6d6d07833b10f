/*
 * Binds the account_information_user_info layout, a card whose inner LinearLayout hosts one nested
 * ImageHeaderAndFieldControlBinding. The constructor maps the hierarchy into three slots and
 * registers the nested binding. A change the nested binding reports sets bit 1 of mDirtyFlags, and
 * invalidation sets bit 2. executeBindings clears the bits and then runs the nested binding, which
 * is the only work a pass does. Instances come from inflate or bind, and bind accepts only a root
 * tagged for this layout.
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

import com.garvefen.haiku.R;

public class AccountInformationUserInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView accountInformationUserInfoCard;
    /**
     * Bit 1 marks a change reported by the nested binding, bit 2 a full invalidation, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Kept private because the binding only needs it during mapping, to clear its tag.
     */
    private final LinearLayout mboundView1;
    public final ImageHeaderAndFieldControlBinding userInfoContainer;

    static {
        sIncludes = new IncludedLayouts(3);
        // The view in slot 1 holds one image_header_and_field_control include, which is stored in
        // slot 2. The 3 above is the total slot count.
        sIncludes.setIncludes(1, new String[]{"image_header_and_field_control"}, new int[]{2}, new int[]{R.layout.image_header_and_field_control});
        // No view is looked up by id; slots 0 and 1 are reached through their binding tags.
        sViewsWithIds = null;
    }

    public AccountInformationUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, whose id 0 stands for the nested binding in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.accountInformationUserInfoCard = (CardView) bindings[0];
        this.accountInformationUserInfoCard.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userInfoContainer = (ImageHeaderAndFieldControlBinding) bindings[2];
        setContainedBinding(this.userInfoContainer);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1; the nested binding is invalidated too so both
            // rebind.
            this.mDirtyFlags = 2;
        }
        this.userInfoContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the nested binding still has work, checked outside the lock.
        if (this.userInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfoContainer((ImageHeaderAndFieldControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserInfoContainer(ImageHeaderAndFieldControlBinding UserInfoContainer, int fieldId) {
        // fieldId 0 sets bit 1 and asks for a rebind; any other field id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Cleared under the lock before the nested binding runs, so a change arriving during
            // the pass sets the bit again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.userInfoContainer);
    }

    public static AccountInformationUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountInformationUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.account_information_user_info, root, attachToRoot, bindingComponent);
    }

    public static AccountInformationUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.account_information_user_info, null, false), bindingComponent);
    }

    public static AccountInformationUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, throws a RuntimeException that includes the tag
        // found.
        if ("layout/account_information_user_info_0".equals(view.getTag())) {
            return new AccountInformationUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
