/*
 * Wraps the inflated optional-info layout for account creation. The layout holds a header and a
 * description; country and region groups, each with a container, a text input layout, an edit text
 * and a spinner; address, city and postal-code inputs; and one included products-and-offerings
 * control. The static tables number twenty slots for mapBindings, and the constructor casts each
 * slot into its field and registers the include as a child. Dirty flags use bit 1 for the include
 * and bit 2 for a full invalidate, and every rebind is passed on to the include. No variables are
 * declared.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.spinners.BetterSpinner;

public class AccountCreateOptionalInfoBodyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextInputEditText address1EditText;
    public final TextInputLayout address1TextInputLayout;
    public final TextInputEditText address2EditText;
    public final TextInputLayout address2TextInputLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityTextInputLayout;
    public final RelativeLayout countryContainer;
    public final TextInputEditText countryEditText;
    public final BetterSpinner countrySpinner;
    public final TextInputLayout countryTextInputLayout;
    private final LinearLayout mboundView0;
    public final TextView optionalDescription;
    public final TextView optionalHeader;
    public final TextInputEditText postalCodeEditText;
    public final TextInputLayout postalCodeTextInputLayout;
    public final ControlProductsAndOfferingsBinding productsAndOfferingsLayout;
    public final RelativeLayout regionContainer;
    public final TextInputEditText regionEditText;
    public final BetterSpinner regionSpinner;
    public final TextInputLayout regionTextInputLayout;
    /**
     * Every bit is set at first, so the binding is pending until the constructor's invalidateAll
     * replaces the flags with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: 0 is the root, 1 the include attached under the root, and 2 to 19 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        AccountCreateOptionalInfoBodyBinding.sIncludes.setIncludes(0, new String[]{"control_products_and_offerings"}, new int[]{1}, new int[]{R.layout.control_products_and_offerings});
        (sViewsWithIds = new SparseIntArray()).put(R.id.optional_header, 2);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.optional_description, 3);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.country_container, 4);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.country_text_input_layout, 5);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.country_edit_text, 6);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.country_spinner, 7);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.address_1_text_input_layout, 8);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.address_1_edit_text, 9);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.address_2_text_input_layout, 10);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.address_2_edit_text, 11);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.city_text_input_layout, 12);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.city_edit_text, 13);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.region_container, 14);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.region_text_input_layout, 15);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.region_edit_text, 16);
        // This id is spelled regionSpinner, unlike the underscored ids around it; the layout and
        // this reference must use the same spelling.
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.regionSpinner, 17);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.postal_code_text_input_layout, 18);
        AccountCreateOptionalInfoBodyBinding.sViewsWithIds.put(R.id.postal_code_edit_text, 19);
    }

    public AccountCreateOptionalInfoBodyBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observable local field, id 0, taken by the included products-and-offerings binding.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 20-entry array indexed by the slot numbers from the
        // static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, AccountCreateOptionalInfoBodyBinding.sIncludes, AccountCreateOptionalInfoBodyBinding.sViewsWithIds);
        this.address1EditText = (TextInputEditText) bindings[9];
        this.address1TextInputLayout = (TextInputLayout) bindings[8];
        this.address2EditText = (TextInputEditText) bindings[11];
        this.address2TextInputLayout = (TextInputLayout) bindings[10];
        this.cityEditText = (TextInputEditText) bindings[13];
        this.cityTextInputLayout = (TextInputLayout) bindings[12];
        this.countryContainer = (RelativeLayout) bindings[4];
        this.countryEditText = (TextInputEditText) bindings[6];
        // Both spinners are cast to BetterSpinner; a view with this id of another type would throw
        // ClassCastException here.
        this.countrySpinner = (BetterSpinner) bindings[7];
        this.countryTextInputLayout = (TextInputLayout) bindings[5];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.optionalDescription = (TextView) bindings[3];
        this.optionalHeader = (TextView) bindings[2];
        this.postalCodeEditText = (TextInputEditText) bindings[19];
        this.postalCodeTextInputLayout = (TextInputLayout) bindings[18];
        this.productsAndOfferingsLayout = (ControlProductsAndOfferingsBinding) bindings[1];
        // Registers the include as a child, so its bindings run through this one.
        this.setContainedBinding(this.productsAndOfferingsLayout);
        this.regionContainer = (RelativeLayout) bindings[14];
        this.regionEditText = (TextInputEditText) bindings[16];
        this.regionSpinner = (BetterSpinner) bindings[17];
        this.regionTextInputLayout = (TextInputLayout) bindings[15];
        // Stores this binding on the root view, so DataBindingUtil can find it from the view.
        this.setRootTag(root);
        // Schedules the first rebind, which reaches the include through executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sits above the include's bit (1) and marks a full rebind; assignment drops any
            // partial bit already set.
            this.mDirtyFlags = 2L;
        }
        // The include's flags are separate, so it is invalidated on its own.
        this.productsAndOfferingsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local flag makes the binding pending; only when it is clean does the include
            // decide.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.productsAndOfferingsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so each id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeProductsAndOfferingsLayout((ControlProductsAndOfferingsBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeProductsAndOfferingsLayout(final ControlProductsAndOfferingsBinding productsAndOfferingsLayout, final int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    // A change reported with fieldId 0 sets bit 1 and asks for a rebind; e.g.
                    // flags 0 become 1, while other ids are ignored.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock, so changes flagged during the rebind are kept
        // for the next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no expressions of its own, the rebind only runs the include's pending bindings.
        this.executeBindingsOn(this.productsAndOfferingsLayout);
    }

    public static AccountCreateOptionalInfoBodyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateOptionalInfoBodyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.account_create_optional_info_body, root, attachToRoot, bindingComponent);
    }

    public static AccountCreateOptionalInfoBodyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateOptionalInfoBodyBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent view, so no parent layout params apply, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.account_create_optional_info_body, null, false), bindingComponent);
    }

    public static AccountCreateOptionalInfoBodyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountCreateOptionalInfoBodyBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's marker tag is bound; any other tag, including a
        // null tag left by an earlier binding, makes this throw.
        if ("layout/account_create_optional_info_body_0".equals(view.getTag())) {
            return new AccountCreateOptionalInfoBodyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
