/*
 * Binds the control_schedule_color_temperature layout. It is a card root holding a LinearLayout
 * (slot 1) that includes header_and_field_clickable_control at slot 4, and a FrameLayout (slot 2)
 * that includes control_light_color_temperature_seekbar at slot 3. No view is looked up by id, and
 * the binding has no variables. Its job is to drive the two child bindings: invalidateAll and
 * executeBindings handle the seekbar child before the header child. hasPendingBindings checks both
 * children, and onFieldChange records a change from either child as a local dirty bit.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ControlScheduleColorTemperatureBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers all 5 slots. Each includes entry names the slot of the view holding the
        // include, then the include's tag, its target slot and its layout resource.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(2,
            new String[] {"control_light_color_temperature_seekbar"},
            new int[] {3},
            new int[] {com.garvefen.haiku.R.layout.control_light_color_temperature_seekbar});
        // The header and field include lives in the LinearLayout at slot 1 and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"header_and_field_clickable_control"},
            new int[] {4},
            new int[] {com.garvefen.haiku.R.layout.header_and_field_clickable_control});
        // Null because every view here is located through its layout tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final HeaderAndFieldClickableControlBinding fadeColorTempContainer;
    @NonNull
    public final ControlLightColorTemperatureSeekbarBinding lightColorTemperatureControl;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    public final CardView scheduleColorTempCard;

    private long mDirtyFlags = -1L;

    public ControlScheduleColorTemperatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 observed fields are the two child bindings. In onFieldChange, 0 is the header
        // child and 1 is the seekbar child.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fadeColorTempContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        // Registers this binding as the container of the header child. The seekbar child is
        // registered the same way just below.
        setContainedBinding(this.fadeColorTempContainer);
        this.lightColorTemperatureControl = (ControlLightColorTemperatureSeekbarBinding) bindings[3];
        setContainedBinding(this.lightColorTemperatureControl);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scheduleColorTempCard = (CardView) bindings[0];
        // The root card and the two holder views have their marker tags cleared after mapping.
        this.scheduleColorTempCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit. Bit 0x1 marks a header child change and bit 0x2
                // marks a seekbar child change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full refresh also rebinds their views.
        lightColorTemperatureControl.invalidateAll();
        fadeColorTempContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it has its own bits or if either child reports pending work.
        if (lightColorTemperatureControl.hasPendingBindings()) {
            return true;
        }
        if (fadeColorTempContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id returns false.
            switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The numbering here differs from the field order. Local id 0 is the header child (bit
        // 0x1) and id 1 is the seekbar child (bit 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeFadeColorTempContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeLightColorTemperatureControl((ControlLightColorTemperatureSeekbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFadeColorTempContainer(HeaderAndFieldClickableControlBinding fadeColorTempContainer, int fieldId) {
        // Only field id 0, meaning any change in the included binding, is recorded. Other ids set
        // nothing and return false.
        switch (fieldId) {
            // any field of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLightColorTemperatureControl(ControlLightColorTemperatureSeekbarBinding lightColorTemperatureControl, int fieldId) {
        switch (fieldId) {
            // any field of the included binding
            case 0: {
                synchronized(this) {
                        // The seekbar child's change sets bit 0x2. Returning true reports that a
                        // rebind is needed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during the pass stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run their own pending bindings, the seekbar child first and then the header
        // child, the same order invalidateAll uses.
        executeBindingsOn(lightColorTemperatureControl);
        executeBindingsOn(fadeColorTempContainer);
    }

    @NonNull
    public static ControlScheduleColorTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScheduleColorTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlScheduleColorTemperatureBinding>inflate(inflater, com.garvefen.haiku.R.layout.control_schedule_color_temperature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlScheduleColorTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScheduleColorTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check also guards this path.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.control_schedule_color_temperature, null, false), bindingComponent);
    }
    @NonNull
    public static ControlScheduleColorTemperatureBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScheduleColorTemperatureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker fails with RuntimeException. That includes
        // a root already bound, whose tag the constructor cleared.
        if (!"layout/control_schedule_color_temperature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlScheduleColorTemperatureBinding(bindingComponent, view);
    }
}
