/*
 * Binds a layout of a header, an image, a subheader and three buttons by mapping those views into
 * typed fields. It has no variables, no included bindings and no observed fields. Its single dirty
 * bit only makes the first pass after construction run and clear it, and executeBindings writes
 * nothing to the views.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentNothingHereBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the six views with ids slots 1 to 6 of the mapped array; slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button changedSettings;
    public final Button dismiss;
    public final Button gotoWifi;
    public final TextView headerText;
    public final ImageView imageView;
    public final TextView subheaderText;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.subheader_text, 3);
        sViewsWithIds.put(R.id.goto_wifi, 4);
        sViewsWithIds.put(R.id.changed_settings, 5);
        sViewsWithIds.put(R.id.dismiss, 6);
    }

    public FragmentNothingHereBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero local field ids, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, FragmentNothingHereBinding.sIncludes, FragmentNothingHereBinding.sViewsWithIds);
        this.changedSettings = (Button) bindings[5];
        this.dismiss = (Button) bindings[6];
        this.gotoWifi = (Button) bindings[4];
        this.headerText = (TextView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag the mapping used to recognise the root; setRootTag then attaches
        // this binding to it.
        this.mboundView0.setTag((Object) null);
        this.subheaderText = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit used. hasPendingBindings reports true until the scheduled
            // pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is nested, so the answer depends only on this object's bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so every change report is declined and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Only clears the bits. The views keep whatever the layout gave them at inflation.
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentNothingHereBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNothingHereBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (FragmentNothingHereBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_nothing_here, root, attachToRoot, bindingComponent);
    }

    public static FragmentNothingHereBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNothingHereBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_nothing_here, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentNothingHereBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNothingHereBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view without this exact tag, null included, gets a RuntimeException naming the tag it
        // had.
        if ("layout/fragment_nothing_here_0".equals(view.getTag())) {
            return new FragmentNothingHereBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
