/*
 * Binds a layout whose CardView root contains a LinearLayout that includes a second layout, and
 * tracks the included layout's binding alongside its own dirty flag. mapBindings fills three
 * slots: the card in 0, the LinearLayout in 1 and the included binding in 2. Every rebind step is
 * passed down to the nested binding: invalidateAll invalidates it, executeBindings runs it, and
 * hasPendingBindings also reports its pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class CardIncludeBinding extends BaseCardIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Records that the view in slot 1 hosts one include, whose binding mapBindings places in
        // slot 2. Because viewsWithIds is null, no views are looked up by id.
        includes.setIncludes(1,
            new String[] {"image_header_and_field_control"},
            new int[] {2},
            new int[] {R.layout.image_header_and_field_control});
        viewsWithIds = null;
    }
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public CardIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the lock is released, so the nested binding does its own pending work without
        // holding this binding's lock.
        ViewDataBinding.executeBindingsOn(this.imageHeaderField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (imageHeaderField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds it
        // pending and executes it too.
        this.imageHeaderField.invalidateAll();
        requestRebind();
    }

    private CardIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageFieldBinding) bindings[2]
            );
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers this binding as the container of the included one, so the nested binding is
        // treated as part of this layout.
        this.setContainedBinding(this.imageHeaderField);
        setRootTag(root);
        // rebind dirty flag
        this.invalidateAll();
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
