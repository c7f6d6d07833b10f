/*
 * Exposes the seven views of the first time use set up layout, with a ConstraintLayout as root, as
 * typed fields filled in one constructor pass. The static inflate and bind methods are the ways to
 * build it. All of them pass through the constructor, which also schedules the first rebind. Since
 * the layout has no variables, expressions or includes, the only state is the dirty flag word,
 * guarded by a lock on the instance.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentFirstTimeUseSetUpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array filled by mapBindings; the root takes slot 0, so
     * these start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.no_margin_left, 2);
        sViewsWithIds.put(R.id.no_margin_right, 3);
        sViewsWithIds.put(R.id.set_up_description, 4);
        sViewsWithIds.put(R.id.haiku_shield_image, 5);
        sViewsWithIds.put(R.id.lets_go_button, 6);
    }

	/**
	 * All bits set at first, so hasPendingBindings is true until the first rebind resets the flags
	 * to 0.
	 */
	private long mDirtyFlags = -1L;
    /**
     * This image type comes from an external crop image library; the cast in the constructor must
     * match whatever view the layout declares for this id.
     */
    public final com.cesards.cropimageview.CropImageView haikuShieldImage;
    public final android.widget.Button letsGoButton;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final Space noMarginLeft;
    public final Space noMarginRight;
    public final TextView setUpDescription;
    public final TextView title;

    public FragmentFirstTimeUseSetUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 7: the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.haikuShieldImage = (com.cesards.cropimageview.CropImageView) bindings[5];
        this.letsGoButton = (android.widget.Button) bindings[6];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's layout tag is cleared; that tag has already been checked in bind.
        this.mboundView0.setTag(null);
        this.noMarginLeft = (Space) bindings[2];
        this.noMarginRight = (Space) bindings[3];
        this.setUpDescription = (TextView) bindings[4];
        this.title = (TextView) bindings[1];
        // Attaches this binding to the root, so DataBindingUtil.getBinding can recover it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it is set here and cleared in executeBindings.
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
     * No variables are declared, so any id gives false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields given to super, no field change marks the binding dirty.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The lock makes the read and reset one step against invalidateAll. With nothing to bind,
        // this only clears the pending state.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    public static FragmentFirstTimeUseSetUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseSetUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Defers to DataBindingUtil, which inflates the layout and returns this binding type.
        return DataBindingUtil.<FragmentFirstTimeUseSetUpBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_first_time_use_set_up, root, attachToRoot, bindingComponent);
    }

    public static FragmentFirstTimeUseSetUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseSetUpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied; bind then checks
        // that the root came from this layout.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_first_time_use_set_up, null, false), bindingComponent);
    }

    public static FragmentFirstTimeUseSetUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirstTimeUseSetUpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_first_time_use_set_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirstTimeUseSetUpBinding(bindingComponent, view);
    }

	
}
