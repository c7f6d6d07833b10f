/*
 * Concrete input form binding: the public constructor lets mapBindings find five views under the
 * root, the private one casts them into the base class fields, and the dirty flag tracks whether a
 * rebind is pending. No variables or observed fields are declared, so executeBindings only clears
 * the flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormInputBindingImpl extends FormInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Keys are view ids that mapBindings looks up and values are slots in the returned array, so key
   * 2131361921 lands in slot 1, which the private constructor casts to TextInputLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361921, 1);
    sViewsWithIds.put(2131361920, 2);
    sViewsWithIds.put(2131362763, 3);
    sViewsWithIds.put(2131362816, 4);
  }
  
  public FormInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private FormInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, cast to CardView; slots 1 to 4 come from sViewsWithIds, so these casts
    // must change together with that table.
    super(bindingComponent, root, 0, (TextInputEditText)bindings[2], (TextInputLayout)bindings[1], (CardView)bindings[0], (Button)bindings[3], (Button)bindings[4]);
    // Any nonzero value marks bindings as pending; invalidateAll below replaces it with 1.
    this.dirtyFlags = -1L;
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    // Clearing under this monitor pairs with invalidateAll, which sets the flag under the same
    // lock, so neither write is lost to the other thread.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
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
