/*
 * Wraps a ScrollView root with a ConstraintLayout that includes one layout bound as
 * ProgressCardBinding, plus four texts and two buttons, and fills the fields of
 * ControlCardBinding. The included binding follows this one. invalidateAll invalidates it before
 * requesting a rebind, executeBindings clears this binding's flag and then runs its pending
 * bindings, and hasPendingBindings is true while either binding has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * mapBindings fills 9 slots: the ScrollView in slot 0, rootLayout in slot 1, the included binding
 * in slot 2 as sIncludes declares, and the six ids in slots 3 to 8. The constructor passes slot 4
 * as subtitleText, 6 as valueText, 7 and 8 as the buttons, 3 as titleText and 5 as unitText. One
 * local field gives invalidateAll the 0x2 bit. setContainedBinding makes controlItem a child, and
 * the ScrollView and layout tags are cleared.
 */
public class UvcLifeBinding extends ControlCardBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final ScrollView scrollView; private long mDirtyFlags; static { sIncludes = new ViewDataBinding.IncludedLayouts(9); sIncludes.setIncludes(1, new String[] {"control_uvc_life_large"}, new int[] {2}, new int[] {2131558470}); sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362972, 3); sViewsWithIds.put(2131362644, 4); sViewsWithIds.put(2131362973, 5); sViewsWithIds.put(2131362645, 6); sViewsWithIds.put(2131362703, 7); sViewsWithIds.put(2131362705, 8); } public UvcLifeBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } ViewDataBinding.executeBindingsOn(this.controlItem); } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}if(controlItem.hasPendingBindings()) { return true; }return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x2L; }controlItem.invalidateAll(); requestRebind(); }private UvcLifeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 1 , (TextView) bindings[4], (TextView) bindings[6], (Button) bindings[7], (Button) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[1], (ProgressCardBinding) bindings[2] ); this.mDirtyFlags = -1; scrollView = (ScrollView) bindings[0];this.scrollView.setTag(null); this.rootLayout.setTag(null); setContainedBinding( controlItem); setRootTag(root); invalidateAll(); } 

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
