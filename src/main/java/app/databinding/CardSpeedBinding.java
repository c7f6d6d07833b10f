/*
 * Concrete binding for a card with an icon, title, subtitle, switch, an included speed seek-bar
 * layout and a DeviceGroup view model. The seven-slot array from mapBindings holds the card at 0,
 * the include's container at 1, the included binding at 2, and id-mapped views at 3 through 6.
 * Invalidation, pending checks and execution each cover this binding first and then the seek-bar
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class CardSpeedBinding extends BaseCardSwitchBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // included layout at index 2, then view resource ids mapped to their binding index
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"control_speed_brightness_seekbar"},
      new int[] {2},
      new int[] { 2131558468 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362240, 3);
    sViewsWithIds.put(2131362247, 4);
    sViewsWithIds.put(2131362242, 5);
    sViewsWithIds.put(2131362246, 6);
  }

  private final android.widget.LinearLayout mboundView1;

  public CardSpeedBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order and follows the id table: slot 5 becomes titleText,
    // slot 4 subtitleText, and slot 6 toggleSwitch.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (BaseSeekBarBinding) bindings[2]
        , (android.widget.Switch) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.cardContainer.setTag(null);
    setContainedBinding(this.seekbarControl);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its own pending state also forces a rebind.
    seekbarControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (seekbarControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DeviceGroup ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so the views are
    // not refreshed by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.seekbarControl);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 4 is the only accepted variable, and its value is cast to DeviceGroup. A value of another
    // type throws ClassCastException, and null is stored as is. Any other id returns false.
    if (4 == variableId) {
      setViewModel((DeviceGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
