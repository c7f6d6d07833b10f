/*
 * Concrete binding for a progress screen with a back icon, a status icon, a progress bar and a
 * message text under a constraint layout root. Views come from the id table with no includes or
 * variables, so the binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends BaseProgressBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // view resource ids mapped to their binding index
  static {
    sViewsWithIds.put(2131362327, 1);
    sViewsWithIds.put(2131362954, 2);
    sViewsWithIds.put(2131362691, 3);
    sViewsWithIds.put(2131362971, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the ids at 1 through 4. The private constructor takes
    // progressBar from slot 3 and statusIcon from slot 2, so argument order differs from slot
    // order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with root so it can later be looked up from that view.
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
    // No variables are declared, so every id falls to default and false is returned.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
