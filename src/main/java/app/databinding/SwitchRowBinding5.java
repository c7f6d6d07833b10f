/*
 * Binds a row whose RelativeLayout root holds an ImageView, a Switch and a TextView, each found by
 * ID, and accepts a DeviceGroup as its one variable. The constructor maps four slots into
 * SwitchRowBaseBinding3, clears the row's marker tag and requests a first pass. setVariable routes
 * variable id 4 to setViewModel, which only stores the object. executeBindings reads no variable
 * and just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class SwitchRowBinding5 extends SwitchRowBaseBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363066, 1);
        sViewsWithIds.put(2131363068, 2);
        sViewsWithIds.put(2131363067, 3);
    }

    public SwitchRowBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchRowBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the Switch, is passed before slot 2, the title, to fit the base constructor's
        // order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Switch) bindings[3]
            , (TextView) bindings[2]
            );
        // Here root is the base-class field holding the RelativeLayout, while setRootTag below
        // receives the constructor's View parameter.
        this.root.setTag(null);
        this.setRootTag(root);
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
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceGroup Variable) {
        this.viewModel = Variable;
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
        // Any other id returns false. A value that is not a DeviceGroup makes the cast throw
        // ClassCastException, and null is stored as is.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
