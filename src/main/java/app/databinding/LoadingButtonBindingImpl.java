/*
 * Concrete loading button binding: mapBindings collects five views, the private constructor casts
 * four into the base fields and keeps the root ConstraintLayout privately, and a dirty flag tracks
 * pending work. No variables or observed fields exist, so executeBindings only resets the flag and
 * setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Ids map to slots 1 to 4; slot 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags = -1L;
  
  /**
   * The root is kept here because the base class has no field for it; it is used only to clear its
   * tag.
   */
  private final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362971, 1);
    sViewsWithIds.put(2131361964, 2);
    sViewsWithIds.put(2131362602, 3);
    sViewsWithIds.put(2131362687, 4);
  }
  
  public LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slots: 2 is the frame, 3 the button, 4 the progress bar and 1 the message
    // text.
    super(bindingComponent, root, 0, (FrameLayout)bindings[2], (Button)bindings[3], (ProgressBar)bindings[4], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // No variable ids exist, so every id falls to the default branch and the call reports false.
    boolean variableSet = true;
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
