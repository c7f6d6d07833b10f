/*
 * Concrete binding for a scrolling form whose eight views, the root included, are all found
 * through the id table with no includes. It keeps no variables or observed fields, so
 * invalidateAll only flags a rebind and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding2 extends BaseScrollFormBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // view resource ids mapped to their binding index
  static {
    sViewsWithIds.put(2131362794, 1);
    sViewsWithIds.put(2131362455, 2);
    sViewsWithIds.put(2131362971, 3);
    sViewsWithIds.put(2131362643, 4);
    sViewsWithIds.put(2131361956, 5);
    sViewsWithIds.put(2131362602, 6);
    sViewsWithIds.put(2131362409, 7);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ScrollFormBinding2(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0, then the ids fill 1 through 7. The constructor takes the scroll
    // view from slot 1 and the content constraint layout from slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ScrollFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views of the same type are told apart only by slot: primaryButton is slot 7, secondaryButton
    // 6, titleText 4 and subtitleText 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag makes hasPendingBindings report true until executeBindings resets it to
        // 0.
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
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
