/*
 * Binds a card whose root CardView wraps a LinearLayout holding two copies of the same clickable
 * row layout. mapBindings fills a four-slot array, and the private constructor assigns the slots
 * to CardLinearBindingBase, registers both rows as children and queues a first rebind.
 * executeBindings, hasPendingBindings and invalidateAll each act on the local dirtyFlags under
 * synchronized(this), then pass on to both rows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableCardBinding extends CardLinearBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Four slots: slot 0 is the CardView, slot 1 the LinearLayout, and slots 2 and 3 are the
        // two includes of header_and_field_clickable_control, both nested in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1,
            new String[] {"header_and_field_clickable_control", "header_and_field_clickable_control"},
            new int[] {2, 3},
            new int[] {2131558597, 2131558597});
        // No view is looked up by id; every slot comes from a tag or an include.
        viewIds = null;
    }

    public ClickableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstItem and slot 2 becomes secondItem.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.TwoTextBinding) bindings[3]
            , (app.databinding.TwoTextBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to find these two views.
        cardView.setTag(null);
        contentLayout.setTag(null);
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(firstItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two local fields, 0x4 is 1 << 2, the first bit past them.
                dirtyFlags = 0x4L;
        }
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // The layout has no variables, so every id is rejected.
                variableSet = false;
        }
        return variableSet;
    }
}
