/*
 * Binds a switch row of a RelativeLayout root, an icon, a Switch and a label, and accepts a
 * DeviceGroup through setVariable(4). setViewModel only stores the model in the base field. It
 * sets no dirty bit and requests no rebind, and executeBindings reads nothing from the model, so a
 * pass just clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class SwitchRowBinding4 extends SwitchRowBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 hold the label, the icon and the switch, in that order.
        VIEW_IDS.put(2131362868, 1);
        VIEW_IDS.put(2131362872, 2);
        VIEW_IDS.put(2131362867, 3);
    }

    public SwitchRowBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DeviceGroup ViewModel) {
        this.viewModel = ViewModel;
    }

    private SwitchRowBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, 2 iconImage, 3 toggleSwitch and 1 labelText.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (ImageView) bindings[2],
                (Switch) bindings[3],
                (TextView) bindings[1]);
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
        // Id 4 carries the DeviceGroup. A value of another type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
