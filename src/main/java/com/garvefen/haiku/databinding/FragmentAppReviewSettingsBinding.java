/*
 * Gives typed access to the inputs and buttons of the app-review settings screen, without
 * declaring any variables or expressions to evaluate. One of the static inflate methods, or bind
 * on a view that carries this layout's root tag, builds the object. The constructor maps the view
 * tree into a nineteen-slot array: slot 0 holds the root ScrollView and slots 1 to 18 hold the
 * views listed by id. The dirty-flag methods follow the base class's rebind cycle, but
 * executeBindings has nothing to apply, so after construction the fields are plain view references
 * for the screen's own code to fill and read.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.garvefen.haiku.R;

/**
 * Represents the binding for the fragment_app_review_settings layout.
 */
@SuppressWarnings("unchecked")
public class FragmentAppReviewSettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Each input is paired with its TextInputLayout wrapper, layout in the odd slot and field
        // in the next even one; for example, launch count is slot 1 for the layout and slot 2 for
        // the text field.
        sViewsWithIds.put(R.id.app_launch_count_layout, 1);
        sViewsWithIds.put(R.id.app_launch_count, 2);
        sViewsWithIds.put(R.id.app_launch_day_layout, 3);
        sViewsWithIds.put(R.id.app_launch_day_count, 4);
        sViewsWithIds.put(R.id.app_previous_launch_date_layout, 5);
        sViewsWithIds.put(R.id.app_previous_launch_date, 6);
        sViewsWithIds.put(R.id.app_initial_prompt_date_layout, 7);
        sViewsWithIds.put(R.id.app_initial_prompt_date, 8);
        sViewsWithIds.put(R.id.app_initial_prompt_choice_layout, 9);
        sViewsWithIds.put(R.id.app_initial_prompt_choice, 10);
        sViewsWithIds.put(R.id.app_initial_prompt_version_layout, 11);
        sViewsWithIds.put(R.id.app_initial_prompt_version, 12);
        sViewsWithIds.put(R.id.app_prompt_count_after_not_now_layout, 13);
        sViewsWithIds.put(R.id.app_prompt_count_after_not_now, 14);
        sViewsWithIds.put(R.id.save, 15);
        sViewsWithIds.put(R.id.setShowInitialPrompt, 16);
        sViewsWithIds.put(R.id.setShowAfterNotNow, 17);
        sViewsWithIds.put(R.id.setShowAfterOk, 18);
    }

    /**
     * All bits set at first, so hasPendingBindings reports true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextInputEditText appInitialPromptChoice;
    @NonNull
    public final TextInputLayout appInitialPromptChoiceLayout;
    @NonNull
    public final TextInputEditText appInitialPromptDate;
    @NonNull
    public final TextInputLayout appInitialPromptDateLayout;
    @NonNull
    public final TextInputEditText appInitialPromptVersion;
    @NonNull
    public final TextInputLayout appInitialPromptVersionLayout;
    @NonNull
    public final TextInputEditText appLaunchCount;
    @NonNull
    public final TextInputLayout appLaunchCountLayout;
    @NonNull
    public final TextInputEditText appLaunchDayCount;
    @NonNull
    public final TextInputLayout appLaunchDayLayout;
    @NonNull
    public final TextInputEditText appPreviousLaunchDate;
    @NonNull
    public final TextInputLayout appPreviousLaunchDateLayout;
    @NonNull
    public final TextInputEditText appPromptCountAfterNotNow;
    @NonNull
    public final TextInputLayout appPromptCountAfterNotNowLayout;
    @NonNull
    public final Button save;
    @NonNull
    public final Button setShowAfterNotNow;
    @NonNull
    public final Button setShowAfterOk;
    @NonNull
    public final Button setShowInitialPrompt;


    // ctor
    public FragmentAppReviewSettingsBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // Zero observed local fields, since nothing in this layout is observable.
        super(dataBindingComponent, root, 0);
        // Nineteen slots cover the root at index 0 plus the eighteen id entries registered above;
        // a view whose id isn't found leaves its slot null and the cast below passes null on.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appInitialPromptChoice = (TextInputEditText) bindings[10];
        this.appInitialPromptChoiceLayout = (TextInputLayout) bindings[9];
        this.appInitialPromptDate = (TextInputEditText) bindings[8];
        this.appInitialPromptDateLayout = (TextInputLayout) bindings[7];
        this.appInitialPromptVersion = (TextInputEditText) bindings[12];
        this.appInitialPromptVersionLayout = (TextInputLayout) bindings[11];
        this.appLaunchCount = (TextInputEditText) bindings[2];
        this.appLaunchCountLayout = (TextInputLayout) bindings[1];
        this.appLaunchDayCount = (TextInputEditText) bindings[4];
        this.appLaunchDayLayout = (TextInputLayout) bindings[3];
        this.appPreviousLaunchDate = (TextInputEditText) bindings[6];
        this.appPreviousLaunchDateLayout = (TextInputLayout) bindings[5];
        this.appPromptCountAfterNotNow = (TextInputEditText) bindings[14];
        this.appPromptCountAfterNotNowLayout = (TextInputLayout) bindings[13];
        // Only the root is located through a binding tag, so only its tag is cleared; the
        // id-mapped views keep whatever tags they have.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (Button) bindings[15];
        this.setShowAfterNotNow = (Button) bindings[17];
        this.setShowAfterOk = (Button) bindings[18];
        this.setShowInitialPrompt = (Button) bindings[16];
        // Marks the root view as belonging to this binding, which is what lets a later lookup of
        // the root view find this object.
        setRootTag(root);
        // Sets the single invalidation bit and schedules a pass, which clears the flag without
        // changing any view.
        invalidateAll();
    }

    /**
     * Force rebinds all variables and invalidates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here, standing for a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so the
        // answer is consistent with a pass in progress.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable is declared, so every id is rejected and callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared even though no view depends on them; clearing is what makes
            // hasPendingBindings turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    //##############################################################################################
    // Static Inflate/Bind Methods
    //##############################################################################################

    @NonNull
    public static FragmentAppReviewSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppReviewSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @NonNull final DataBindingComponent component) {
        // Inflates through DataBindingUtil, which creates the binding for the layout and, when
        // attachToRoot is true, adds the view to root.
        return (FragmentAppReviewSettingsBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_app_review_settings,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static FragmentAppReviewSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for a detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppReviewSettingsBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final DataBindingComponent component) {
        // Inflates with no parent and without attaching, then runs the tag check in bind on the
        // new view.
        return bind(inflater.inflate(R.layout.fragment_app_review_settings, null, false), component);
    }

    @NonNull
    public static FragmentAppReviewSettingsBinding bind(@NonNull final View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppReviewSettingsBinding bind(@NonNull final View view, @NonNull final DataBindingComponent component) {
        // A tag that is null or belongs to another layout fails the check and throws, so views
        // from other layouts are refused before any cast.
        if (!"layout/fragment_app_review_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppReviewSettingsBinding(component, view);
    }
}
