/*
 * Gives typed access to the six views of the first time use welcome layout, with a
 * ConstraintLayout as root. The constructor maps them in a single tree walk and then calls
 * invalidateAll, which schedules the first rebind. Every inflate and bind route reaches the
 * constructor through bind or DataBindingUtil. The layout binds no variables, so the single dirty
 * flag, guarded by a lock on the instance, only records whether a rebind is still pending.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentFirstTimeUseWelcomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id is assigned its slot in the bindings array. Slot 0 is the root, so the five ids use
     * 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vertical_midline_reference, 1);
        sViewsWithIds.put(R.id.haiku_shield_image, 2);
        sViewsWithIds.put(R.id.welcome_header, 3);
        sViewsWithIds.put(R.id.welcome_subheader, 4);
        sViewsWithIds.put(R.id.get_started_button, 5);
    }

	/**
	 * Beginning at -1L means every bit is set, so the binding counts as pending from the moment it
	 * is built.
	 */
	private long mDirtyFlags = -1L;
    public final android.widget.Button getStartedButton;
    public final android.widget.ImageView haikuShieldImage;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.Guideline verticalMidlineReference;
    public final TextView welcomeHeader;
    public final TextView welcomeSubheader;

    public FragmentFirstTimeUseWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five views by id. The casts below must agree with this table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.getStartedButton = (android.widget.Button) bindings[5];
        this.haikuShieldImage = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's layout tag is cleared here, after bind has already checked it.
        this.mboundView0.setTag(null);
        this.verticalMidlineReference = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.welcomeHeader = (TextView) bindings[3];
        this.welcomeSubheader = (TextView) bindings[4];
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag word to a single bit rather than OR-ing, since 0x1 is the only
                // bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is nothing to set, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock; with no expressions, this is all a rebind does.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    public static FragmentFirstTimeUseWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the welcome layout and returns this binding type.
        return DataBindingUtil.<FragmentFirstTimeUseWelcomeBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_first_time_use_welcome, root, attachToRoot, bindingComponent);
    }

    public static FragmentFirstTimeUseWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseWelcomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, then runs the
        // tag check in bind.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_first_time_use_welcome, null, false), bindingComponent);
    }

    public static FragmentFirstTimeUseWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's, or is null, causes a RuntimeException that
        // shows the tag found.
        if (!"layout/fragment_first_time_use_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirstTimeUseWelcomeBinding(bindingComponent, view);
    }

	
}
