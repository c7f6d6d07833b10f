/*
 * Binds a ConstraintLayout that holds eleven child views, among them buttons, texts, a Material
 * text input with its layout, a Space and a ProgressBar, all found by ID and none included.
 * mapBindings fills twelve slots, and the private constructor casts slots 1 to 11 into the
 * BaseLoginBinding fields and keeps slot 0 as its own root reference. With no variables or
 * observed fields, the methods only manage a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFormBinding extends BaseLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID is paired with the slot it fills. Slot 0 is left for the root
        // ConstraintLayout, which mapBindings places there, so the array holds twelve entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362971, 1);
        sViewsWithIds.put(2131362188, 2);
        sViewsWithIds.put(2131362206, 3);
        sViewsWithIds.put(2131362208, 4);
        sViewsWithIds.put(2131362666, 5);
        sViewsWithIds.put(2131362665, 6);
        sViewsWithIds.put(2131361892, 7);
        sViewsWithIds.put(2131362811, 8);
        sViewsWithIds.put(2131361997, 9);
        sViewsWithIds.put(2131362830, 10);
        sViewsWithIds.put(2131362687, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public LoginFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 7
        // comes first and slot 1 comes last. Each cast must match what mapBindings put in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (Space) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ProgressBar) bindings[11]
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (TextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        // This runs last, after every field is assigned, because it requests a rebind of this
        // binding.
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
