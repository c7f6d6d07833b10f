/*
 * Wraps a LinearLayout root and eleven views found by id (seven icons, a footer layout, a badge
 * and two texts) and fills the fields of IconGridBinding2. No values are bound. With no variables
 * or observed fields, the one dirty flag is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The 12-slot array from mapBindings keeps the root in slot 0 and the ids in slots 1 to 11. The
 * icons are not in slot order: iconFirst through iconSeventh take slots 10, 9, 6, 11, 8, 7 and 5.
 * Slot 1 is badgeIcon, 2 is footerLayout, 3 is captionText and 4 is valueText. Only the root's tag
 * is cleared. The closing invalidateAll replaces the -1 flag with 0x1 and schedules the first
 * rebind.
 */
public class StatusGridBinding extends IconGridBinding2 { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; private long mDirtyFlags; static { sIncludes = null; sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362721, 1); sViewsWithIds.put(2131362715, 2); sViewsWithIds.put(2131362722, 3); sViewsWithIds.put(2131362754, 4); sViewsWithIds.put(2131362200, 5); sViewsWithIds.put(2131362196, 6); sViewsWithIds.put(2131362199, 7); sViewsWithIds.put(2131362198, 8); sViewsWithIds.put(2131362195, 9); sViewsWithIds.put(2131362194, 10); sViewsWithIds.put(2131362197, 11); } public StatusGridBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; }requestRebind(); }private StatusGridBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 0 , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4] ); this.mDirtyFlags = -1; this.contentLayout.setTag(null); setRootTag(root); invalidateAll(); } 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only a default branch exists, so every id yields false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
