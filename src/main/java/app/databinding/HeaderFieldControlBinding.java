/*
 * Binds a CardView whose content LinearLayout includes one header-and-field layout, alongside
 * three views found by ID. mapBindings fills six slots, and the private constructor passes them in
 * BaseFormBinding's parameter order, attaches the included binding as a contained child and clears
 * the marker tags on the card and the content layout. After that, the binding only tracks a dirty
 * flag and forwards execution, pending checks and invalidation to that one child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderFieldControlBinding extends BaseFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CardView, slot 1 is the LinearLayout hosting the include, and slot 2
        // is the included binding. Slots 3 to 5 are the views matched by the three IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"header_and_field_control"}, new int[] {2}, new int[] {2131558598});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361809, 3);
        sViewsWithIds.put(2131361807, 4);
        sViewsWithIds.put(2131361806, 5);
    }

    public HeaderFieldControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderFieldControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TwoTextBindingBase) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.cardContainer.setTag(null);
        // The child is registered before invalidateAll runs, so its rebind request already goes
        // through this binding when the first pass is scheduled.
        this.setContainedBinding(this.seekbarControl);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.seekbarControl);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.seekbarControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            this.mDirtyFlags = 0x2L;
        }
        this.seekbarControl.invalidateAll();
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
