/*
 * Concrete list card binding: the public constructor has mapBindings collect six views, the
 * private one casts them into the base fields, and a single dirty flag records whether a rebind is
 * pending. With no variables and no observed fields, executeBindings only clears the flag and
 * setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListCardBindingImpl extends ListCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to array slots for mapBindings; slot 0 stays the root card, so the ids fill
   * slots 1 to 5.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362860, 1);
    sViewsWithIds.put(2131362861, 2);
    sViewsWithIds.put(2131362862, 3);
    sViewsWithIds.put(2131361900, 4);
    sViewsWithIds.put(2131361899, 5);
  }
  
  public ListCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes titleText and slot 4 the divider, matching the sViewsWithIds table;
    // reordering either side without the other would cast the wrong view.
    super(bindingComponent, root, 0, (CardView)bindings[0], (TextView)bindings[5], (View)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[2], (RecyclerView)bindings[3]);
    // Clears the root card's tag after mapBindings has run; setRootTag then links this binding to
    // the root view.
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
