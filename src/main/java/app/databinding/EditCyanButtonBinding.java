/*
 * Binds a ConstraintLayout root holding an edit field, a label, a spacer and an included wide cyan
 * button, and sets that button's label from a string resource. The public constructor maps the
 * inflated tree into five slots. The private constructor casts them into the base fields, keeps
 * the root locally and calls invalidateAll, which sets flag 2 and invalidates the child. On the
 * next executeBindings, flag 2 pushes the label into the child before the child's own bindings
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditCyanButtonBinding extends EditCyanButtonBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;
  private final ConstraintLayout root;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // The include is a child of slot 0, the root, and lands in slot 1.
    INCLUDES.setIncludes(0, new String[] {"cyan_button_wide"}, new int[] {1}, new int[] {2131558474});
    // The three ids fill slots 2, 3 and 4, which the constructor reads as the label TextView, the
    // EditText and the Space.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131362971, 2);
    VIEWS_WITH_IDS.put(2131362718, 3);
    VIEWS_WITH_IDS.put(2131361978, 4);
  }

  public EditCyanButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private EditCyanButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Space) bindings[4], (CyanButtonWideBinding) bindings[1], (EditText) bindings[3], (TextView) bindings[2]);
    mDirtyFlags = -1L;
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setContainedBinding(cyanButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 2 is set only by invalidateAll, so the string is looked up on the first pass and after
    // each later invalidateAll, not on every rebind. Example: after construction the flags are 2,
    // and 2 & 2 = 2, so the label is set.
    if ((dirtyFlags & 2) != 0) {
      cyanButton.setLabel(getRoot().getResources().getString(2131952156));
    }
    // Runs after setLabel, so whatever that call marked on the child is applied in this same pass.
    ViewDataBinding.executeBindingsOn(this.cyanButton);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work keeps the whole binding pending.
    if (cyanButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // The child is invalidated as well, so a full invalidate re-applies its bindings along with
    // this one.
    cyanButton.invalidateAll();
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
