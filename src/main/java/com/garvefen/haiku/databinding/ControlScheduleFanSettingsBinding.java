/*
 * Connects one inflated fan-settings card layout to five nested control rows: mode, fan speed
 * slider, ideal temperature, minimum speed and maximum speed. The constructor fills eleven view
 * slots, registers the five nested bindings and marks the whole tree dirty. A change reported by a
 * nested binding sets one bit in mDirtyFlags through onFieldChange. executeBindings clears all
 * bits at once under the instance lock and then runs the five nested bindings in their layout
 * order. Instances come only from the static inflate and bind methods, and bind rejects any view
 * whose tag is not this layout's.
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

public class ControlScheduleFanSettingsBinding extends ViewDataBinding {
    /**
     * Eleven slots are mapped. The container in slot 1 includes five layouts, placed in slots 2 to
     * 6 in the order mode, fan speed, ideal temp, min speed, max speed; three of the five share
     * the same clickable-control layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four dividers are found by resource id and go into slots 7 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView fanSettingsLayout;
    public final ControlHeaderAndSliderBinding fanSpeedContainer;
    @NonNull
    public final View fanSpeedDivider;
    public final HeaderAndFieldClickableControlBinding idealTempContainer;
    @NonNull
    public final View idealTempDivider;
    public final HeaderAndFieldClickableControlBinding maxSpeedContainer;
    @NonNull
    public final View maxSpeedDivider;
    /**
     * Dirty bits follow the local field ids, not the layout order: 1 for minSpeed, 2 for mode, 4
     * for fanSpeed, 8 for maxSpeed, 16 for idealTemp, and 32 for "rebind everything".
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    public final HeaderAndFieldClickableControlBinding minSpeedContainer;
    @NonNull
    public final View minSpeedDivider;
    public final HeaderAndFieldClickableControlBinding modeContainer;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"header_and_field_clickable_control", "control_header_and_slider", "header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.header_and_field_clickable_control, R.layout.control_header_and_slider, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fanSpeedDivider, 7);
        sViewsWithIds.put(R.id.idealTempDivider, 8);
        sViewsWithIds.put(R.id.minSpeedDivider, 9);
        sViewsWithIds.put(R.id.maxSpeedDivider, 10);
    }

    public ControlScheduleFanSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observed local fields, which are the five nested bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 5);
        // Every bit stays set while the fields are assigned, until the closing invalidateAll call
        // narrows the flags to 32.
        this.mDirtyFlags = -1;
        // Each cast below relies on the slot plan from the static block. For example, slot 3 must
        // hold the slider binding, and slots 2, 4, 5 and 6 must hold the clickable-control
        // bindings.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fanSettingsLayout = (CardView) bindings[0];
        // The root card is a public field, but its locating tag is still cleared here.
        this.fanSettingsLayout.setTag(null);
        this.fanSpeedContainer = (ControlHeaderAndSliderBinding) bindings[3];
        setContainedBinding(this.fanSpeedContainer);
        this.fanSpeedDivider = (View) bindings[7];
        this.idealTempContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        setContainedBinding(this.idealTempContainer);
        this.idealTempDivider = (View) bindings[8];
        this.maxSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[6];
        setContainedBinding(this.maxSpeedContainer);
        this.maxSpeedDivider = (View) bindings[10];
        this.mboundView1 = (LinearLayout) bindings[1];
        // This clears the locating tag on the inner container.
        this.mboundView1.setTag(null);
        this.minSpeedContainer = (HeaderAndFieldClickableControlBinding) bindings[5];
        setContainedBinding(this.minSpeedContainer);
        this.minSpeedDivider = (View) bindings[9];
        this.modeContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.modeContainer);
        // The root is tagged with this binding so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies above the five child bits, so it marks a full rebind without claiming
            // that any single child changed. Each child is then invalidated before requestRebind
            // schedules a pass.
            this.mDirtyFlags = 32;
        }
        this.modeContainer.invalidateAll();
        this.fanSpeedContainer.invalidateAll();
        this.idealTempContainer.invalidateAll();
        this.minSpeedContainer.invalidateAll();
        this.maxSpeedContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits come first. Otherwise, a pending change in any of the five nested bindings
            // also makes this binding pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.modeContainer.hasPendingBindings() || this.fanSpeedContainer.hasPendingBindings() || this.idealTempContainer.hasPendingBindings() || this.minSpeedContainer.hasPendingBindings() || this.maxSpeedContainer.hasPendingBindings()) {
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
        // The local ids are not in layout order. For example, a change on modeContainer (slot 2)
        // arrives as id 1 and sets bit 2, while minSpeedContainer (slot 5) arrives as id 0 and
        // sets bit 1. Any id above 4 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMinSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1:
                return onChangeModeContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2:
                return onChangeFanSpeedContainer((ControlHeaderAndSliderBinding) object, fieldId);
            case 3:
                return onChangeMaxSpeedContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 4:
                return onChangeIdealTempContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMinSpeedContainer(@Nullable HeaderAndFieldClickableControlBinding MinSpeedContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change. Flags 0 become 1, so hasPendingBindings returns
            // true until the next executeBindings.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeModeContainer(@Nullable HeaderAndFieldClickableControlBinding ModeContainer, int fieldId) {
        switch (fieldId) {
            // For example, with minSpeed already dirty (1), a mode change gives 1 | 2 = 3.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFanSpeedContainer(@Nullable ControlHeaderAndSliderBinding FanSpeedContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                // Bit 4 marks the fan speed slider. Any fieldId other than 0 leaves the flags
                // untouched.
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMaxSpeedContainer(@Nullable HeaderAndFieldClickableControlBinding MaxSpeedContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 marks the maximum speed row.
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIdealTempContainer(@Nullable HeaderAndFieldClickableControlBinding IdealTempContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 16 marks the ideal temperature row. It is the highest per-child bit,
                    // just below the full-rebind bit 32.
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set by another thread after
            // this point survive for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The nested bindings run in layout order, which differs from the bit order used for
        // change tracking.
        executeBindingsOn(this.modeContainer);
        executeBindingsOn(this.fanSpeedContainer);
        executeBindingsOn(this.idealTempContainer);
        executeBindingsOn(this.minSpeedContainer);
        executeBindingsOn(this.maxSpeedContainer);
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource and its nested includes are inflated through DataBindingUtil with
        // the given component.
        return (ControlScheduleFanSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.control_schedule_fan_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then validates the root
        // tag.
        return bind(inflater.inflate(R.layout.control_schedule_fan_settings, null, false), bindingComponent);
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScheduleFanSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout's first variant is accepted. Any other view fails with
        // a RuntimeException that shows the tag it found.
        if ("layout/control_schedule_fan_settings_0".equals(view.getTag())) {
            return new ControlScheduleFanSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
