/*
 * Binds the button_bar layout and shows or hides two of its buttons according to a Room. The
 * constructor maps 16 slots. Slots 0 to 2 (the card root and the smart and motion layouts) are
 * found by their layout tags rather than by id; the other 13 come from sViewsWithIds. setRoom
 * stores the room, sets dirty bit 0x1, notifies observers and requests a rebind. The later
 * executeBindings pass reads the room's smart-mode and motion-mode capability and sets the
 * visibility of those two layouts. The schedule, sleep-mode and whoosh views are only exposed as
 * fields.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class ButtonBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 15. Slots 0, 1 and 2 are absent from this table because mapBindings
        // locates them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartButton, 3);
        sViewsWithIds.put(R.id.smartButtonText, 4);
        sViewsWithIds.put(R.id.motionButton, 5);
        sViewsWithIds.put(R.id.motionButtonText, 6);
        sViewsWithIds.put(R.id.scheduleButtonLayout, 7);
        sViewsWithIds.put(R.id.scheduleButton, 8);
        sViewsWithIds.put(R.id.scheduleButtonText, 9);
        sViewsWithIds.put(R.id.sleepModeButtonLayout, 10);
        sViewsWithIds.put(R.id.sleepModeButton, 11);
        sViewsWithIds.put(R.id.sleepModeButtonText, 12);
        sViewsWithIds.put(R.id.whooshButtonLayout, 13);
        sViewsWithIds.put(R.id.whooshButton, 14);
        sViewsWithIds.put(R.id.whooshButtonText, 15);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final ImageButton motionButton;
    @NonNull
    public final RelativeLayout motionButtonLayout;
    @NonNull
    public final TextView motionButtonText;
    @NonNull
    public final ImageButton scheduleButton;
    @NonNull
    public final RelativeLayout scheduleButtonLayout;
    @NonNull
    public final TextView scheduleButtonText;
    @NonNull
    public final ImageButton sleepModeButton;
    @NonNull
    public final RelativeLayout sleepModeButtonLayout;
    @NonNull
    public final TextView sleepModeButtonText;
    @NonNull
    public final ImageButton smartButton;
    @NonNull
    public final RelativeLayout smartButtonLayout;
    @NonNull
    public final TextView smartButtonText;
    @NonNull
    public final ImageButton whooshButton;
    @NonNull
    public final RelativeLayout whooshButtonLayout;
    @NonNull
    public final TextView whooshButtonText;
    // variables
    private Room mRoom;

    /**
     * Every bit is set at the start, so the first pass always refreshes both layouts.
     */
    private long mDirtyFlags = -1L;

    public ButtonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: the root plus 15 children, matching the highest index 15 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.motionButton = (ImageButton) bindings[5];
        this.motionButtonLayout = (RelativeLayout) bindings[2];
        // The two layouts that executeBindings writes to have their marker tags cleared once
        // mapped, as the root does.
        this.motionButtonLayout.setTag(null);
        this.motionButtonText = (TextView) bindings[6];
        this.scheduleButton = (ImageButton) bindings[8];
        this.scheduleButtonLayout = (RelativeLayout) bindings[7];
        this.scheduleButtonText = (TextView) bindings[9];
        this.sleepModeButton = (ImageButton) bindings[11];
        this.sleepModeButtonLayout = (RelativeLayout) bindings[10];
        this.sleepModeButtonText = (TextView) bindings[12];
        this.smartButton = (ImageButton) bindings[3];
        this.smartButtonLayout = (RelativeLayout) bindings[1];
        this.smartButtonLayout.setTag(null);
        this.smartButtonText = (TextView) bindings[4];
        this.whooshButton = (ImageButton) bindings[14];
        this.whooshButtonLayout = (RelativeLayout) bindings[13];
        this.whooshButtonText = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate bit. executeBindings tests the mask 0x3, so either this
            // bit or the room bit 0x1 causes a refresh.
            mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The order matters: the reference is stored before the bit is set and the rebind is
        // requested, because executeBindings reads mRoom. A null room is allowed and hides both
        // layouts on the next pass.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // room
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The two visibility values default to 0 and the flags default to false. They stay at
        // those defaults when the mask test fails, and in that case no view is written.
        int roomIsSmartModeCapableViewVISIBLEViewGONE = 0;
        int roomIsMotionModeCapableViewVISIBLEViewGONE = 0;
        boolean roomIsMotionModeCapable = false;
        boolean roomIsSmartModeCapable = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The room is read into a local once, so a setRoom from another thread during this pass
        // does not mix two rooms in one refresh.
        com.garvefen.haiku.models.Room room = mRoom;

        // Mask 0x3 combines room bit 0x1 and invalidate bit 0x2. The capability lookups run only
        // when one of them is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null room both capabilities stay false, so both layouts become GONE.
            if (room != null) {
                // read room.isMotionModeCapable
                roomIsMotionModeCapable = room.isMotionModeCapable();
                // read room.isSmartModeCapable
                roomIsSmartModeCapable = room.isSmartModeCapable();
            }
            // Bits 0x4 to 0x20 record which branch of each condition was taken. They are set only
            // on the local copy, and nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomIsMotionModeCapable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomIsSmartModeCapable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read room.isMotionModeCapable ? View.VISIBLE : View.GONE
            roomIsMotionModeCapableViewVISIBLEViewGONE = ((roomIsMotionModeCapable) ? (View.VISIBLE) : (View.GONE));
                // read room.isSmartModeCapable ? View.VISIBLE : View.GONE
            roomIsSmartModeCapableViewVISIBLEViewGONE = ((roomIsSmartModeCapable) ? (View.VISIBLE) : (View.GONE));
        }
        // The views are written only when bit 0x1 or 0x2 was set. A pass with no flags set leaves
        // their visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.motionButtonLayout.setVisibility(roomIsMotionModeCapableViewVISIBLEViewGONE);
            this.smartButtonLayout.setVisibility(roomIsSmartModeCapableViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ButtonBarBinding>inflate(inflater, R.layout.button_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.button_bar, null, false), bindingComponent);
    }
    @NonNull
    public static ButtonBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a root already bound,
        // whose tag the constructor cleared.
        if (!"layout/button_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ButtonBarBinding(bindingComponent, view);
    }
}
