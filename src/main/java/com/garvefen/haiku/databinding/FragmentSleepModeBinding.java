/*
 * Binds the sleep mode screen: a frame holding a linear layout with one included control layout
 * and six views found by id. A Room set through setRoom or setVariable is stored, marked dirty and
 * handed to the included control binding during executeBindings, which then runs the control's own
 * bindings. mDirtyFlags uses three bits under the instance lock: 0x1 for a change from the
 * control, 0x2 for a new room and 0x4 for a full invalidation. Views reach the constructor through
 * the inflate and bind factories, which check the layout tag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class FragmentSleepModeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting with every bit set makes the first pass push the room to the control, even while it
     * is still null.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held here until executeBindings hands it to the control; may be null.
     */
    private Room mRoom;
    public final CardView accountInformationHaikuDevicesCard;
    private final FrameLayout sleepModeFrame;
    private final LinearLayout sleepModeContainer;
    public final SleepModeControlBinding sleepModeControl;
    public final TextView sleepModeDescription;
    public final TextView sleepSettingsLabel;
    public final RelativeLayout sleepSettingsListItem;
    public final TextView wakeUpSettingsLabel;
    public final RelativeLayout wakeUpSettingsListItem;

    public FragmentSleepModeBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included control, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Nine slots: 0 the frame, 1 the container, 2 the included control, and 3 to 8 the views
        // registered by id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.accountInformationHaikuDevicesCard = (CardView) bindings[3];
        this.sleepModeFrame = (FrameLayout) bindings[0];
        this.sleepModeFrame.setTag(null);
        this.sleepModeContainer = (LinearLayout) bindings[1];
        this.sleepModeContainer.setTag(null);
        this.sleepModeControl = (SleepModeControlBinding) bindings[2];
        // Registering the control routes its changes to onFieldChange and lets invalidation and
        // rebinding reach it.
        setContainedBinding(this.sleepModeControl);
        this.sleepModeDescription = (TextView) bindings[4];
        this.sleepSettingsLabel = (TextView) bindings[6];
        this.sleepSettingsListItem = (RelativeLayout) bindings[5];
        this.wakeUpSettingsLabel = (TextView) bindings[8];
        this.wakeUpSettingsListItem = (RelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies within the 0x6 mask, so the room is sent again on the next pass.
                mDirtyFlags = 4L;
        }
        sleepModeControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the control counts as pending here too.
        if (sleepModeControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 4 is handled, the same id setRoom reports through
            // notifyPropertyChanged; any other id returns false and nothing is stored.
            case 4 :
                setRoom((Room) variable);
                variableSet = true;
                break;
            default: 
                variableSet = false;
        }
        return variableSet;
    }

    public void setRoom(Room Room) {
        // The room is stored before bit 0x2 is set and the rebind requested, so the next
        // executeBindings reads the new value.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the control, is observed; anything else reports no change.
        switch (localFieldId) {
            case  0 :
                return onChangeSleepModeControl((SleepModeControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepModeControl(SleepModeControlBinding SleepModeControlBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 for field id 0 of the control; this bit lies outside 0x6,
                        // so on its own it does not resend the room.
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
            // Copied and cleared under the lock so later changes schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Room room = mRoom;
        // Mask 0x6 joins the room bit and the invalidation bit: after setRoom the flags are 0x2
        // and the room is sent; after only a control change they are 0x1, 0x1 & 0x6 is 0, and the
        // control keeps its current room.
        if ((dirtyFlags & 0x6L) != 0) {
            sleepModeControl.setRoom(room);
        }
        // Runs after the room is passed down, so the control binds with the value just set.
        executeBindingsOn(sleepModeControl);
    }
    public static FragmentSleepModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSleepModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses root as the parent, attaching only when attachToRoot is true.
        return (FragmentSleepModeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_mode, root, attachToRoot, bindingComponent);
    }
    public static FragmentSleepModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSleepModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_sleep_mode, null, false), bindingComponent);
    }
    public static FragmentSleepModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSleepModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout, or with no
        // tag, throws a RuntimeException.
        if (!"layout/fragment_sleep_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSleepModeBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The control include sits inside the view at slot 1 and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"sleep_mode_control"},
            new int[] {2},
            new int[] {R.layout.sleep_mode_control});
        // Each id maps a view to its slot, 3 to 8, so mapBindings can place it in the array the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_information_haiku_devices_card, 3);
        sViewsWithIds.put(R.id.sleep_mode_description, 4);
        sViewsWithIds.put(R.id.sleep_settings_list_item, 5);
        sViewsWithIds.put(R.id.sleep_settings_label, 6);
        sViewsWithIds.put(R.id.wake_up_settings_list_item, 7);
        sViewsWithIds.put(R.id.wake_up_settings_label, 8);
    }
}
