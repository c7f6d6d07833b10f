/*
 * Binds an instruction block made of an included label layout and a text view under a LinearLayout
 * root. It holds no variables of its own. Its passes clear its own flag and drive the included
 * subHeader binding, and executeBindings, hasPendingBindings and invalidateAll each forward to
 * that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InstructionBinding extends SubHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Three slots. The include is declared on the root, slot 0, and fills slot 1, while the id
        // table below adds slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"instruction_label"}, new int[]{1}, new int[]{2131558603});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362387, 2);
    }

    public InstructionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flushes the include after this binding's flags are cleared, since the include does not
        // bind as part of the parent's pass on its own.
        ViewDataBinding.executeBindingsOn(this.subHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.subHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the include before requesting this binding's rebind, so both are dirty when
        // the pass runs.
        this.subHeader.invalidateAll();
        requestRebind();
    }

    private InstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, with slot 1 as the included binding and slot 2 as the
        // text view.
        super(bindingComponent, root, 1,
                (IconLabelBinding) bindings[1],
                (TextView) bindings[2]);
        // Routes subHeader's rebind requests through this binding.
        setContainedBinding(this.subHeader);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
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
        // No variable ids are accepted.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
