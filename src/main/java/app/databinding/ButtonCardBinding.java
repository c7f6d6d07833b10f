/*
 * Binds a card layout that has no data variables. It captures the root and four child views into
 * typed fields and keeps only the dirty-flag bookkeeping that ViewDataBinding expects. The public
 * constructor runs mapBindings to fill a five-slot array. The private constructor then casts each
 * slot onto the base class fields, clears the root's tag, registers the binding on the root and
 * schedules a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonCardBinding extends ButtonCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1; executeBindings then clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each key is paired with the slot it fills in the array mapBindings returns. Slot 0 is
        // the root, so this table supplies slots 1 to 4.
        VIEW_IDS.put(2131362222, 1);
        VIEW_IDS.put(2131362220, 2);
        VIEW_IDS.put(2131362223, 3);
        VIEW_IDS.put(2131362994, 4);
    }

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: the root plus four ids from VIEW_IDS. INCLUDES is null because this
        // layout includes nothing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not taken in field order: slot 2 goes to titleText, slot 1 to subtitleText,
        // slot 3 to iconImage and slot 4 to actionButton.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (Button) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
