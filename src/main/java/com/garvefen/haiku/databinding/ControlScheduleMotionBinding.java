/*
 * Holds typed references to the views of the schedule motion card and keeps two included bindings,
 * one for fan motion controls and one for light motion controls, in step with it. The constructor
 * casts a six-slot array from mapBindings into fields, registers both children and marks
 * everything dirty. Invalidation, pending checks and rebinding are forwarded to the two children,
 * and a change reported by either child sets its own bit in mDirtyFlags.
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
import android.widget.TextView;

import com.garvefen.haiku.R;

public class ControlScheduleMotionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the card, 1 the inner LinearLayout that hosts both includes, 2 the fan
        // control, 3 the light control, 4 the title text and 5 the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Array order fixes the slots, so swapping the two layout names without swapping the
        // constructor's casts would throw ClassCastException.
        sIncludes.setIncludes(1,
                new String[]{"motion_fan_control", "motion_light_control"},
                new int[]{2, 3},
                new int[]{R.layout.motion_fan_control, R.layout.motion_light_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartModeFanTitle, 4);
        sViewsWithIds.put(R.id.settings_divider, 5);
    }

    public final MotionFanControlBinding motionFanControl;
    public final MotionLightControlBinding motionLightControl;
    public final CardView motionSettingsLayout;
    public final View settingsDivider;
    public final TextView smartModeFanTitle;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public ControlScheduleMotionBinding(DataBindingComponent bindingComponent, View root) {
        // Two local field ids are reserved: 0 for the light control and 1 for the fan control, the
        // reverse of their slot order.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.motionFanControl = (MotionFanControlBinding) bindings[2];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.motionFanControl);
        this.motionLightControl = (MotionLightControlBinding) bindings[3];
        setContainedBinding(this.motionLightControl);
        this.motionSettingsLayout = (CardView) bindings[0];
        this.motionSettingsLayout.setTag(null);
        this.settingsDivider = (View) bindings[5];
        this.smartModeFanTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, one above the two child bits 0x1 and 0x2; assignment
            // drops any child bits already set.
            mDirtyFlags = 0x4L;
        }
        motionFanControl.invalidateAll();
        motionLightControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then fan before light, and the first hit returns true.
        if (motionFanControl.hasPendingBindings()) {
            return true;
        }
        if (motionLightControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 sets bit 0x1 through the light handler and id 1 sets 0x2 through the fan handler;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMotionLightControl((MotionLightControlBinding) object, fieldId);
            case 1 :
                return onChangeMotionFanControl((MotionFanControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMotionLightControl(MotionLightControlBinding MotionLightControl, int fieldId) {
        // Only field id 0 counts as a change; other field ids are ignored and return false.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMotionFanControl(MotionFanControlBinding MotionFanControl, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported during the rebind is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children are rebound on every pass, fan first, whichever bits were set.
        executeBindingsOn(motionFanControl);
        executeBindingsOn(motionLightControl);
    }
    public static ControlScheduleMotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleMotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ControlScheduleMotionBinding)DataBindingUtil.<ControlScheduleMotionBinding>inflate(inflater, R.layout.control_schedule_motion, root, attachToRoot, bindingComponent);
    }
    public static ControlScheduleMotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleMotionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.control_schedule_motion, null, false), bindingComponent);
    }
    public static ControlScheduleMotionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleMotionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so bind cannot attach to a view
        // inflated from a different layout.
        if (!"layout/control_schedule_motion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlScheduleMotionBinding(bindingComponent, view);
    }
}
