/*
 * Concrete switch card binding: mapBindings gathers the root card and three views, the private
 * constructor casts them into the base fields, and one dirty flag tracks whether a rebind is due.
 * No variables or observed fields exist, so executeBindings only clears the flag and setVariable
 * refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchCardBindingImpl extends SwitchCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Ids fill slots 1 to 3; slot 0 is the root card.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362779, 1);
    sViewsWithIds.put(2131362777, 2);
    sViewsWithIds.put(2131362778, 3);
  }
  
  public SwitchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private SwitchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes titleText, 3 the switch and 1 subtitleText, so a change in the id table needs
    // matching casts.
    super(bindingComponent, root, 0, (TextView)bindings[2], (Switch)bindings[3], (TextView)bindings[1], (CardView)bindings[0]);
    // Set after super returns since the field has no initializer; invalidateAll then overwrites it
    // with 1.
    this.dirtyFlags = -1L;
    this.card.setTag(null);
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
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
