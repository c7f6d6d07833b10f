/*
 * Binds a header whose inner layout holds one included layout, reached through toolbar, which is
 * given a DeviceGroup model. setViewModel, or setVariable with id 4, stores the group, adds flag
 * value 2 and requests a rebind. executeBindings then passes the group to toolbar.setModel when
 * value 2 or value 4 is set, and always runs the toolbar's own pending work. invalidateAll sets
 * the flags to 4 and cascades into the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class ViewModelHeaderBindingImpl extends ViewModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags;
  
  private final LinearLayout innerLayout;
  
  private final LinearLayout rootLayout;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The inner layout in slot 1 holds the single include, bound into slot 2 and cast to
    // SeekBarSwitchBaseBinding.
    sIncludes.setIncludes(1, new String[] { "simple_light_control" }, new int[] { 2 }, new int[] { 2131558725 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363039, 3);
  }
  
  public ViewModelHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ViewModelHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (SeekBarSwitchBaseBinding)bindings[2], (TextView)bindings[3]);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.innerLayout = (LinearLayout)bindings[1];
    this.innerLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a setViewModel that arrives during
      // execution adds a fresh 2 that the next pass will see.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    DeviceGroup deviceGroup = this.viewModel;
    // Mask 0x6 covers 2 from setViewModel and 4 from invalidateAll; after construction the flags
    // are 4, and 4 & 6 = 4, so the current model is pushed on the first pass.
    if ((l & 0x6L) != 0L)
      this.toolbar.setModel(deviceGroup); 
    // Runs whatever the flags are, so the toolbar's own pending changes are applied too.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setViewModel(DeviceGroup viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    // Uses the same id 4 that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the only variable id handled; a non-null variable that is not a DeviceGroup makes the
    // cast throw ClassCastException.
    if (4 == variableId) {
      setViewModel((DeviceGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
