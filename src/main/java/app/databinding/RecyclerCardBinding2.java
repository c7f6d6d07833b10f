/*
 * Binds a FrameLayout-rooted card around a RecyclerView, with no variables. Construction maps
 * three views and schedules one pass, and later passes just clear the dirty flag, so filling the
 * recycler is left to other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.R;

 public class RecyclerCardBinding2 extends RecyclerCardBinding {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds;

 static {
  sViewsWithIds = new SparseIntArray();
  // Slot 0 is the root FrameLayout, slot 1 the card container and slot 2 the RecyclerView.
  sViewsWithIds.put(R.id.recycler_container, 1);
  sViewsWithIds.put(R.id.recycler_view, 2);
 }

 private long mDirtyFlags = -1L;

 public RecyclerCardBinding2(DataBindingComponent bindingComponent, View root) {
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
   // Set to 1 whether or not flags were pending; requestRebind then schedules the pass that clears
   // it.
   mDirtyFlags = 1L;
  }
  requestRebind();
 }

 private RecyclerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The arguments run root, recycler, card, so slot 2 is passed before slot 1.
  super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[2], (CardView) bindings[1]);
  this.frameLayout.setTag(null);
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
