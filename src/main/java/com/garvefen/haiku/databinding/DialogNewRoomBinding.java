/*
 * Binds the dialog_new_room layout: a root LinearLayout holding an included edit_text_control
 * layout, a type TextInputLayout with its TextInputEditText, and a BetterSpinner. The included
 * layout gets its own EditTextControlBinding, owned by this one, so invalidateAll,
 * hasPendingBindings and executeBindings each forward to it. The only bound value is the child's
 * hint, set from the room_name_input_label string when the full-refresh bit 0x2 is dirty. Change
 * notices from the child arrive through onFieldChange and set bit 0x1.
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
import android.widget.LinearLayout;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.spinners.BetterSpinner;

@SuppressWarnings("unchecked")
public class DialogNewRoomBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the included layout and 2 to 4 are the views found by id.
    // The include sits inside the root, so it is registered on index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"edit_text_control"},
      new int[] {1},
      new int[] {R.layout.edit_text_control});
    // Maps view ids to slots in the bindings array, and these numbers must match the indexes the
    // constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_new_room_type_layout, 2);
    sViewsWithIds.put(R.id.dialog_new_room_type_edit_text, 3);
    sViewsWithIds.put(R.id.dialog_new_room_type_spinner, 4);
  }
  // views
  @NonNull
  public final EditTextControlBinding dialogNewRoomEditText;
  @NonNull
  public final TextInputEditText dialogNewRoomTypeEditText;
  @NonNull
  public final TextInputLayout dialogNewRoomTypeLayout;
  @NonNull
  public final BetterSpinner dialogNewRoomTypeSpinner;
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogNewRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed local field, and onFieldChange treats field id 0 as the included
    // binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.dialogNewRoomEditText = (EditTextControlBinding) bindings[1];
    // Links the child binding to this one, so the child's rebind requests go through this binding.
    setContainedBinding(this.dialogNewRoomEditText);
    this.dialogNewRoomTypeEditText = (TextInputEditText) bindings[3];
    this.dialogNewRoomTypeLayout = (TextInputLayout) bindings[2];
    this.dialogNewRoomTypeSpinner = (BetterSpinner) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full refresh that executeBindings checks before setting the hint.
        // Assigning it instead of OR-ing drops bit 0x1, and nothing is lost because 0x1 drives no
        // view here.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so both bindings redo all their work on the next pass.
    dialogNewRoomEditText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because this binding runs it.
    if (dialogNewRoomEditText.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding, and any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeDialogNewRoomEditText((EditTextControlBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogNewRoomEditText(EditTextControlBinding dialogNewRoomEditText, int fieldId) {
    // Field id 0 from the child sets bit 0x1 and reports the change as handled, while other ids
    // return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, so the hint is set. If only 0x1 came from
    // the child, 0x1 & 0x2 is 0 and the hint is left alone.
    if ((dirtyFlags & 0x2L) != 0) {
        // Goes through the child's setHint, which marks the child dirty so that the call below
        // writes the value into its TextInputLayout.
        this.dialogNewRoomEditText.setHint(getRoot().getResources().getString(R.string.room_name_input_label));
    }
    // Runs the child's bindings after the hint is set, so the child applies the new value in the
    // same pass.
    executeBindingsOn(dialogNewRoomEditText);
  }

  public static DialogNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogNewRoomBinding)DataBindingUtil.<DialogNewRoomBinding>inflate(inflater, R.layout.dialog_new_room, root, attachToRoot, bindingComponent);
  }
  public static DialogNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_new_room, null, false), bindingComponent);
  }
  public static DialogNewRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogNewRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/dialog_new_room_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogNewRoomBinding(bindingComponent, view);
  }
}
