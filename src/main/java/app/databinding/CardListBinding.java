/*
 * Concrete binding for a card with a title, subtitle, footer, divider and content layout, none of
 * which has a bound expression. Its views are found by resource id through sViewsWithIds. The
 * binding methods only set and clear a single dirty bit, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListBinding extends BaseCardListBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // view resource ids mapped to their binding index
  static {
    sViewsWithIds.put(2131362924, 1);
    sViewsWithIds.put(2131362925, 2);
    sViewsWithIds.put(2131362920, 3);
    sViewsWithIds.put(2131362921, 4);
    sViewsWithIds.put(2131362922, 5);
  }

  public CardListBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 is the root card and the resource ids fill 1 through 5. The private
    // constructor casts each slot to the type the base class expects; for example, slot 3 becomes
    // titleText and slot 1 becomes contentLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the bit keeps hasPendingBindings true until executeBindings resets it to 0.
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
    // Zero local fields were passed to super, so no observed object exists and no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so every id falls to default and false is returned.
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
