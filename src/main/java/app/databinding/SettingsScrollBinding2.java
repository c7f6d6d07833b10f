/*
 * Binds a scrolling settings card that includes four two-text controls, one clickable and three
 * plain, along with a card and three dividers, with no variables of its own. The static tables
 * have mapBindings inflate the includes inside slot 1 and place the id views. The constructor
 * registers each include as contained and triggers a first pass. executeBindings,
 * hasPendingBindings and invalidateAll each act on the four nested bindings as well as on this
 * binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class SettingsScrollBinding2 extends HeaderFieldBinding4 {
 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static {
  sIncludes = new ViewDataBinding.IncludedLayouts(10);
  // Slot 2 gets the clickable control, which becomes switchControl; slots 3 to 5 get the plain
  // controls, which become fieldControl, secondaryControl and headerControl.
  sIncludes.setIncludes(1, new String[]{"header_and_field_clickable_control", "header_and_field_control", "header_and_field_control", "header_and_field_control"},
   new int[]{2, 3, 4, 5},
   new int[]{R.layout.header_and_field_clickable_control, R.layout.header_and_field_control, R.layout.header_and_field_control, R.layout.header_and_field_control});
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.field_card, 6);
  sViewsWithIds.put(R.id.field_divider, 7);
  sViewsWithIds.put(R.id.secondary_divider, 8);
  sViewsWithIds.put(R.id.divider, 9);
 }

 private final ScrollView scrollView;
 private long mDirtyFlags = -1L;

 public SettingsScrollBinding2(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0L;
  }
  executeBindingsOn(this.switchControl);
  executeBindingsOn(this.fieldControl);
  executeBindingsOn(this.secondaryControl);
  executeBindingsOn(this.headerControl);
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0L) {
    return true;
   }
  }
  if (switchControl.hasPendingBindings()) {
   return true;
  }
  if (fieldControl.hasPendingBindings()) {
   return true;
  }
  if (secondaryControl.hasPendingBindings()) {
   return true;
  }
  if (headerControl.hasPendingBindings()) {
   return true;
  }
  return false;
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // 16 is 1 << 4, one bit above the four local fields given to the base.
   mDirtyFlags = 16L;
  }
  switchControl.invalidateAll();
  fieldControl.invalidateAll();
  secondaryControl.invalidateAll();
  headerControl.invalidateAll();
  requestRebind();
 }

 private SettingsScrollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Slot 5 goes to headerControl and slot 9 to divider, so parameter order differs from slot
  // order.
  super(bindingComponent, root, 4, (TwoTextBindingBase) bindings[5], (View) bindings[9], (CardView) bindings[6], (LinearLayout) bindings[1], (TwoTextBindingBase) bindings[3], (View) bindings[7], (TwoTextBindingBase) bindings[4], (View) bindings[8], (TwoTextBinding) bindings[2]);
  setContainedBinding(this.headerControl);
  // The LinearLayout in slot 1 hosts the includes; its lookup tag is cleared like the scroll
  // view's.
  this.fieldLayout.setTag(null);
  setContainedBinding(this.fieldControl);
  setContainedBinding(this.secondaryControl);
  this.scrollView = (ScrollView) bindings[0];
  this.scrollView.setTag(null);
  setContainedBinding(this.switchControl);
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
