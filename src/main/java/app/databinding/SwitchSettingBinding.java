/*
 * Binds a settings row with an icon, a text and a Switch inside a RelativeLayout, declaring no
 * variables. The public constructor maps four views, and the private one passes them to the base
 * and schedules a pass. Binding passes only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

 public class SwitchSettingBinding extends SwitchItemBinding3 {
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  // Ids fill slots 1 to 3 and the root is slot 0, so mapBindings fills four entries.
  sViewsWithIds.put(R.id.icon_view, 1);
  sViewsWithIds.put(R.id.text_view, 2);
  sViewsWithIds.put(R.id.switch_view, 3);
 }

 private long mDirtyFlags = -1L;

 public SwitchSettingBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

 private SwitchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The switch in slot 3 is passed before the text in slot 2, following the base constructor's
  // parameter order.
  super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (Switch) bindings[3], (TextView) bindings[2]);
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
  // No variable id is accepted, so every call returns false.
  switch(variableId) {
   default:
    variableSet = false;
  }
  return variableSet;
 }
}
