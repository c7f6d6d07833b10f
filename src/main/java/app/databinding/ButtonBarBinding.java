/*
 * Wraps a ConstraintLayout root that holds three buttons, two text views and an image view, and
 * fills the public fields of ButtonPanelBinding once at construction. It declares no variables and
 * observes no fields, so its only state is one dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * sViewsWithIds maps each view id to its slot in the array that mapBindings fills. That array has
 * 7 slots: slot 0 is the root and six ids take the rest. For example, the id mapped to 1 lands in
 * bindings[1], which the private constructor casts to TextView and passes as titleText, while
 * slots 5, 6 and 4 become the negative, neutral and positive buttons. The dirty flag is read and
 * written only under the instance lock.
 */
public class ButtonBarBinding extends ButtonPanelBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final ConstraintLayout constraintLayout; private long mDirtyFlags; static { sIncludes = null; sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362334, 1); sViewsWithIds.put(2131362368, 2); sViewsWithIds.put(2131362913, 3); sViewsWithIds.put(2131362300, 4); sViewsWithIds.put(2131361998, 5); sViewsWithIds.put(2131362162, 6); } public ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; }requestRebind(); }private ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 0 , (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (android.widget.Button) bindings[4], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3] ); this.mDirtyFlags = -1; this.constraintLayout = (ConstraintLayout) bindings[0];this.constraintLayout.setTag(null); setRootTag(root); invalidateAll(); } 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The switch has only a default branch, so every variable id falls through and false is
        // returned.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
