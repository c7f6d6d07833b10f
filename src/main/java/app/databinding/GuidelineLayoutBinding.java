/*
 * Wraps a ConstraintLayout root and thirteen views found by id (seven Guideline views, two images,
 * a button, two texts and a LinearLayout) and fills the fields of OnboardingBaseBinding. Nothing
 * is bound from data: there are no variables and no observed fields. The only state is one dirty
 * flag, which invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The array from mapBindings has 14 slots: slot 0 holds the root and slots 1 to 13 hold the ids in
 * sViewsWithIds. The private constructor passes them in the order the base constructor's
 * parameters expect, not in slot order. It starts with slots 3, 9, 2 and 7 and ends with slot 4.
 * Reordering these casts would put a view in the wrong field or fail the cast. The closing
 * invalidateAll overwrites the initial -1 flag and schedules the first rebind.
 */
public class GuidelineLayoutBinding extends OnboardingBaseBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final ConstraintLayout constraintLayout; private long mDirtyFlags; static { sIncludes = null; sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362321, 1); sViewsWithIds.put(2131362318, 2); sViewsWithIds.put(2131362313, 3); sViewsWithIds.put(2131363061, 4); sViewsWithIds.put(2131362601, 5); sViewsWithIds.put(2131362320, 6); sViewsWithIds.put(2131362319, 7); sViewsWithIds.put(2131362322, 8); sViewsWithIds.put(2131362314, 9); sViewsWithIds.put(2131363060, 10); sViewsWithIds.put(2131363056, 11); sViewsWithIds.put(2131363055, 12); sViewsWithIds.put(2131362600, 13); } public GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; }requestRebind(); }private GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 0 , (Guideline) bindings[3], (ImageView) bindings[9], (Guideline) bindings[2], (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[1], (ImageView) bindings[8], (Button) bindings[13], (Guideline) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[10], (Guideline) bindings[4] ); this.mDirtyFlags = -1; this.constraintLayout = (ConstraintLayout) bindings[0];this.constraintLayout.setTag(null); setRootTag(root); invalidateAll(); } 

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
