/*
 * Binds a card whose LinearLayout holds three included switch-row layouts, and drives their
 * rebinding as one unit. The public constructor maps five slots: the card, the container and the
 * three includes. The private constructor casts them into FanControlsBinding, clears the view tags
 * and calls invalidateAll, which sets flag 8 and invalidates every row. executeBindings,
 * hasPendingBindings and invalidateAll all visit the rows in the same order: fanReverse,
 * ledIndicators, fanBeep. The binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FanSettingsBinding extends FanControlsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // The includes are children of slot 1, the container, and take slots 2, 3 and 4 in the order
    // the layout names are listed.
    INCLUDES.setIncludes(1, new String[] {"control_led_indicators", "control_fan_beep", "control_fan_reverse"}, new int[] {2, 3, 4}, new int[] {2131558455, 2131558449, 2131558451});
    VIEWS_WITH_IDS = null;
  }

  public FanSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private FanSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (SwitchRowBindingBase) bindings[3], (SwitchRowBinding2) bindings[4], (CardView) bindings[0], (LinearLayout) bindings[1], (SwitchRowBaseBinding2) bindings[2]);
    mDirtyFlags = -1L;
    setContainedBinding(ledIndicators);
    setContainedBinding(fanBeep);
    // Both layout views are untagged once they are mapped, and setRootTag then links this binding
    // to the root view.
    cardView.setTag(null);
    container.setTag(null);
    setContainedBinding(fanReverse);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // The rows' bindings run only after this binding's own flags have been cleared under the lock.
    ViewDataBinding.executeBindingsOn(this.fanReverse);
    ViewDataBinding.executeBindingsOn(this.ledIndicators);
    ViewDataBinding.executeBindingsOn(this.fanBeep);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The check stops at the first row found pending; it returns false only when this binding and
    // all three rows are clean.
    if (fanReverse.hasPendingBindings()) {
      return true;
    }
    if (ledIndicators.hasPendingBindings()) {
      return true;
    }
    if (fanBeep.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 8 is bit 3, just above bits 0 to 2, which match the local field count of 3 passed to
      // the base constructor.
      mDirtyFlags = 8;
    }
    fanReverse.invalidateAll();
    ledIndicators.invalidateAll();
    fanBeep.invalidateAll();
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
      default:
        // No variables: every id returns false.
        variableSet = false;
    }
    return variableSet;
  }
}
