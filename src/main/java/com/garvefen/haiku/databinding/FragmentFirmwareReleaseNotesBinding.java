/*
 * Holds typed references to the nine views of the firmware release notes layout, so callers reach
 * them as fields instead of looking each one up by id. A caller gets an instance from one of the
 * static inflate or bind methods. Each of those ends in the constructor, which walks the view tree
 * once and fills every final field. Dirty flags, guarded by a lock on the instance, track whether
 * a rebind is pending. No variables or expressions are bound, so a rebind only clears those flags.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.R;

public class FragmentFirmwareReleaseNotesBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here and walks plain
     * views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id is given its slot in the bindings array. Slot 0 is kept for the root, so these
        // run 1 to 8.
        sViewsWithIds.put(R.id.releaseNotesWebView, 1);
        sViewsWithIds.put(R.id.updateAllButton, 2);
        sViewsWithIds.put(R.id.check_left_guideline, 3);
        sViewsWithIds.put(R.id.check_right_guideline, 4);
        sViewsWithIds.put(R.id.check_image, 5);
        sViewsWithIds.put(R.id.up_to_date_text_view, 6);
        sViewsWithIds.put(R.id.firmware_update_more_info_spacer, 7);
        sViewsWithIds.put(R.id.more_info_text_view, 8);
    }

	/**
	 * Starting at -1L sets every bit, so hasPendingBindings is true until the first
	 * executeBindings clears it.
	 */
	private long mDirtyFlags = -1L;
    public final android.widget.ImageView checkImage;
    public final Guideline checkLeftGuideline;
    public final Guideline checkRightGuideline;
    public final Space firmwareUpdateMoreInfoSpacer;
    public final ViewSwitcher firmwareUpdateViewSwitcher;
    public final TextView moreInfoTextView;
    public final android.webkit.WebView releaseNotesWebView;
    public final TextView upToDateTextView;
    public final android.widget.Button updateAllButton;

    public FragmentFirmwareReleaseNotesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 9: the root at 0 plus the eight ids registered above. Each cast below
        // must match the slot its id was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkImage = (android.widget.ImageView) bindings[5];
        this.checkLeftGuideline = (Guideline) bindings[3];
        this.checkRightGuideline = (Guideline) bindings[4];
        this.firmwareUpdateMoreInfoSpacer = (Space) bindings[7];
        this.firmwareUpdateViewSwitcher = (ViewSwitcher) bindings[0];
        // The root is the ViewSwitcher in slot 0. Its layout tag has already been checked by bind,
        // so it is cleared here.
        this.firmwareUpdateViewSwitcher.setTag(null);
        this.moreInfoTextView = (TextView) bindings[8];
        this.releaseNotesWebView = (android.webkit.WebView) bindings[1];
        this.upToDateTextView = (TextView) bindings[6];
        this.updateAllButton = (android.widget.Button) bindings[2];
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated calls before the next
        // frame collapse into one pass.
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
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given zero observed fields, so no field change can ever mark this binding
        // dirty.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the same lock that invalidateAll uses, so a
        // concurrent invalidate is not lost.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    public static FragmentFirmwareReleaseNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareReleaseNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; root and attachToRoot have
        // the same meaning as in LayoutInflater.inflate.
        return DataBindingUtil.<FragmentFirmwareReleaseNotesBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_firmware_release_notes, root, attachToRoot, bindingComponent);
    }

    public static FragmentFirmwareReleaseNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareReleaseNotesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the same tag check as bind.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_firmware_release_notes, null, false), bindingComponent);
    }

    public static FragmentFirmwareReleaseNotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFirmwareReleaseNotesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view from any other layout, or a view with a null tag, by
        // throwing a RuntimeException that shows the tag it found.
        if (!"layout/fragment_firmware_release_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirmwareReleaseNotesBinding(bindingComponent, view);
    }

	
}
