/*
 * Binds the rooms-and-devices fragment layout: a ViewSwitcher at binding slot 0, a RelativeLayout
 * at slot 1 holding the button-bar include, and a LinearLayout at slot 2 holding the fan and light
 * control includes, plus six plain views found by id. One Room variable is handed down to all
 * three included bindings. Pending work is kept as bits in mDirtyFlags: bits 0x1, 0x2 and 0x4 are
 * set by child change events, 0x8 by setRoom and 0x10 by invalidateAll. executeBindings takes and
 * clears these bits, passes the room down when 0x8 or 0x10 is set, then runs each child's pending
 * bindings. Instances come from the inflate overloads or from bind, which first checks the root
 * view's tag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class FragmentRoomsDevicesBinding extends ViewDataBinding {

    /**
     * Maps a parent slot to the layouts it includes and the slots their bindings fill: slot 2
     * holds fan_control at 3 and light_control at 4, and slot 1 holds button_bar at 5, out of 12
     * slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
                new String[] {"fan_control", "light_control"},
                new int[] {3, 4},
                new int[] {R.layout.fan_control, R.layout.light_control});
        sIncludes.setIncludes(1,
                new String[] {"button_bar"},
                new int[] {5},
                new int[] {R.layout.button_bar});
        // Views with no binding expressions are found by resource id and put in slots 6 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wc_only_message_text_view, 6);
        sViewsWithIds.put(R.id.assign_to_room_button, 7);
        sViewsWithIds.put(R.id.assign_products_button, 8);
        sViewsWithIds.put(R.id.connect_a_device_button, 9);
        sViewsWithIds.put(R.id.progress_bar_spinner, 10);
        sViewsWithIds.put(R.id.scrollControl, 11);
    }

    // views
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;
    // variables
    private Room mRoom;

    public final Button assignProductsButton;
    public final Button assignToRoomButton;
    public final ButtonBarBinding buttonBar;
    public final Button connectADeviceButton;
    public final FanControlBinding fanControlLayout;
    public final LightControlBinding lightControlLayout;
    public final ProgressBar progressBarSpinner;
    public final ViewSwitcher roomControlViewSwitcher;
    public final ScrollView scrollControl;
    public final TextView wcOnlyMessageTextView;
    // StateFields
    private long mDirtyFlags = -1;

    public FragmentRoomsDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a 12-slot array from the view tree, and the casts below rely on the slot numbers
        // used in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.assignProductsButton = (Button) bindings[8];
        this.assignToRoomButton = (Button) bindings[7];
        this.buttonBar = (ButtonBarBinding) bindings[5];
        // Registers the included binding as a child of this one, which is done for each of the
        // three includes.
        setContainedBinding(this.buttonBar);
        this.connectADeviceButton = (Button) bindings[9];
        this.fanControlLayout = (FanControlBinding) bindings[3];
        setContainedBinding(this.fanControlLayout);
        this.lightControlLayout = (LightControlBinding) bindings[4];
        setContainedBinding(this.lightControlLayout);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, which is also done for slots 2
        // and 0.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBarSpinner = (ProgressBar) bindings[10];
        this.roomControlViewSwitcher = (ViewSwitcher) bindings[0];
        this.roomControlViewSwitcher.setTag(null);
        this.scrollControl = (ScrollView) bindings[11];
        this.wcOnlyMessageTextView = (TextView) bindings[6];
        setRootTag(root);
        // Runs last so the first binding pass has bit 0x10 set and pushes the current room, null
        // at this point, into every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits and leaves only 0x10, which still
                // forces the room to be pushed down, and each child is invalidated on its own
                // below.
                mDirtyFlags = 0x10L;
        }
        fanControlLayout.invalidateAll();
        lightControlLayout.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or any of the three children has pending work,
     * checking them in order and stopping at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fanControlLayout.hasPendingBindings()) {
            return true;
        }
        if (lightControlLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the room variable, the same id that setRoom passes to notifyPropertyChanged,
            // and any other id returns false without changing anything.
            case 4 :
                setRoom((Room) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the room, marks bit 0x8, notifies observers of property 4 and schedules a rebind, so
     * the new room reaches the includes on the next pass.
     */
    public void setRoom(Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding has its own local field: 0 is the fan control, 1 the button bar
        // and 2 the light control. Only fieldId 0 is handled and it sets bit 0x1, 0x2 or 0x4. Any
        // other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFanControlLayout((FanControlBinding) object, fieldId);
            case 1 :
                return onChangeButtonBar((ButtonBarBinding) object, fieldId);
            case 2 :
                return onChangeLightControlLayout((LightControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanControlLayout(FanControlBinding FanControlLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeButtonBar(ButtonBarBinding ButtonBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLightControlLayout(LightControlBinding LightControlLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that comes in while this
        // pass runs stays flagged for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Room room = mRoom;
        // 0x18 is 0x8 (setRoom) plus 0x10 (invalidateAll). After setRoom alone the flags are 0x8
        // and 0x8 & 0x18 is nonzero, so the room is passed on. After only a fan-control change the
        // flags are 0x1 and 0x1 & 0x18 is 0, so it is not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonBar.setRoom(room);
            this.fanControlLayout.setRoom(room);
            this.lightControlLayout.setRoom(room);
        }
        // The children are run on every pass, whatever bits were set.
        executeBindingsOn(fanControlLayout);
        executeBindingsOn(lightControlLayout);
        executeBindingsOn(buttonBar);
    }
    /**
     * Uses the default binding component, and the four-argument form lets DataBindingUtil inflate
     * the layout and optionally attach it to root.
     */
    public static FragmentRoomsDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRoomsDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRoomsDevicesBinding>inflate(inflater, R.layout.fragment_rooms_devices, root, attachToRoot, bindingComponent);
    }
    public static FragmentRoomsDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the root tag check below applies.
     */
    public static FragmentRoomsDevicesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_rooms_devices, null, false), bindingComponent);
    }
    public static FragmentRoomsDevicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRoomsDevicesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the layout tag for this layout, including one whose tag is null, throws
        // a RuntimeException naming the tag it found.
        if (!"layout/fragment_rooms_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomsDevicesBinding(bindingComponent, view);
    }
}
