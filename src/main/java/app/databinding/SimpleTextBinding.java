/*
 * Binds a one-row text layout with a title and a value and no variables. The public constructor
 * maps three views, and the private one passes them to the base and schedules a pass. Binding
 * passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class SimpleTextBinding extends RelativeTextBinding2 {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  // The value text is slot 1 and the title slot 2; the constructor passes slot 2 before slot 1 to
  // match the base's title-then-value order.
  sViewsWithIds.put(R.id.row_value_text, 1);
  sViewsWithIds.put(R.id.row_title_text, 2);
 }

 private long mDirtyFlags = -1L;

 public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
   // Uses bit 2 where most of the other leaf bindings here use bit 1; any nonzero value keeps
   // hasPendingBindings true until the next pass.
   mDirtyFlags = 2L;
  }
  requestRebind();
 }

 private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
  this.containerLayout.setTag(null);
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
