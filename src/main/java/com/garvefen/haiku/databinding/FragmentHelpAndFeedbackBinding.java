/*
 * Binds the fragment_help_and_feedback layout, whose LinearLayout root holds an FAQ card and a
 * contact-us container. Between them these include three image_and_header_control layouts, exposed
 * as faqAndDocs, email and call. The constructor fills a nine-slot array from tags, includes and
 * an id table, keeps the views and child bindings, and marks everything dirty. A change reported
 * by a child sets that child's bit in mDirtyFlags. executeBindings clears the flags and runs the
 * three children's pending bindings. setVariable accepts no variables.
 */
package com.garvefen.haiku.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class FragmentHelpAndFeedbackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the FAQ card, 2 the contact container, 3 to 5 the included
        // bindings, and 6 to 8 views found by id. The FAQ card in slot 1 includes one header
        // control into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"image_and_header_control"},
            new int[] {3},
            new int[] {com.garvefen.haiku.R.layout.image_and_header_control});
        // The contact container in slot 2 includes two header controls, into slots 4 and 5. The
        // constructor reads slot 4 as email and slot 5 as call, so the order of these arrays
        // decides which child is which.
        sIncludes.setIncludes(2, 
            new String[] {"image_and_header_control", "image_and_header_control"},
            new int[] {4, 5},
            new int[] {com.garvefen.haiku.R.layout.image_and_header_control, com.garvefen.haiku.R.layout.image_and_header_control});
        // These three views carry no binding tag. mapBindings finds them by looking up their ids
        // and puts them in slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvefen.haiku.R.id.contactUsCard, 6);
        sViewsWithIds.put(com.garvefen.haiku.R.id.contactUsHeader, 7);
        sViewsWithIds.put(com.garvefen.haiku.R.id.contactUsDividerCall, 8);
    }
    // views
    @Nullable
    public final com.garvefen.haiku.databinding.ImageAndHeaderControlBinding call;
    @NonNull
    public final androidx.cardview.widget.CardView contactUsCard;
    @NonNull
    public final android.widget.LinearLayout contactUsContainerView;
    @NonNull
    public final android.view.View contactUsDividerCall;
    @NonNull
    public final android.widget.TextView contactUsHeader;
    @Nullable
    public final com.garvefen.haiku.databinding.ImageAndHeaderControlBinding email;
    @Nullable
    public final com.garvefen.haiku.databinding.ImageAndHeaderControlBinding faqAndDocs;
    @NonNull
    public final androidx.cardview.widget.CardView faqCard;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHelpAndFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local field observers, one for each included child, matching localFieldId 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills all nine slots, combining tagged views, the include table and the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.call = (com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) bindings[5];
        // Registers the call child as contained by this binding, so executeBindingsOn can run its
        // bindings from here; email and faqAndDocs are registered the same way.
        setContainedBinding(this.call);
        // Views found by id have no tag to clear; only tagged views, such as the two containers
        // and the root, get setTag(null).
        this.contactUsCard = (androidx.cardview.widget.CardView) bindings[6];
        this.contactUsContainerView = (android.widget.LinearLayout) bindings[2];
        this.contactUsContainerView.setTag(null);
        this.contactUsDividerCall = (android.view.View) bindings[8];
        this.contactUsHeader = (android.widget.TextView) bindings[7];
        this.email = (com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) bindings[4];
        setContainedBinding(this.email);
        this.faqAndDocs = (com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) bindings[3];
        setContainedBinding(this.faqAndDocs);
        this.faqCard = (androidx.cardview.widget.CardView) bindings[1];
        this.faqCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind, so all three header controls
        // are bound before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any per-child bits with the single invalidate-all bit, so the value
                // stays non-zero until the next executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each child holds its own dirty state, apart from mDirtyFlags, so all three are
        // invalidated before the rebind is scheduled.
        faqAndDocs.invalidateAll();
        email.invalidateAll();
        call.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the children in the order faqAndDocs,
            // email, call; the first one found pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqAndDocs.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (call.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
            // No variable id is handled, so every call returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order differs from field order: email is 0, call is 1 and faqAndDocs is
        // 2. Each handler sets the bit at that same position, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) object, fieldId);
            case 1 :
                return onChangeCall((com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) object, fieldId);
            case 2 :
                return onChangeFaqAndDocs((com.garvefen.haiku.databinding.ImageAndHeaderControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(com.garvefen.haiku.databinding.ImageAndHeaderControlBinding Email, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks the library for a rebind;
            // any other field id returns false and changes nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCall(com.garvefen.haiku.databinding.ImageAndHeaderControlBinding Call, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeEmail, but it marks bit 0x2 for the call child.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFaqAndDocs(com.garvefen.haiku.databinding.ImageAndHeaderControlBinding FaqAndDocs, int fieldId) {
        switch (fieldId) {
            // Same rule again, marking bit 0x4 for the faqAndDocs child.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during the rebind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The root has no expressions of its own, so a rebind only runs the children's pending
        // bindings, in the order faqAndDocs, email, call.
        executeBindingsOn(faqAndDocs);
        executeBindingsOn(email);
        executeBindingsOn(call);
    }
    /* flag mapping
        flag 0 (0x1L) email
        flag 1 (0x2L) call
        flag 2 (0x4L) faqAndDocs
        flag 3 (0x8L) invalidate all
    flag mapping end*/
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_help_and_feedback into root, honouring attachToRoot,
        // and returns the binding created for it.
        return android.databinding.DataBindingUtil.<com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_help_and_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root-tag
        // check still applies.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_help_and_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_help_and_feedback_0. A view from another
        // layout, or one with no tag, fails with a RuntimeException.
        if (!"layout/fragment_help_and_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding(bindingComponent, view);
    }
}
