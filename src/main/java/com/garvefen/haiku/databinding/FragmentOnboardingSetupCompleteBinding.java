/*
 * Holds typed references to the five id-bearing views of the fragment_onboarding_setup_complete
 * layout: a title, a product name, an image and two buttons. No includes, variables or observed
 * fields take part, so the only state is a single dirty bit. invalidateAll sets that bit and
 * executeBindings clears it without touching any view. Callers enter through the static inflate
 * and bind methods, and bind refuses any view whose tag does not name this layout.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentOnboardingSetupCompleteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addAnotherProductButton;
    @NonNull
    public final Button finishedButton;
    /**
     * Only bit 1 is used, set by invalidateAll; zero means no rebind is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView productName;
    @NonNull
    public final ImageView setupCompleteImage;
    @NonNull
    public final TextView title;

    static {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 are these views, in the order the
        // constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.productName, 2);
        sViewsWithIds.put(R.id.setupCompleteImage, 3);
        sViewsWithIds.put(R.id.addAnotherProductButton, 4);
        sViewsWithIds.put(R.id.finishedButton, 5);
    }

    public FragmentOnboardingSetupCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange is never given anything to handle and
        // simply returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 6 covers the root plus the five views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addAnotherProductButton = (Button) bindings[4];
        this.finishedButton = (Button) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind matched, now that the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.productName = (TextView) bindings[2];
        this.setupCompleteImage = (ImageView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested bindings, this binding's own flag is the whole answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so it only resets the flag and hasPendingBindings then
        // returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnboardingSetupCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_setup_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root without the expected tag
        // fails with the same exception.
        return bind(inflater.inflate(R.layout.fragment_onboarding_setup_complete, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingSetupCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws instead of being wrapped.
        if ("layout/fragment_onboarding_setup_complete_0".equals(view.getTag())) {
            return new FragmentOnboardingSetupCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
