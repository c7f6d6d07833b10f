/*
 * Ties the dialog_enjoy_app layout to a binding object that holds only its root LinearLayout and
 * has no variables or expressions. Every static inflate and bind method ends in the constructor,
 * either through DataBindingUtil or through bind, which first checks the root view's tag. The
 * constructor maps the single view, clears its tag, marks the binding dirty and requests a rebind.
 * With nothing to write into the views, executeBindings only clears the dirty flag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.haiku.R;

@SuppressWarnings("unchecked")
public class DialogEnjoyAppBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views found by id, so mapBindings sees only the root,
    // at index 0.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the value
   * to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogEnjoyAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot is requested because the layout has one bound view, the root, and index 0 of the
    // result is that LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that was used to find this view, so the marker is not left on the inflated
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the read-and-clear in executeBindings and
    // the check in hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock, and the copy goes unused because no view
      // depends on it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static DialogEnjoyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogEnjoyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogEnjoyAppBinding)DataBindingUtil.<DialogEnjoyAppBinding>inflate(inflater, R.layout.dialog_enjoy_app, root, attachToRoot, bindingComponent);
  }
  public static DialogEnjoyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogEnjoyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_enjoy_app, null, false), bindingComponent);
  }
  public static DialogEnjoyAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogEnjoyAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from this layout: the tag must equal this layout's marker
    // string, and a null or different tag throws a RuntimeException that names the tag.
    if (!"layout/dialog_enjoy_app_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogEnjoyAppBinding(bindingComponent, view);
  }
}
