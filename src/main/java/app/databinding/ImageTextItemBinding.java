/*
 * Binds a LinearLayout row with one text view and two image views through the fields of
 * ImageTextBindingBase. mapBindings places the root in slot 0 and the three views found by id in
 * slots 1 to 3. The constructor passes them up in the order 2, 0, 1, 3. Nothing is observed or
 * bound, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends ImageTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public ImageTextItemBinding(DataBindingComponent component, View view) {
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
            // Nonzero flags make hasPendingBindings true, and requestRebind schedules the pass
            // that clears them.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The text view from slot 2 goes first, then the root layout and the images from slots 1
        // and 3; a wrong slot fails its cast at construction.
        super(bindingComponent, view, 0, (TextView) objArr[2], (LinearLayout) objArr[0], (ImageView) objArr[1], (ImageView) objArr[3]);
        // All bits are set until invalidateAll stores its own value.
        this.pendingFlags = -1;
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362419, 1);
        viewIds.put(2131362329, 2);
        viewIds.put(2131362710, 3);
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
