/*
 * Lets a user activate a cloud account by typing the PIN sent to their email, request a new PIN
 * email, or sign out. Activation is a two-step chain: a reset-password token request whose success
 * callback sends the user name and PIN for confirmation, after which the cached user is marked
 * confirmed and the intro activity is told the task is done. Sending an email chains a create-user
 * token request into a new-PIN email request. Both chains use mUserName, taken from cached cloud
 * user info, and mPin, read from the field on each click.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountActivateBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASAuth;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASUserConfirmInfo;
import com.garvefen.haiku.http.cloud.models.BASUserInfo;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

import retrofit.Response;

public class AccountActivateFragment extends BaseIntroFragment {

	private FragmentAccountActivateBinding mBinding;
	private static final String TAG = AccountActivateFragment.class.getSimpleName();
	private BASAccessToken mCreateUserToken;
	@Inject
	SharedPreferences sharedPreferences;
	/**
	 * Replaced with a new instance on each confirmation request.
	 */
	private BASUser mBasUser = new BASUser();
	/**
	 * Stays empty unless setupInfoText finds cached user info; it is the name sent with both the
	 * PIN confirmation and the new-PIN email request.
	 */
	private String mUserName = "";
	/**
	 * Captured from the PIN field when a button is tapped, not as the user types.
	 */
	private String mPin = "";

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_activate, container, false);
		View view = mBinding.getRoot();

		// Runs before injection in onViewCreated, which works because the watcher and editor
		// listener touch only the binding and the activity.
		setupTextEditorBehavior();

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Fills sharedPreferences, which the sign-out handler later passes to
		// Utils.forgetUserCompletely.
		HaikuApp.get(getContext()).getApplicationComponent().inject(this);

		setupView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void setupView() {
		setupInfoText();
		setupButtons();
	}

	private void setupInfoText() {
		BASUserInfo basUserInfo = CloudInformationContainer.getInstance().getBASUserInfo();

		// Both the info object and its user may be absent; in that case the name keeps its
		// previous value.
		if (basUserInfo != null && basUserInfo.getUser() != null) {
			mUserName = basUserInfo.getUser().getEmail();
		}

		mBinding.enterPinInfo.setText(String.format(getString(R.string.pin_email_info), mUserName));
	}

	private void setupButtons() {
		setupActivateAccountButton();
		setupSendEmailButton();
		setupChangeEmailButton();
		setupSignOutButton();
	}

	private void setupActivateAccountButton() {
		// Sets the starting state from the current text, since the watcher only fires on later
		// edits.
		enableDisableNextButton();

		mBinding.activateAccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.hideSoftKeyboard(getActivity());
				mPin = mBinding.pinEditText.getText().toString();
				showProgressSpinner(View.VISIBLE);
				getPasswordResetTokenAndConfirmUserFromPin();
			}
		});
	}

	/**
	 * First step of activation; its success callback calls confirmUserFromPin.
	 */
	public void getPasswordResetTokenAndConfirmUserFromPin() {
		BASAuth userAuth = new BASAuth();
		BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();

		userAuth.getResetPasswordToken(basAuthInfo, getResetPasswordTokenAndConfirmUserFromPinDelegates());
	}

	private void setupSendEmailButton() {
		mBinding.sendEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.hideSoftKeyboard(getActivity());
				mPin = mBinding.pinEditText.getText().toString();
				showProgressSpinner(View.VISIBLE);
				getCreateUserTokenAndGetPinEmail();
			}
		});
	}

	private void setupChangeEmailButton() {
		// The change-email button is always hidden on this screen.
		mBinding.changeEmail.setVisibility(View.GONE);
	}

	private void setupSignOutButton() {
		mBinding.signOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.hideSoftKeyboard(getActivity());
				mPin = mBinding.pinEditText.getText().toString();
				// Clears the stored user before leaving, then swaps to the sign-in or create
				// screen.
				forgetUser();
				onSignOut();
			}
		});

		// Only ever hides the button, so otherwise its visibility is whatever the layout gives.
		setSignOutButtonVisibility();
	}

	private void setSignOutButtonVisibility() {
		if (shouldHideSignOutButton()) {
			mBinding.signOut.setVisibility(View.GONE);
		}
	}

	private boolean shouldHideSignOutButton() {
		// Hidden when the activity is in its sign-in-or-create purpose or when no user is signed
		// in.
		return mIntroActivity.isPurposeSignInOrCreate() || !CloudInformationContainer.getInstance().isUserSignedIn();
	}

	@NonNull
	private HttpTask.CloudAsyncResponse getConfirmUserFromPinDelegates() {
		return new HttpTask.CloudAsyncResponse() {
			@Override
			public void onCloudResponse(Response response) {

				// A body of any other type is ignored, with no UI change.
				if (Utils.isInstanceOf(response.body(), BASUserConfirmInfo.class)) {
					BASUserConfirmInfo basUserConfirmInfo = (BASUserConfirmInfo) response.body();
					Log.d(TAG, "getConfirmUserFromPin success -> " + basUserConfirmInfo.getUserConfirmation());

					showProgressSpinner(View.GONE);

					// Updates the cached user in place, so later readers of the container see it
					// as confirmed.
					CloudInformationContainer.getInstance().getBASUserInfo().getUser().setConfirmed(true);

					doActivityTaskComplete();
				}
			}

			@Override
			public void onCloudError(CloudMessage message) {
				Log.d(TAG, "getConfirmUserFromPin failed " + message.toString());
				showProgressSpinner(View.GONE);
				// Every failure here, whatever its cause, is shown as an invalid PIN.
				setAndShowErrorText(getString(R.string.invalid_pin));
			}
		};
	}

	private void doActivityTaskComplete() {
		// Chooses the completion call by purpose: sign-in-or-create completion, or otherwise
		// account activation reported as successful.
		if (mIntroActivity.isPurposeSignInOrCreate()) {
			mIntroActivity.signInOrCreateAccountComplete();
		} else {
			mIntroActivity.accountActivationComplete(true);
		}
	}

	public void setAndShowErrorText(String message) {
		mBinding.errorText.setText(message);
		showCheckCredentialsErrorText(View.VISIBLE);
	}

	private void setupTextEditorBehavior() {

		mBinding.pinEditText.addTextChangedListener(setupTextWatcher());

		mBinding.pinEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// A null event comes from soft-keyboard actions, which return false for default
				// handling; only an Enter key event hides the keyboard and is consumed.
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					Utils.hideSoftKeyboard(getActivity());

					return true;
				}

				return false;
			}
		});
	}

	@NonNull
	private TextWatcher setupTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Re-checks after every edit, so deleting down to three characters disables the
				// button again.
				enableDisableNextButton();
			}
		};
	}

	private void enableDisableNextButton() {

		if (!isValidPinEntered()) {
			mBinding.activateAccount.setEnabled(false);
		} else {
			mBinding.activateAccount.setEnabled(true);
		}
	}

	private boolean isValidPinEntered() {

		int textLength = mBinding.pinEditText.getText().length();
		boolean isTextEmpty = TextUtils.isEmpty(mBinding.pinEditText.getText());

		// For example, "123" gives length 3 and disables activation, while "1234" enables it; an
		// empty field fails both checks.
		return !isTextEmpty && textLength >= 4;
	}

	private void showProgressSpinner(int visibility) {
		mBinding.progressBarSpinner.setVisibility(visibility);
	}

	private void showCheckCredentialsErrorText(int visibility) {
		mBinding.errorText.setVisibility(visibility);
	}

	private void getCreateUserTokenAndGetPinEmail() {
		BASAuth userAuth = new BASAuth();
		BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();

		// First step of the email chain; its success callback calls getPinEmail.
		userAuth.getCreateUserToken(basAuthInfo, getCreateUserTokenAndPinEmailDelegates());
	}

	@NonNull
	private HttpTask.CloudAsyncResponse getResetPasswordTokenAndConfirmUserFromPinDelegates() {
		return new HttpTask.CloudAsyncResponse() {
			@Override
			public void onCloudResponse(Response response) {

				if (Utils.isInstanceOf(response.body(), BASAccessToken.class)) {

					// Stores the token, then moves on to the PIN confirmation.
					mCreateUserToken = (BASAccessToken) response.body();
					Log.d(TAG, "getPasswordResetToken success");
					confirmUserFromPin();
				}
			}

			@Override
			public void onCloudError(CloudMessage message) {
				Log.d(TAG, "getPasswordResetToken failed " + message.toString());
				showProgressSpinner(View.GONE);
				showToast(getString(R.string.activate_account_failure));
			}
		};
	}

	public void confirmUserFromPin() {
		mBasUser = new BASUser();
		mBasUser.confirmUserFromPin(mUserName, mPin, getConfirmUserFromPinDelegates());
	}

	@NonNull
	private HttpTask.CloudAsyncResponse getCreateUserTokenAndPinEmailDelegates() {
		return new HttpTask.CloudAsyncResponse() {
			@Override
			public void onCloudResponse(Response response) {

				if (Utils.isInstanceOf(response.body(), BASAccessToken.class)) {
					mCreateUserToken = (BASAccessToken) response.body();
					Log.d(TAG, "getCreateUserToken success");
					getPinEmail();

				}
			}

			@Override
			public void onCloudError(CloudMessage message) {
				Log.d(TAG, "getCreateUserToken failed " + message.toString());
				showProgressSpinner(View.GONE);
				showToast(getString(R.string.send_pin_email_failure));
			}
		};
	}

	private void getPinEmail() {
		BASUser userCloud = new BASUser();
		userCloud.getNewPinEmail(mUserName, getPinEmailDelegates());
	}

	@NonNull
	private HttpTask.CloudAsyncResponse getPinEmailDelegates() {
		return new HttpTask.CloudAsyncResponse() {
			@Override
			public void onCloudResponse(Response response) {
				// Hidden for every response before the body is checked, so this call ends the
				// spinner whatever the body is.
				showProgressSpinner(View.GONE);

				if (Utils.isInstanceOf(response.body(), CloudMessage.class)) {
					CloudMessage cloudMessage = (CloudMessage) response.body();

					// A delivered message can still report failure; that case gets the same toast
					// as onCloudError.
					if (cloudMessage.isSuccess()) {
						Log.d(TAG, "getPinEmail success");
						showEmailSentAlertDialog();
					} else {
						Log.d(TAG, "getPinEmail error");
						showToast(getString(R.string.send_pin_email_failure));
					}
				}
			}

			@Override
			public void onCloudError(CloudMessage message) {
				Log.d(TAG, "getPinEmail failed " + message.toString());
				showProgressSpinner(View.GONE);
				showToast(getString(R.string.send_pin_email_failure));
			}
		};
	}

	private void showEmailSentAlertDialog() {
		String alertMessage = String.format(getString(R.string.check_your_email), mUserName);

		new MaterialDialog.Builder(getContext())
				.positiveText(R.string.OK)
				.title(R.string.email_sent)
				.content(alertMessage)
				.alwaysCallSingleChoiceCallback()
				.canceledOnTouchOutside(false)
				.show();
	}

	private void forgetUser() {
		Utils.forgetUserCompletely(sharedPreferences);
	}

	private void onSignOut() {
		// Pops the top back-stack entry synchronously before showing the sign-in or create screen.
		mIntroActivity.getSupportFragmentManager().popBackStackImmediate();
		mIntroActivity.navigateToFragment(new AccountSigninOrCreateFragment(), false, true);
	}

	@Override
	public int onBackPressed() {
		// Back reports the task complete, by the same purpose-based choice as a confirmed PIN,
		// before returning 1.
		doActivityTaskComplete();
		return 1;
	}
}
