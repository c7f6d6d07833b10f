/*
 * Binds the new-event schedule fragment: a LinearLayout at slot 0, a container LinearLayout at
 * slot 1, and six included control layouts in slots 2 to 7. The layouts cover event time and
 * actions, fan, light, colour temperature, motion and sleep. The binding declares no variables, so
 * its only job is to track and run the six child bindings. Each child's change event sets one bit
 * from 0x1 to 0x20 in mDirtyFlags, and invalidateAll sets 0x40. executeBindings clears the bits
 * and then runs all six children in include order. The inflate overloads and bind build instances,
 * and bind first checks the root view's tag.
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

public class FragmentScheduleNewEventBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots in all: 0 is the root, 1 is the container, and 2 to 7 hold the
        // includes in the order listed, all inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"control_schedule_event_time_and_actions", "control_schedule_fan_settings", "control_schedule_light_settings", "control_schedule_color_temperature", "control_schedule_motion", "control_schedule_sleep"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.control_schedule_event_time_and_actions, R.layout.control_schedule_fan_settings, R.layout.control_schedule_light_settings, R.layout.control_schedule_color_temperature, R.layout.control_schedule_motion, R.layout.control_schedule_sleep});
        // No views are looked up by id, so no id map is needed.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;

    public final ControlScheduleColorTemperatureBinding scheduleColorTemperature;
    public final ControlScheduleEventTimeAndActionsBinding scheduleEventTimeAndActions;
    public final ControlScheduleFanSettingsBinding scheduleFanSettings;
    public final ControlScheduleLightSettingsBinding scheduleLightSettings;
    public final ControlScheduleMotionBinding scheduleMotion;
    public final LinearLayout scheduleNewEventContainer;
    public final ControlScheduleSleepBinding scheduleSleep;
    // StateFields
    private long mDirtyFlags = -1;

    public FragmentScheduleNewEventBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 observed local fields are the six included bindings.
        super(bindingComponent, root, 6);
        // The slot casts below must match the include slots set in the static block: 5 is colour
        // temperature, 2 is event time, 3 is fan, 4 is light, 6 is motion and 7 is sleep.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleColorTemperature = (ControlScheduleColorTemperatureBinding) bindings[5];
        setContainedBinding(this.scheduleColorTemperature);
        this.scheduleEventTimeAndActions = (ControlScheduleEventTimeAndActionsBinding) bindings[2];
        setContainedBinding(this.scheduleEventTimeAndActions);
        this.scheduleFanSettings = (ControlScheduleFanSettingsBinding) bindings[3];
        setContainedBinding(this.scheduleFanSettings);
        this.scheduleLightSettings = (ControlScheduleLightSettingsBinding) bindings[4];
        setContainedBinding(this.scheduleLightSettings);
        this.scheduleMotion = (ControlScheduleMotionBinding) bindings[6];
        setContainedBinding(this.scheduleMotion);
        this.scheduleNewEventContainer = (LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find the container, as was done for the root above.
        this.scheduleNewEventContainer.setTag(null);
        this.scheduleSleep = (ControlScheduleSleepBinding) bindings[7];
        setContainedBinding(this.scheduleSleep);
        setRootTag(root);
        // The first pass then has bit 0x40 set and each child already invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending child bits with just 0x40, and each child is
                // then invalidated in include order.
                mDirtyFlags = 0x40L;
        }
        scheduleEventTimeAndActions.invalidateAll();
        scheduleFanSettings.invalidateAll();
        scheduleLightSettings.invalidateAll();
        scheduleColorTemperature.invalidateAll();
        scheduleMotion.invalidateAll();
        scheduleSleep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleEventTimeAndActions.hasPendingBindings()) {
            return true;
        }
        if (scheduleFanSettings.hasPendingBindings()) {
            return true;
        }
        if (scheduleLightSettings.hasPendingBindings()) {
            return true;
        }
        if (scheduleColorTemperature.hasPendingBindings()) {
            return true;
        }
        if (scheduleMotion.hasPendingBindings()) {
            return true;
        }
        if (scheduleSleep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // This layout declares no variables, so every id returns false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field numbers don't follow slot order: 0 is light, 1 event time, 2 motion, 3
        // colour temperature, 4 fan and 5 sleep. Each maps to bit 1 << localFieldId, so sleep,
        // field 5, gets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleLightSettings((ControlScheduleLightSettingsBinding) object, fieldId);
            case 1 :
                return onChangeScheduleEventTimeAndActions((ControlScheduleEventTimeAndActionsBinding) object, fieldId);
            case 2 :
                return onChangeScheduleMotion((ControlScheduleMotionBinding) object, fieldId);
            case 3 :
                return onChangeScheduleColorTemperature((ControlScheduleColorTemperatureBinding) object, fieldId);
            case 4 :
                return onChangeScheduleFanSettings((ControlScheduleFanSettingsBinding) object, fieldId);
            case 5 :
                return onChangeScheduleSleep((ControlScheduleSleepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleLightSettings(ControlScheduleLightSettingsBinding ScheduleLightSettings, int fieldId) {
        // Only fieldId 0 marks the child dirty, and the other ids return false so the change is
        // ignored. Each handler below works the same way with its own bit.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScheduleEventTimeAndActions(ControlScheduleEventTimeAndActionsBinding ScheduleEventTimeAndActions, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScheduleMotion(ControlScheduleMotionBinding ScheduleMotion, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScheduleColorTemperature(ControlScheduleColorTemperatureBinding ScheduleColorTemperature, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScheduleFanSettings(ControlScheduleFanSettingsBinding ScheduleFanSettings, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeScheduleSleep(ControlScheduleSleepBinding ScheduleSleep, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that come in while the
        // children run are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit is tested because nothing here depends on a variable, so every pass runs all six
        // children in include order.
        executeBindingsOn(scheduleEventTimeAndActions);
        executeBindingsOn(scheduleFanSettings);
        executeBindingsOn(scheduleLightSettings);
        executeBindingsOn(scheduleColorTemperature);
        executeBindingsOn(scheduleMotion);
        executeBindingsOn(scheduleSleep);
    }
    /**
     * Uses the default binding component, and the four-argument form lets DataBindingUtil inflate
     * and optionally attach to root.
     */
    public static FragmentScheduleNewEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScheduleNewEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentScheduleNewEventBinding>inflate(inflater, R.layout.fragment_schedule_new_event, root, attachToRoot, bindingComponent);
    }
    public static FragmentScheduleNewEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view to bind, so the tag check below applies.
     */
    public static FragmentScheduleNewEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_schedule_new_event, null, false), bindingComponent);
    }
    public static FragmentScheduleNewEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScheduleNewEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view, including one with a null tag, that doesn't carry this layout's tag,
        // and throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_schedule_new_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleNewEventBinding(bindingComponent, view);
    }
}
