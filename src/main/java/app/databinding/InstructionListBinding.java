/*
 * Wraps a ScrollView root whose LinearLayout holds seven copies of one included row layout, each
 * bound as a SubHeaderBaseBinding, plus an image and three text views, and fills the fields of
 * ImageRowsBaseBinding. All seven row bindings follow this one. invalidateAll invalidates each row
 * before requesting a rebind. executeBindings clears this binding's flag and then runs each row's
 * pending bindings, from row one to row seven. hasPendingBindings returns true as soon as this
 * flag or any row has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * mapBindings fills 13 slots. Slot 0 is the ScrollView, and slot 1 is the LinearLayout that
 * sIncludes names as the parent of the rows in slots 2 to 8. Slots 9 to 12 hold the four ids,
 * passed as the image and the three texts. Seven local fields, one per row, put invalidateAll's
 * bit at 0x80, which is 1 shifted left by 7. The array size, the include arrays, the local field
 * count and that bit are tied together. Each row is registered with setContainedBinding, and the
 * ScrollView and LinearLayout tags are cleared.
 */
public class InstructionListBinding extends ImageRowsBaseBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final LinearLayout linearLayout; private long mDirtyFlags; @NonNull private final ScrollView scrollView; static { sIncludes = new ViewDataBinding.IncludedLayouts(13); sIncludes.setIncludes(1, new String[] {"list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction"}, new int[] {2, 3, 4, 5, 6, 7, 8}, new int[] {2131558613, 2131558613, 2131558613, 2131558613, 2131558613, 2131558613, 2131558613}); sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131361909, 9); sViewsWithIds.put(2131362375, 10); sViewsWithIds.put(2131362964, 11); sViewsWithIds.put(2131362965, 12); } public InstructionListBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } ViewDataBinding.executeBindingsOn(this.rowOne); ViewDataBinding.executeBindingsOn(this.rowTwo); ViewDataBinding.executeBindingsOn(this.rowThree); ViewDataBinding.executeBindingsOn(this.rowFour); ViewDataBinding.executeBindingsOn(this.rowFive); ViewDataBinding.executeBindingsOn(this.rowSix); ViewDataBinding.executeBindingsOn(this.rowSeven); } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}if(this.rowOne.hasPendingBindings()) { return true; }if(this.rowTwo.hasPendingBindings()) { return true; }if(this.rowThree.hasPendingBindings()) { return true; }if(this.rowFour.hasPendingBindings()) { return true; }if(this.rowFive.hasPendingBindings()) { return true; }if(this.rowSix.hasPendingBindings()) { return true; }if(this.rowSeven.hasPendingBindings()) { return true; }return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x80L; }this.rowOne.invalidateAll(); this.rowTwo.invalidateAll(); this.rowThree.invalidateAll(); this.rowFour.invalidateAll(); this.rowFive.invalidateAll(); this.rowSix.invalidateAll(); this.rowSeven.invalidateAll(); requestRebind(); }private InstructionListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 7 , (android.widget.ImageView) bindings[9], (SubHeaderBaseBinding) bindings[2], (SubHeaderBaseBinding) bindings[3], (SubHeaderBaseBinding) bindings[4], (SubHeaderBaseBinding) bindings[5], (SubHeaderBaseBinding) bindings[6], (SubHeaderBaseBinding) bindings[7], (SubHeaderBaseBinding) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12] ); this.mDirtyFlags = -1; setContainedBinding( rowOne); setContainedBinding( rowTwo); setContainedBinding( rowThree); setContainedBinding( rowFour); setContainedBinding( rowFive); setContainedBinding( rowSix); setContainedBinding( rowSeven); scrollView = (ScrollView) bindings[0];this.scrollView.setTag(null); linearLayout = (LinearLayout) bindings[1];this.linearLayout.setTag(null); setRootTag(root); invalidateAll(); } 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no cases, every id is refused.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
