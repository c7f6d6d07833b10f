/*
 * Binds a CardView holding a LinearLayout with one included large image-and-header layout. The
 * base constructor takes only the included binding, so the card and the layout are kept here as
 * private fields. The public constructor maps three slots. The private constructor passes slot 2
 * up as icon, registers it as contained, untags the card and the layout, and calls invalidateAll,
 * which sets flag 2 and invalidates the include. Each pass clears this binding's flag and runs the
 * include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageHeaderCardBinding extends BaseIconBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  private long mDirtyFlags;
  private final CardView cardView;
  private final LinearLayout layout;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // The include is a child of slot 1, the LinearLayout, and is placed in slot 2.
    INCLUDES.setIncludes(1, new String[] {"control_image_and_header_large"}, new int[] {2}, new int[] {2131558453});
    VIEWS_WITH_IDS = null;
  }

  public ImageHeaderCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private ImageHeaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (IconRowBinding) bindings[2]);
    mDirtyFlags = -1L;
    // icon was set from slot 2 by the base constructor; registering it here routes its rebind
    // requests through this binding.
    setContainedBinding(icon);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    layout = (LinearLayout) bindings[1];
    layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.icon);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending while its own flag is set or while the include has pending
    // bindings.
    if (icon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 2 is bit 1, just above bit 0, which matches the local field count of 1.
      mDirtyFlags = 2;
    }
    icon.invalidateAll();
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
