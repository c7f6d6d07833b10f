/*
 * Runs account sign-up: the form comes from an OnboardingStepController, and tapping the action
 * button copies the fields into the shared SessionManager auth info. It then requests a
 * create-user token and, once the token arrives, registers the user. On success the email and
 * password are written to SharedPreferences and the activity moves to AccountDetailsFragment. On
 * any failure the submitting flag is cleared and the button state is recomputed.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.UserResponse;
import app.databinding.LoadingButtonBinding;
import app.databinding.TextFieldsBaseBinding;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.util.HaikuUtils;
import app.api.ApiResult;

public class CreateAccountFragment extends BaseIntroFragment {

    private static final String TAG = "g";
    private OnboardingStepController stepController;
    private LoadingButtonBinding binding;
    private TextFieldsBaseBinding stepBinding;
    private SessionManager session = SessionManager.getInstance();
    private OAuthToken accessToken;
    /**
     * Set to true at the button tap and back to false only on a network failure. While it is true
     * the button stays disabled and the spinner stays visible, which blocks a second submission.
     */
    private boolean submitting = false;
    /**
     * Package-private so that CreateAccountPrefsBinder can assign it; writeCredentials needs it
     * set before a registration succeeds.
     */
    SharedPreferences prefs;

    /**
     * Second network step, reached only after a token has arrived; it sends the same auth info
     * that was copied from the form.
     */
    private void createUser() {
        DeviceManager api = new DeviceManager();
        api.registerUser(SessionManager.getInstance().getAuthInfo(), new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                // A success whose data is not a UserResponse is ignored, which leaves the button
                // disabled and the spinner visible.
                if (HaikuUtils.isInstanceOf(result.getData(), UserResponse.class)) {
                    UserResponse response = (UserResponse) result.getData();
                    session.setUserInfo(response);
                    // The credentials are read back from the session, so they are the values
                    // copied at tap time, not the current text of the fields.
                    writeCredentials(session.getAuthInfo().getEmail(),
                            session.getAuthInfo().getPassword());
                    Log.d(TAG, "createUserWithToken success");
                    navigateToSuccess();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "createUserWithToken failed " + errorResponse.toString());
                submitting = false;
                updateSubmitState();

                // Only the error code "7001" shows a message, the user_exists string; any other
                // failure only restores the button.
                if(errorResponse.getCode().equals("7001"))
                    showSnackbar(getString(R.string.user_exists));
            }
        });
    }

    /**
     * A true result from isSubmitEnabled means the button must be disabled: it is true while
     * submitting or while any field has errors. For example, with all fields valid and no request
     * running it is false, so the button is enabled and the spinner hidden. When fields have
     * errors but nothing is submitting, the button is disabled and the spinner is left as it was.
     */
    private void updateSubmitState() {
        if(isSubmitEnabled()) {
            binding.actionButton.setEnabled(false);
            if(submitting)
                binding.progressBar.setVisibility(View.VISIBLE);
        }
        else {
            binding.actionButton.setEnabled(true);
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * First network step. Only an OAuthToken result chains into createUser, so registration never
     * starts without a token.
     */
    private void requestAccessToken() {
        AccountApi api = new AccountApi();
        api.getCreateUserToken(SessionManager.getInstance().getAuthInfo(), new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)){
                    accessToken = (OAuthToken) result.getData();
                    Log.d(TAG, "getCreateUserToken success");
                    createUser();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                Log.d(TAG, "getCreateUserToken failed");
                submitting = false;
                updateSubmitState();
            }
        });
    }

    /**
     * Mapping from fields to the session: inputOne is the email, controlTwo the password, and
     * inputTwo and inputThree the first and last names. The confirmation field is not copied.
     */
    private void copyFieldsToSession() {

        String email = stepBinding.inputOne.getText().toString();
        String password = stepBinding.controlTwo.editText.getText().toString();
        String firstName = stepBinding.inputTwo.getText().toString();
        String lastName = stepBinding.inputThree.getText().toString();

        SessionManager.getInstance().getAuthInfo().setEmail(email);
        SessionManager.getInstance().getAuthInfo().setPassword(password);
        SessionManager.getInstance().getAuthInfo().setFirstName(firstName);
        SessionManager.getInstance().getAuthInfo().setLastName(lastName);
    }

    private void writeCredentials(String email, String pass) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("HaikuAccountEmail", email);
        editor.putString("HaikuAccountPassword", pass);
        editor.apply();
    }

    private void setupSubmitButton() {
        updateSubmitState();
        binding.actionButton.setText(getString(R.string.create_account_text));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());
                submitting = true;
                updateSubmitState();
                copyFieldsToSession();
                requestAccessToken();
            }
        });
    }

    private void setupEmailHint() {
        // controlOne is the second password field, which OnboardingStepController checks against
        // controlTwo.
        stepBinding.controlOne.inputLayout.setHint(getString(R.string.confirm_password));
        setupSubmitButton();
    }

    private boolean isSubmitEnabled() {
        return submitting || stepController.hasPendingChanges();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create, container, false);

        // Every validator change reaches onChanged, so the button state follows the form as the
        // user types.
        stepController = new OnboardingStepController(getActivity(), getContext(), inflater, container) {
            @Override
            void onChanged() {
                updateSubmitState();
            }
        };

        stepBinding = stepController.getBinding();
        // The controller's form is placed inside this fragment's layout, so the fields and this
        // fragment's action button share one screen.
        binding.container.addView(stepBinding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getNavigationMode() {

        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs before setupEmailHint wires the button, so it is done before any tap can
        // occur.
        HaikuApp.getComponent().inject(this);
        setupEmailHint();
    }

    public void navigateToSuccess() {
        AccountDetailsFragment f = new AccountDetailsFragment();
        introActivity.replaceFragment(f);
    }
}
