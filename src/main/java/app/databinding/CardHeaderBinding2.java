/*
 * Concrete binding for a card whose layout includes two other layouts. The constructor maps the
 * view tree into a five-slot array, hands the typed entries to BaseCardHeaderBinding and registers
 * both included bindings as contained. The class has no variables or expressions of its own, so
 * its dirty flag only records that a rebind is owed. executeBindings simply clears that flag and
 * runs the two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardHeaderBinding2 extends BaseCardHeaderBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // included layouts at binding indexes 4 and 3
  static {
    // Five slots: index 0 is the card, 1 and 2 are the containers of the includes, and 3 and 4 are
    // the included bindings. For example, setIncludes(1, ...) places include slot 4 inside the
    // LinearLayout at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
      new String[] {"header_and_field_clickable_control"},
      new int[] {4},
      new int[] { 2131558597 });
    sIncludes.setIncludes(2, 
      new String[] {"control_light_color_temperature_seekbar"},
      new int[] {3},
      new int[] { 2131558456 });
    sViewsWithIds = null;
  }

  private final android.widget.FrameLayout mboundView2;
  private final android.widget.LinearLayout mboundView0;

  public CardHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TwoTextBinding) bindings[4]
        , (SeekBarRowBaseBinding) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    setContainedBinding(this.headerAndField);
    setContainedBinding(this.seekbarControl);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true. The two children are invalidated
        // as well, so the next executeBindings refreshes all three bindings.
        mDirtyFlags = 0x4L;
    }
    seekbarControl.invalidateAll();
    headerAndField.invalidateAll();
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
    if (headerAndField.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this flag first, then runs the seek-bar child and the header child in turn.
    executeBindingsOn(this.seekbarControl);
    executeBindingsOn(this.headerAndField);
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
