/*
 * Binds a toolbar card of five button groups to a DeviceGroup view model, showing the first and
 * fourth groups' layouts only when viewModel.allHaveHeat() or allHaveCycle() respectively returns
 * true. setViewModel, also reached through setVariable, stores the model and marks bit 1 dirty,
 * while invalidateAll marks bit 2. Either one schedules executeBindings, which reads the two
 * checks and applies the visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;

 public class ToolbarItemCardBinding extends ToolbarItemBinding {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  // Slots 1 and 2, the fourth and first layouts, are absent from this map, so mapBindings finds
  // them by their binding tags instead; the constructor clears those tags afterwards.
  sViewsWithIds.put(R.id.fourth_button, 3);
  sViewsWithIds.put(R.id.fourth_title, 4);
  sViewsWithIds.put(R.id.close_button, 5);
  sViewsWithIds.put(R.id.first_title, 6);
  sViewsWithIds.put(R.id.second_layout, 7);
  sViewsWithIds.put(R.id.second_button, 8);
  sViewsWithIds.put(R.id.second_title, 9);
  sViewsWithIds.put(R.id.third_layout, 10);
  sViewsWithIds.put(R.id.third_button, 11);
  sViewsWithIds.put(R.id.third_title, 12);
  sViewsWithIds.put(R.id.fifth_layout, 13);
  sViewsWithIds.put(R.id.fifth_button, 14);
  sViewsWithIds.put(R.id.fifth_title, 15);
 }

 private final CardView cardView;
 private long mDirtyFlags = -1L;

 public ToolbarItemCardBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
 }

 @Override
 protected void executeBindings() {
  long dirtyFlags = 0L;
  // The flags are copied and cleared under the lock, so a setViewModel that lands mid-pass sets a
  // fresh bit and schedules another pass instead of being lost.
  synchronized (this) {
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0L;
  }
  // The model is read once into a local, so both checks see the same model even if setViewModel
  // runs concurrently.
  final DeviceGroup viewModel = this.viewModel;
  int firstLayoutVisibility = 0;
  int fourthLayoutVisibility = 0;

  // 0x3 covers bit 1 (model set) and bit 2 (invalidateAll), so either one recomputes both
  // visibilities. Example: a model whose allHaveHeat() is true and allHaveCycle() is false turns
  // flags 1 into 1|8|16 = 25, giving firstLayout VISIBLE and fourthLayout GONE; a null model makes
  // both checks false, so both layouts are GONE.
  if ((dirtyFlags & 0x3L) != 0L) {
   // read viewModel.allHaveHeat() and viewModel.allHaveCycle()
   final boolean viewModelAllHaveHeat = viewModel != null ? viewModel.allHaveHeat() : false;
   final boolean viewModelAllHaveCycle = viewModel != null ? viewModel.allHaveCycle() : false;
   // record which branch of each visibility expression was taken
   if ((dirtyFlags & 0x3L) != 0L) dirtyFlags |= (viewModelAllHaveHeat ? 8L : 4L);
   if ((dirtyFlags & 0x3L) != 0L) dirtyFlags |= (viewModelAllHaveCycle ? 32L : 16L);

   firstLayoutVisibility = (viewModelAllHaveHeat) ? (View.VISIBLE) : (View.GONE);
   fourthLayoutVisibility = (viewModelAllHaveCycle) ? (View.VISIBLE) : (View.GONE);
  }

  if ((dirtyFlags & 0x3L) != 0L) {
   this.firstLayout.setVisibility(firstLayoutVisibility);
   this.fourthLayout.setVisibility(fourthLayoutVisibility);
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
   // Replaces the flags instead of OR-ing, so bit 1 may be dropped, but bit 2 alone still passes
   // the 0x3 test and recomputes both visibilities from the current model.
   mDirtyFlags = 2L;
  }
  requestRebind();
 }

 @Override
 public void setViewModel(DeviceGroup viewModel) {
  this.viewModel = viewModel;
  synchronized (this) {
   mDirtyFlags |= 1L;
  }
  // 4 is the same id that setVariable accepts for the model.
  notifyPropertyChanged(4);
  super.requestRebind();
 }

 private ToolbarItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0, (ImageButton) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[6], (ImageButton) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (ImageButton) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[12], (ImageButton) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[4], (ImageButton) bindings[14], (RelativeLayout) bindings[13], (TextView) bindings[15]);
  this.cardView = (CardView) bindings[0];
  this.cardView.setTag(null);
  this.firstLayout.setTag(null);
  this.fourthLayout.setTag(null);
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
  if (4 == variableId) {
   setViewModel((DeviceGroup) variable);
  }
  else {
   variableSet = false;
  }
  return variableSet;
 }
}
