/*
 * Binds a ConstraintLayout form with one included layout, helpBar, and eight views found by id. It
 * has no variables of its own. The public constructor maps all ten slots, and the private one
 * hands nine of them to TextInputBinding, keeps the root, links helpBar as a contained binding and
 * invalidates. Each later lifecycle call covers both this binding and helpBar: invalidateAll
 * dirties both, hasPendingBindings checks both, and executeBindings clears this binding's flag and
 * then runs helpBar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordFormBinding extends TextInputBinding  {
    private static final ViewDataBinding.IncludedLayouts FIELD_INDEX_LIST;
    private static final SparseIntArray FIELD_VIEW_IDS;

    static {
        FIELD_INDEX_LIST = new ViewDataBinding.IncludedLayouts(10);
        // The single include sits directly in the root, slot 0, and is placed in slot 1.
        FIELD_INDEX_LIST.setIncludes(0, new String[]{"control_password"}, new int[]{1}, new int[]{2131558459});

        FIELD_VIEW_IDS = new SparseIntArray();
        // Keys are view ids and values are array slots. Slots 2 to 9 are filled from here.
        FIELD_VIEW_IDS.put(2131362971, 2);
        FIELD_VIEW_IDS.put(2131362188, 3);
        FIELD_VIEW_IDS.put(2131361999, 4);
        FIELD_VIEW_IDS.put(2131362192, 5);
        FIELD_VIEW_IDS.put(2131362191, 6);
        FIELD_VIEW_IDS.put(2131362829, 7);
        FIELD_VIEW_IDS.put(2131362281, 8);
        FIELD_VIEW_IDS.put(2131362687, 9);
    }

    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    // Constructor to set up the binding
    public PasswordFormBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, FIELD_INDEX_LIST, FIELD_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(helpBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) return true;
        }
        // Checked outside the lock, so a dirty helpBar counts as pending even when this binding's
        // own flag is clear.
        if (helpBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just past the single local field passed to the base
            // constructor.
            pendingFlags = 2L;
        }
        helpBar.invalidateAll();
        requestRebind();
    }

    // Private constructor for field initialization
    private PasswordFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindingArray) {
        // The arguments follow TextInputBinding's parameter order, so the slots are used out of
        // numeric order: slot 4 comes first and slot 2 comes last.
        super(bindingComponent, rootView, 1,
                (TextView) bindingArray[4],
                (Space) bindingArray[3],
                (TextInputEditText) bindingArray[6],
                (TextInputLayout) bindingArray[5],
                (Button) bindingArray[8],
                (TextInputBindingBase) bindingArray[1],
                (ProgressBar) bindingArray[9],
                (Button) bindingArray[7],
                (TextView) bindingArray[2]);

        rootLayout = (ConstraintLayout) bindingArray[0];
        rootLayout.setTag(null);
        // helpBar is linked before invalidateAll, so its rebind requests are routed through this
        // binding.
        setContainedBinding(helpBar);
        setRootTag(rootView);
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
