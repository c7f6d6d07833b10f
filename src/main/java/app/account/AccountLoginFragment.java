/*
 * Collects a new password on an intro screen, sends it with the stored email and username to the
 * server, and on success signs the user in with it. A button click runs a callback chain:
 * registerDeviceWithPin, then saving the credentials to the session's auth object and to prefs,
 * then login, then fetching the account, then continueAfterSignIn. Two InputValidators guard the
 * two text fields and report back through onStateChanged, which enables the button only while
 * neither has errors. setEmail and setUsername are expected before the button is pressed, and
 * prefs must be assigned before the first success callback arrives.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.UserResponse;
import app.databinding.ActionButtonProgressBinding;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.device4.StateListener;
import app.home.BaseIntroFragment;
import app.api.ApiResult;
import app.util.HaikuUtils;
import validation.InputValidator;

public class AccountLoginFragment extends BaseIntroFragment implements StateListener {

    private static final String TAG = "t";
    private DeviceManager userService = new DeviceManager();
    private AccountApi loginService = new AccountApi();
    private SessionManager session = SessionManager.getInstance();
    /**
     * Holds the object returned by session.getAuthInfo() at construction; saveCredentials mutates
     * it and loginWithSavedCredentials sends it, so the login uses whatever was set there last.
     */
    private LoginRequest credentials = session.getAuthInfo();
    /**
     * Filled from the first text field in resetPassword and reused by saveAndLogin; it stays empty
     * if saveAndLogin is called from outside before any reset.
     */
    private String password = "";
    private String email = "";
    private String username = "";
    /**
     * Package-private so AccountLoginFragmentPrefsSetter can assign it; it is null until then, and
     * saveCredentials calls prefs.edit() on it.
     */
    SharedPreferences prefs;
    private InputValidator passwordValidator;
    private InputValidator emailValidator;
    private String pendingValue = "";
    private ActionButtonProgressBinding binding;

    private boolean hasErrors() {
        return passwordValidator.hasErrors() || emailValidator.hasErrors();
    }

    private boolean shouldDisableButton() {
        return hasErrors();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is given by a raw resource id; binding must be set here because
        // initValidators, called next, reads binding.first and binding.second.
        binding = (ActionButtonProgressBinding) DataBindingUtil.inflate(inflater, 2131558516, container, false);
        View rootView = binding.getRoot();
        initValidators();
        return rootView;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        // Only the second field's hint is set in code; the first field keeps whatever hint it
        // already has.
        binding.second.inputLayout.setHint(getString(R.string.account_login_reset_password_new_hint));

        setupResetButton();
    }

    /**
     * Runs on every validator state change. The button starts disabled in setupResetButton, and
     * only this method enables it.
     */
    private void updateButtonState() {
        if (shouldDisableButton()) {
            Log.d(TAG, "disable button");
            binding.button.setEnabled(false);
        } else {
            Log.d(TAG, "enable button");
            binding.button.setEnabled(true);
        }
    }

    @Override
    public void onStateChanged(InputValidator validator) {
        updateButtonState();
    }

    /**
     * Both validators are built with this fragment as listener, so every change reaches
     * onStateChanged. The email validator gets the password validator and a match-password message
     * as its companion, which ties the second field's state to the first.
     */
    private void initValidators() {
        passwordValidator = new InputValidator(introActivity, binding.first.editText, binding.first.inputLayout,
                this)
                .setMinLength(8)
                .attachEditorActionListener();
        emailValidator = new InputValidator(introActivity, binding.second.editText, binding.second.inputLayout,
                this)
                .setMinLength(8)
                .attachEditorActionListener()
                .setCompanion(passwordValidator, introActivity.getString(R.string.email_error_match_password));
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Handles the server reply to resetPassword, and the progress view is hidden on both outcomes.
     * Success data leads to sign-in only when it is an ErrorResponse whose getSuccess() is true;
     * any other data type or a false flag hides the progress and stops there.
     */
    private ApiService.ApiCallback createResetPasswordCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                setProgressVisibility(View.GONE);

                if (HaikuUtils.isInstanceOf(result.getData(), ErrorResponse.class)) {
                    ErrorResponse error = (ErrorResponse) result.getData();
                    if (error.getSuccess()) {
                        Log.d(TAG, "resetUserPassword success -> " + error.toString());
                        saveAndLogin();
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                Log.d(TAG, "resetUserPassword failure");
                setProgressVisibility(View.GONE);
            }
        };
    }

    /**
     * Public entry that writes the current email and password into credentials and prefs, then
     * logs in. The save must come first because the login sends the credentials object.
     */
    public void saveAndLogin() {
        saveCredentials(email, password);
        loginWithSavedCredentials();
    }

    /**
     * Last step of the chain: stores the fetched UserResponse in the session and moves on with
     * continueAfterSignIn. The password-reset snackbar shows on both success and failure, because
     * the reset itself has already succeeded by the time this runs.
     */
    private void fetchUserAccountInfo() {
        DeviceManager accountManager = new DeviceManager();
        accountManager.fetchAccount(new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), UserResponse.class)) {
                    Log.d(TAG, "getUserAccountInfo success");
                    UserResponse user = (UserResponse) result.getData();
                    session.setUserInfo(user);

                    introActivity.continueAfterSignIn();
                    showSnackbar(getString(R.string.notification_password_reset));
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                Log.d(TAG, "getUserAccountInfo failure");
                showSnackbar(getString(R.string.notification_password_reset));
            }
        });
    }

    /**
     * Second step: logs in with the shared credentials and prefs. Only an OAuthToken result goes
     * on to fetchUserAccountInfo, and a failure still shows the reset notice.
     */
    private void loginWithSavedCredentials() {
        loginService.login(credentials, prefs, new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)) {
                    Log.d(TAG, "login success");
                    fetchUserAccountInfo();
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                Log.d(TAG, "login failure");
                showSnackbar(getString(R.string.notification_password_reset));
            }
        });
    }

    /**
     * Replaces userService with a fresh DeviceManager on every press and reads the password at
     * click time, so the text in the field at that moment is sent, together with the email and
     * username given through the setters.
     */
    private void resetPassword() {
        userService = new DeviceManager();
        password = binding.first.editText.getText().toString();
        userService.registerDeviceWithPin(email, username, password, createResetPasswordCallback());
    }

    private void setupResetButton() {
        binding.button.setEnabled(false);
        binding.button.setText(getString(R.string.account_login_reset_password));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                HaikuUtils.hideKeyboard(getActivity());
                // The progress view is shown before the request and hidden again in either branch
                // of the reset callback.
                setProgressVisibility(View.VISIBLE);
                resetPassword();
            }
        });
    }

    /**
     * Updates the in-memory credentials at once, then persists the same pair under fixed keys;
     * apply() writes to disk in the background.
     */
    private void saveCredentials(String email, String password) {
        credentials.setEmail(email);
        credentials.setPassword(password);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("HaikuAccountEmail", email);
        editor.putString("HaikuAccountPassword", password);
        editor.apply();
    }

    private void setProgressVisibility(int visibility) {
        // Callbacks may call this at any time; it does nothing while binding has not yet been set
        // by onCreateView.
        if (binding == null) {
            return;
        }
        binding.progress.setVisibility(visibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
