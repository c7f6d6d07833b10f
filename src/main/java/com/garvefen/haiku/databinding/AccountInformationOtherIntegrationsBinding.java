/*
 * Holds references to the views of the account_information_other_integrations layout and to three
 * nested ImageAndHeaderControlBinding objects, and keeps the rebinds of the four in step. The
 * constructor maps the inflated hierarchy into an array, takes each field from its slot, and
 * registers the three nested bindings. Changes they report arrive through onFieldChange and set
 * bits in mDirtyFlags. executeBindings clears those bits and then runs each nested binding.
 * Instances come from the static inflate and bind methods, and bind accepts only a root view whose
 * tag names this layout.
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

public class AccountInformationOtherIntegrationsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView accountInformationOtherIntegrationsCard;
    public final View alexaDivider;
    /**
     * Pending-work bits: 1, 2 and 4 mark a change in the Google Assistant, Alexa and IFTTT nested
     * bindings, and 8 marks a full invalidation. A value of 0 means nothing is pending.
     */
    private long mDirtyFlags;
    public final ImageAndHeaderControlBinding connectWithAlexa;
    public final ImageAndHeaderControlBinding connectWithGoogleAssistant;
    public final ImageAndHeaderControlBinding connectWithIFTTT;
    public final View iftttDivider;
    public final LinearLayout otherIntegrationsContainerView;
    public final TextView otherIntegrationsHeader;

    static {
        sIncludes = new IncludedLayouts(8);
        // The view in slot 1 holds three includes of image_and_header_control, which mapBindings
        // stores in slots 2, 3 and 4. The 8 passed above is the total slot count.
        sIncludes.setIncludes(1, new String[]{"image_and_header_control", "image_and_header_control", "image_and_header_control"}, new int[]{2, 3, 4}, new int[]{R.layout.image_and_header_control, R.layout.image_and_header_control, R.layout.image_and_header_control});
        // These views are found by resource id rather than by binding tag: the header goes in slot
        // 5, the Alexa divider in 6 and the IFTTT divider in 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_integrations_header, 5);
        sViewsWithIds.put(R.id.alexaDivider, 6);
        sViewsWithIds.put(R.id.iftttDivider, 7);
    }

    public AccountInformationOtherIntegrationsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Every bit is set so the binding counts as pending from the start; invalidateAll below
        // then narrows the flags to the full-invalidation bit.
        this.mDirtyFlags = -1;
        // Slot indices follow the static block, with slot 0 being the root card; Google Assistant
        // is slot 2, Alexa 3 and IFTTT 4.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountInformationOtherIntegrationsCard = (CardView) bindings[0];
        this.accountInformationOtherIntegrationsCard.setTag(null);
        this.alexaDivider = (View) bindings[6];
        this.connectWithAlexa = (ImageAndHeaderControlBinding) bindings[3];
        // Registering a nested binding routes its rebind requests through this binding.
        setContainedBinding(this.connectWithAlexa);
        this.connectWithGoogleAssistant = (ImageAndHeaderControlBinding) bindings[2];
        setContainedBinding(this.connectWithGoogleAssistant);
        this.connectWithIFTTT = (ImageAndHeaderControlBinding) bindings[4];
        setContainedBinding(this.connectWithIFTTT);
        this.iftttDivider = (View) bindings[7];
        this.otherIntegrationsContainerView = (LinearLayout) bindings[1];
        this.otherIntegrationsContainerView.setTag(null);
        this.otherIntegrationsHeader = (TextView) bindings[5];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any per-child bits. The nested bindings are invalidated as well
            // so the whole tree rebinds, and requestRebind schedules executeBindings.
            this.mDirtyFlags = 8;
        }
        this.connectWithGoogleAssistant.invalidateAll();
        this.connectWithAlexa.invalidateAll();
        this.connectWithIFTTT.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked outside the lock; any one of them pending makes this binding
        // pending.
        if (this.connectWithGoogleAssistant.hasPendingBindings() || this.connectWithAlexa.hasPendingBindings() || this.connectWithIFTTT.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId picks the nested binding: 0 is Google Assistant, 1 is Alexa and 2 is IFTTT.
     * Returning true reports that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectWithGoogleAssistant((ImageAndHeaderControlBinding) object, fieldId);
            case 1:
                return onChangeConnectWithAlexa((ImageAndHeaderControlBinding) object, fieldId);
            case 2:
                return onChangeConnectWithIFTTT((ImageAndHeaderControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectWithGoogleAssistant(ImageAndHeaderControlBinding ConnectWithGoogleAssistant, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 1; any other field id is ignored and
        // returns false.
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

    private boolean onChangeConnectWithAlexa(ImageAndHeaderControlBinding ConnectWithAlexa, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeConnectWithIFTTT(ImageAndHeaderControlBinding ConnectWithIFTTT, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before the children run, so a change
        // reported meanwhile sets fresh bits instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children execute in a fixed order: Google Assistant, then Alexa, then IFTTT.
        executeBindingsOn(this.connectWithGoogleAssistant);
        executeBindingsOn(this.connectWithAlexa);
        executeBindingsOn(this.connectWithIFTTT);
    }

    public static AccountInformationOtherIntegrationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationOtherIntegrationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountInformationOtherIntegrationsBinding) DataBindingUtil.inflate(inflater, R.layout.account_information_other_integrations, root, attachToRoot, bindingComponent);
    }

    public static AccountInformationOtherIntegrationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationOtherIntegrationsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.account_information_other_integrations, null, false), bindingComponent);
    }

    public static AccountInformationOtherIntegrationsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationOtherIntegrationsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that quotes the tag found.
        if ("layout/account_information_other_integrations_0".equals(view.getTag())) {
            return new AccountInformationOtherIntegrationsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
