/*
 * Binds a button panel rooted in a ConstraintLayout, which it keeps privately while the icon,
 * button and two texts go to the base fields. The layout declares no variables, so binding passes
 * only reset the dirty flag that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class ConstraintButtonBinding extends ButtonPanelBinding2 {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  // Ids fill slots 1 to 4 and slot 0 is the root, giving the five-entry array requested below.
  sViewsWithIds.put(R.id.panel_subtitle_text, 1);
  sViewsWithIds.put(R.id.panel_title_text, 2);
  sViewsWithIds.put(R.id.panel_icon, 3);
  sViewsWithIds.put(R.id.action_button, 4);
 }

 private final ConstraintLayout rootLayout;
 private long mDirtyFlags = -1L;

 public ConstraintButtonBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0L;
  }
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0L) {
    return true;
   }
  }
  return false;
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   mDirtyFlags = 1L;
  }
  requestRebind();
 }

 private ConstraintButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Slot order differs from field order: the title text is slot 2 and the subtitle slot 1,
  // matching panel_title_text and panel_subtitle_text in the map.
  super(bindingComponent, root, 0, (ImageView) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
  this.rootLayout = (ConstraintLayout) bindings[0];
  // Clears the layout tag that mapBindings used to find this view, before setRootTag attaches this
  // binding to the root.
  this.rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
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
