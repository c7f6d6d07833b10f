/*
 * Binds a scrolling list of ten included instruction rows, plus a header icon and three texts,
 * with no variables of its own. The static tables tell mapBindings to inflate the ten rows inside
 * slot 1 and where the four id views go. The private constructor passes the rows to the base,
 * registers each as contained and triggers a first pass. Each binding method fans out to all ten
 * rows: executeBindings runs theirs, hasPendingBindings asks them, and invalidateAll invalidates
 * them before scheduling itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class InstructionListBinding2 extends ItemGridBinding {
 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static {
  // Sixteen slots: 0 is the scroll view, 1 the content layout, 2 to 11 the included rows, and 12
  // to 15 the id views.
  sIncludes = new ViewDataBinding.IncludedLayouts(16);
  // All ten includes sit under slot 1 and use the same row layout; the three arrays are parallel,
  // so the nth name, slot and layout id together describe one row.
  sIncludes.setIncludes(1, new String[]{"list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction"},
   new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
   new int[]{R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction});
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.icon_container, 12);
  sViewsWithIds.put(R.id.instruction_header_text, 13);
  sViewsWithIds.put(R.id.number_text, 14);
  sViewsWithIds.put(R.id.instruction_title_text, 15);
 }

 private final ScrollView scrollView;
 private final LinearLayout contentLayout;
 private long mDirtyFlags = -1L;

 public InstructionListBinding2(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0L;
  }
  // Each row's pending work runs in the same pass as the parent's, so the whole list is bound once
  // this returns.
  executeBindingsOn(this.itemOne);
  executeBindingsOn(this.itemThree);
  executeBindingsOn(this.itemFour);
  executeBindingsOn(this.itemFive);
  executeBindingsOn(this.itemSix);
  executeBindingsOn(this.itemSeven);
  executeBindingsOn(this.itemEight);
  executeBindingsOn(this.itemNine);
  executeBindingsOn(this.itemTen);
  executeBindingsOn(this.itemTwo);
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0L) {
    return true;
   }
  }
  // The rows are checked only after the own flag is clear; the first row with pending work makes
  // the list pending, and the rows after it are not asked.
  if (itemOne.hasPendingBindings()) {
   return true;
  }
  if (itemThree.hasPendingBindings()) {
   return true;
  }
  if (itemFour.hasPendingBindings()) {
   return true;
  }
  if (itemFive.hasPendingBindings()) {
   return true;
  }
  if (itemSix.hasPendingBindings()) {
   return true;
  }
  if (itemSeven.hasPendingBindings()) {
   return true;
  }
  if (itemEight.hasPendingBindings()) {
   return true;
  }
  if (itemNine.hasPendingBindings()) {
   return true;
  }
  if (itemTen.hasPendingBindings()) {
   return true;
  }
  if (itemTwo.hasPendingBindings()) {
   return true;
  }
  return false;
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // 1024 is 1 << 10, one bit above the ten slots passed to the base as local fields.
   mDirtyFlags = 1024L;
  }
  itemOne.invalidateAll();
  itemThree.invalidateAll();
  itemFour.invalidateAll();
  itemFive.invalidateAll();
  itemSix.invalidateAll();
  itemSeven.invalidateAll();
  itemEight.invalidateAll();
  itemNine.invalidateAll();
  itemTen.invalidateAll();
  itemTwo.invalidateAll();
  requestRebind();
 }

 private InstructionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The base receives slot 11 right after slot 2, ahead of slots 3 to 10, so the slot numbers do
  // not follow parameter order.
  super(bindingComponent, root, 10, (ImageView) bindings[12], (SubHeaderBaseBinding) bindings[2], (SubHeaderBaseBinding) bindings[11], (SubHeaderBaseBinding) bindings[3], (SubHeaderBaseBinding) bindings[4], (SubHeaderBaseBinding) bindings[5], (SubHeaderBaseBinding) bindings[6], (SubHeaderBaseBinding) bindings[7], (SubHeaderBaseBinding) bindings[8], (SubHeaderBaseBinding) bindings[9], (SubHeaderBaseBinding) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
  // Registers each included row with this binding as its parent before invalidateAll reaches them.
  setContainedBinding(this.itemOne);
  setContainedBinding(this.itemTwo);
  setContainedBinding(this.itemThree);
  setContainedBinding(this.itemFour);
  setContainedBinding(this.itemFive);
  setContainedBinding(this.itemSix);
  setContainedBinding(this.itemSeven);
  setContainedBinding(this.itemEight);
  setContainedBinding(this.itemNine);
  setContainedBinding(this.itemTen);
  this.scrollView = (ScrollView) bindings[0];
  this.scrollView.setTag(null);
  this.contentLayout = (LinearLayout) bindings[1];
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
  switch(variableId) {
   default:
    variableSet = false;
  }
  return variableSet;
 }
}
