/*
 * Binds a card whose panel includes the same clickable header-and-field layout three times, with
 * two dividers between them. mapBindings fills seven slots: 0 is the card, 1 the panel, 2 to 4 the
 * three included bindings, and 5 and 6 the dividers found by id. The private constructor hands
 * these to ClickableFieldsBinding. invalidateAll, hasPendingBindings and executeBindings each act
 * on pendingFlags and then on the three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableFormBinding extends ClickableFieldsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewIds;
    private long pendingFlags;

    public ClickableFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // The calls follow slot order 2, 3, 4, which is secondControl, thirdControl and then
        // firstControl, because of how the constructor assigns slots.
        ViewDataBinding.executeBindingsOn(this.secondControl);
        ViewDataBinding.executeBindingsOn(this.thirdControl);
        ViewDataBinding.executeBindingsOn(this.firstControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as this binding or any one of the nested bindings still has work; the
            // nested ones are asked outside the lock.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.secondControl.hasPendingBindings()) {
            return true;
        }
        if (this.thirdControl.hasPendingBindings()) {
            return true;
        }
        if (this.firstControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and invalidates all three nested bindings before
            // requestRebind schedules one pass for the whole card.
            this.pendingFlags = 8;
        }
        this.secondControl.invalidateAll();
        this.thirdControl.invalidateAll();
        this.firstControl.invalidateAll();
        requestRebind();
    }

    static {
        // Layouts included under binding index 1, then the ids of the other bound views
        includes.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_clickable_control",
                "header_and_field_clickable_control"}, new int[]{2, 3, 4},
                new int[]{2131558597, 2131558597, 2131558597});
        viewIds = new SparseIntArray();
        viewIds.put(2131362724, 5);
        // Slots 5 and 6 hold the dividers, ending the seven-slot array.
        viewIds.put(2131362725, 6);
    }

    private ClickableFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Worked mapping: slot 2, the first include, becomes secondControl, slot 3 becomes
        // thirdControl and slot 4 becomes firstControl, while slots 5 and 6 fill firstDivider and
        // secondDivider.
        super(bindingComponent, view, 3, (View) objArr[5], (View) objArr[6], (TwoTextBinding) objArr[4], (TwoTextBinding) objArr[2], (CardView) objArr[0], (LinearLayout) objArr[1], (TwoTextBinding) objArr[3]);
        // All bits are set until the invalidateAll call at the end stores its own flag value.
        this.pendingFlags = -1;
        // Each nested binding is registered with this one as its container, and the card and panel
        // lose the binding tag that mapBindings used to find them.
        setContainedBinding(this.firstControl);
        setContainedBinding(this.secondControl);
        this.cardContainer.setTag(null);
        this.panel.setTag(null);
        setContainedBinding(this.thirdControl);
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
