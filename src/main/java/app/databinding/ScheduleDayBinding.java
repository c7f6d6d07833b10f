/*
 * Binds a CardView whose inner LinearLayout includes three sub-layouts, plus two views found by
 * ID. mapBindings fills seven slots, and the private constructor passes them to BaseTripleBinding
 * and registers the three included bindings as contained children. It then clears the marker tags
 * on the card and the LinearLayout and invalidates everything. With no variables of its own,
 * executeBindings, hasPendingBindings and invalidateAll come down to a dirty flag plus the same
 * calls on titleSection, headerAndField and switchPanel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleDayBinding extends BaseTripleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the CardView root and slot 1 is the LinearLayout hosting the includes. Slots 2
        // to 4 are the included bindings, in the order their layout names are listed, and slots 5
        // and 6 are the views matched by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"schedule_day_button_bar", "header_and_field_clickable_control", "control_scheduled_actions"}, new int[] {2, 3, 4}, new int[] {2131558720, 2131558597, 2131558467});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131362788, 6);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout linearLayout;

    public ScheduleDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScheduleDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ScheduleFormBinding and slot 4 to CheckBoxGroupBinding, the types the
        // base constructor takes. A cast that does not match the slot's object throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (ScheduleFormBinding) bindings[2]
            , (CheckBoxGroupBinding) bindings[4]
            , (View) bindings[6]
            , (View) bindings[5]
            , (TwoTextBinding) bindings[3]
            );
        this.setContainedBinding(this.titleSection);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.setContainedBinding(this.switchPanel);
        this.setContainedBinding(this.headerAndField);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The children run after the flag is cleared, so an invalidation raised while they execute
        // is kept for the next pass.
        ViewDataBinding.executeBindingsOn(this.titleSection);
        ViewDataBinding.executeBindingsOn(this.headerAndField);
        ViewDataBinding.executeBindingsOn(this.switchPanel);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleSection.hasPendingBindings()) {
            return true;
        }
        if (this.headerAndField.hasPendingBindings()) {
            return true;
        }
        if (this.switchPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L;
        }
        this.titleSection.invalidateAll();
        this.headerAndField.invalidateAll();
        this.switchPanel.invalidateAll();
        this.requestRebind();
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;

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
