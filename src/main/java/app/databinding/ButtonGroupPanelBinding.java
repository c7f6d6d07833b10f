/*
 * Binds a three-row panel whose second and third rows each hold two included sub-layouts, and
 * fills the MultiFieldBaseBinding fields with four child bindings and one text view found by id.
 * The public constructor has mapBindings fill an eight-slot array. The private constructor casts
 * that array into the base fields and the three row layouts. The panel has no variables of its
 * own: invalidateAll, hasPendingBindings and executeBindings each reach the four contained
 * bindings, while mDirtyFlags only records whether this level needs a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class ButtonGroupPanelBinding extends MultiFieldBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 to 2 are the rows, 3 to 6 are include bindings and 7 is the view
        // found by id.
        sIncludes = new IncludedLayouts(8);
        // The row in slot 1 hosts the header-and-field and min/max seek bar includes, whose
        // bindings land in slots 3 and 4; the three arrays must stay the same length and in
        // matching order.
        sIncludes.setIncludes(1, 
            new String[] {"image_header_and_field_control","control_min_max_seekbar"},
            new int[] {3,4},
            new int[] {R.layout.image_header_and_field_control,R.layout.control_min_max_seekbar});
        // The row in slot 2 hosts the two button includes, whose bindings land in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"green_button","cyan_button"},
            new int[] {5,6},
            new int[] {R.layout.green_button,R.layout.cyan_button});
        sViewsWithIds = new SparseIntArray();
        // This view carries no binding tag, so mapBindings finds it by resource id and puts it in
        // slot 7.
        sViewsWithIds.put(R.id.group_tertiary_max_help, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstRow;
    @NonNull
    private final android.widget.LinearLayout secondRow;
    @NonNull
    private final android.widget.LinearLayout thirdRow;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * 0x10 bit.
     */
    private long mDirtyFlags = -1L;

    public ButtonGroupPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonGroupPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local observable field count given to ViewDataBinding; each cast must match
        // the view or binding type actually at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (app.databinding.ImageFieldBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.BaseActionButtonBinding) bindings[6]
            , (app.databinding.BaseSingleButtonBinding) bindings[5]
            , (app.databinding.RangeSeekBarBaseBinding) bindings[4]
            );
        // Registering an include as contained means its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.primaryField);
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this row by its binding tag; clearing the tag afterwards leaves it
        // free for other use.
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (android.widget.LinearLayout) bindings[2];
        this.thirdRow.setTag(null);
        setContainedBinding(this.tertiaryField);
        setContainedBinding(this.secondaryField);
        setContainedBinding(this.quaternaryField);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because invalidateAll touches all four includes and they are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        primaryField.invalidateAll();
        quaternaryField.invalidateAll();
        secondaryField.invalidateAll();
        tertiaryField.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This level's flags are checked first; after that, any include with pending work also
            // makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryField.hasPendingBindings()) {
            return true;
        }
        if (quaternaryField.hasPendingBindings()) {
            return true;
        }
        if (secondaryField.hasPendingBindings()) {
            return true;
        }
        if (tertiaryField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so a change notification never causes a rebind
        // through this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id falls to default and is reported as not
        // set.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change that
            // arrives during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, within this binding's pass.
        executeBindingsOn(primaryField);
        executeBindingsOn(quaternaryField);
        executeBindingsOn(secondaryField);
        executeBindingsOn(tertiaryField);
    }
}
