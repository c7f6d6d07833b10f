/*
 * Holds typed references to the views of the schedule light-settings card and keeps five included
 * sub-layout bindings in step with it. A static table tells mapBindings where each view and
 * included layout lands in an 11-slot array. The constructor casts those slots into fields,
 * registers the five child bindings and marks everything dirty. Invalidation, pending-binding
 * checks and rebinding all fan out from this object to the five children, and a change reported by
 * any child sets its own bit in mDirtyFlags. No variables are bound, so executeBindings only
 * forwards the rebind to the children.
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

import com.garvefen.haiku.R;

public class ControlScheduleLightSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the card root, 1 the inner LinearLayout, 2 to 6 the included bindings
        // and 7 to 10 the dividers; the count must match the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view in slot 1 and fill slots 2 to 6 in array order. The
        // second entry, the slider layout, therefore lands in slot 3, and the constructor casts
        // that slot to ControlHeaderAndSliderBinding; reordering these arrays without the casts
        // would throw ClassCastException.
        sIncludes.setIncludes(1,
                new String[]{"header_and_field_clickable_control", "control_header_and_slider", "header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.header_and_field_clickable_control, R.layout.control_header_and_slider, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control, R.layout.header_and_field_clickable_control});
        // Views found by resource id rather than by tag, each given a fixed slot above the
        // included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lightBrightnessDivider, 7);
        sViewsWithIds.put(R.id.fadeLightBrightnessDivider, 8);
        sViewsWithIds.put(R.id.minBrightnessDivider, 9);
        sViewsWithIds.put(R.id.maxBrightnessDivider, 10);
    }

    public final View fadeLightBrightnessDivider;
    public final HeaderAndFieldClickableControlBinding fadelightBrightnessContainer;
    public final ControlHeaderAndSliderBinding lightBrightnessContainer;
    public final View lightBrightnessDivider;
    public final CardView lightSettingsLayout;
    public final HeaderAndFieldClickableControlBinding maxBrightnessContainer;
    public final View maxBrightnessDivider;
    public final HeaderAndFieldClickableControlBinding minBrightnessContainer;
    public final View minBrightnessDivider;
    public final HeaderAndFieldClickableControlBinding modeContainer;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;

    public ControlScheduleLightSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves local field ids 0 to 4, one per included binding, which onFieldChange
        // uses to route child changes.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fadeLightBrightnessDivider = (View) bindings[8];
        this.fadelightBrightnessContainer = (HeaderAndFieldClickableControlBinding) bindings[4];
        // Registering each child ties it to this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.fadelightBrightnessContainer);
        this.lightBrightnessContainer = (ControlHeaderAndSliderBinding) bindings[3];
        setContainedBinding(this.lightBrightnessContainer);
        this.lightBrightnessDivider = (View) bindings[7];
        this.lightSettingsLayout = (CardView) bindings[0];
        // The card and inner layout were tagged only so mapBindings could find them, and those
        // tags are cleared once the slots are read.
        this.lightSettingsLayout.setTag(null);
        this.maxBrightnessContainer = (HeaderAndFieldClickableControlBinding) bindings[6];
        setContainedBinding(this.maxBrightnessContainer);
        this.maxBrightnessDivider = (View) bindings[10];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minBrightnessContainer = (HeaderAndFieldClickableControlBinding) bindings[5];
        setContainedBinding(this.minBrightnessContainer);
        this.minBrightnessDivider = (View) bindings[9];
        this.modeContainer = (HeaderAndFieldClickableControlBinding) bindings[2];
        setContainedBinding(this.modeContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 sits above the five child bits 0x1 to 0x10 and stands for a full refresh;
            // it is assigned rather than ORed, so any earlier child bits are replaced.
            mDirtyFlags = 0x20L;
        }
        modeContainer.invalidateAll();
        lightBrightnessContainer.invalidateAll();
        fadelightBrightnessContainer.invalidateAll();
        minBrightnessContainer.invalidateAll();
        maxBrightnessContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each child in turn; the first one with pending work
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (modeContainer.hasPendingBindings()) {
            return true;
        }
        if (lightBrightnessContainer.hasPendingBindings()) {
            return true;
        }
        if (fadelightBrightnessContainer.hasPendingBindings()) {
            return true;
        }
        if (minBrightnessContainer.hasPendingBindings()) {
            return true;
        }
        if (maxBrightnessContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow slot order: 0 is mode, 1 fade, 2 max, 3 light and 4 min, mapped
        // below to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModeContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 1 :
                return onChangeFadelightBrightnessContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 2 :
                return onChangeMaxBrightnessContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
            case 3 :
                return onChangeLightBrightnessContainer((ControlHeaderAndSliderBinding) object, fieldId);
            case 4 :
                return onChangeMinBrightnessContainer((HeaderAndFieldClickableControlBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, while any other field id leaves the flags
     * alone and returns false. The other four handlers follow the same pattern with their own
     * bits.
     */
    private boolean onChangeModeContainer(HeaderAndFieldClickableControlBinding ModeContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFadelightBrightnessContainer(HeaderAndFieldClickableControlBinding FadelightBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMaxBrightnessContainer(HeaderAndFieldClickableControlBinding MaxBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLightBrightnessContainer(ControlHeaderAndSliderBinding LightBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMinBrightnessContainer(HeaderAndFieldClickableControlBinding MinBrightnessContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a child change that arrives during
            // the rebind sets fresh bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are rebound in this order on every pass, regardless of which bits were set.
        executeBindingsOn(modeContainer);
        executeBindingsOn(lightBrightnessContainer);
        executeBindingsOn(fadelightBrightnessContainer);
        executeBindingsOn(minBrightnessContainer);
        executeBindingsOn(maxBrightnessContainer);
    }
    /**
     * Uses the default component; DataBindingUtil.inflate picks the binding class from the layout
     * id, and the result is cast here.
     */
    public static ControlScheduleLightSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleLightSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ControlScheduleLightSettingsBinding)DataBindingUtil.<ControlScheduleLightSettingsBinding>inflate(inflater, R.layout.control_schedule_light_settings, root, attachToRoot, bindingComponent);
    }
    public static ControlScheduleLightSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleLightSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.control_schedule_light_settings, null, false), bindingComponent);
    }
    public static ControlScheduleLightSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScheduleLightSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws, and the message shows the actual tag, such as "view:null".
        if (!"layout/control_schedule_light_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlScheduleLightSettingsBinding(bindingComponent, view);
    }
}
