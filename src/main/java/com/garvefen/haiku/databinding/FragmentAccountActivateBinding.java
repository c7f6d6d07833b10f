/*
 * Binds the fragment_account_activate layout: a ConstraintLayout holding a title, a spacer, PIN
 * info and error texts, a PIN input layout with its edit text, four buttons and a progress
 * spinner. It has no variables or expressions, so the binding only finds these views once and
 * exposes them as fields for callers to read and drive. Every inflate overload and bind reaches
 * the constructor, which maps the twelve views, clears the root's tag and marks itself dirty.
 * executeBindings only clears that flag.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

@SuppressWarnings("unchecked")
public class FragmentAccountActivateBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every child view is found by id. The numbers here are the array indexes from 1 to 11 that
    // the constructor casts, with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.edit_text_spacer, 2);
    sViewsWithIds.put(R.id.enter_pin_info, 3);
    sViewsWithIds.put(R.id.error_text, 4);
    sViewsWithIds.put(R.id.pin_text_input_layout, 5);
    sViewsWithIds.put(R.id.pin_edit_text, 6);
    sViewsWithIds.put(R.id.activate_account, 7);
    sViewsWithIds.put(R.id.send_email, 8);
    sViewsWithIds.put(R.id.change_email, 9);
    sViewsWithIds.put(R.id.sign_out, 10);
    sViewsWithIds.put(R.id.progressBarSpinner, 11);
  }
  // views
  @NonNull
  public final Button activateAccount;
  @NonNull
  public final Button changeEmail;
  @NonNull
  public final Space editTextSpacer;
  @NonNull
  public final TextView enterPinInfo;
  @NonNull
  public final TextView errorText;
  /**
   * Not public, and the same view is returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final TextInputEditText pinEditText;
  @NonNull
  public final TextInputLayout pinTextInputLayout;
  @NonNull
  public final ProgressBar progressBarSpinner;
  @NonNull
  public final Button sendEmail;
  @NonNull
  public final Button signOut;
  @NonNull
  public final TextView title;

  /**
   * -1 marks everything dirty until invalidateAll sets the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountActivateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 12 slots hold the root plus the eleven views found by id. The highest index cast, 11, needs
    // at least this many.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.activateAccount = (Button) bindings[7];
    this.changeEmail = (Button) bindings[9];
    this.editTextSpacer = (Space) bindings[2];
    this.enterPinInfo = (TextView) bindings[3];
    this.errorText = (TextView) bindings[4];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it is mapped, and setRootTag then stores this binding on the root
    // view so it can be found from the view.
    this.rootLayout.setTag(null);
    this.pinEditText = (TextInputEditText) bindings[6];
    this.pinTextInputLayout = (TextInputLayout) bindings[5];
    this.progressBarSpinner = (ProgressBar) bindings[11];
    this.sendEmail = (Button) bindings[8];
    this.signOut = (Button) bindings[10];
    this.title = (TextView) bindings[1];
    setRootTag(root);
    // Leaves one rebind pending, and because executeBindings writes nothing, that pass only clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass clears the bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever handled.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static FragmentAccountActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is true.
   * The two-argument inflate below passes no parent and calls bind directly.
   */
  public static FragmentAccountActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAccountActivateBinding)DataBindingUtil.<FragmentAccountActivateBinding>inflate(inflater, R.layout.fragment_account_activate, root, attachToRoot, bindingComponent);
  }
  public static FragmentAccountActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAccountActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_account_activate, null, false), bindingComponent);
  }
  public static FragmentAccountActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAccountActivateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view's tag must equal this layout's marker string, and any other or null tag throws
    // a RuntimeException naming the tag.
    if (!"layout/fragment_account_activate_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAccountActivateBinding(bindingComponent, view);
  }
}
