/*
 * Concrete progress binding: mapBindings finds the root container and one progress bar, the
 * private constructor stores them in the base fields, and a single dirty flag tracks whether a
 * rebind is pending. With no variables, executeBindings just clears the flag and setVariable
 * refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressRelativeBindingImpl extends ProgressRelativeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The only id lookup, filling slot 1 with the progress bar; slot 0 is the root container.
    sViewsWithIds.put(2131362688, 1);
  }
  
  public ProgressRelativeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ProgressRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (ProgressBar)bindings[1]);
    // Clears the container's tag after mapBindings has run; setRootTag then links this binding to
    // the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every id reaches the default branch, so no variable is ever stored and the result is always
    // false.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
