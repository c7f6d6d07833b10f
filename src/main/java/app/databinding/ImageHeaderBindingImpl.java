/*
 * Binds a card whose content layout holds three copies of one included layout, each with its own
 * ImageTextBindingBase. Construction maps eight views, registers the three included bindings as
 * contained, then invalidates everything. Invalidating, checking and executing all cascade from
 * this binding into the three included ones, so a rebind here also refreshes theirs. This binding
 * has no variables of its own, so setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageHeaderBindingImpl extends CardGridBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    // Size 8 matches the count passed to mapBindings; setIncludes says the view in slot 1 holds
    // the three includes, bound into slots 2, 3 and 4, which the constructor casts to
    // ImageTextBindingBase.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] { "image_and_header_control", "image_and_header_control", "image_and_header_control" }, new int[] { 2, 3, 4 }, new int[] { 2131558599, 2131558599, 2131558599 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362638, 5);
    sViewsWithIds.put(2131361908, 6);
    sViewsWithIds.put(2131362358, 7);
  }
  
  public ImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the LinearLayout that holds the includes and slots 5 to 7 are filled from
    // sViewsWithIds; slot 0 is the root card.
    super(bindingComponent, root, 3, (CardView)bindings[0], (View)bindings[6], (ImageTextBindingBase)bindings[3], (ImageTextBindingBase)bindings[2], (ImageTextBindingBase)bindings[4], (View)bindings[7], (LinearLayout)bindings[1], (TextView)bindings[5]);
    this.cardView.setTag(null);
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    // The own flag is cleared under the lock first, then each included binding runs its own
    // pending work outside the lock.
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.itemTwo);
    ViewDataBinding.executeBindingsOn(this.itemOne);
    ViewDataBinding.executeBindingsOn(this.itemThree);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // The own flag is checked first, then each included binding in turn, stopping at the first one
    // that reports pending work.
    if (this.itemTwo.hasPendingBindings())
      return true; 
    if (this.itemOne.hasPendingBindings())
      return true; 
    if (this.itemThree.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 only serves as a nonzero marker, since nothing in this class tests single bits;
      // hasPendingBindings compares the whole value with zero.
      this.dirtyFlags = 8L;
    } 
    // Invalidating the included bindings too means their views are rebound on the next pass, not
    // just this binding's.
    this.itemTwo.invalidateAll();
    this.itemOne.invalidateAll();
    this.itemThree.invalidateAll();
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
