/*
 * Binds the account information screen: a scroll view root holds one vertical container, and five
 * sub-layouts are included into that container, each wrapped by its own child binding. The
 * constructor maps the inflated views into a seven-slot array, registers the five child bindings
 * as observed local fields, and calls invalidateAll to schedule the first pass. A field 0 change
 * reported by any child sets one bit in mDirtyFlags. hasPendingBindings reads those bits and then
 * asks each child, and executeBindings clears the bits and runs each child's bindings in turn.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

public class FragmentAccountInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 for the root, 1 for the container, and 2 to 6 for the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All five includes hang off slot 1, the container. The haiku devices layout is included
        // twice, which gives two separate bindings of the same type in slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"account_information_user_info", "account_information_smart_tstat", "account_information_other_integrations", "account_information_haiku_devices", "account_information_haiku_devices"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.account_information_user_info, R.layout.account_information_smart_tstat, R.layout.account_information_other_integrations, R.layout.account_information_haiku_devices, R.layout.account_information_haiku_devices});
        // No views are looked up by id, so every slot is filled from a tagged view or from an
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout accountInformationContainerView;
    @NonNull
    public final AccountInformationHaikuDevicesBinding haikuDevicesContainer;
    @NonNull
    public final AccountInformationHaikuDevicesBinding otherDevicesContainer;
    @NonNull
    public final AccountInformationOtherIntegrationsBinding otherIntegrationsContainer;
    @NonNull
    public final AccountInformationSmartTstatBinding smartThermostatsContainer;
    @NonNull
    public final AccountInformationUserInfoBinding userInformationContainer;
    /**
     * Bits 1, 2, 4, 8 and 16 each mark a change in one child binding, and 32 marks a full
     * invalidate. Zero means nothing is pending. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView rootLayout;

    public FragmentAccountInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 32.
        this.mDirtyFlags = -1L;
        // mapBindings returns an array indexed by the slot numbers set up in the static block, so
        // each cast below depends on those numbers matching.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.accountInformationContainerView = (LinearLayout) bindings[1];
        // Clears the tag that let mapBindings find this view, now that the view is held in a
        // field.
        this.accountInformationContainerView.setTag(null);
        this.haikuDevicesContainer = (AccountInformationHaikuDevicesBinding) bindings[5];
        // Registers the child as contained, so that this binding can track its pending work and
        // run its bindings.
        this.setContainedBinding(this.haikuDevicesContainer);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.otherDevicesContainer = (AccountInformationHaikuDevicesBinding) bindings[6];
        this.setContainedBinding(this.otherDevicesContainer);
        this.otherIntegrationsContainer = (AccountInformationOtherIntegrationsBinding) bindings[4];
        this.setContainedBinding(this.otherIntegrationsContainer);
        this.smartThermostatsContainer = (AccountInformationSmartTstatBinding) bindings[3];
        this.setContainedBinding(this.smartThermostatsContainer);
        this.userInformationContainer = (AccountInformationUserInfoBinding) bindings[2];
        this.setContainedBinding(this.userInformationContainer);
        // Stores this binding on the root view so the binding can later be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any per-child bits already set are replaced by the single 32
     * bit, which still counts as pending. Each child is then invalidated, and a rebind is
     * requested outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.userInformationContainer.invalidateAll();
        this.smartThermostatsContainer.invalidateAll();
        this.otherIntegrationsContainer.invalidateAll();
        this.haikuDevicesContainer.invalidateAll();
        this.otherDevicesContainer.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit. Otherwise it asks the children in order and
     * stops at the first one that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.userInformationContainer.hasPendingBindings() || this.smartThermostatsContainer.hasPendingBindings() || this.otherIntegrationsContainer.hasPendingBindings() || this.haikuDevicesContainer.hasPendingBindings() || this.otherDevicesContainer.hasPendingBindings();
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Routes a change by local field id to the handler for that child, in an order unlike the
     * field declarations: 0 thermostats, 1 haiku devices, 2 user information, 3 other
     * integrations, 4 other devices. Any other id is ignored. For example, a field 0 change from
     * user information arrives as (2, binding, 0) and ORs in 4.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSmartThermostatsContainer((AccountInformationSmartTstatBinding)object, fieldId);
            case 1:
                return this.onChangeHaikuDevicesContainer((AccountInformationHaikuDevicesBinding)object, fieldId);
            case 2:
                return this.onChangeUserInformationContainer((AccountInformationUserInfoBinding)object, fieldId);
            case 3:
                return this.onChangeOtherIntegrationsContainer((AccountInformationOtherIntegrationsBinding)object, fieldId);
            case 4:
                return this.onChangeOtherDevicesContainer((AccountInformationHaikuDevicesBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the child counts: it ORs in bit 1 and returns true so that a rebind follows.
     * Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeSmartThermostatsContainer(AccountInformationSmartTstatBinding SmartThermostatsContainer, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Same rule as the thermostat handler, but it sets bit 2.
     */
    private boolean onChangeHaikuDevicesContainer(AccountInformationHaikuDevicesBinding HaikuDevicesContainer, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Same rule, setting bit 4.
     */
    private boolean onChangeUserInformationContainer(AccountInformationUserInfoBinding UserInformationContainer, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Same rule, setting bit 8.
     */
    private boolean onChangeOtherIntegrationsContainer(AccountInformationOtherIntegrationsBinding OtherIntegrationsContainer, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Shares its type with haikuDevicesContainer but has its own local field id and bit 16, so
     * changes from the two are never confused.
     */
    private boolean onChangeOtherDevicesContainer(AccountInformationHaikuDevicesBinding OtherDevicesContainer, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Takes and resets the flags under the lock, so any change that arrives while the children run
     * sets fresh bits for the next pass. No view of this layout is bound directly; all the work
     * happens in the five children.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.userInformationContainer);
        executeBindingsOn(this.smartThermostatsContainer);
        executeBindingsOn(this.otherIntegrationsContainer);
        executeBindingsOn(this.haikuDevicesContainer);
        executeBindingsOn(this.otherDevicesContainer);
    }

    @NonNull
    public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccountInformationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root comes back detached, and bind
        // then checks its tag.
        View root = inflater.inflate(R.layout.fragment_account_information, (ViewGroup)null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static FragmentAccountInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_account_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAccountInformationBinding(bindingComponent, view);
        }
    }
}
