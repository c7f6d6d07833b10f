/*
 * Binds a ConstraintLayout root whose five child views are found by ID. mapBindings fills six
 * slots, and the constructor casts slots 1 to 5 into ProgressFormBaseBinding's fields and keeps
 * slot 0 as its own root. It then clears that root's marker tag, links the root to this binding
 * and requests a first pass. With no variables or observed fields, executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressFormBinding extends ProgressFormBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots map to constructor arguments as follows: 1 is the title, 2 the icon, 3 the
        // subtitle, 4 the progress bar and 5 the action button.
        sViewsWithIds.put(2131362334, 1);
        sViewsWithIds.put(2131362368, 2);
        sViewsWithIds.put(2131362913, 3);
        sViewsWithIds.put(2131362691, 4);
        sViewsWithIds.put(2131362300, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ProgressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so slot 5 comes first. Each cast must
        // match the view in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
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
