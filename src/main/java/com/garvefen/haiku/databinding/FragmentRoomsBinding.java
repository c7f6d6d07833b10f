/*
 * Binds the rooms screen's view tree to typed fields with no variables, observable fields or
 * included layouts: a relative layout root holding a recycler view and a review-request panel with
 * its title and three buttons. The constructor fills those fields once from mapBindings using the
 * id table in the static block, so callers read views directly instead of searching by id. The
 * dirty flag only records that a first pass is pending; executeBindings has nothing to push into
 * the views and just clears it. The factories inflate the rooms layout or wrap an existing view
 * after checking its tag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentRoomsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton exitButton;
    @NonNull
    public final LinearLayout imageAndTextContainer;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final TextView reviewRequestTitle;
    @NonNull
    public final LinearLayout reviewRequestView;
    @NonNull
    public final RelativeLayout roomsFragmentMain;
    @NonNull
    public final RecyclerView roomsRecyclerView;
    private long mDirtyFlags = -1;

    static {
        // Without includes, every slot from 1 to 7 comes from the id table below; slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the index the constructor reads, e.g. rooms_recycler_view is read from
        // bindings[1] and positiveButton from bindings[7].
        sViewsWithIds.put(R.id.rooms_recycler_view, 1);
        sViewsWithIds.put(R.id.review_request_view, 2);
        sViewsWithIds.put(R.id.image_and_text_container, 3);
        sViewsWithIds.put(R.id.review_request_title, 4);
        sViewsWithIds.put(R.id.exitButton, 5);
        sViewsWithIds.put(R.id.negativeButton, 6);
        sViewsWithIds.put(R.id.positiveButton, 7);
    }


    public FragmentRoomsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are registered, matching an onFieldChange that never
        // reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.exitButton = (ImageButton) bindings[5];
        this.imageAndTextContainer = (LinearLayout) bindings[3];
        this.negativeButton = (Button) bindings[6];
        this.positiveButton = (Button) bindings[7];
        this.reviewRequestTitle = (TextView) bindings[4];
        this.reviewRequestView = (LinearLayout) bindings[2];
        this.roomsFragmentMain = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a later bind on this same view throws
        // at the tag check.
        this.roomsFragmentMain.setTag(null);
        this.roomsRecyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that does nothing but clear it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0x1; it replaces the initial -1 from the field declaration.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, since nothing else
            // sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object object,
            final int fieldId) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The reset is what makes hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot,
                                               @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentRoomsBinding) DataBindingUtil.<FragmentRoomsBinding>inflate(inflater,
                R.layout.fragment_rooms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final DataBindingComponent bindingComponent) {
        // The view is built without a parent or attachment and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_rooms, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRoomsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomsBinding bind(@NonNull final View view,
                                            @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier
        // construction, is rejected with a RuntimeException naming the tag.
        if (!"layout/fragment_rooms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomsBinding(bindingComponent, view);
    }


}
