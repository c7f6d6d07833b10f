/*
 * Binds a card whose LinearLayout holds the same clickable header-and-field layout included twice,
 * and runs both copies' bindings with its own. The public constructor maps four slots. The private
 * constructor passes the CardView, the LinearLayout and the two included bindings to
 * BaseCardBinding, untags the views and calls invalidateAll, which sets flag 4 and invalidates
 * both rows. The binding has no variables, so a pass just clears its flag and runs each row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderFieldsCardBinding extends BaseCardBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // The same layout appears twice under slot 1, so the two copies differ only by slot: the first
    // include fills slot 2 and the second fills slot 3.
    INCLUDES.setIncludes(1, new String[] {"header_and_field_clickable_control", "header_and_field_clickable_control"}, new int[] {2, 3}, new int[] {2131558597, 2131558597});
    VIEWS_WITH_IDS = null;
  }

  public HeaderFieldsCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private HeaderFieldsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rows are passed as slot 3 then slot 2; firstRow and secondRow below are fields inherited
    // from BaseCardBinding.
    super(bindingComponent, root, 2, (CardView) bindings[0], (LinearLayout) bindings[1], (TwoTextBinding) bindings[3], (TwoTextBinding) bindings[2]);
    mDirtyFlags = -1L;
    card.setTag(null);
    content.setTag(null);
    setContainedBinding(firstRow);
    setContainedBinding(secondRow);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // secondRow runs before firstRow, and hasPendingBindings and invalidateAll keep the same
    // order.
    ViewDataBinding.executeBindingsOn(this.secondRow);
    ViewDataBinding.executeBindingsOn(this.firstRow);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (secondRow.hasPendingBindings()) {
      return true;
    }
    if (firstRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 4 is bit 2, just above bits 0 and 1, which match the local field count of 2.
      mDirtyFlags = 4;
    }
    secondRow.invalidateAll();
    firstRow.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables: every id returns false.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
