/*
 * Builds the account-creation form from its layout and attaches a TextInputHelper to each of its
 * five fields, with this object as their change listener. Any field change calls the subclass's
 * userUpdatedInformation, and hasAnyErrors lets the owner ask whether any field still fails its
 * checks. The class is abstract and its constructor package-private, so a subclass in this package
 * must supply userUpdatedInformation.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.AccountCreateBodyBinding;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.ui.other.input_helpers.TextInputHelper;

abstract public class AccountCreateBody implements FieldChangedListener {
  private static final String TAG = AccountCreateBody.class.getSimpleName();

  private Activity mActivity;
  private Context mContext;
  private AccountCreateBodyBinding mBinding;

  private TextInputHelper mEmailHelper;
  private TextInputHelper mFirstNameHelper;
  private TextInputHelper mLastNameHelper;
  private TextInputHelper mPasswordHelper;
  private TextInputHelper mConfirmPasswordHelper;

  /**
   * The layout is inflated with attach set to false, so the root is not added to container;
   * whoever uses getBinding has to place it.
   */
  AccountCreateBody(@NonNull Activity activity, @NonNull Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    mActivity = activity;
    mContext = context;
    mBinding = DataBindingUtil.inflate(inflater, R.layout.account_create_body, container, false);

    setupTextEditorBehavior();
  }

  public AccountCreateBodyBinding getBinding(){
    return mBinding;
  }

  private void setupTextEditorBehavior() {

    // Email, first name and last name each need at least 1 character, while both password fields
    // need at least 8.
    mEmailHelper = new TextInputHelper(mActivity, mBinding.emailEditText, mBinding.emailTextInputLayout, this)
        .withMinLength(1);

    mFirstNameHelper = new TextInputHelper(mActivity, mBinding.firstNameEditText, mBinding.firstNameTextInputLayout, this)
        .withMinLength(1);

    mLastNameHelper = new TextInputHelper(mActivity, mBinding.lastNameEditText, mBinding.lastNameTextInputLayout, this)
        .withMinLength(1);

    mPasswordHelper = new TextInputHelper(mActivity, mBinding.passwordControl.passwordEditText, mBinding.passwordControl.passwordTextInputLayout, this)
        .withMinLength(8)
        .withEditorActionListener();

    // The confirm helper takes mPasswordHelper as its companion, along with the mismatch message,
    // so mPasswordHelper must be created first or the companion would be null.
    mConfirmPasswordHelper = new TextInputHelper(mActivity, mBinding.confirmPasswordControl.passwordEditText, mBinding.confirmPasswordControl.passwordTextInputLayout, this)
        .withMinLength(8)
        .withEditorActionListener()
        .withCompanion(mPasswordHelper, mContext.getString(R.string.passwords_do_not_match));
  }

  @Override
  public void onFieldChange(TextInputHelper textInputHelper) {
    userUpdatedInformation();
  }

  abstract void userUpdatedInformation();

  /**
   * Returns true as soon as any one of the five helpers reports errors, checking them left to
   * right. All five are created in the constructor, so none is null here.
   */
  public boolean hasAnyErrors() {
    return (mEmailHelper.hasErrors() || mFirstNameHelper.hasErrors() || mLastNameHelper.hasErrors() || mPasswordHelper.hasErrors() || mConfirmPasswordHelper.hasErrors());
  }
}
