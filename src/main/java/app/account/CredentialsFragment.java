/*
 * Shows an email and password sign-in form, logs in with the entered values and routes the user by
 * account state. Text watchers on both fields keep the submit button enabled only while both are
 * non-empty. Submit copies the fields into email and password, and login sends them through
 * AccountApi. On an OAuthToken it saves the pair to prefs, and fetchAccountInfo stores the user in
 * the session, continuing sign-in for an active account or showing LoginFragment otherwise. The
 * other button opens PasswordResetFragment, and prefs must be assigned before a login succeeds.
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

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.UserResponse;
import app.databinding.TextInputBinding;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.api.ApiResult;
import app.util.HaikuUtils;

public class CredentialsFragment extends BaseIntroFragment {

    private static final String TAG = "y";
    /**
     * Reused across attempts; login overwrites its email and password each time before sending.
     */
    private LoginRequest credentials = new LoginRequest();
    private OAuthToken loginResponse;
    private SessionManager session = SessionManager.getInstance();

    /**
     * Package-private so CredentialsFragmentSetter can assign it; it is null until then, and
     * saveCredentials calls edit() on it.
     */
    SharedPreferences prefs;
    private TextInputBinding binding;
    private String email = "";
    private String password = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TextInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_sign_in, container, false);
        View rootView = binding.getRoot();

        setupListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        setupViews();
    }

    /**
     * Both fields must hold text; for example, an email typed with an empty password leaves the
     * secondary button disabled. Runs after every text change in either field and once when the
     * button is set up.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(binding.inputField.getText())
                || TextUtils.isEmpty(binding.helpBar.editText.getText())) {
            Log.d(TAG, "disable button");
            binding.secondaryButton.setEnabled(false);
        } else {
            Log.d(TAG, "enable button");
            binding.secondaryButton.setEnabled(true);
        }
    }

    /**
     * Stores the fetched user in the session and picks the next screen from isActive(): active
     * users continue sign-in, others are sent to LoginFragment. A result that is not a
     * UserResponse does nothing, and a failure only changes the activity title.
     */
    private void fetchAccountInfo() {
        DeviceManager accountManager = new DeviceManager();
        accountManager.fetchAccount(new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), UserResponse.class)) {
                    UserResponse user = (UserResponse) result.getData();
                    session.setUserInfo(user);
                    Log.d(TAG, "getUserAccountInfo success");
                    Log.d(TAG, user.toString());

                    if (user.isActive()) {
                        introActivity.continueAfterSignIn();
                    } else {
                        introActivity.showFragment(new LoginFragment());
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                introActivity.setTitle("failed to retrieve user info");
            }
        });
    }

    /**
     * Persists the pair under fixed keys with apply(), which writes in the background.
     */
    private void saveCredentials(String email, String password) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("HaikuAccountEmail", email);
        editor.putString("HaikuAccountPassword", password);
        editor.apply();
    }

    private void setupCancelButton() {
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                HaikuUtils.hideKeyboard(getActivity());
                introActivity.showFragment(new PasswordResetFragment());
            }
        });
    }

    private void setupViews() {
        setupSubmitButton();
        setupCancelButton();
    }

    /**
     * Toggles titleText: it is hidden on submit and shown again when login fails.
     */
    private void setProgressVisibility(int visible) {
        binding.titleText.setVisibility(visible);
    }

    /**
     * Toggles progressBar: it is shown while the login request runs and hidden when a token or a
     * failure comes back.
     */
    private void setErrorVisibility(int visible) {
        binding.progressBar.setVisibility(visible);
    }

    private void setupSubmitButton() {
        // Sets the enabled state from the current field contents before any text changes; with
        // both fields empty the button starts disabled.
        updateSubmitButton();

        binding.secondaryButton.setText(getString(R.string.sign_in_using_credentials));
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                HaikuUtils.hideKeyboard(getActivity());
                email = binding.inputField.getText().toString();
                password = binding.helpBar.editText.getText().toString();
                setProgressVisibility(View.GONE);
                login();
            }
        });
    }

    private void setupListeners() {
        binding.inputField.addTextChangedListener(createTextWatcher());
        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // An Enter key event only hides the keyboard and is consumed. Editor actions
                // delivered without a KeyEvent (null) return false, so default handling goes on.
                if (keyEvent != null) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        HaikuUtils.hideKeyboard(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });

        binding.helpBar.editText.addTextChangedListener(createTextWatcher());
        // Same Enter handling as the email field.
        binding.helpBar.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (keyEvent != null) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        HaikuUtils.hideKeyboard(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * A new watcher for each field; only afterTextChanged acts, and it re-checks both fields
     * whichever one changed.
     */
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {

            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
    }

    private void login() {
        // A fresh AccountApi for each attempt; credentials is filled before the call because login
        // sends that object.
        AccountApi loginService = new AccountApi();
        credentials.setEmail(email);
        credentials.setPassword(password);

        setErrorVisibility(View.VISIBLE);
        loginService.login(credentials, prefs, new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                // Only an OAuthToken reply counts as success: the progress bar is hidden, the
                // credentials just sent are saved, and then the account is fetched.
                if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)) {
                    setErrorVisibility(View.GONE);
                    loginResponse = (OAuthToken) result.getData();
                    saveCredentials(credentials.getEmail(), credentials.getPassword());
                    fetchAccountInfo();
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                // Failure hides the progress bar and shows titleText again.
                setErrorVisibility(View.GONE);
                setProgressVisibility(View.VISIBLE);
            }
        });
    }

}
