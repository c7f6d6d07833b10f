/*
 * Wraps a view tree inflated from auto_comfort_control. The constructor asks mapBindings to find
 * the root and the four views listed in sViewsWithIds, and keeps them in public fields for callers
 * to use. It then schedules a first binding pass. A Room can be attached through setRoom or
 * setVariable, but executeBindings only clears the dirty flags and writes nothing to the views.
 * Every static inflate and bind helper ends in the constructor, either by way of DataBindingUtil
 * or through bind, which checks the root's tag first.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class AutoComfortControlBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these ids take slots 1 to 4, and the constructor reads them back at exactly those
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoComfortControlContainer, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.auto_comfort_info_image, 3);
        sViewsWithIds.put(R.id.field, 4);
    }
    // views
    @NonNull
    public final RelativeLayout autoComfortControlContainer;
    @NonNull
    public final ImageView autoComfortInfoImage;
    @NonNull
    public final TextView field;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout layoutContainer;
    // variables
    private Room mRoom;

    /**
     * A bit set of pending work. Starting at -1 sets every bit, so the binding counts as dirty
     * until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public AutoComfortControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count: the root plus the four id'd views. It must grow with any new
        // entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.autoComfortControlContainer = (RelativeLayout) bindings[1];
        this.autoComfortInfoImage = (ImageView) bindings[3];
        this.field = (TextView) bindings[4];
        this.header = (TextView) bindings[2];
        this.layoutContainer = (LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its layout marker tag is cleared once it has been consumed,
        // and setRootTag then links the root view to this binding.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the single
            // invalidate bit. That bit still makes hasPendingBindings report true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The read takes the same lock that every writer of
            // mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is routed to setRoom, and a value that is not a Room fails the cast with
        // ClassCastException. Any other id returns false, so the caller learns the variable was
        // not accepted.
        switch(variableId) {
        // room
        case 4 :
            setRoom((Room) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setRoom(@Nullable Room Room) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mRoom = Room;
    }
    @Nullable
    public Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during a pass stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AutoComfortControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoComfortControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AutoComfortControlBinding>inflate(inflater, R.layout.auto_comfort_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutoComfortControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoComfortControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies to
        // this path too.
        return bind(inflater.inflate(R.layout.auto_comfort_control, null, false), bindingComponent);
    }
    @NonNull
    public static AutoComfortControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoComfortControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout fails here with
        // RuntimeException, and so does a view that is already bound, because the constructor
        // cleared its tag.
        if (!"layout/auto_comfort_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoComfortControlBinding(bindingComponent, view);
    }
}
