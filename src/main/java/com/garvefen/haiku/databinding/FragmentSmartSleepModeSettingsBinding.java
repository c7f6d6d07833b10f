/*
 * Binds the fragment_smart_sleep_mode_settings layout: a LinearLayout root, an inner LinearLayout,
 * and three included header-and-field controls for ideal temperature, minimum speed and maximum
 * speed. mDirtyFlags, changed only inside synchronized (this), uses 1, 2 and 4 for changes
 * reported by those three children and 16 for a full invalidate. A child change or invalidateAll
 * requests a rebind. executeBindings then clears the flags and lets each child run its own pending
 * bindings.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class FragmentSmartSleepModeSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the five slots are filled from the root, the inner layout and the three
     * includes only.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final HeaderAndFieldClickableControlBinding idealTemperatureContainer;
    public final HeaderAndFieldClickableControlBinding maxSpeedContainer;
    /**
     * Pending-change bits: 1, 2 and 4 for the three children and 16 for invalidateAll; -1 until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags;
    private Room mRoom;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final HeaderAndFieldClickableControlBinding minSpeedContainer;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The inner layout at index 1 holds three includes in slots 2, 3 and 4, which the
        // constructor reads as ideal temperature, minimum speed and maximum speed.
        sIncludes.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"}, new int[]{2, 3, 4}, new int[]{R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});

    }

    public FragmentSmartSleepModeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 local field ids, one per included child, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Five slots: 0 is the root, 1 the inner layout, and 2 to 4 the included bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.idealTemperatureContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.idealTemperatureContainer);
        this.maxSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        setContainedBinding(this.maxSpeedContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[3];
        setContainedBinding(this.minSpeedContainer);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-invalidate bit, just above the three child bits.
            this.mDirtyFlags = 16;
        }
        this.idealTemperatureContainer.invalidateAll();
        this.minSpeedContainer.invalidateAll();
        this.maxSpeedContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the children, stopping at the first with pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.idealTemperatureContainer.hasPendingBindings() || this.minSpeedContainer.hasPendingBindings() || this.maxSpeedContainer.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 4 is the room variable id, the same id the smart mode binding uses; other ids return
            // false.
            case 4:
                setRoom((Room) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRoom(Room Room) {

        this.mRoom = Room;
    }

    public Room getRoom() {
        return this.mRoom;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the minimum speed, ideal temperature and maximum speed
        // children, which set bits 1, 2 and 4 respectively when their field 0 changes.
        switch (localFieldId) {
            case 0:
                return onChangeMinSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1:
                return onChangeIdealTemperatureContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2:
                return onChangeMaxSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMinSpeedContainer(HeaderAndFieldClickableControlBinding MinSpeedContainer, int fieldId) {
        // Only field id 0 marks this child dirty; other ids return false and leave the flags
        // unchanged.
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

    private boolean onChangeIdealTemperatureContainer(HeaderAndFieldClickableControlBinding IdealTemperatureContainer, int fieldId) {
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

    private boolean onChangeMaxSpeedContainer(HeaderAndFieldClickableControlBinding MaxSpeedContainer, int fieldId) {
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

    protected void executeBindings() {
        // Clears the pending bits under the lock, so hasPendingBindings reports only on the
        // children until a new change arrives.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each child then runs its own pending bindings, in this order.
        executeBindingsOn(this.idealTemperatureContainer);
        executeBindingsOn(this.minSpeedContainer);
        executeBindingsOn(this.maxSpeedContainer);
    }

    public static FragmentSmartSleepModeSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartSleepModeSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmartSleepModeSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_sleep_mode_settings, root, attachToRoot, bindingComponent);
    }

    public static FragmentSmartSleepModeSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartSleepModeSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the new view through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_smart_sleep_mode_settings, null, false), bindingComponent);
    }

    public static FragmentSmartSleepModeSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartSleepModeSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the root view's tag is not this layout's tag, and the message names the tag
        // found ("null" when untagged).
        if ("layout/fragment_smart_sleep_mode_settings_0".equals(view.getTag())) {
            return new FragmentSmartSleepModeSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
