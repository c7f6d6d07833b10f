/*
 * Binds the schedule_day_button_bar layout: a RelativeLayout root with a button bar of seven
 * included schedule_day_button bindings, one per weekday, and a selector bar holding weekdays,
 * everyday and weekends text views. On a full invalidation, executeBindings loads the seven
 * abbreviated day names from string resources and hands each one to its child through setDayLabel,
 * then runs every child's pending bindings. Child changes reported through onFieldChange only set
 * per-day dirty bits, so the labels are reloaded only after invalidateAll. The constructor
 * registers each child, and invalidateAll and hasPendingBindings cover all seven. Instances come
 * from the inflate overloads or from bind, which checks the layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class ScheduleDayButtonBarBinding extends ViewDataBinding {
    /**
     * Slot 1 (the button bar) includes seven schedule_day_button layouts, filling slots 2 to 8
     * from Monday to Sunday.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The selector bar and its three text views are found by id and land in slots 9 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buttonBar;
    public final TextView everyday;
    public final ScheduleDayButtonBinding friday;
    private final RelativeLayout mboundView0;
    public final ScheduleDayButtonBinding monday;
    public final ScheduleDayButtonBinding saturday;
    public final LinearLayout selectorBar;
    public final ScheduleDayButtonBinding sunday;
    public final ScheduleDayButtonBinding thursday;
    public final ScheduleDayButtonBinding tuesday;
    public final ScheduleDayButtonBinding wednesday;
    public final TextView weekdays;
    public final TextView weekends;
    /**
     * Bits 1 to 64 each mark one child day as changed, and bit 128 marks a full invalidation. Bit
     * 128 is the only bit that makes executeBindings set the day labels. The initial -1 is
     * replaced by 128 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.schedule_day_button, R.layout.schedule_day_button, R.layout.schedule_day_button, R.layout.schedule_day_button, R.layout.schedule_day_button, R.layout.schedule_day_button, R.layout.schedule_day_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectorBar, 9);
        sViewsWithIds.put(R.id.weekdays, 10);
        sViewsWithIds.put(R.id.everyday, 11);
        sViewsWithIds.put(R.id.weekends, 12);
    }

    public ScheduleDayButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 reserves local field ids 0 to 6, one per included day binding.
        super(bindingComponent, root, 7);
        // Returns thirteen slots: 0 is the root, 1 the button bar, 2 to 8 the day bindings, 9 the
        // selector bar, and 10 to 12 the weekdays, everyday and weekends views.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buttonBar = (LinearLayout) bindings[1];
        // Clears the tag by which mapBindings found the bar. The id-mapped views below are
        // assigned without touching their tags.
        this.buttonBar.setTag(null);
        this.everyday = (TextView) bindings[11];
        this.friday = (ScheduleDayButtonBinding) bindings[6];
        // setContainedBinding makes the child rebind within this binding's pass. Each day below is
        // registered the same way after its cast.
        setContainedBinding(this.friday);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monday = (ScheduleDayButtonBinding) bindings[2];
        setContainedBinding(this.monday);
        this.saturday = (ScheduleDayButtonBinding) bindings[7];
        setContainedBinding(this.saturday);
        this.selectorBar = (LinearLayout) bindings[9];
        this.sunday = (ScheduleDayButtonBinding) bindings[8];
        setContainedBinding(this.sunday);
        this.thursday = (ScheduleDayButtonBinding) bindings[5];
        setContainedBinding(this.thursday);
        this.tuesday = (ScheduleDayButtonBinding) bindings[3];
        setContainedBinding(this.tuesday);
        this.wednesday = (ScheduleDayButtonBinding) bindings[4];
        setContainedBinding(this.wednesday);
        this.weekdays = (TextView) bindings[10];
        this.weekends = (TextView) bindings[12];
        setRootTag(root);
        // Sets bit 128, so the first binding pass writes all seven labels.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // Each day is invalidated too, so its label text is reapplied on the next pass.
        this.monday.invalidateAll();
        this.tuesday.invalidateAll();
        this.wednesday.invalidateAll();
        this.thursday.invalidateAll();
        this.friday.invalidateAll();
        this.saturday.invalidateAll();
        this.sunday.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any day still has some, even when this bar's flags are zero. The
        // check stops at the first child that reports pending work.
        if (!(this.monday.hasPendingBindings() || this.tuesday.hasPendingBindings() || this.wednesday.hasPendingBindings() || this.thursday.hasPendingBindings() || this.friday.hasPendingBindings() || this.saturday.hasPendingBindings() || this.sunday.hasPendingBindings())) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The bar exposes no variables; labels are pushed into the children from executeBindings
        // instead.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow neither weekday nor slot order: 0 Monday, 1 Thursday, 2 Sunday, 3
        // Tuesday, 4 Saturday, 5 Wednesday, 6 Friday. Example: onFieldChange(2, sundayBinding, 0)
        // reaches onChangeSunday, sets bit 4 and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeMonday((ScheduleDayButtonBinding) object, fieldId);
            case 1:
                return onChangeThursday((ScheduleDayButtonBinding) object, fieldId);
            case 2:
                return onChangeSunday((ScheduleDayButtonBinding) object, fieldId);
            case 3:
                return onChangeTuesday((ScheduleDayButtonBinding) object, fieldId);
            case 4:
                return onChangeSaturday((ScheduleDayButtonBinding) object, fieldId);
            case 5:
                return onChangeWednesday((ScheduleDayButtonBinding) object, fieldId);
            case 6:
                return onChangeFriday((ScheduleDayButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMonday(ScheduleDayButtonBinding Monday, int fieldId) {
        // Only fieldId 0 is treated as a change. The handlers below follow the same pattern with
        // bits 2, 4, 8, 16, 32 and 64, in the local-field-id order above.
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

    private boolean onChangeThursday(ScheduleDayButtonBinding Thursday, int fieldId) {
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

    private boolean onChangeSunday(ScheduleDayButtonBinding Sunday, int fieldId) {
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

    private boolean onChangeTuesday(ScheduleDayButtonBinding Tuesday, int fieldId) {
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

    private boolean onChangeSaturday(ScheduleDayButtonBinding Saturday, int fieldId) {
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

    private boolean onChangeWednesday(ScheduleDayButtonBinding Wednesday, int fieldId) {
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

    private boolean onChangeFriday(ScheduleDayButtonBinding Friday, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and reset under the lock, so changes arriving while bindings run
            // set fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation reloads the labels; a change in a single day (bits 1 to 64)
        // goes straight to running the children. Example: after construction the flags are 128, so
        // all seven setDayLabel calls run once.
        if ((dirtyFlags & 128) != 0) {
            // Each setDayLabel sets the child's label bit and asks it to rebind. The strings are
            // read from the root view's resources, so they follow its current configuration.
            this.friday.setDayLabel(getRoot().getResources().getString(R.string.friday_abbreviation));
            this.monday.setDayLabel(getRoot().getResources().getString(R.string.monday_abbreviation));
            this.saturday.setDayLabel(getRoot().getResources().getString(R.string.saturday_abbreviation));
            this.sunday.setDayLabel(getRoot().getResources().getString(R.string.sunday_abbreviation));
            this.thursday.setDayLabel(getRoot().getResources().getString(R.string.thursday_abbreviation));
            this.tuesday.setDayLabel(getRoot().getResources().getString(R.string.tuesday_abbreviation));
            this.wednesday.setDayLabel(getRoot().getResources().getString(R.string.wednesday_abbreviation));
        }
        // Children run after their labels are assigned, so each one writes its new label in this
        // same pass.
        executeBindingsOn(this.monday);
        executeBindingsOn(this.tuesday);
        executeBindingsOn(this.wednesday);
        executeBindingsOn(this.thursday);
        executeBindingsOn(this.friday);
        executeBindingsOn(this.saturday);
        executeBindingsOn(this.sunday);
    }

    public static ScheduleDayButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.schedule_day_button_bar producing this binding class.
        return (ScheduleDayButtonBarBinding) DataBindingUtil.inflate(inflater, R.layout.schedule_day_button_bar, root, attachToRoot, bindingComponent);
    }

    public static ScheduleDayButtonBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.schedule_day_button_bar, null, false), bindingComponent);
    }

    public static ScheduleDayButtonBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if ("layout/schedule_day_button_bar_0".equals(view.getTag())) {
            return new ScheduleDayButtonBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
