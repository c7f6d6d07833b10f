/*
 * Starts the password-reset flow from an email address and, on success, passes that address to
 * AccountEnterPinFragment. Two requests run in sequence on one BASUser: getResetToken first, and
 * getResetPasswordEmail for the entered address only once the first has returned a BASAccessToken
 * body. The spinner shown on click is hidden by whichever callback ends the chain. The no-account
 * error under the email field appears when the email request reports failure or the server answers
 * with code 422. Next is enabled whenever the field is non-empty.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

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

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountForgotPasswordBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import retrofit.Response;

/**
 * The user enters their email address here to reset their account.
 *
 * After the user hits next, this calls an API to get a reset token,
 * once acquired we hit another API endpoint to have the pin emailed.
 * The pin is then entered on the next screen.
 */
public class AccountForgotPasswordFragment extends BaseIntroFragment {
    private static final String TAG = AccountForgotPasswordFragment.class.getSimpleName();

    private FragmentAccountForgotPasswordBinding mBinding;

    /**
     * Replaced on each click; the token callback reads this field when it runs, so the email
     * request goes through the instance from the latest click.
     */
    private BASUser mBasUser = new BASUser();
    /**
     * Set on click and read both by the email request and by the next screen.
     */
    private String mUserName = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_forgot_password, container, false);
        View view = mBinding.getRoot();

        setupTextEditorBehavior();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupView(){
        setupNextButton();
    }

    private void setupNextButton(){
        enableDisableNextButton();

        mBinding.nextButton.setText(getString(R.string.next));
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(getActivity());//Drop focus from the edittext
                showProgressSpinner(View.VISIBLE);

                // The email is captured before the requests, so edits made while they run do not
                // change the address sent.
                mUserName = mBinding.emailEditText.getText().toString();
                // Clears any error left over from an earlier attempt.
                showCheckCredentialsErrorText(false);

                mBasUser = new BASUser();
                mBasUser.getResetToken(getResetTokenDelegates());
            }
        });
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getResetTokenDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                if(Utils.isInstanceOf(response.body(), BASAccessToken.class)){
                    BASAccessToken cloudToken = (BASAccessToken) response.body();

                    Log.d(TAG, "getresettoken success -> " + cloudToken.getAccessToken());
                    // The email request is chained here, after the token arrives; the token itself
                    // is only logged.
                    mBasUser.getResetPasswordEmail(mUserName, getResetPasswordEmailDelegates(mUserName));
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "getresettoken failure");
                // A token failure stops the spinner but shows no field error.
                showProgressSpinner(View.GONE);
            }
        };
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getResetPasswordEmailDelegates(String email) {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                if(Utils.isInstanceOf(response.body(), CloudMessage.class)){
                    CloudMessage cloudMessage = (CloudMessage) response.body();
                    showProgressSpinner(View.GONE);

                    // The call can succeed at the HTTP level yet report failure in its message,
                    // and that case shows the same no-account error.
                    if(cloudMessage.isSuccess()){
                        Log.d(TAG, "getResetPasswordEmail success");
                        showCheckCredentialsErrorText(false);
                        goToEnterPinFragment();
                    } else {
                        Log.d(TAG, "getResetPasswordEmail no worky...idk why");
                        showCheckCredentialsErrorText(true);
                    }
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "getResetPasswordEmail failure");

                // Only code 422 shows the no-account error; other codes only stop the spinner.
                // Putting the literal first means a null code compares as false instead of
                // throwing.
                if("422".equals(cloudMessage.getCode())){
                    showCheckCredentialsErrorText(true);
                }
                showProgressSpinner(View.GONE);
            }
        };
    }

    private void goToEnterPinFragment(){
        AccountEnterPinFragment enterPinFragment = new AccountEnterPinFragment();
        enterPinFragment.setUserName(mUserName);

        mIntroActivity.animateToFragment(enterPinFragment);
    }

    private void setupTextEditorBehavior(){
        mBinding.emailEditText.addTextChangedListener(setupTextWatcher());

        mBinding.emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) { //Hide keyboard listener
                boolean handled = false;
                // Only an Enter key event hides the keyboard; editor actions with a null event
                // return false, so default handling runs.
                if(event!= null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    Utils.hideSoftKeyboard(getActivity());
                    handled = true;
                }
                return handled;
            }
        });
    }

    @NonNull
    private TextWatcher setupTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableDisableNextButton();
            }
        };
    }

    private void enableDisableNextButton(){
        // Any non-empty text enables Next; the email format is not checked here.
        if(TextUtils.isEmpty(mBinding.emailEditText.getText())){
            Log.d(TAG, "disable button");
            mBinding.nextButton.setEnabled(false);
        } else {
            Log.d(TAG, "enable button");
            mBinding.nextButton.setEnabled(true);
        }
    }

    private void showProgressSpinner(int visible){
        mBinding.progressBarSpinner.setVisibility(visible);
    }

    private void showCheckCredentialsErrorText(boolean visible){
        // The message is set on every call, even when hiding, so setErrorEnabled alone decides
        // whether it is shown.
        mBinding.emailTextInputLayout.setError(getString(R.string.no_account_for_email_address));
        mBinding.emailTextInputLayout.setErrorEnabled(visible);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
