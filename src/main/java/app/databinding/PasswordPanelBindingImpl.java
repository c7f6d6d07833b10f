/*
 * Binds a panel made of two included layouts plus a space and two texts under a ConstraintLayout
 * root. Construction maps six views, registers both included bindings as contained and invalidates
 * all. After that, invalidation, the pending check and execution each handle this binding's own
 * flag first and then the two included bindings. There are no variables of its own, so setVariable
 * rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordPanelBindingImpl extends PasswordPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  static {
    // Size 6 matches mapBindings; setIncludes places both includes under the root in slot 0 and
    // binds them into slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] { "control_password", "cyan_button_wide" }, new int[] { 1, 2 }, new int[] { 2131558459, 2131558474 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362971, 3);
    sViewsWithIds.put(2131362899, 4);
    sViewsWithIds.put(2131361976, 5);
  }
  
  public PasswordPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private PasswordPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the CyanButtonWideBinding include and goes to passwordControl, slot 1 holds the
    // TextInputBindingBase include and goes to cyanButton; slots 4 and 3 become titleText and
    // subtitleText.
    super(bindingComponent, root, 2, (Space)bindings[5], (CyanButtonWideBinding)bindings[2], (TextInputBindingBase)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
    // Set after super returns because the field has no initializer; invalidateAll below then
    // replaces it with 4.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.passwordControl);
    setContainedBinding(this.cyanButton);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The own flag was already cleared under the lock, so the included bindings run outside it.
    ViewDataBinding.executeBindingsOn(this.cyanButton);
    ViewDataBinding.executeBindingsOn(this.passwordControl);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.cyanButton.hasPendingBindings())
      return true; 
    if (this.passwordControl.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 only needs to be nonzero, since hasPendingBindings compares the whole value with zero.
      this.dirtyFlags = 4L;
    } 
    // Cascading here makes both included bindings rebind on the next pass as well.
    this.cyanButton.invalidateAll();
    this.passwordControl.invalidateAll();
    requestRebind();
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
