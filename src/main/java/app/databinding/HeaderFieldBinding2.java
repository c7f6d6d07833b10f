/*
 * Concrete binding for HeaderCardsBinding. It covers a CardView root, an inner LinearLayout
 * holding three includes of one layout, and two dividers found by id. Every lifecycle call fans
 * out to the three includes. invalidateAll dirties this binding and each child before requesting a
 * rebind, and hasPendingBindings returns true as soon as any of the four is dirty. executeBindings
 * clears its own flag, then flushes each child. There are no variables or observed fields, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderFieldBinding2 extends HeaderCardsBinding  {
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = new ViewDataBinding.IncludedLayouts(7);
        // The three includes live inside slot 1, the LinearLayout, and take slots 2, 3 and 4. All
        // three use the same layout id.
        includeIndices.setIncludes(1, new String[]{"header_and_field_control", "header_and_field_control", "header_and_field_control"}, new int[]{2, 3, 4}, new int[]{2131558598, 2131558598, 2131558598});
        viewIds = new SparseIntArray();
        // The two dividers are the only views mapped by id, and they fill slots 5 and 6 of the
        // seven-slot array.
        viewIds.put(2131362125, 5);
        viewIds.put(2131362128, 6);
    }

    private long pendingFlags = -1L;

    public HeaderFieldBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(thirdHeaderField);
        ViewDataBinding.executeBindingsOn(firstHeaderField);
        ViewDataBinding.executeBindingsOn(secondHeaderField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) return true;
        }
        if (thirdHeaderField.hasPendingBindings()) return true;
        if (firstHeaderField.hasPendingBindings()) return true;
        return secondHeaderField.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just past the three local fields passed to the base
            // constructor.
            pendingFlags = 8L;
        }
        thirdHeaderField.invalidateAll();
        firstHeaderField.invalidateAll();
        secondHeaderField.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 3 becomes firstHeaderField, slot 4 becomes secondHeaderField and slot 2 becomes
     * thirdHeaderField, so the layout's include order does not match the field names.
     */
    private HeaderFieldBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3,
                (TwoTextBindingBase) bindings[3],
                (View) bindings[5],
                (TwoTextBindingBase) bindings[4],
                (View) bindings[6],
                (TwoTextBindingBase) bindings[2],
                (CardView) bindings[0],
                (LinearLayout) bindings[1]);

        setContainedBinding(firstHeaderField);
        setContainedBinding(secondHeaderField);
        setContainedBinding(thirdHeaderField);
        // Clearing these tags removes the markers that mapBindings used to find the views.
        // setRootTag then makes the root point back to this binding.
        cardView.setTag(null);
        cardContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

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
