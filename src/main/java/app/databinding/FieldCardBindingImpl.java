/*
 * Builds a FieldCardBinding whose layout includes a nested layout with its own TwoTextBinding.
 * mapBindings fills six slots, placing the include at slot 2 inside the container at slot 1, and
 * the constructor registers the child binding. Invalidation, the pending check and every binding
 * pass are passed on to the child, so the card's dirty flag and the child's are handled together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FieldCardBindingImpl extends FieldCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. setIncludes(1, ...) says the view in slot 1 holds one include,
        // header_and_field_clickable_control, whose binding goes into slot 2 using the given
        // layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_and_field_clickable_control"},
            new int[] {2},
            new int[] {2131558597});
        // These IDs map to slots 3 to 5. Slot 0 is the CardView root, which is cast directly into
        // cardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361936, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131362100, 5);
    }

    public FieldCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FieldCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (app.databinding.TwoTextBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cardView.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.headerField);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the full-rebind mark. The child is invalidated as well so that
                // both refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        headerField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the card, even when the card's own flag is 0.
        if (headerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding's own, because clearing this
        // flag alone would leave the child's bind waiting.
        ViewDataBinding.executeBindingsOn(headerField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so nothing is stored and false is returned.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
