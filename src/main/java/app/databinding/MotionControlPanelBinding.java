/*
 * Wraps a CardView root whose LinearLayout includes two switch layouts, one bound as
 * SwitchRowBinding6 and one as SwitchItemBinding3, and fills the fields of MotionControlBinding.
 * Both children track this binding. invalidateAll invalidates each child, executeBindings clears
 * this binding's flag and then runs fanControl before lightControl, and hasPendingBindings checks
 * this flag and then each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * sIncludes places the two included layouts in slots 2 and 3, under the LinearLayout in slot 1.
 * The ids fill slot 4, passed as labelText, and slot 5, passed as the divider, which gives 6 slots
 * with the card in slot 0. Two local fields, one per child, put invalidateAll's bit at 0x4. Both
 * children are registered with setContainedBinding, and the LinearLayout and card tags are cleared
 * before setRootTag ties this binding to root.
 */
public class MotionControlPanelBinding extends MotionControlBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final LinearLayout linearLayout; private long mDirtyFlags; static { sIncludes = new ViewDataBinding.IncludedLayouts(6); sIncludes.setIncludes(1, new String[] {"motion_fan_control", "motion_light_control"}, new int[] {2, 3}, new int[] {2131558661, 2131558662}); sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362856, 4); sViewsWithIds.put(2131362820, 5); } public MotionControlPanelBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } ViewDataBinding.executeBindingsOn(this.fanControl); ViewDataBinding.executeBindingsOn(this.lightControl); } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}if(fanControl.hasPendingBindings()) { return true; }if(lightControl.hasPendingBindings()) { return true; }return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x4L; }fanControl.invalidateAll(); lightControl.invalidateAll(); requestRebind(); }private MotionControlPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 2 , (SwitchRowBinding6) bindings[2], (SwitchItemBinding3) bindings[3], (CardView) bindings[0], (View) bindings[5], (TextView) bindings[4] ); this.mDirtyFlags = -1; linearLayout = (LinearLayout) bindings[1];this.linearLayout.setTag(null); setContainedBinding( fanControl); setContainedBinding( lightControl); this.cardView.setTag(null); setRootTag(root); invalidateAll(); } 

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
