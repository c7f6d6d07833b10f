/*
 * Concrete tab pager binding: mapBindings collects a ConstraintLayout root and three views, the
 * base fields get the three views, the root is kept privately only to clear its tag, and a dirty
 * flag records pending work. Without variables, executeBindings just resets the flag and
 * setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Ids map to slots 1 to 3, which the constructor casts to ViewPager, TabLayout and TextView in
   * that order.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363023, 1);
    sViewsWithIds.put(2131362926, 2);
    sViewsWithIds.put(2131362833, 3);
  }
  
  public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the base order title, tabs, pager, which is slots 3, 2, 1.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TabLayout)bindings[2], (ViewPager)bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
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
    // Writing under this monitor makes the new value visible to executeBindings and
    // hasPendingBindings, which read it under the same lock.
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
