/*
 * Exposes the views of the account_information_smart_tstat layout (a card with a header, a
 * RecyclerView, a divider and an add control) as fields. The binding has no variables and observes
 * nothing, so mDirtyFlags only records whether the initial or a forced binding pass is still
 * pending. executeBindings just clears that flag, and no view is filled from data here. Callers
 * obtain an instance through inflate or bind and populate the views, such as the RecyclerView,
 * themselves.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class AccountInformationSmartTstatBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView accountInformationSmartTstatCard;
    public final TextView addTstatContainer;
    public final View addTstatDivider;
    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it to 0.
     */
    private long mDirtyFlags;
    public final LinearLayout smartTstatContainerView;
    public final TextView smartTstatHeader;
    public final RecyclerView smartTstatRecyclerView;

    static {
        // There are no included layouts, and every non-root view is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array returned by mapBindings: container 1, header 2,
        // RecyclerView 3, divider 4, add control 5. Slot 0 is the root card.
        sViewsWithIds.put(R.id.smart_tstat_container_view, 1);
        sViewsWithIds.put(R.id.smart_tstat_header, 2);
        sViewsWithIds.put(R.id.smart_tstat_recycler_view, 3);
        sViewsWithIds.put(R.id.add_tstat_divider, 4);
        sViewsWithIds.put(R.id.add_tstat_container, 5);
    }

    public AccountInformationSmartTstatBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange never has a change to act on.
        super(bindingComponent, root, 0);
        // Every bit is set so the binding reads as pending until the first pass runs.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.accountInformationSmartTstatCard = (CardView) bindings[0];
        this.accountInformationSmartTstatCard.setTag(null);
        this.addTstatContainer = (TextView) bindings[5];
        this.addTstatDivider = (View) bindings[4];
        this.smartTstatContainerView = (LinearLayout) bindings[1];
        this.smartTstatHeader = (TextView) bindings[2];
        this.smartTstatRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only between an invalidation and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag is the whole effect of a binding pass here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AccountInformationSmartTstatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationSmartTstatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountInformationSmartTstatBinding) DataBindingUtil.inflate(inflater, R.layout.account_information_smart_tstat, root, attachToRoot, bindingComponent);
    }

    public static AccountInformationSmartTstatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationSmartTstatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.account_information_smart_tstat, null, false), bindingComponent);
    }

    public static AccountInformationSmartTstatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInformationSmartTstatBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw a RuntimeException naming the tag.
        if ("layout/account_information_smart_tstat_0".equals(view.getTag())) {
            return new AccountInformationSmartTstatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
