/*
 * Binds a ConstraintLayout row holding one ImageView and two TextViews to ProgressControlBinding,
 * with no includes, variables or observed fields. mapBindings fills a four-slot array, and the
 * constructor passes the slots up and queues a single rebind. That rebind only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTwoTextRowBinding extends ProgressControlBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Three ids fill slots 1 to 3; slot 0 is the ConstraintLayout root.
        viewIds.put(2131362888, 1);
        viewIds.put(2131362887, 2);
        viewIds.put(2131362679, 3);
    }

    public ImageTwoTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ImageTwoTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slot 3 is the ImageView, slot 0 the ConstraintLayout, then slot 2 and
        // slot 1 are the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // container is a superclass field; clearing its tag removes the marker that mapBindings
        // matched.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields the only flag is bit 0, so 0x1 is 1 << 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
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
