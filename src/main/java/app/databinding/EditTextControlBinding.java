/*
 * Binds a layout holding an included header binding, a text input layout with its edit text, and a
 * spinner. mapBindings fills five slots: the root in 0, the include in 1 through
 * INCLUDE_EDIT_TEXT, and the rest through VIEW_ID_MAP. When bit 0x2 is dirty, executeBindings
 * reads a string resource, passes it to the header's setLabel, and then runs the header's own
 * pending bindings. invalidateAll and hasPendingBindings likewise reach into the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class EditTextControlBinding extends SpinnerFieldBaseBinding {
    @Nullable
    private static final IncludedLayouts INCLUDE_EDIT_TEXT;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 0 contains one include, stored at slot 1 with the layout
        // R.layout.edit_text_control.
        INCLUDE_EDIT_TEXT = new IncludedLayouts(5);
        INCLUDE_EDIT_TEXT.setIncludes(0, new String[] {"edit_text_control"}, new int[] {1}, new int[] {R.layout.edit_text_control});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.value_layout, 2);
        VIEW_ID_MAP.put(R.id.entry_text, 3);
        VIEW_ID_MAP.put(R.id.options_spinner, 4);
    }
    public EditTextControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDE_EDIT_TEXT, VIEW_ID_MAP));
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass sets fresh flags and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerLabel = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // Resolved only when 0x2 is set, which invalidateAll guarantees, so the label is
            // fetched on the first pass and after every full invalidation.
            headerLabel = getRoot().getResources().getString(2131952238);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBinding.setLabel(headerLabel);
        }
        // Runs the header's pending bindings after its label is set, so the label shows in the
        // same pass.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    private EditTextControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.HintTextInputBindingBase) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.garvefen.haiku.ui.spinners.BetterSpinner) bindings[4]
            );
        // Registers the header as a contained binding, so its rebind requests are routed through
        // this parent.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
