/*
 * Binds a card whose inner LinearLayout holds five includes, one slider control and four
 * header_and_field_clickable_control layouts, using the same include table as HeaderFieldsBinding
 * but different view ids. It declares no variables or observable fields, so the class forwards
 * rebinds, pending checks and invalidation to those includes and keeps a dirty word of its own.
 * The private constructor casts the eleven mapped slots into CardListBaseBinding's fields, links
 * each include and, last, marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SliderControlsBinding extends CardListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;

    private final LinearLayout mboundView1;

    static {
        // Eleven slots: 0 the root CardView, 1 the LinearLayout holding the includes, 2 to 6 the
        // includes in name-array order with the slider in slot 3, and 7 to 10 plain views found by
        // id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1,
                new String[]{"header_and_field_clickable_control", "control_header_and_slider", "header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{2131558597, 2131558452, 2131558597, 2131558597, 2131558597});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362245, 7);
        VIEW_IDS.put(2131362354, 8);
        VIEW_IDS.put(2131362518, 9);
        VIEW_IDS.put(2131362486, 10);
    }

    public SliderControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(fieldFour);
        ViewDataBinding.executeBindingsOn(controlOne);
        ViewDataBinding.executeBindingsOn(fieldOne);
        ViewDataBinding.executeBindingsOn(fieldThree);
        ViewDataBinding.executeBindingsOn(fieldTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, then each include; the first pending source returns true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (fieldFour.hasPendingBindings()) {
            return true;
        }
        if (controlOne.hasPendingBindings()) {
            return true;
        }
        if (fieldOne.hasPendingBindings()) {
            return true;
        }
        if (fieldThree.hasPendingBindings()) {
            return true;
        }
        if (fieldTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work; executeBindings resets it without reading bits.
            dirtyFlags = 32L;
        }
        fieldFour.invalidateAll();
        controlOne.invalidateAll();
        fieldOne.invalidateAll();
        fieldThree.invalidateAll();
        fieldTwo.invalidateAll();
        requestRebind();
    }

    private SliderControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the slider include, is cast to DiscreteSliderBaseBinding and slots 2, 4, 5 and 6
        // to TwoTextBinding; the plain views come from slots 7 to 10, alternating with the text
        // includes.
        super(bindingComponent, root, 5
                , (CardView) bindings[0], (
                        DiscreteSliderBaseBinding) bindings[3], (View) bindings[7], (
                        TwoTextBinding) bindings[4], (View) bindings[8], (
                        TwoTextBinding) bindings[6], (View) bindings[10], (
                        TwoTextBinding) bindings[5], (View) bindings[9], (
                        TwoTextBinding) bindings[2]);
        // Clears the binding tag mapBindings used to locate this view.
        cardView.setTag(null);
        setContainedBinding(controlOne);
        setContainedBinding(fieldOne);
        setContainedBinding(fieldTwo);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(fieldThree);
        setContainedBinding(fieldFour);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Last, so every included binding is set before invalidateAll() forwards to it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist; every id falls to default and returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
