/*
 * Runs the sign-in screen. The sign-in button stays disabled until both the email and password
 * fields hold text, and a click starts two cloud requests in a row. The first logs in. When it
 * returns an access token, the credentials are saved to the injected SharedPreferences. The second
 * request fetches the account info, stores it in the shared CloudInformationContainer, and sends
 * the user either to completion or to account activation. A progress spinner and a credentials
 * error text report on the first step, and a snack bar reports failure of the second.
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

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountSignInBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASAuth;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASUserInfo;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

import retrofit.Response;

public class AccountSigninFragment extends BaseIntroFragment
{
	private static final String TAG = AccountSigninFragment.class.getSimpleName();

	private FragmentAccountSignInBinding mBinding;
	private BASAccessToken mCloudToken;
	/**
	 * Reused for every attempt; signInUser overwrites its email and password each time, so the
	 * values saved on success are always those of the latest click.
	 */
	private BASAuthInfo mUserAuthInfo = new BASAuthInfo();
	/**
	 * Shared singleton instance; the account info fetched after login is stored here rather than
	 * on this fragment.
	 */
	private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();

	private String mUserName = "";
	private String mPassword = "";

	/**
	 * Filled in onViewCreated by the application component; signInUser passes it to the login call
	 * and the success path writes to it, so it must be set before the first click.
	 */
	@Inject SharedPreferences sharedPreferences;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_sign_in, container, false);
		View inflatedView = mBinding.getRoot();
		// The watchers are attached here, before onViewCreated runs setupSignInButton; every later
		// edit of either field re-runs the enable check.
		setupTextEditorBehavior();
		return inflatedView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		// Injection must happen before setupView and before any click, because the login and save
		// steps read sharedPreferences.
		HaikuApp.get(getContext()).getApplicationComponent().inject(this);
		setupView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	private void setupView()
	{
		setupSignInButton();
		setupForgotPasswordButton();
	}

	private void setupDebugLoginInfo()
	{
		if (Utils.isDebugBuild())
		{
			Log.d(TAG, "fill text fields with debug info");
			mBinding.emailEditText.setText("tester@mail.example");
			mBinding.passwordField.passwordEditText.setText("<DEBUG_PASSWORD>");
		}
	}

	private void setupSignInButton()
	{
		// Sets the starting state from the fields' current text, since the text watchers fire only
		// on later edits.
		enableDisableSignInButton();

		mBinding.signInButton.setText(getString(R.string.sign_in));
		mBinding.signInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				Utils.hideSoftKeyboard(getActivity());
				// The field text is copied at click time; signInUser reads these copies, not the
				// live fields.
				mUserName = mBinding.emailEditText.getText().toString();
				mPassword = mBinding.passwordField.passwordEditText.getText().toString();
				// Clears the error text left by a previous failed attempt before the new request
				// goes out.
				showCheckCredentialsErrorText(View.GONE); // hide err msg
				signInUser();
			}
		});
	}

	private void setupTextEditorBehavior()
	{
		mBinding.emailEditText.addTextChangedListener(setupTextWatcher());
		mBinding.emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				// Only events carrying the Enter key code are consumed; a call with a null event
				// is not handled and returns false, leaving the editor's default action in place.
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				{
					// Hide the soft keyboard when the user has finished entering the email address.
					Utils.hideSoftKeyboard(getActivity());
					handled = true;
				}
				return handled;
			}
		});

		mBinding.passwordField.passwordEditText.addTextChangedListener(setupTextWatcher());
		mBinding.passwordField.passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				{
					// Hide the soft keyboard when the user has finished entering the password.
					Utils.hideSoftKeyboard(getActivity());
					handled = true;
				}
				return handled;
			}
		});
	}

	/**
	 * Each call returns a new watcher, one per field; only afterTextChanged does work,
	 * re-evaluating the sign-in button.
	 */
	@NonNull private TextWatcher setupTextWatcher()
	{
		return new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				enableDisableSignInButton();
			}
		};
	}

	private void enableDisableSignInButton()
	{
		// TextUtils.isEmpty is true for null or zero-length text only, so a whitespace-only email
		// such as two spaces still counts as filled and can enable the button.
		if (TextUtils.isEmpty(mBinding.emailEditText.getText()) ||
				TextUtils.isEmpty(mBinding.passwordField.passwordEditText.getText()))
		{
			Log.d(TAG, "disable button");
			mBinding.signInButton.setEnabled(false);
		}
		else
		{
			Log.d(TAG, "enable button");
			mBinding.signInButton.setEnabled(true);
		}
	}

	private void setupForgotPasswordButton()
	{
		mBinding.forgotPasswordButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				Utils.hideSoftKeyboard(getActivity());
				// Moves to the forgot-password screen through the intro activity's animated
				// transition.
				mIntroActivity.animateToFragment(new AccountForgotPasswordFragment());
			}
		});
	}

	private void signInUser()
	{
		BASAuth userAuth = new BASAuth();
		mUserAuthInfo.setEmail(mUserName);
		mUserAuthInfo.setPassword(mPassword);
		// The spinner is shown before the request; the token branch and the error callback both
		// hide it.
		showProgressSpinner(View.VISIBLE);
		userAuth.loginExistingUser(mUserAuthInfo, sharedPreferences, new HttpTask.CloudAsyncResponse()
		{
			@Override public void onCloudResponse(Response response)
			{
				// Only a BASAccessToken body moves the flow on; any other body type is ignored by
				// this callback.
				if (Utils.isInstanceOf(response.body(), BASAccessToken.class))
				{
					showProgressSpinner(View.GONE);
					mCloudToken = (BASAccessToken) response.body();
					// save successful sign in credentials
					saveSigninInfoToSharedPreferences(mUserAuthInfo.getEmail(), mUserAuthInfo.getPassword());
					// The user info request starts only once the login has succeeded.
					getUserAccountInfo();
				}
			}

			@Override public void onCloudError(CloudMessage message)
			{
				showProgressSpinner(View.GONE);
				showCheckCredentialsErrorText(View.VISIBLE);
			}
		});
	}

	private void getUserAccountInfo()
	{
		BASUser cloudUser = new BASUser();
		cloudUser.getExistingUserInfo(new HttpTask.CloudAsyncResponse()
		{
			@Override public void onCloudResponse(Response response)
			{
				if (Utils.isInstanceOf(response.body(), BASUserInfo.class))
				{
					BASUserInfo mUserInfo = (BASUserInfo) response.body();
					// The fetched info goes into the shared container before either navigation
					// step.
					mCloudInformationContainer.setBASUserInfo(mUserInfo);
					Log.d(TAG, "getUserAccountInfo success");
					// A confirmed account ends the sign-in flow; an unconfirmed one is sent to the
					// activation screen.
					if (mUserInfo.isUserConfirmed())
						mIntroActivity.signInOrCreateAccountComplete();
					else
						mIntroActivity.animateToFragment(new AccountActivateFragment());
				}
			}

			@Override public void onCloudError(CloudMessage message)
			{
				// Neither the spinner nor the credentials error text is touched here; this failure
				// shows only as a snack bar with a fixed message.
				showSnackBar("failed to retrieve user info");
			}
		});
	}

	/**
	 * Takes a visibility constant such as View.VISIBLE or View.GONE, not a view.
	 */
	private void showProgressSpinner(int view)
	{
		mBinding.progressBarSpinner.setVisibility(view);
	}

	private void showCheckCredentialsErrorText(int view)
	{
		mBinding.checkCredentialsErrorText.setVisibility(view);
	}

	/**
	 * Writes both values under fixed keys with apply(), which updates the in-memory preferences at
	 * once and writes to disk in the background.
	 */
	private void saveSigninInfoToSharedPreferences(String email, String password)
	{
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("HaikuAccountEmail", email);
		editor.putString("HaikuAccountPassword", password);
		editor.apply();
	}

	@Override
	public int onBackPressed()
	{
		return 1;
	}
}
