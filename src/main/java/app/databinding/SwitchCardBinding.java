/*
 * Concrete binding for a row with a linear layout root, a switch and a text view, found through a
 * two-entry id table. LinearSwitchBindingBase receives the three views. No variables are declared,
 * so the binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchCardBinding extends LinearSwitchBindingBase  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // view resource ids mapped to their binding index
  static {
    sViewsWithIds.put(2131362685, 1);
    sViewsWithIds.put(2131362684, 2);
  }

  public SwitchCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the text view at 1 and the switch at 2. The constructor passes
    // the switch before the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SwitchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // rootLayout is slot 0, so this clears the binding tag that mapping left on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so any id returns false.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
