/*
 * Concrete binding for DiscreteSliderBaseBinding with no includes, variables or observed fields.
 * The public constructor maps a three-slot array: the root in slot 0 and two views found by id in
 * slots 1 and 2. The private constructor hands them to the base class, clears the root's tag,
 * registers itself on the root and invalidates. After that, the single dirty flag is all it
 * tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBarCardBinding extends DiscreteSliderBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = null;
        viewIds = new SparseIntArray();
        // Keys are view ids and values are slots: slot 1 becomes sliderLabel and slot 2 becomes
        // discreteSlider.
        viewIds.put(2131362329, 1);
        viewIds.put(2131362852, 2);
    }

    private long pendingFlags = -1L;

    public SeekBarCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true, and executeBindings resets it to 0
            // without updating any view.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    private SeekBarCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The root in slot 0 is sliderContainer, so that is the view whose tag is cleared below.
        super(bindingComponent, rootView, 0,
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (DiscreteSeekBar) bindings[2]);

        this.sliderContainer.setTag(null);
        setRootTag(rootView);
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
