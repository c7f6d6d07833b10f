/*
 * Binds a ScrollView whose inner ConstraintLayout holds three included instruction rows, three
 * ImageViews and a spacer, filling the fields of BaseThreeImageBinding. mapBindings fills nine
 * slots: the ScrollView root at 0, the ConstraintLayout at 1, the three row bindings at 2 to 4,
 * and four views found by id at 5 to 8. The three rows are linked as contained bindings. Every
 * invalidate, bind and pending check handles this binding's own flag first, then visits the rows
 * in order: first, second, third.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InstructionsScrollBinding extends BaseThreeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ScrollView scrollView;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 puts the three includes inside the ConstraintLayout at slot 1, not inside the
        // root. All three inflate the same layout and go to slots 2, 3 and 4.
        includes.setIncludes(1, new String[] { "list_item_instruction",
                "list_item_instruction", "list_item_instruction" }, new int[] { 2, 3, 4 },
                new int[] { 2131558613, 2131558613, 2131558613 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362367, 5);
        sViewsWithIds.put(2131362975, 6);
        sViewsWithIds.put(2131362908, 7);
        sViewsWithIds.put(2131362909, 8);
    }

    public InstructionsScrollBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private InstructionsScrollBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The icons for first, second and third come from slots 7, 8 and 6. Slot 5 is the spacer.
        super(bindingComponent, view, 3, (Space)array[5],
                (SubHeaderBaseBinding)array[2],
                (SubHeaderBaseBinding)array[3],
                (SubHeaderBaseBinding)array[4],
                (ImageView)array[7], (ImageView)array[8],
                (ImageView)array[6]);
        mDirtyFlags = -1L;
        setContainedBinding(firstRow);
        setContainedBinding(secondRow);
        setContainedBinding(thirdRow);
        // Here mRoot is the inner layout at slot 1. The ScrollView at slot 0 is the root view that
        // is passed to setRootTag.
        scrollView = (ScrollView)array[0];
        scrollView.setTag((Object)null);
        mRoot = (ConstraintLayout)array[1];
        mRoot.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only this binding's flag is cleared here. The rows' pending work is then run by
            // executeBindingsOn.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.firstRow);
        ViewDataBinding.executeBindingsOn(this.secondRow);
        ViewDataBinding.executeBindingsOn(this.thirdRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first dirty row.
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The three contained rows use bits 0 to 2, so the full-rebind flag is bit 3, value 8.
            this.mDirtyFlags = 8L;
        }
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.requestRebind();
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
