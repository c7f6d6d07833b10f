/*
 * Binds a row of an icon and two text views inside a LinearLayout, exposed through
 * ImageFieldBinding. mapBindings fills four slots: the root layout in slot 0 and the icon and
 * texts in slots 1 to 3 from the id table. There are no nested bindings, variables or observed
 * fields, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconItemBinding extends ImageFieldBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public IconItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes titleText and slot 2 becomes subtitleText, the reverse of their id-table
        // order, and slot 1 becomes the icon.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[2], (ImageView) objArr[1], (LinearLayout) objArr[0]);
        // All bits are set until the invalidateAll at the end replaces them; only the root
        // container had a binding tag to clear.
        this.pendingFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362361, 1);
        viewIds.put(2131362329, 2);
        viewIds.put(2131362260, 3);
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
