/*
 * Binds a NestedScrollView root that wraps one TextView. It has no expressions, includes or
 * variables, so rebinding only clears a flag. The public constructor maps two slots: the scroll
 * view in slot 0 and the text view, found by its id, in slot 1. The private constructor hands the
 * TextView to BaseTextViewBinding, keeps the scroll view locally and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollTextBinding extends BaseTextViewBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;
  private final NestedScrollView scrollView;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // The single mapped id fills slot 1, which the constructor casts to TextView; INCLUDES is null
    // because nothing is included.
    VIEWS_WITH_IDS.put(2131362299, 1);
  }

  public ScrollTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private ScrollTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    mDirtyFlags = -1L;
    scrollView = (NestedScrollView) bindings[0];
    // The root is untagged after mapping, and setRootTag then links this binding to it.
    scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 is the only bit used, and it keeps hasPendingBindings true until the next pass
      // clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables: every id returns false.
    boolean variableSet = true;
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
