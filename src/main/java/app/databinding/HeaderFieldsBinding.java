/*
 * Binds a card whose inner LinearLayout holds five included controls: one
 * control_header_and_slider layout and four header_and_field_clickable_control layouts. No
 * variables or observable fields exist here, so every method either forwards to the includes or
 * manages the single dirtyFlags word that records whether a rebind is due. The public constructor
 * maps the view tree into eleven slots; the private one casts them into
 * HeaderFieldListBaseBinding's fields, clears mapping tags, links each include and finally calls
 * invalidateAll, which marks this binding and every include dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderFieldsBinding extends HeaderFieldListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;

    private final LinearLayout mboundView1;

    static {
        // Eleven slots: 0 the root CardView, 1 the LinearLayout holding the includes, 2 to 6 the
        // includes in name-array order (slot 3 is the slider layout), and 7 to 10 the divider
        // views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"header_and_field_clickable_control", "control_header_and_slider",
                "header_and_field_clickable_control", "header_and_field_clickable_control",
                "header_and_field_clickable_control"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{2131558597,
                        2131558452,
                        2131558597,
                        2131558597,
                        2131558597});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362427, 7);
        VIEW_IDS.put(2131362218, 8);
        VIEW_IDS.put(2131362513, 9);
        VIEW_IDS.put(2131362484, 10);
    }

    public HeaderFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a invalidateAll() arriving meanwhile
        // marks work again rather than being lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Includes run in slot order 2 to 6: first, slider, second, third, fourth.
        ViewDataBinding.executeBindingsOn(firstControl);
        ViewDataBinding.executeBindingsOn(sliderControl);
        ViewDataBinding.executeBindingsOn(secondControl);
        ViewDataBinding.executeBindingsOn(thirdControl);
        ViewDataBinding.executeBindingsOn(fourthControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstControl.hasPendingBindings()) {
            return true;
        }
        if (sliderControl.hasPendingBindings()) {
            return true;
        }
        if (secondControl.hasPendingBindings()) {
            return true;
        }
        if (thirdControl.hasPendingBindings()) {
            return true;
        }
        if (fourthControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works; it replaces whatever bits were set, since executeBindings
            // reads none of them.
            dirtyFlags = 32L;
        }
        firstControl.invalidateAll();
        sliderControl.invalidateAll();
        secondControl.invalidateAll();
        thirdControl.invalidateAll();
        fourthControl.invalidateAll();
        requestRebind();
    }

    private HeaderFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 2 becomes firstControl, 3 sliderControl, 4 secondControl, 5
        // thirdControl, 6 fourthControl, the first to fourth dividers come from slots 7 to 10, and
        // slot 0 is the CardView.
        super(bindingComponent, root, 5
                , (View) bindings[8], (
                TwoTextBinding) bindings[4], (
                        DiscreteSliderBaseBinding) bindings[3], (View) bindings[7], (
                        CardView) bindings[0], (
                        TwoTextBinding) bindings[6], (View) bindings[10], (
                        TwoTextBinding) bindings[5], (View) bindings[9], (
                        TwoTextBinding) bindings[2]);
        setContainedBinding(secondControl);
        setContainedBinding(sliderControl);
        // Clears the binding tag that mapBindings used to locate this view.
        cardView.setTag(null);
        setContainedBinding(fourthControl);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(thirdControl);
        setContainedBinding(firstControl);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Last, once super has set every included binding that invalidateAll() forwards to.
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
