/*
 * Binds a progress card layout that declares no variables or expressions. The public constructor
 * collects eight views through mapBindings. The private one hands them to the base and schedules a
 * first pass. After that, the binding methods only raise and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class CardProgressBinding extends ProgressCardBinding {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 /**
  * Maps each view id to its slot in the bindings array; slot 0 is the root card, so the array
  * passed on has eight entries.
  */
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  sViewsWithIds.put(R.id.progress_layout, 1);
  sViewsWithIds.put(R.id.left_guideline, 2);
  sViewsWithIds.put(R.id.right_guideline, 3);
  sViewsWithIds.put(R.id.progress_text, 4);
  sViewsWithIds.put(R.id.progress_bar, 5);
  sViewsWithIds.put(R.id.title_text, 6);
  sViewsWithIds.put(R.id.progress_detail_text, 7);
 }

 /**
  * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
  * clears it.
  */
 private long mDirtyFlags = -1L;

 public CardProgressBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

 private CardProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Views are pulled from their slots by index, so this order must match the id map: for example
  // slot 7 is progress_detail_text and slot 4 is progress_text.
  super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (ProgressBar) bindings[5], (Guideline) bindings[2], (Guideline) bindings[3]);
  this.cardView.setTag(null);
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
