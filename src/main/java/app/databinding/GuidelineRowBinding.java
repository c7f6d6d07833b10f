/*
 * Binds a ConstraintLayout row into the fields of BaseGuidelineBinding2. The row holds a
 * guideline, an icon, a title, a subtitle and a button, each found by id. mapBindings fills six
 * slots, with the root at 0 and the five views at 1 to 5. No variables are declared, so binding is
 * limited to a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineRowBinding extends BaseGuidelineBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 5 in the order listed. The constructor reads them back as button
        // 5, icon 2, guideline 1, title 3 and subtitle 4.
        sViewsWithIds.put(2131363021, 1);
        sViewsWithIds.put(2131362328, 2);
        sViewsWithIds.put(2131363057, 3);
        sViewsWithIds.put(2131363058, 4);
        sViewsWithIds.put(2131362288, 5);
    }

    public GuidelineRowBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private GuidelineRowBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (Button)array[5], (ImageView)array[2],
                (Guideline)array[1], (TextView)array[3],
                (TextView)array[4]);
        // invalidateAll replaces this value at the end of the constructor.
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)array[0];
        mRoot.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone, since there are no contained bindings that need lower bits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
