/*
 * Binds the edit_text_control layout, whose root TextInputLayout wraps a TextInputEditText, and
 * carries one variable, a nullable hint string. setHint, or setVariable with id 3, stores the
 * value, sets bit 0x1, notifies property 3 and requests a rebind. executeBindings then copies the
 * hint into the TextInputLayout. invalidateAll sets bit 0x2, which also makes executeBindings
 * write the hint, even when it is null.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;

@SuppressWarnings("unchecked")
public class EditTextControlBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The edit text is the only view found by id and sits in slot 1, while the root
    // TextInputLayout fills slot 0.
    sViewsWithIds.put(R.id.edit_text, 1);
  }
  // views
  @NonNull
  public final TextInputEditText editText;
  @NonNull
  public final TextInputLayout inputLayout;
  // variables
  @Nullable
  private String mHint;

  private long mDirtyFlags = -1L;

  public EditTextControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.editText = (TextInputEditText) bindings[1];
    this.inputLayout = (TextInputLayout) bindings[0];
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so it writes the hint
        // for this bit or for setHint's bit 0x1.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    switch(variableId) {
      // Id 3 is the hint variable, the same id that setHint passes to notifyPropertyChanged. A
      // value that is not a String throws ClassCastException at the cast.
      case 3 :
        setHint((String) variable);
        variableSet = true;
        break;
      // Unknown ids return false, which lets a caller tell that the variable does not belong to
      // this layout.
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    // The field is written before the flag is set, and executeBindings reads mHint only after
    // taking the flags, so a pass that sees bit 0x1 also sees the new hint.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners registered on this binding that id 3 changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public String getHint() {
    return mHint;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken, so the latest stored hint is used.
    java.lang.String hint = mHint;
    // Example: flags 0x1 from setHint or 0x2 from invalidateAll each give a nonzero result with
    // 0x3, so the hint is written. Flags of 0 skip the write.
    if ((dirtyFlags & 0x3L) != 0) {
        this.inputLayout.setHint(hint);
    }
  }

  public static EditTextControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static EditTextControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EditTextControlBinding)DataBindingUtil.<EditTextControlBinding>inflate(inflater, R.layout.edit_text_control, root, attachToRoot, bindingComponent);
  }
  public static EditTextControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static EditTextControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.edit_text_control, null, false), bindingComponent);
  }
  public static EditTextControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static EditTextControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/edit_text_control_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditTextControlBinding(bindingComponent, view);
  }
}
