/*
 * Wraps a FrameLayout root holding a card whose content layout includes another layout bound as an
 * ImageFieldBinding, and fills the fields of CardFieldBinding. The included binding is driven from
 * here. invalidateAll invalidates it first, executeBindings runs its pending bindings after
 * clearing this binding's flag, and hasPendingBindings is true while either side has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The 4-slot array holds the root in slot 0 and contentLayout in slot 1. As sIncludes declares for
 * slot 1, the included binding goes in slot 2, and the card from the one id goes in slot 3. The
 * tags of the content layout and the root are cleared, and setContainedBinding makes fieldItem a
 * child of this binding. One local field puts invalidateAll's flag at 0x2.
 */
public class ImageHeaderBinding extends CardFieldBinding { @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable private static final SparseIntArray sViewsWithIds; @NonNull private final FrameLayout frameLayout; private long mDirtyFlags; static { sIncludes = new ViewDataBinding.IncludedLayouts(4); sIncludes.setIncludes(1, new String[] {"image_header_and_field_control"}, new int[] {2}, new int[] {2131558600}); sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131361852, 3); } public ImageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent , @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); }@Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } ViewDataBinding.executeBindingsOn(this.fieldItem); } @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0) { return true; }}if(fieldItem.hasPendingBindings()) { return true; }return false; } @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x2L; }fieldItem.invalidateAll(); requestRebind(); }private ImageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {super(bindingComponent, root, 1 , (androidx.cardview.widget.CardView) bindings[3], (android.widget.LinearLayout) bindings[1], (ImageFieldBinding) bindings[2] ); this.mDirtyFlags = -1; this.contentLayout.setTag(null); setContainedBinding( fieldItem); frameLayout = (FrameLayout) bindings[0];this.frameLayout.setTag(null); setRootTag(root); invalidateAll(); } 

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
