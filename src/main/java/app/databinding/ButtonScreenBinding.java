/*
 * Binds a dialog-style screen layout that has no includes or variables. mapBindings collects nine
 * views, eight by resource id plus the root, and the private constructor hands the eight to
 * ScreenBaseBinding. The single dirty bit only records that the initial pass is still due, and
 * executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

public class ButtonScreenBinding extends ScreenBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found by resource id; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cyan_full_button, 1);
        sViewsWithIds.put(R.id.confirm_dialog_mask, 2);
        sViewsWithIds.put(R.id.cancel_dialog_mask, 3);
        sViewsWithIds.put(R.id.cyan_dialog_text, 4);
        sViewsWithIds.put(R.id.cancel_dialog_image, 5);
        sViewsWithIds.put(R.id.cyan_dialog_button, 6);
        sViewsWithIds.put(R.id.cyan_full_button_image, 7);
        sViewsWithIds.put(R.id.green_button_scroll_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ButtonScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ButtonScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScreenBaseBinding's parameter order, not slot order: for example slot 3
        // becomes closeButton and slot 8 becomes confirmButton. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the ConstraintLayout root; its binding tag is cleared once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it marks the pending initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no watched fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so setVariable returns false for every id.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
