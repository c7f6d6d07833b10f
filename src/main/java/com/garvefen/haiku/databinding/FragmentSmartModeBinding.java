/*
 * Binds the fragment_smart_mode layout: a ScrollView root holding two containers, one with four
 * included fan controls and one with four included lighting controls, plus plain views reached by
 * id. A single long, mDirtyFlags, changed only inside synchronized (this), records what changed.
 * The values 1 to 128 stand for the eight child bindings, 256 for a new room and 512 for a full
 * invalidate. setRoom and the child change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the flags, passes the room to three of the children when
 * needed, and lets every child run its own pending bindings.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class FragmentSmartModeBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which included layouts sit inside which container among the 24 binding
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 11 to 23 of the array mapBindings returns, so the
     * constructor can reach those views by index.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CardView autoComfortCard;
    public final LinearLayout autoComfortContainer;
    public final AutoComfortControlBinding autoComfortControl;
    public final TextView idealBrightnessInfo;
    public final TextView idealBrightnesstitle;
    public final HeaderAndFieldClickableControlBinding idealTemperatureContainer;
    public final View idealTemperatureDivider;
    public final SimpleSeekbarControlBinding lightBrightnessBar;
    /**
     * Pending-change bits, read and written only inside synchronized (this): 1 to 128 mark a
     * change in one child binding, 256 a new room, 512 a full invalidate.
     */
    private long mDirtyFlags;
    /**
     * Room handed to the auto comfort, brightness bar and smarter lighting children on the next
     * executeBindings; stays null until setRoom is called.
     */
    private Room mRoom;
    private final ScrollView mboundView0;
    public final HeaderAndFieldClickableControlBinding maxBrightnessContainer;
    public final View maxBrightnessDivider;
    public final HeaderAndFieldClickableControlBinding maxSpeedContainer;
    public final View maxSpeedDivider;
    public final HeaderAndFieldClickableControlBinding minBrightnessContainer;
    public final View minBrightnessDivider;
    public final HeaderAndFieldClickableControlBinding minSpeedContainer;
    public final View minSpeedDivider;
    public final LinearLayout smartModeContainer;
    public final TextView smartModeFanTitle;
    public final TextView smartModeLightTitle;
    public final CardView smarterLightingCard;
    public final LinearLayout smarterLightingContainer;
    public final SmarterLightingControlBinding smarterLightingControl;
    public final View smarterLightingDividerOne;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Index 2 is smarterLightingContainer, and its four includes fill slots 7 to 10 in this
        // order, the last two both using the header-and-field layout.
        sIncludes.setIncludes(2,
                new String[]{"smarter_lighting_control", "simple_seekbar_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.smarter_lighting_control, R.layout.simple_seekbar_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});
        // Index 1 is autoComfortContainer, with its four includes in slots 3 to 6.
        sIncludes.setIncludes(1,
                new String[]{"auto_comfort_control", "header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.auto_comfort_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_mode_container, 11);
        sViewsWithIds.put(R.id.auto_comfort_card, 12);
        sViewsWithIds.put(R.id.smartModeFanTitle, 13);
        sViewsWithIds.put(R.id.ideal_temperature_divider, 14);
        sViewsWithIds.put(R.id.min_speed_divider, 15);
        sViewsWithIds.put(R.id.max_speed_divider, 16);
        sViewsWithIds.put(R.id.smarter_lighting_card, 17);
        sViewsWithIds.put(R.id.smartModeLightTitle, 18);
        sViewsWithIds.put(R.id.smarterLightingDividerOne, 19);
        sViewsWithIds.put(R.id.idealBrightnesstitle, 20);
        sViewsWithIds.put(R.id.idealBrightnessInfo, 21);
        sViewsWithIds.put(R.id.min_brightness_divider, 22);
        sViewsWithIds.put(R.id.max_brightness_divider, 23);
    }

    public FragmentSmartModeBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of local field ids, one per child binding, matching cases 0 to 7 of
        // onFieldChange.
        super(bindingComponent, root, 8);
        // All bits are set so everything counts as dirty until invalidateAll below narrows the
        // flags to 512.
        this.mDirtyFlags = -1;
        // Fills a 24-slot array with the views and child bindings under root, placed by sIncludes
        // and sViewsWithIds; every cast below depends on those indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);

        this.autoComfortCard = (CardView) bindings[12];
        this.autoComfortContainer = (LinearLayout) bindings[1];
        this.autoComfortContainer.setTag(null);
        this.autoComfortControl = (AutoComfortControlBinding) bindings[3];
        // Links the child binding to this one; the same call follows every included child below.
        setContainedBinding(this.autoComfortControl);
        this.idealBrightnessInfo = (TextView) bindings[21];
        this.idealBrightnesstitle = (TextView) bindings[20];
        this.idealTemperatureContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        setContainedBinding(this.idealTemperatureContainer);
        this.idealTemperatureDivider = (View) bindings[14];
        this.lightBrightnessBar = (SimpleSeekbarControlBinding) bindings[8];
        setContainedBinding(this.lightBrightnessBar);
        this.maxBrightnessContainer = (HeaderAndFieldClickableControlBinding) bindings[10];
        setContainedBinding(this.maxBrightnessContainer);
        this.maxBrightnessDivider = (View) bindings[23];
        this.maxSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[6];
        setContainedBinding(this.maxSpeedContainer);
        this.maxSpeedDivider = (View) bindings[16];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.minBrightnessContainer = (HeaderAndFieldClickableControlBinding) bindings[9];
        setContainedBinding(this.minBrightnessContainer);
        this.minBrightnessDivider = (View) bindings[22];
        this.minSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[5];
        setContainedBinding(this.minSpeedContainer);
        this.minSpeedDivider = (View) bindings[15];
        this.smartModeContainer = (LinearLayout) bindings[11];
        this.smartModeFanTitle = (TextView) bindings[13];
        this.smartModeLightTitle = (TextView) bindings[18];
        this.smarterLightingCard = (CardView) bindings[17];
        this.smarterLightingContainer = (LinearLayout) bindings[2];
        this.smarterLightingContainer.setTag(null);
        this.smarterLightingControl = (SmarterLightingControlBinding) bindings[7];
        setContainedBinding(this.smarterLightingControl);
        this.smarterLightingDividerOne = (View) bindings[19];
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the children receive the room,
        // even while it is still null, on the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 512, which alone makes executeBindings push the room
            // to the children because 512 lies inside the 768 mask.
            this.mDirtyFlags = 512;
        }
        // Each child is invalidated too, so all eight rebuild their own views on the next pass.
        this.autoComfortControl.invalidateAll();
        this.idealTemperatureContainer.invalidateAll();
        this.minSpeedContainer.invalidateAll();
        this.maxSpeedContainer.invalidateAll();
        this.smarterLightingControl.invalidateAll();
        this.lightBrightnessBar.invalidateAll();
        this.minBrightnessContainer.invalidateAll();
        this.maxBrightnessContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first; otherwise it asks each child in turn and
            // stops at the first one with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.autoComfortControl.hasPendingBindings() || this.idealTemperatureContainer.hasPendingBindings() || this.minSpeedContainer.hasPendingBindings() || this.maxSpeedContainer.hasPendingBindings() || this.smarterLightingControl.hasPendingBindings() || this.lightBrightnessBar.hasPendingBindings() || this.minBrightnessContainer.hasPendingBindings() || this.maxBrightnessContainer.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 4 is the variable id for room; any other id returns false to tell the caller that
            // this binding has no such variable.
            case 4:
                setRoom((Room) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRoom(Room Room) {

        // Assigned before the bit is set, so a rebind triggered by that bit sees the new room.
        this.mRoom = Room;
        synchronized (this) {

            this.mDirtyFlags |= 256;
        }
        // Notifies listeners of property 4 and then schedules a rebind; bit 256 makes that rebind
        // hand the room to the children.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Room getRoom() {
        return this.mRoom;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one child binding, in an order unlike the field
        // declarations, and the handler for id n sets bit 1 << n; for example id 3,
        // lightBrightnessBar, sets 8.
        switch (localFieldId) {
            case 0:
                return onChangeMinSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1:
                return onChangeMaxBrightnessContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2:
                return onChangeAutoComfortControl((AutoComfortControlBinding) object, fieldId);
            case 3:
                return onChangeLightBrightnessBar((SimpleSeekbarControlBinding) object, fieldId);
            case 4:
                return onChangeIdealTemperatureContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 5:
                return onChangeMaxSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 6:
                return onChangeMinBrightnessContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 7:
                return onChangeSmarterLightingControl((SmarterLightingControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMinSpeedContainer(HeaderAndFieldClickableControlBinding MinSpeedContainer, int fieldId) {
        // Only the child's field id 0 counts as a change: it sets the bit and returns true, while
        // any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMaxBrightnessContainer(HeaderAndFieldClickableControlBinding MaxBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAutoComfortControl(AutoComfortControlBinding AutoComfortControl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLightBrightnessBar(SimpleSeekbarControlBinding LightBrightnessBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIdealTemperatureContainer(HeaderAndFieldClickableControlBinding IdealTemperatureContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMaxSpeedContainer(HeaderAndFieldClickableControlBinding MaxSpeedContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMinBrightnessContainer(HeaderAndFieldClickableControlBinding MinBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * 128 is the highest child bit; the next bit, 256, belongs to the room.
     */
    private boolean onChangeSmarterLightingControl(SmarterLightingControlBinding SmarterLightingControl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change arriving while bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once after the lock is released; a concurrent setRoom reaches the next pass through
        // its own bit.
        Room room = this.mRoom;

        // 768 is 256 plus 512, so the room is pushed after setRoom or invalidateAll. A child-only
        // change, e.g. flags 1, gives 1 & 768 = 0 and skips this step.
        if ((dirtyFlags & 768) != 0) {
            this.autoComfortControl.setRoom(room);
            this.lightBrightnessBar.setRoom(room);
            this.smarterLightingControl.setRoom(room);
        }
        // Runs whatever the flags, so each of the eight children executes its own pending
        // bindings, in this fixed order.
        executeBindingsOn(this.autoComfortControl);
        executeBindingsOn(this.idealTemperatureContainer);
        executeBindingsOn(this.minSpeedContainer);
        executeBindingsOn(this.maxSpeedContainer);
        executeBindingsOn(this.smarterLightingControl);
        executeBindingsOn(this.lightBrightnessBar);
        executeBindingsOn(this.minBrightnessContainer);
        executeBindingsOn(this.maxBrightnessContainer);
    }

    public static FragmentSmartModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates the layout, attaching it to root
        // when attachToRoot is true, and returns it as this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmartModeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_mode, root, attachToRoot, bindingComponent);
    }

    public static FragmentSmartModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the detached view through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_smart_mode, null, false), bindingComponent);
    }

    public static FragmentSmartModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, or none, throws, and the
        // message shows the tag that was found.
        if ("layout/fragment_smart_mode_0".equals(view.getTag())) {
            return new FragmentSmartModeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
