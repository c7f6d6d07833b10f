/*
 * Binds a ConstraintLayout form with text views, an input field and its layout, a button, a
 * progress bar and a spacer to the BaseLoginFormBinding fields, without variables or expressions.
 * mapBindings fills nine slots, with the root in 0 and eight id'd views in 1 to 8. The private
 * constructor casts these and passes them to the superclass in field order, not slot order.
 * dirtyFlags is the only state and is guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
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

import com.garvefen.haiku.R;

public class LoginFormBinding2 extends BaseLoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots follow the order of the ids listed here. For example, R.id.panel_button takes slot
        // 7, which the constructor passes as submitButton, and R.id.panel_code_field takes slot 6,
        // passed as inputField.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.to_standby_button_standby, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.login_button, 3);
        viewsWithIds.put(2131362208, 4);
        viewsWithIds.put(R.id.panel_num_field, 5);
        viewsWithIds.put(R.id.panel_code_field, 6);
        viewsWithIds.put(R.id.panel_button, 7);
        viewsWithIds.put(R.id.panel_layout, 8);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoginFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot is not of the expected
        // type, so a change of view type in the layout must be matched here.
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps it from being mapped again as an unbound view; setRootTag
        // then ties the root to this binding.
        this.rootLayout.setTag(null);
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
