/*
 * Binds a progress card with a guideline and no variables. The public constructor collects five
 * views through mapBindings, and the private one hands them to the base and schedules a first
 * pass. The binding methods only raise and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class ProgressGuidelineBinding extends ProgressCardBinding2 {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  // Ids fill slots 1 to 4 and slot 0 is the root ConstraintLayout, hence an array of five.
  sViewsWithIds.put(R.id.progress_guideline, 1);
  sViewsWithIds.put(R.id.title_text, 2);
  sViewsWithIds.put(R.id.progress_bar, 3);
  sViewsWithIds.put(R.id.status_text, 4);
 }

 private long mDirtyFlags = -1L;

 public ProgressGuidelineBinding(DataBindingComponent bindingComponent, View root) {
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

 private ProgressGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // status_text in slot 4 becomes the base's detailText, and the root in slot 0 becomes its
  // rootLayout.
  super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4], (Guideline) bindings[1]);
  // Clears the layout tag that mapBindings used to find the root, after which setRootTag attaches
  // this binding to it.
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
