/*
 * Binds a relative layout root holding one text view: mapBindings finds both, the text view goes
 * to the base class and the root is kept privately to clear its tag. A single dirty flag records
 * pending work; no variables exist, so execution just resets it and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRelativeBindingImpl extends TitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Created at its declaration so the static block below can fill it, since static initializers
   * run in textual order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  private final RelativeLayout rootLayout;
  
  static {
    sViewsWithIds.put(2131362971, 1);
  }
  
  public SimpleRelativeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private SimpleRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, filled from the single id entry, is the only view passed up to the base class.
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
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
      // 1 makes hasPendingBindings true until executeBindings sets the flag back to 0.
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
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
