/*
 * Binds a ConstraintLayout that embeds one included label layout and two TextViews found by ID.
 * The public constructor lets ViewDataBinding.mapBindings fill a slot array, and the private
 * constructor hands the typed entries to BaseTitleBinding, after which invalidateAll schedules the
 * first pass. With no variables or observed fields, each later executeBindings only clears the
 * dirty flag and forwards execution to the included label binding. hasPendingBindings reports work
 * if either this binding or that child is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintInstructionBinding extends BaseTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: slot 0 is the root ConstraintLayout, slot 1 is the included label
        // binding placed directly inside it, and slots 2 and 3 are the TextViews matched by the
        // two view IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"instruction_label"}, new int[] {1}, new int[] {2131558603});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362388, 2);
        sViewsWithIds.put(2131362387, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ConstraintInstructionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConstraintInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IconLabelBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Making this binding the label's container routes the label's rebind requests through
        // this binding, so both run in one pass.
        this.setContainedBinding(this.instructionLabel);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidation that arrives while the
            // child executes sets the flag again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.instructionLabel);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.instructionLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.instructionLabel.invalidateAll();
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
