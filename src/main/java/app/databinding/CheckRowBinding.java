/*
 * Binds a check-row layout whose root contains one included image-and-header layout, plus a check
 * box found by id. mapBindings fills three slots. The include becomes includedRow and is
 * registered as contained, so invalidating, querying or executing this binding also reaches it. No
 * variables exist here, so after the initial pass the row has nothing of its own to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class CheckRowBinding extends CheckRowBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The root in slot 0 contains the single include, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"image_and_header_control"},
            new int[] {1},
            new int[] {R.layout.image_and_header_control});
        sViewsWithIds = new SparseIntArray();
        // The check box is found by its resource id and stored in slot 2.
        sViewsWithIds.put(R.id.header_text_image, 2);
    }
    private long mDirtyFlags = -1L;

    public CheckRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 goes to ViewDataBinding; slot 2 becomes checkBox, slot 0 becomes
        // rowLayout and slot 1 becomes includedRow.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.ImageTextBindingBase) bindings[1]
            );
        this.rowLayout.setTag(null);
        // Contained registration forwards the include's rebind requests to this binding.
        setContainedBinding(this.includedRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full initial pass for this level.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are rebuilt on the next pass.
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for the whole row.
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run inside this binding's pass, after this level's flags are
        // cleared.
        executeBindingsOn(includedRow);
    }
}
