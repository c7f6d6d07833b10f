/*
 * Binds a radio-group layout whose root holds two LinearLayouts, five views looked up by id and
 * two included button layouts, and hands them to RadioGroupBindingBase. The public constructor
 * resolves a nine-slot array through mapBindings. The private constructor casts each slot into
 * place, registers the two included bindings as children and calls invalidateAll so a first rebind
 * is queued. State is one dirtyFlags word guarded by synchronized(this): executeBindings and
 * hasPendingBindings clear or read it, then pass on to secondControl and firstControl. No
 * variables or observable fields are bound, so a rebind does only the children's work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonsRadioBinding extends RadioGroupBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 1, the inner LinearLayout, contains both includes: green_button fills slot 2 and
        // cyan_button slot 3, each inflated from its paired layout id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
            new String[] {"green_button", "cyan_button"},
            new int[] {2, 3},
            new int[] {2131558595, 2131558473});
        // Views with these ids land in slots 4 to 8, which with slots 0 to 3 fills all nine slots
        // counted in mapBindings.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362365, 4);
        viewIds.put(2131362253, 5);
        viewIds.put(2131362373, 6);
        viewIds.put(2131362448, 7);
        viewIds.put(2131362695, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ButtonsRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private ButtonsRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved; slot 3 (cyan_button) becomes firstControl and slot 2
        // (green_button) becomes secondControl.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (app.databinding.BaseActionButtonBinding) bindings[3]
            , (app.databinding.BaseSingleButtonBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        // Registers each included binding as a child of this one; it must follow super, which
        // assigns these fields.
        setContainedBinding(firstControl);
        setContainedBinding(secondControl);
        setRootTag(root);
        // Leaves dirtyFlags nonzero, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing inside the lock, before the children run, means an invalidateAll during
                // the children's pass sets a fresh bit instead of being wiped.
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(secondControl);
        ViewDataBinding.executeBindingsOn(firstControl);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means this level still has work; only when it is zero are the
            // children asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondControl.hasPendingBindings()) {
            return true;
        }
        if (firstControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, the bit just past the two local-field bits reserved in the
                // constructor.
                dirtyFlags = 0x4L;
        }
        secondControl.invalidateAll();
        firstControl.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // The layout declares no variables, so every id falls to default and the call
                // reports false.
                variableSet = false;
        }
        return variableSet;
    }
}
