/*
 * Binds a layout whose root is a ViewSwitcher holding two included layouts, a progress control and
 * a fail-to-connect card, and passes each rebinding pass on to them. The public constructor maps
 * the inflated views into three slots. The private constructor casts those slots into the
 * SwitcherBinding fields and calls invalidateAll, which marks this binding and both children dirty
 * and requests a rebind. The binding has no variables of its own, so executeBindings only clears
 * its flags and runs each child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceConnectBinding2 extends SwitcherBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // Both includes sit under slot 0, the root. The first layout name fills slot 1 and the second
    // fills slot 2, which is why the constructor casts bindings[1] to ProgressControlBinding and
    // bindings[2] to ButtonCardBindingBase.
    INCLUDES.setIncludes(0, new String[] {"device_connect_progress_control", "fail_to_connect"}, new int[] {1, 2}, new int[] {2131558490, 2131558502});
    VIEWS_WITH_IDS = null;
  }

  public DeviceConnectBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private DeviceConnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the slot order set by INCLUDES ever stops matching these casts, construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 2, (ViewSwitcher) bindings[0], (ButtonCardBindingBase) bindings[2], (ProgressControlBinding) bindings[1]);
    // Starts with every bit set; invalidateAll below then overwrites this with 4.
    mDirtyFlags = -1L;
    switcher.setTag(null);
    // Both children are registered as contained, so their rebind requests go through this binding.
    setContainedBinding(failToConnect);
    setContainedBinding(deviceConnectProgress);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // The flags are cleared before the children run, so an invalidation that arrives during the
    // pass is kept for the next one.
    ViewDataBinding.executeBindingsOn(this.deviceConnectProgress);
    ViewDataBinding.executeBindingsOn(this.failToConnect);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the whole layout, even after this
    // binding's own flags are zero.
    if (deviceConnectProgress.hasPendingBindings()) {
      return true;
    }
    if (failToConnect.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 4 is bit 2, just above the bits matching the local field count of 2; any nonzero
      // value keeps hasPendingBindings true.
      mDirtyFlags = 4;
    }
    deviceConnectProgress.invalidateAll();
    failToConnect.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // No variable ids are known here, so every id returns false.
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
