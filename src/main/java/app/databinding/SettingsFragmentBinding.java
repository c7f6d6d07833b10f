/*
 * Binds a ScrollView whose LinearLayout includes three list-item layouts, two of them the same
 * layout, next to three views found by ID. mapBindings fills eight slots, and the constructor
 * hands them to BaseDualPanelBinding and makes leftPanel, rightPanel and instructionPanel
 * contained children. It then clears the marker tags on the ScrollView and the LinearLayout and
 * invalidates everything. With no variables or observed fields, each method only manages the dirty
 * flag and repeats the call on those three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsFragmentBinding extends BaseDualPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The same layout name is listed twice, so two separate bindings of one layout fill slots
        // 2 and 3, and slot 4 holds the third include. Slot 0 is the ScrollView, slot 1 is the
        // LinearLayout, and slots 5 to 7 are the views matched by ID.
        sIncludes.setIncludes(1, new String[] {"list_item_title_instruction", "list_item_title_instruction", "list_item_title_button"}, new int[] {2, 3, 4}, new int[] {2131558616, 2131558616, 2131558615});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362976, 5);
        sViewsWithIds.put(2131362955, 6);
        sViewsWithIds.put(2131362950, 7);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout linearLayout;

    public SettingsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both cast to BaseTitleBinding because both come from the same layout.
        // The ID-matched views are passed as 7, 6, 5 to fit the base constructor's order.
        super(bindingComponent, root, 3
            , (BaseTitleBinding) bindings[2]
            , (BaseTitleBinding) bindings[3]
            , (BaseInstructionBinding) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (CardView) bindings[5]
            );
        this.setContainedBinding(this.leftPanel);
        this.setContainedBinding(this.rightPanel);
        this.setContainedBinding(this.instructionPanel);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.leftPanel);
        ViewDataBinding.executeBindingsOn(this.rightPanel);
        ViewDataBinding.executeBindingsOn(this.instructionPanel);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        if (this.rightPanel.hasPendingBindings()) {
            return true;
        }
        if (this.instructionPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets one bit, so hasPendingBindings returns true until the next executeBindings
            // clears the flag back to 0.
            this.mDirtyFlags = 0x8L;
        }
        this.leftPanel.invalidateAll();
        this.rightPanel.invalidateAll();
        this.instructionPanel.invalidateAll();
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
