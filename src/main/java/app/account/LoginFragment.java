/*
 * Drives a PIN step for an existing account, with three buttons wired to three flows. The back
 * button is enabled once at least four characters are typed; it fetches a password-reset token,
 * then calls loginWithPassword with the email and the typed PIN, and a UserConfirmationResponse
 * hands control back to the activity. The submit button fetches a create-user token, then calls
 * unregisterDevice with the email, and shows an explanatory dialog when the reply reports success.
 * The cancel button clears saved account data and goes to LegalFragment. The email and pin fields
 * carry values between these asynchronous steps.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.UserConfirmationResponse;
import app.api.model.UserResponse;
import app.databinding.BaseLoginBinding;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.util.HaikuUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import app.api.ApiResult;

public class LoginFragment extends BaseIntroFragment {

    private static final String TAG = "a";
    /**
     * Replaced by a new DeviceManager in startPasswordReset before each login call.
     */
    private DeviceManager userApi = new DeviceManager();
    private BaseLoginBinding binding;
    /**
     * Starts empty and is filled from the session user in showEmail; without a user it stays
     * empty, and the later requests send an empty email.
     */
    private String email = "";
    /**
     * Read from the input field at each button tap, not kept in step with typing.
     */
    private String pin = "";
    private OAuthToken accessToken;

    /**
     * Package-private so that LoginPrefsBinder can assign it; clearSavedCredentials needs it to be
     * set.
     */
    SharedPreferences prefs;

    private void openMainScreen() {
        introActivity.getSupportFragmentManager().popBackStack();
        introActivity.replaceFragment(new LegalFragment(), false, true);
    }

    /**
     * The cancel button is hidden during account activation or when the session has no user info,
     * and nothing in this class shows it again.
     */
    private void updateSecondaryButton() {
        if(canProceed())
            binding.cancelButton.setVisibility(View.GONE);
    }

    private void setupContinueButton() {
        // Sets the starting enabled state, because the TextWatcher only fires on later edits.
        refreshButtonState();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());
                pin = binding.inputField.getText().toString();

                setSpinnerVisibility(View.VISIBLE);
                requestPasswordReset();
            }
        });
    }

    private void setupViews() {
        setupContinueButton();
        setupNextButton();
        hideSecondaryAction();
        setupSubmitButton();
    }

    private void hideSecondaryAction() {
        binding.nextButton.setVisibility(View.GONE);
    }

    private void showEmail() {
        UserResponse user = SessionManager.getInstance().getUserInfo();
        if(user != null && user.getUser() != null)
            email = user.getUser().getEmail();

        // enter_pin is a format string that takes the email; with no user, an empty string is
        // inserted.
        binding.titleText.setText(String.format(getString(R.string.enter_pin), email));
    }

    private void setupNextButton() {


        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());
                pin = binding.inputField.getText().toString();
                setSpinnerVisibility(View.VISIBLE);
                requestCreateUserToken();
            }
        });
    }

    private void setupSubmitButton() {

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());
                pin = binding.inputField.getText().toString();
                clearSavedCredentials();
                openMainScreen();
            }
        });

        updateSecondaryButton();
    }

    private void setupPasswordField() {
        binding.inputField.addTextChangedListener(createTextWatcher());
        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key event hides the keyboard and is consumed. Other editor
                // actions, including those with a null event, return false and keep the default
                // handling.
                if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    HaikuUtils.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the PIN length again on every edit, so the back button becomes enabled at
                // the fourth character.
                refreshButtonState();
            }
        };
    }

    private void initViews() {
        showEmail();
        setupViews();
    }

    private boolean canProceed() {
        return introActivity.isAccountActivation() || !SessionManager.getInstance().hasUserInfo();
    }

    private void setErrorVisibility(int visibility) {
        binding.subtitleText.setVisibility(visibility);
    }

    private void showErrorDialog() {
        // The message embeds the email captured in showEmail. With cancelable(false), the dialog
        // closes only through its positive button.
        String message = String.format(getString(R.string.legacy_email_pin), email);
        new MaterialDialog.Builder(getContext())
                .title(R.string.how_it_works)
                .positiveText(R.string.got_it)
                .content(message)
                .cancelable(false)
                .show();
    }

    private void setSpinnerVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    /**
     * During account activation the activity finishes with an OK result; otherwise the activity is
     * told that activation succeeded.
     */
    private void handleContinue() {
        if(introActivity.isAccountActivation())
            introActivity.finishWithOk();
        else
            introActivity.handleActivationResult(true);
    }

    private void refreshButtonState() {
        if(isPinValid())
            binding.backButton.setEnabled(true);
        else
            binding.backButton.setEnabled(false);
    }

    private void clearSavedCredentials() {
        HaikuUtils.clearAccountData(prefs);
    }

    /**
     * Final step of the back-button flow. On a UserConfirmationResponse the session user is marked
     * confirmed before handleContinue runs, so later screens see the confirmed state; a result of
     * any other type is ignored. On failure the spinner hides and the wrong_pin text appears under
     * the title.
     */
    private ApiService.ApiCallback createPinCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), UserConfirmationResponse.class)) {
                    UserConfirmationResponse response = (UserConfirmationResponse) result.getData();
                    Log.d(TAG, "getConfirmUserFromPin success -> " + response.getUserConfirmation());
                    setSpinnerVisibility(View.GONE);

                    // Requires the session to hold user info with a user, as when showEmail found
                    // the email.
                    SessionManager.getInstance().getUserInfo().getUser().setConfirmed(true);
                    handleContinue();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "getConfirmUserFromPin failed " + errorResponse.toString());
                setSpinnerVisibility(View.GONE);
                showErrorMessage(getString(R.string.wrong_pin));
            }
        };
    }

    /**
     * First step of the submit-button flow; the token callback continues with requestPinEmail. The
     * auth info sent is whatever the session already holds.
     */
    private void requestCreateUserToken() {
        AccountApi api = new AccountApi();
        api.getCreateUserToken(SessionManager.getInstance().getAuthInfo(), createTokenCallback());
    }

    private ApiService.ApiCallback createTokenCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)){
                    accessToken = (OAuthToken) result.getData();
                    Log.d(TAG, "getCreateUserToken success");
                    requestPinEmail();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "getCreateUserToken failed " + errorResponse.toString());
                setSpinnerVisibility(View.GONE);
                showToast(getString(R.string.create_user_fail));
            }
        };
    }

    private void requestPinEmail() {
        DeviceManager manager = new DeviceManager();
        manager.unregisterDevice(email, pinEmailCallback());
    }

    private ApiService.ApiCallback pinEmailCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                // The spinner is hidden before the type check, so it clears even when the result
                // is not an ErrorResponse.
                setSpinnerVisibility(View.GONE);
                if (HaikuUtils.isInstanceOf(result.getData(), ErrorResponse.class)){
                    ErrorResponse response = (ErrorResponse) result.getData();
                    // The reply is read as an ErrorResponse even on success, and its isSuccess
                    // flag chooses between the explanatory dialog and the failure toast.
                    if(response.isSuccess()) {
                        Log.d(TAG, "getPinEmail success");
                        showErrorDialog();
                    } else {
                        Log.d(TAG, "getPinEmail error");
                        showToast(getString(R.string.create_user_fail));
                    }

                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "getPinEmail failed " + errorResponse.toString());
                setSpinnerVisibility(View.GONE);
                showToast(getString(R.string.create_user_fail));
            }
        };
    }

    /**
     * Middle step of the back-button flow: only an OAuthToken result continues to
     * startPasswordReset, which performs the PIN login.
     */
    private ApiService.ApiCallback passwordResetCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)){
                    accessToken = (OAuthToken) result.getData();
                    Log.d(TAG, "getPasswordResetToken success");
                    startPasswordReset();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "getPasswordResetToken failed " + errorResponse.toString());
                setSpinnerVisibility(View.GONE);
                showToast(getString(R.string.password_reset_fail));
            }
        };
    }

    /**
     * Needs at least four characters: "123" has length 3 and gives false, "1234" gives true, and
     * empty text gives false.
     */
    private boolean isPinValid() {
        int length = binding.inputField.getText().length();
       return !TextUtils.isEmpty(binding.inputField.getText()) && length >= 4;
    }

    /**
     * The subtitle view doubles as the error line; once it is shown, nothing in this class hides
     * it again.
     */
    public void showErrorMessage(String message) {
        binding.subtitleText.setText(message);
        setErrorVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_activate, container, false);
        View root = binding.getRoot();
        // Only the input listeners are attached here; the buttons are wired in onViewCreated,
        // after injection.
        setupPasswordField();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getNavigationMode() {
        // Asking for the mode also runs handleContinue, so every call finishes the activity or
        // reports activation to it.
        handleContinue();
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs before initViews, ahead of any button handler that may use prefs.
        HaikuApp.getComponent().inject(this);
        initViews();
    }

    /**
     * Reached from passwordResetCallback. It uses the email from showEmail and the pin captured at
     * the back-button tap.
     */
    public void startPasswordReset() {
        DeviceManager manager = new DeviceManager();
        userApi = manager;
        userApi.loginWithPassword(email, pin, createPinCallback());
    }

    public void requestPasswordReset() {
        AccountApi api = new AccountApi();
        api.getPasswordResetToken(SessionManager.getInstance().getAuthInfo(), passwordResetCallback());
    }

}
