/*
 * Asks for the PIN sent to an email given through setEmail, then sends the email and PIN to
 * loginWithPassword. A UserConfirmationResponse opens AccountLoginFragment with the email, the PIN
 * passed as username, and the response's reset token as its pending value; any error shows one
 * fixed message. The submit button is enabled only once the field holds at least four characters,
 * rechecked after each edit. Both callbacks hide progress first and check isAdded before
 * navigating or reading string resources, since replies can arrive after the fragment has left its
 * activity.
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
import app.api.model.UserConfirmationResponse;
import app.databinding.BaseLoginFormBinding;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.util.HaikuUtils;

public class PinConfirmFragment extends BaseIntroFragment {
    private static final String TAG = "m";

    private BaseLoginFormBinding binding;
    private DeviceManager request = new DeviceManager();
    /**
     * Must be set through setEmail before the view is created, because showEmailHint formats it
     * into the header in onViewCreated; if unset, the prompt gets an empty string.
     */
    private String email = "";
    /**
     * Copied from the input on each press and passed on as the username.
     */
    private String pin = "";

    /**
     * Follows isPinValid; runs once during setup and after each text change.
     */
    private void updateButtonState() {
        if(!this.isPinValid()) {
            Log.d(TAG, "disable button");
            binding.submitButton.setEnabled(false);
        }
        else {
            Log.d(TAG, "enable button");
            binding.submitButton.setEnabled(true);
        }
    }


    /**
     * Only UserConfirmationResponse data leads onward; a fresh callback is built for each press.
     */
    private ApiService.ApiCallback createPinCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {

                if (HaikuUtils.isInstanceOf(apiResult.getData(), UserConfirmationResponse.class)) {
                    UserConfirmationResponse response = (UserConfirmationResponse) apiResult.getData();

                    Log.d(TAG, "getConfirmUserFromPin success -> " + response.getUserConfirmation());

                    applyProgressVisibility(View.GONE);
                    // Progress is hidden first; the next screen opens only while the user is still on this one.
                    if (isAdded()) {
                        savePinAndContinue(response);
                    }
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "getConfirmUserFromPin failure");
                applyProgressVisibility(View.GONE);

                // Every error shows the same message, while the user is still on this screen.
                if (isAdded()) {
                    showError(getString(R.string.registered_email));
                }
            }
        };
    }


    /**
     * Moves the email, the PIN and the reset token into AccountLoginFragment before replacing this
     * screen; getUserConfirmation must not return null here.
     */
    private void savePinAndContinue(final UserConfirmationResponse confirmationResponse) {
        final AccountLoginFragment account = new AccountLoginFragment();
        account.setEmail(this.email);
        account.setUsername(this.pin);
        account.setPendingValue(confirmationResponse.getUserConfirmation().getResetToken());

        introActivity.replaceFragment(account);
    }


    /**
     * Valid only with four or more characters: "123" has length 3 and fails, while "1234" passes;
     * there is no upper limit and any characters count.
     */
    private boolean isPinValid() {
        final int pinLength = binding.inputField.getText().length();
        boolean isValid = true;

        if(TextUtils.isEmpty(binding.inputField.getText()) || pinLength < 4) {
            isValid = false;
        }

        return isValid;
    }


    /**
     * The prompt string is used as a format whose placeholder receives the email.
     */
    private void showEmailHint() {
        binding.headerText.setText(String.format(getString(R.string.email_prompt), this.email));
    }

    /**
     * The initial check leaves the button disabled for an empty field.
     */
    private void setupConfirmButton() {
        this.updateButtonState();

        binding.submitButton.setText(getString(R.string.label_continue));
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HaikuUtils.hideKeyboard(getActivity());

                // Read at press time, so the PIN sent and the one handed on are the same value.
                pin = binding.inputField.getText().toString();

                applyProgressVisibility(View.VISIBLE);
                // A new DeviceManager is created for each press.
                request = new DeviceManager();
                request.loginWithPassword(email, pin, createPinCallback());
            }
        });
    }


    /**
     * Enter only hides the keyboard and consumes the key; a null event returns false so default
     * handling applies.
     */
    private void setupPinInput() {
        binding.inputField.addTextChangedListener(this.createPinWatcher());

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


    private TextWatcher createPinWatcher() {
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
        this.showEmailHint();
        this.setupConfirmButton();
    }

    private void setErrorVisibility(int visibility) {
        binding.messageText.setVisibility(visibility);
    }

    private void applyProgressVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    /**
     * Sets the text before making the message view visible.
     */
    public void showError(String message) {
        binding.messageText.setText(message);
        this.setErrorVisibility(View.VISIBLE);
    }

    /**
     * Call before the fragment's view is created; showEmailHint reads the value then.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558510, container, false);
        View view = binding.getRoot();

        // Input listeners are set here and the button in onViewCreated, so the watcher exists
        // before the first state check.
        this.setupPinInput();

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
        this.setupViews();
    }
}
