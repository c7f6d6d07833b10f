/*
 * Lets a user pick a new password, resets it on the cloud service, and then signs them in. The
 * caller sets the user name and pin through the setters before the user taps the button. The two
 * TextInputHelpers report every edit through onFieldChange, which enables the button only while
 * neither field has errors. A click sends the user name, pin and new password. On a successful
 * CloudMessage the credentials are written into the shared auth info and preferences, and the code
 * logs in, then fetches the user info; each step starts only from the previous step's success
 * callback and the chain ends with signInOrCreateAccountComplete on the intro activity.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountResetPasswordBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASAuth;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASUserInfo;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.input_helpers.TextInputHelper;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

import retrofit.Response;

public class AccountResetPasswordFragment extends BaseIntroFragment implements FieldChangedListener {
    private static final String TAG = AccountResetPasswordFragment.class.getSimpleName();

    private FragmentAccountResetPasswordBinding mBinding;
    /**
     * Replaced with a fresh instance on every reset attempt in resetUserPassword.
     */
    private BASUser mBasUser = new BASUser();
    private BASAuth mUserAuth = new BASAuth();
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();
    /**
     * Taken from the singleton container when the fragment is constructed, so
     * saveSigninInfoToSharedPreferences writes into the same object that loginUser later sends,
     * and other readers of the container see the new email and password.
     */
    private BASAuthInfo mUserAuthInfo = mCloudInformationContainer.getBASAuthInfo();

    private TextInputHelper mPasswordHelper;
    private TextInputHelper mConfirmPasswordHelper;

    /**
     * Filled by the component injection in onViewCreated and null until then; it is only read
     * after a button click, which cannot happen before the view exists.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /*
       Values for Reset Password
     */
    private String mPassword = "";
    /**
     * Stays empty unless setUserName is called; it is sent with the reset request and saved as the
     * account email.
     */
    private String mUserName = "";
    /**
     * Stays empty unless setPin is called; it is sent with the reset request alongside the user
     * name.
     */
    private String mPin = "";
    private String mResetToken = "";

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_reset_password, container, false);
        View view = mBinding.getRoot();

        // Runs right after inflation because the helpers need the binding's edit texts and
        // layouts.
        setupTextEditorBehavior();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection has to happen here, before any click can reach
        // saveSigninInfoToSharedPreferences, which reads sharedPreferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        // Both controls are copies of the same included password layout, so the confirm field's
        // hint is overridden to tell the two apart.
        mBinding.confirmPasswordControl.passwordTextInputLayout.setHint(getString(R.string.confirm));

        setupNextButton();
    }

    /*
        Button Setup
     */
    private void setupNextButton() {
        // Starts disabled; only enableDisableNextButton, driven by onFieldChange, can turn it on.
        mBinding.nextButton.setEnabled(false);
        mBinding.nextButton.setText(getString(R.string.reset_password));
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(getActivity());
                // The spinner is shown before the async request, and both reset callbacks hide it
                // again.
                showProgressSpinner(View.VISIBLE);
                resetUserPassword();
            }
        });
    }

    private void resetUserPassword() {
        mBasUser = new BASUser();
        // The new password comes from the first field only; the confirm field is used only by its
        // helper for the match check.
        mPassword = mBinding.passwordControl.passwordEditText.getText().toString();

        mBasUser.resetUserPasswordFromResetToken(mUserName, mPin, mPassword, getResetPasswordFromResetTokenDelegates());
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getResetPasswordFromResetTokenDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                showProgressSpinner(View.GONE);
                // The callback gets an untyped Response, so the body is checked by type; only a
                // CloudMessage with success set continues the chain, and any other body just
                // leaves the spinner hidden.
                if (Utils.isInstanceOf(response.body(), CloudMessage.class)) {
                    CloudMessage cloudMessage = (CloudMessage) response.body();
                    if (cloudMessage.getSuccess()) {
                        Log.d(TAG, "resetUserPassword success -> " + cloudMessage.toString());
                        //navigate to the next screen
                        signInAndNavigateToAccountInfo();
                    }
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "resetUserPassword failure");
                showProgressSpinner(View.GONE);
            }
        };
    }

    /*
     Sign In and Navigate to Account info
    */
    public void signInAndNavigateToAccountInfo() {
        // The save must come first, because it is the only place mUserAuthInfo receives the email
        // and password that loginUser sends.
        saveSigninInfoToSharedPreferences(mUserName, mPassword);
        loginUser();
    }

    private void loginUser() {
        mUserAuth.loginExistingUser(mUserAuthInfo, sharedPreferences, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Only a BASAccessToken body moves on to fetching the user info.
                if (Utils.isInstanceOf(response.body(), BASAccessToken.class)) {
                    Log.d(TAG, "login success");
                    getUserAccountInfo();
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "login failure");
                showToast(getString(R.string.reset_password_success));
            }
        });
    }

    private void getUserAccountInfo() {
        BASUser cloudUser = new BASUser();
        cloudUser.getExistingUserInfo(new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                if (Utils.isInstanceOf(response.body(), BASUserInfo.class)) {
                    Log.d(TAG, "getUserAccountInfo success");
                    BASUserInfo cloudUserInfo = (BASUserInfo) response.body();
                    // Stored in the shared container before completing sign-in, so later screens
                    // read the fresh user info.
                    mCloudInformationContainer.setBASUserInfo(cloudUserInfo);
                    mIntroActivity.signInOrCreateAccountComplete();

                    showToast(getString(R.string.reset_password_success));
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "getUserAccountInfo failure");
                showToast(getString(R.string.reset_password_success));
            }
        });
    }

    private void saveSigninInfoToSharedPreferences(String userName, String password) {
        mUserAuthInfo.setEmail(userName);
        mUserAuthInfo.setPassword(password);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("HaikuAccountEmail", userName);
        editor.putString("HaikuAccountPassword", password);
        // apply() queues the write without blocking the UI thread; the email and password are
        // stored under the keys HaikuAccountEmail and HaikuAccountPassword.
        editor.apply();
    }

    /*
      TextInputHelper Setup
    */
    private void setupTextEditorBehavior() {
        // Each password field is configured with a minimum length of 8 and reports changes back to
        // this fragment.
        mPasswordHelper = new TextInputHelper(mIntroActivity, mBinding.passwordControl.passwordEditText,
                mBinding.passwordControl.passwordTextInputLayout, this)
                .withMinLength(8)
                .withEditorActionListener();

        // The companion link ties the confirm helper to the password helper and carries the
        // mismatch message to show when the two entries differ.
        mConfirmPasswordHelper = new TextInputHelper(mIntroActivity, mBinding.confirmPasswordControl.passwordEditText,
                mBinding.confirmPasswordControl.passwordTextInputLayout, this)
                .withMinLength(8)
                .withEditorActionListener()
                .withCompanion(mPasswordHelper, mIntroActivity.getString(R.string.passwords_do_not_match));
    }

    /*
     Next button helpers
    */
    private void enableDisableNextButton() {
        // Re-evaluated on every field change, so the button follows the latest state: if either
        // helper reports an error after an edit, the button is disabled again.
        boolean disable = shouldDisableNextButton();

        if (disable) {
            Log.d(TAG, "disable button");
            mBinding.nextButton.setEnabled(false);
        } else {
            Log.d(TAG, "enable button");
            mBinding.nextButton.setEnabled(true);
        }
    }

    private boolean shouldDisableNextButton() {
        return doesAnyFieldHaveErrors();
    }

    private boolean doesAnyFieldHaveErrors() {
        return mPasswordHelper.hasErrors()
                || mConfirmPasswordHelper.hasErrors();
    }

    private void showProgressSpinner(int visibility) {
        // Guards against calls made before onCreateView has set the binding.
        if (mBinding != null) {
            mBinding.progressBarSpinner.setVisibility(visibility);
        }
    }

    /*
     Getters and setter
    */
    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        this.mPin = pin;
    }

    public String getResetToken() {
        return mResetToken;
    }

    public void setResetToken(String resetToken) {
        this.mResetToken = resetToken;
    }

    /*
        Field change callback
    */
    @Override
    public void onFieldChange(TextInputHelper textInputHelper) {
        enableDisableNextButton();
    }
}
