/*
 * Binds a card with two different included rows separated by a divider, using a five-slot array
 * from mapBindings. The private constructor passes the slots to ClickableCardBindingBase,
 * registers both rows as children, clears the tags on the card and its content layout, tags the
 * root and queues a first rebind. Later rebinds clear the local dirtyFlags under the lock, then
 * run controlItem and clickableItem in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableCardPairBinding extends ClickableCardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 1 holds both includes: slot 2 is header_and_field_clickable_control and slot 3 is
        // header_and_field_control.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
            new String[] {"header_and_field_clickable_control", "header_and_field_control"},
            new int[] {2, 3},
            new int[] {2131558597, 2131558598});
        // The divider is found by id and goes into slot 4, the last of the five slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362122, 4);
    }

    public ClickableCardPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ClickableCardPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes clickableItem and slot 2 becomes controlItem; slot 4 is cast only to
        // View.
        super(bindingComponent, root, 2
            , (app.databinding.TwoTextBindingBase) bindings[3]
            , (View) bindings[4]
            , (app.databinding.TwoTextBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registration needs the fields that super assigns, so it comes after that call.
        setContainedBinding(clickableItem);
        setContainedBinding(controlItem);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(controlItem);
        ViewDataBinding.executeBindingsOn(clickableItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (controlItem.hasPendingBindings()) {
            return true;
        }
        if (clickableItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, one bit past the two local fields reserved above.
                dirtyFlags = 0x4L;
        }
        controlItem.invalidateAll();
        clickableItem.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // Every variable id falls to default and returns false.
                variableSet = false;
        }
        return variableSet;
    }
}
