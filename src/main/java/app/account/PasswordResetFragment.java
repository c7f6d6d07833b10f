/*
 * Takes an email and runs a reset in two requests: requestPasswordReset first, then, when that
 * returns an OAuthToken, resendVerification for the email typed at press time. The second call's
 * success data is an ErrorResponse whose isSuccess either opens PinConfirmFragment with the email
 * or shows the reset error on the field; an error with code "422" shows the same error. The
 * progress bar shows on each press and is hidden when either request fails or the second returns
 * its ErrorResponse. The continue button is enabled only while the field has text, rechecked after
 * every edit.
 */
package app.account;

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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.api.ApiResult;
import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.OAuthToken;
import app.databinding.FormBinding2;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.util.HaikuUtils;

public class PasswordResetFragment extends BaseIntroFragment {
    private static final String TAG = "n";

    private FormBinding2 binding;
    /**
     * Replaced on each press; the second request runs on that same instance, from inside the first
     * request's callback.
     */
    private DeviceManager request = new DeviceManager();
    /**
     * Copied from the input on each press and read by openPinFragment; empty until the first
     * press.
     */
    private String email = "";

    /**
     * Enables the button exactly when the field is non-empty; runs once during setup and again
     * after each text change.
     */
    private void updateButtonState() {
        if(TextUtils.isEmpty(binding.inputField.getText())) {
            Log.d(TAG, "disable button");
            binding.actionButton.setEnabled(false);
        }
        else {
            Log.d(TAG, "enable button");
            binding.actionButton.setEnabled(true);
        }
    }

    /**
     * An OAuthToken result chains into resendVerification; an error hides the progress bar and
     * shows no message.
     */
    private ApiService.ApiCallback createResetTokenCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (HaikuUtils.isInstanceOf(apiResult.getData(), OAuthToken.class)) {
                    OAuthToken token = (OAuthToken) apiResult.getData();
                    Log.d(TAG, "getresettoken success");

                    // The email captured at press time is passed both to the request and to its
                    // callback.
                    request.resendVerification(email, createResetEmailCallback(email));
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "getresettoken failure");
                applyProgressVisibility(View.GONE);
            }
        };
    }

    /**
     * Progress is hidden before the result is judged, so both outcomes leave it hidden.
     */
    private ApiService.ApiCallback createResetEmailCallback(final String email) {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (HaikuUtils.isInstanceOf(apiResult.getData(), ErrorResponse.class)) {
                    ErrorResponse response = (ErrorResponse) apiResult.getData();

                    applyProgressVisibility(View.GONE);

                    // Success clears any shown error before moving to the PIN screen; failure
                    // keeps the user here with the error shown.
                    if(response.isSuccess()) {
                        Log.d(TAG, "getResetPasswordEmail success");
                        showEmailError(false);
                        openPinFragment();
                    }
                    else {
                        Log.d(TAG, "getResetPasswordEmail no worky...idk why");

                        showEmailError(true);
                    }
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "getResetPasswordEmail failure");

                // Every error hides progress; only code "422" shows the error.
                applyProgressVisibility(View.GONE);
                if("422".equals(errorResponse.getCode())) {
                    showEmailError(true);
                }
            }
        };
    }




    /**
     * The email must be set before the replace, since PinConfirmFragment formats it into its
     * header when its view is created.
     */
    private void openPinFragment() {
        final PinConfirmFragment pin = new PinConfirmFragment();
        pin.setEmail(email);

        introActivity.replaceFragment(pin);
    }


    /**
     * Checking the state first leaves the button disabled when the screen opens with an empty
     * field.
     */
    private void setupResetButton() {
        this.updateButtonState();

        binding.actionButton.setText(getString(R.string.label_continue));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());
                applyProgressVisibility(View.VISIBLE);

                // Taken at press time, so later edits do not change the email used by this request
                // chain.
                email = binding.inputField.getText().toString();

                // Clears the previous attempt's error before the new requests start.
                showEmailError(false);

                request = new DeviceManager();
                request.requestPasswordReset(createResetTokenCallback());
            }
        });
    }


    /**
     * Runs in onCreateView, so the watcher is attached before setupResetButton checks the state.
     * The Enter key only hides the keyboard and consumes the event; a null event returns false and
     * leaves default handling in place.
     */
    private void setupEmailInput() {
        binding.inputField.addTextChangedListener(this.createEmailWatcher());

        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    HaikuUtils.hideKeyboard(getActivity());
                    handled = true;
                }

                return handled;
            }
        });
    }

    private TextWatcher createEmailWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        };
    }




    private void setupViews() {
        this.setupResetButton();
    }

    /**
     * The message is set every time, and setErrorEnabled alone decides whether it is shown, so
     * passing false hides it.
     */
    private void showEmailError(boolean visible) {
        binding.inputLayout.setError(getString(R.string.error_password_reset));
        binding.inputLayout.setErrorEnabled(visible);
    }

    private void applyProgressVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558511, container, false);
        View view = binding.getRoot();

        this.setupEmailInput();

        return view;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Button setup waits for onViewCreated, after the input listeners added in onCreateView.
        this.setupViews();
    }
}
