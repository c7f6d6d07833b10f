/*
 * Binds a layout whose root is a single Button, and writes the inherited label field into the
 * button's text. setLabel, and setVariable with id 5, store the label, set dirty bit 1, notify
 * property 5 and request a rebind; invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock, then updates the text through TextViewHelper.setTextIfChanged when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextButtonBinding extends CyanButtonWideBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }

  public TextButtonBinding(DataBindingComponent bindingComponent, View root) {
    // There is only one slot, the root Button, with no includes and no extra ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }

  private TextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[0]);
    mDirtyFlags = -1L;
    button.setTag(null);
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
    String label = this.label;
    // Mask 3 covers both bits. Example: after setLabel("Go") the flags are 1, and 1 & 3 = 1, so
    // the text is updated; after invalidateAll the flags are 2, and 2 & 3 = 2, so the current
    // label is written again.
    if ((dirtyFlags & 3) != 0) {
      app.ui.TextViewHelper.setTextIfChanged(this.button, label);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setLabel(String Label) {
    // The label is stored before the dirty bit is set under the lock, so any pass that sees bit 1
    // also reads this value.
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // 5 is the same id that setVariable accepts, so observers of that property are told about the
    // change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      // A value that is not a String throws ClassCastException at this cast.
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
