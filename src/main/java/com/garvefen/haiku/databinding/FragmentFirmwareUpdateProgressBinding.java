/*
 * Binds the firmware update progress layout: a LinearLayout root, five views looked up by id, and
 * one nested binding for an included progress bar layout. The constructor maps all seven slots in
 * one walk of the tree. It registers the nested binding as a child, so invalidation, pending
 * checks and rebinds reach it too. The parent's dirty flags use two bits. Bit 0x1 is set when the
 * child reports a change, and bit 0x2 is set by invalidateAll. No variables are bound, so a rebind
 * clears those flags and runs the child's bindings.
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

public class FragmentFirmwareUpdateProgressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seven slots in total: the root, the include, and five views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root. Its binding fills slot 1 using the named
        // layout, which is why the ids below start at 2.
        sIncludes.setIncludes(0, new String[] {"simple_progressbar_control"}, new int[] {1}, new int[] {R.layout.simple_progressbar_control});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congratulationsImage, 2);
        sViewsWithIds.put(R.id.progressTextView, 3);
        sViewsWithIds.put(R.id.timeEstimateTextView, 4);
        sViewsWithIds.put(R.id.spinningFanSpinner, 5);
        sViewsWithIds.put(R.id.device_detailed_recycler_view, 6);
    }

	/**
	 * -1L sets every bit, so hasPendingBindings reports true before the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
    public final android.widget.ImageView congratulationsImage;
    public final androidx.recyclerview.widget.RecyclerView deviceDetailedRecyclerView;
    private final android.widget.LinearLayout mboundView0;
    public final SimpleProgressbarControlBinding progressLayout;
    public final TextView progressTextView;
    public final android.widget.ImageView spinningFanSpinner;
    public final TextView timeEstimateTextView;

    public FragmentFirmwareUpdateProgressBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, index 0, is reserved for the included binding so that its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.congratulationsImage = (android.widget.ImageView) bindings[2];
        this.deviceDetailedRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the included layout's binding object rather than a View, because sIncludes
        // put it there.
        this.progressLayout = (SimpleProgressbarControlBinding) bindings[1];
        // Makes the child's lifecycle and rebinds follow this binding. Without this call, the
        // child would not be driven with its parent.
        setContainedBinding(this.progressLayout);
        this.progressTextView = (TextView) bindings[3];
        this.spinningFanSpinner = (android.widget.ImageView) bindings[5];
        this.timeEstimateTextView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. 0x1 is kept for child changes in
                // onChangeProgressLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent does not reach into the child by itself, so the child is
        // invalidated explicitly.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when the parent's own flags are
        // zero.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the progressLayout registered by setContainedBinding.
            case 0 :
                return onChangeProgressLayout((SimpleProgressbarControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(SimpleProgressbarControlBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets bit 0x1 and returns true to request a rebind;
            // any other id returns false and leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset while holding the lock, so an invalidate arriving
            // during the rebind sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The parent has no expressions of its own; its rebind runs the included binding's pending
        // work.
        executeBindingsOn(progressLayout);
    }

    public static FragmentFirmwareUpdateProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareUpdateProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and builds this binding; root and attachToRoot act as
        // in LayoutInflater.
        return DataBindingUtil.<FragmentFirmwareUpdateProgressBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_firmware_update_progress, root, attachToRoot, bindingComponent);
    }

    public static FragmentFirmwareUpdateProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareUpdateProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no container layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_firmware_update_progress, null, false), bindingComponent);
    }

    public static FragmentFirmwareUpdateProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareUpdateProgressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and throws with the
        // tag it actually found.
        if (!"layout/fragment_firmware_update_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirmwareUpdateProgressBinding(bindingComponent, view);
    }

	
}
