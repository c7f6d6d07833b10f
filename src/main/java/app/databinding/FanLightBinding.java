/*
 * Binds a layout whose inner LinearLayout holds three included controls, typed as
 * SwitchRowBinding6, SwitchItemBinding3 and TwoTextBinding; the layout declares no variables, so
 * the class only forwards rebinds, pending checks and invalidation to those includes in a fixed
 * order. The public constructor maps the inflated tree into eight slots, and the private one casts
 * them into MotionControlsBaseBinding's fields, links each include and tags the root before
 * marking all dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FanLightBinding extends MotionControlsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Eight slots: 0 is the root FrameLayout, 1 the LinearLayout that contains the includes, 2
        // to 4 the three includes in the order of the name array, and 5 to 7 the views found by
        // id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"motion_fan_control", "motion_light_control", "header_and_field_clickable_control"},
                new int[]{2, 3, 4},
                new int[]{2131558661, 2131558662, 2131558597});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362544, 5);
        VIEW_IDS.put(2131362546, 6);
        VIEW_IDS.put(2131362551, 7);
    }

    public FanLightBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(fanControl);
        ViewDataBinding.executeBindingsOn(lightControl);
        ViewDataBinding.executeBindingsOn(headerFieldControl);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the own flags are nonzero or any include still has work; the first hit
        // returns, so later includes are not asked.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (fanControl.hasPendingBindings()) {
            return true;
        }
        if (lightControl.hasPendingBindings()) {
            return true;
        }
        if (headerFieldControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; only zero versus nonzero matters, since
            // executeBindings reads no bits.
            dirtyFlags = 16L;
        }
        fanControl.invalidateAll();
        lightControl.invalidateAll();
        headerFieldControl.invalidateAll();
        requestRebind();
    }

    private FanLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per MotionControlsBaseBinding's parameter order, slot 5 becomes titleText, 2 fanControl,
        // 6 separatorView, 3 lightControl, 7 dividerView and 4 headerFieldControl.
        super(bindingComponent, root, 3
                , (TextView) bindings[5], (
                SwitchRowBinding6) bindings[2], (
                        View) bindings[6], (SwitchItemBinding3) bindings[3]
                , (View) bindings[7], (TwoTextBinding) bindings[4]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(fanControl);
        setContainedBinding(lightControl);
        setContainedBinding(headerFieldControl);
        setRootTag(root);
        // Last, after super has assigned the included bindings that invalidateAll() forwards to.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
