/*
 * Binds a CardView holding a settings ConstraintLayout, with an included small UVC-life layout and
 * seven more views found by id. The public constructor maps ten slots. The private constructor
 * casts them into SwitchSettingsBinding, registers the include, untags the card and the settings
 * layout, and calls invalidateAll, which sets flag 2 and invalidates the include. Rebinding only
 * clears this binding's flag and runs the include's bindings, and there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UvcSettingsBinding extends SwitchSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;
  private final CardView cardView;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    // The include is a child of slot 1, the settings ConstraintLayout, and goes into slot 2, which
    // becomes uvcLife.
    INCLUDES.setIncludes(1, new String[] {"control_uvc_life_small"}, new int[] {2}, new int[] {2131558471});
    // The seven ids fill slots 3 through 9; together with the card in slot 0 and slots 1 and 2,
    // that makes the ten slots given to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131362014, 3);
    VIEWS_WITH_IDS.put(2131362017, 4);
    VIEWS_WITH_IDS.put(2131362029, 5);
    VIEWS_WITH_IDS.put(2131362016, 6);
    VIEWS_WITH_IDS.put(2131362028, 7);
    VIEWS_WITH_IDS.put(2131362164, 8);
    VIEWS_WITH_IDS.put(2131362018, 9);
  }

  public UvcSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  private UvcSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes root, 6 title, 4 icon, 9 subtitle, 2 uvcLife, 1 settingsRoot, 7 toggle, 5
    // detail and 8 divider; each cast must match the view found at that slot.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[9], (ProgressCardBinding2) bindings[2], (ConstraintLayout) bindings[1], (Switch) bindings[7], (TextView) bindings[5], (View) bindings[8]);
    mDirtyFlags = -1L;
    setContainedBinding(uvcLife);
    settingsRoot.setTag(null);
    // The card in slot 0 is not a base-class field, so it is kept here.
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.uvcLife);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding stays pending while the include still has work, even after this binding's own
    // flag is clear.
    if (uvcLife.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 2 is bit 1, just above bit 0, which matches the local field count of 1; together with
      // the include's invalidation, both rebind on the next pass.
      mDirtyFlags = 2;
    }
    uvcLife.invalidateAll();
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
      // No variables: every id returns false.
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
