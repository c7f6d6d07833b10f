/*
 * Binds a detail row rooted in a LinearLayout that accepts one variable, a DeviceGroup view model,
 * through setVariable or setViewModel. No expression in this class reads the model, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;

 public class ItemInstructionBinding extends DetailCardBinding {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  sViewsWithIds.put(R.id.detail_layout, 1);
  sViewsWithIds.put(R.id.value_text, 2);
  sViewsWithIds.put(R.id.label_icon, 3);
  sViewsWithIds.put(R.id.detail_text, 4);
 }

 private long mDirtyFlags = -1L;

 public ItemInstructionBinding(DataBindingComponent bindingComponent, View root) {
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
   // Assigns bit 2 instead of OR-ing it in, replacing whatever flags were pending.
   mDirtyFlags = 2L;
  }
  requestRebind();
 }

 @Override
 public void setViewModel(DeviceGroup viewModel) {
  // Only stores the reference: no dirty bit is set and no rebind is requested.
  this.viewModel = viewModel;
 }

 private ItemInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Slot 0 is the root LinearLayout and slots 1 to 4 follow the id map; value_text in slot 2 is
  // passed after detail_text in slot 4.
  super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[0]);
  this.contentLayout.setTag(null);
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
  // Id 4 selects the view model, and a value of another type fails the cast with
  // ClassCastException; any other id returns false.
  if (4 == variableId) {
   setViewModel((DeviceGroup) variable);
  }
  else {
   variableSet = false;
  }
  return variableSet;
 }
}
