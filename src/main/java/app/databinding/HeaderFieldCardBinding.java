/*
 * Binds a card whose panel includes the same clickable header-and-field layout twice, with a
 * divider between. mapBindings fills five slots: 0 is the card, 1 the panel, 2 and 3 the included
 * bindings, and 4 the divider found by id. The constructor passes them to HeaderFieldBinding. The
 * invalidate call, the pending check and the bind pass each handle pendingFlags before forwarding
 * to both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderFieldCardBinding extends HeaderFieldBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;
    private long pendingFlags;

    public HeaderFieldCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Flags were cleared first, inside the lock, so an invalidateAll that arrives during these
        // nested passes still leaves work marked.
        ViewDataBinding.executeBindingsOn(this.firstControl);
        ViewDataBinding.executeBindingsOn(this.secondControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true on this binding's own flags alone; otherwise the nested bindings
            // decide, each asked in turn outside the lock.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.firstControl.hasPendingBindings()) {
            return true;
        }
        if (this.secondControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets nonzero flags, then invalidates both nested bindings, so one scheduled pass
            // refreshes the whole card.
            this.pendingFlags = 4;
        }
        this.firstControl.invalidateAll();
        this.secondControl.invalidateAll();
        requestRebind();
    }

    static {
        // Layouts included under binding index 1, then the ids of the other bound views
        includes.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{2, 3}, new int[]{2131558597, 2131558597});
        viewIds = new SparseIntArray();
        // The divider is found by its id and placed in slot 4, the last of the five slots.
        viewIds.put(2131362135, 4);
    }

    private HeaderFieldCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes firstControl and slot 3 becomes secondControl, so include order and field
        // order agree here; 2 is the observed-field count for ViewDataBinding.
        super(bindingComponent, view, 2, (TwoTextBinding) objArr[2], (TwoTextBinding) objArr[3], (View) objArr[4], (CardView) objArr[0], (LinearLayout) objArr[1]);
        // All bits are set until invalidateAll replaces the value.
        this.pendingFlags = -1;
        setContainedBinding(this.firstControl);
        setContainedBinding(this.secondControl);
        this.card.setTag(null);
        this.panel.setTag(null);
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
