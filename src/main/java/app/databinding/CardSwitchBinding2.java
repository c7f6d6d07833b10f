/*
 * Concrete binding for a card that shows a switch, four text views and a content layout, all found
 * by resource id with no included layouts. It declares no variables or observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardSwitchBinding2 extends BaseCardSwitchListBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // view resource ids mapped to their binding index
  static {
    sViewsWithIds.put(2131362102, 1);
    sViewsWithIds.put(2131362813, 2);
    sViewsWithIds.put(2131362812, 3);
    sViewsWithIds.put(2131361932, 4);
    sViewsWithIds.put(2131362831, 5);
    sViewsWithIds.put(2131362287, 6);
  }

  public CardSwitchBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardSwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields map by slot, not by argument order: titleText is slot 4, headerText 6, toggleSwitch
    // 3, valueText 2 and descriptionText 5. Reordering the id table changes which view lands in
    // each field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and asks for a rebind; hasPendingBindings then stays true
        // until executeBindings zeroes the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so any id returns false.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
