/*
 * Connects one inflated schedule-event card layout to its three nested control bindings: a day
 * button bar, a time picker row and a scheduled-actions list. The constructor maps the views,
 * registers each nested binding and marks everything dirty. invalidateAll, onFieldChange and
 * hasPendingBindings track pending work in mDirtyFlags, which is guarded by synchronizing on this.
 * executeBindings clears those flags and runs the three nested bindings in turn. The static
 * inflate and bind methods are the entry points, and bind accepts only a view whose tag matches
 * this layout.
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
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

public class ControlScheduleEventTimeAndActionsBinding extends ViewDataBinding {
    /**
     * Seven view slots are mapped. The container in slot 1 holds three included layouts, which
     * land in slots 2, 3 and 4 in the order given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two divider views are found by resource id and not by tag; they go into slots 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ScheduleDayButtonBarBinding dayButtonBar;
    /**
     * Dirty bits: 1 for dayButtonBar, 2 for timePicker, 4 for scheduledActions, and 8 for "rebind
     * everything". Zero means nothing is pending at this level.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    public final ControlScheduledActionsBinding scheduledActions;
    @NonNull
    public final View scheduledActionsDivider;
    @NonNull
    public final View timeDivider;
    public final HeaderAndFieldClickableControlBinding timePicker;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"schedule_day_button_bar", "header_and_field_clickable_control", "control_scheduled_actions"}, new int[]{2, 3, 4}, new int[]{R.layout.schedule_day_button_bar, R.layout.header_and_field_clickable_control, R.layout.control_scheduled_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeDivider, 5);
        sViewsWithIds.put(R.id.scheduledActionsDivider, 6);
    }

    public ControlScheduleEventTimeAndActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields. It matches local field ids 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // All bits stay set while the fields are assigned. The invalidateAll call at the end of
        // the constructor replaces this with 8.
        this.mDirtyFlags = -1;
        // The returned array is indexed by the slot numbers declared in sIncludes and
        // sViewsWithIds, so each cast below depends on that slot plan.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dayButtonBar = (ScheduleDayButtonBarBinding) bindings[2];
        setContainedBinding(this.dayButtonBar);
        this.mboundView0 = (CardView) bindings[0];
        // This clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scheduledActions = (ControlScheduledActionsBinding) bindings[4];
        setContainedBinding(this.scheduledActions);
        this.scheduledActionsDivider = (View) bindings[6];
        this.timeDivider = (View) bindings[5];
        this.timePicker = (HeaderAndFieldClickableControlBinding) bindings[3];
        setContainedBinding(this.timePicker);
        // The root is tagged with this binding so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the three child bits. The children are invalidated as well, so the
            // whole tree rebinds, and requestRebind schedules executeBindings.
            this.mDirtyFlags = 8;
        }
        this.dayButtonBar.invalidateAll();
        this.timePicker.invalidateAll();
        this.scheduledActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; pending work in any nested binding also counts as
            // pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dayButtonBar.hasPendingBindings() || this.timePicker.hasPendingBindings() || this.scheduledActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding changed. Any id other than 0 to 2 returns
        // false, which means nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeDayButtonBar((ScheduleDayButtonBarBinding) object, fieldId);
            case 1:
                return onChangeTimePicker((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2:
                return onChangeScheduledActions((ControlScheduledActionsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDayButtonBar(@Nullable ScheduleDayButtonBarBinding DayButtonBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 is treated as a change. For example, a change on dayButtonBar
                    // with fieldId 0 turns flags 0 into 1, so hasPendingBindings then returns
                    // true.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTimePicker(@Nullable HeaderAndFieldClickableControlBinding TimePicker, int fieldId) {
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

    private boolean onChangeScheduledActions(@Nullable ControlScheduledActionsBinding ScheduledActions, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset under the lock, so any bits set by another thread after
            // this point survive for the next pass.
            this.mDirtyFlags = 0;
        }
        // The nested bindings run in layout order, and each is executed immediately rather than
        // waiting for its own scheduled pass.
        executeBindingsOn(this.dayButtonBar);
        executeBindingsOn(this.timePicker);
        executeBindingsOn(this.scheduledActions);
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlScheduleEventTimeAndActionsBinding) DataBindingUtil.inflate(inflater, R.layout.control_schedule_event_time_and_actions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.control_schedule_event_time_and_actions, null, false), bindingComponent);
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleEventTimeAndActionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's first variant exactly. A view with no tag fails with
        // the message "view tag isn't correct on view:null".
        if ("layout/control_schedule_event_time_and_actions_0".equals(view.getTag())) {
            return new ControlScheduleEventTimeAndActionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
