/*
 * Binds a settings screen under a ConstraintLayout root: three included bindings held in
 * leadingField, endIconField and trailingField, a Material text field with its layout, a space and
 * two texts. Construction maps nine views, registers the three included bindings as contained and
 * invalidates all. Invalidation, the pending check and execution each handle this binding's flag
 * first and then cascade into the three included bindings. There are no variables of its own, so
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordSettingsBindingImpl extends TextInputBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static {
    // Size 9 matches mapBindings; the root in slot 0 holds three includes bound into slots 1, 2
    // and 3, two built from one layout and one from another, and the plain views found by id take
    // slots 4 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"control_password", "control_password", "cyan_button_wide"}, new int[] {1, 2, 3}, new int[] {2131558459, 2131558459, 2131558474});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362971, 4);
    sViewsWithIds.put(2131362912, 5);
    sViewsWithIds.put(2131362593, 6);
    sViewsWithIds.put(2131362592, 7);
    sViewsWithIds.put(2131361976, 8);
  }
  
  public PasswordSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private PasswordSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are cast to TextInputBindingBase and slot 3 to CyanButtonWideBinding, matching
    // the include table; slots 6 and 7 are the text layout and its edit text.
    super(bindingComponent, root, 3, (Space)bindings[8], (TextInputBindingBase)bindings[2], (TextInputEditText)bindings[7], (TextInputLayout)bindings[6], (CyanButtonWideBinding)bindings[3], (TextInputBindingBase)bindings[1], (TextView)bindings[5], (TextView)bindings[4]);
    setContainedBinding(this.leadingField);
    // The root has no public field, so it is kept privately just to clear its tag.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.endIconField);
    setContainedBinding(this.trailingField);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset under the lock before running the included bindings, so an invalidateAll that
      // arrives meanwhile sets the flag to 8 again and the work stays pending.
      this.dirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.trailingField);
    ViewDataBinding.executeBindingsOn(this.leadingField);
    ViewDataBinding.executeBindingsOn(this.endIconField);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Stops at the first included binding that reports pending work; if none do and the own flag
    // is zero, the result is false.
    if (this.trailingField.hasPendingBindings())
      return true; 
    if (this.leadingField.hasPendingBindings())
      return true; 
    if (this.endIconField.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value works here, since nothing in this class tests single bits.
      this.dirtyFlags = 8L;
    } 
    // Each included binding is invalidated too, so its views are rebound on the next pass.
    this.trailingField.invalidateAll();
    this.leadingField.invalidateAll();
    this.endIconField.invalidateAll();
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
