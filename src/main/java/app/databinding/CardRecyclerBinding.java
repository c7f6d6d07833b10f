/*
 * Wraps a CardView root with a content layout, title text and RecyclerView and fills the fields of
 * CardListBinding2. It has no variables or observed fields, so a rebind only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * mapBindings fills a 4-slot array. Slot 0 is the root card, and slots 1 to 3 come from the three
 * ids in sViewsWithIds and become contentLayout, titleText and recyclerView in that order. The
 * constructor passes 0 local fields, so invalidateAll uses flag 0x1. The closing invalidateAll
 * replaces the initial -1 and schedules the first rebind.
 */
public class CardRecyclerBinding extends CardListBinding2 { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; private long mDirtyFlags; static { sIncludes = null; sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131362324, 1); sViewsWithIds.put(2131362325, 2); sViewsWithIds.put(2131362326, 3); } public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; }requestRebind(); }private CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 0 , (androidx.cardview.widget.CardView) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3] ); this.mDirtyFlags = -1; this.cardView.setTag(null); setRootTag(root); invalidateAll(); } 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only a default branch exists, so every id is rejected.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
