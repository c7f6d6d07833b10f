/*
 * Asks for the PIN sent by email during a password reset and confirms it with the cloud for the
 * user name given through setUserName. Next stays disabled until the field holds at least four
 * characters, and this is checked again after every edit. Pressing Next stores the PIN, shows a
 * spinner and calls confirmUserFromPin. On success the user name, PIN and returned reset token go
 * to AccountResetPasswordFragment; on error an invalid-PIN message appears. setUserName has to be
 * called before the view is set up, because the info text is built from mUserName only once.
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
import com.garvefen.haiku.databinding.FragmentAccountEnterPinBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASUserConfirmInfo;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import retrofit.Response;

public class AccountEnterPinFragment extends BaseIntroFragment {
    private static final String TAG = AccountEnterPinFragment.class.getSimpleName();

    private FragmentAccountEnterPinBinding mBinding;
    
    private BASUser mBasUser = new BASUser();
    /**
     * With this empty default, the info text shows an empty name if setUserName is never called.
     */
    private String mUserName = "";
    private String mPin = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_enter_pin, container, false);
        View view = mBinding.getRoot();
        // Listeners are attached before onViewCreated, and the watcher only needs mBinding, which
        // is already set.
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
        setupInfoText();
        setupNextButton();
    }

    private void setupInfoText(){
        // The text is formatted once, so changing the user name later does not update it.
        mBinding.enterPinInfo.setText(String.format(getString(R.string.pin_email_info), mUserName));
    }

    private void setupNextButton(){
        // This first check is needed because the watcher only fires on later edits; an empty field
        // starts with Next disabled.
        enableDisableNextButton();

        mBinding.nextButton.setText(getString(R.string.next));
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(getActivity());//Drop focus from the edittext
                // The PIN is taken at click time and kept so it can be passed on to the
                // reset-password screen.
                mPin = mBinding.pinEditText.getText().toString();
                showProgressSpinner(View.VISIBLE);

                mBasUser = new BASUser();
                mBasUser.confirmUserFromPin(mUserName, mPin, getConfirmUserFromPinDelegates());
            }
        });
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getConfirmUserFromPinDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Only a BASUserConfirmInfo body is treated as a confirmed PIN.
                if(Utils.isInstanceOf(response.body(), BASUserConfirmInfo.class)){
                    BASUserConfirmInfo basUserConfirmInfo = (BASUserConfirmInfo) response.body();

                    Log.d(TAG, "getConfirmUserFromPin success -> " + basUserConfirmInfo.getUserConfirmation());

                    showProgressSpinner(View.GONE);

                    // The next screen opens only while the user is still on this one.
                    if(isAdded()){
                        goToResetPasswordFragment(basUserConfirmInfo);
                    }
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "getConfirmUserFromPin failure");

                showProgressSpinner(View.GONE);

                // Same guard as on success: getString and the binding need the fragment to still
                // be attached.
                if(isAdded()){
                    setAndShowErrorText(getString(R.string.invalid_pin));
                }
            }
        };
    }

    private void goToResetPasswordFragment(BASUserConfirmInfo basUserConfirmInfo){
        AccountResetPasswordFragment accountResetPasswordFragment = new AccountResetPasswordFragment();
        accountResetPasswordFragment.setUserName(mUserName);
        accountResetPasswordFragment.setPin(mPin);
        // The reset token comes from the confirmation response and travels together with the PIN
        // and user name.
        accountResetPasswordFragment.setResetToken(basUserConfirmInfo.getUserConfirmation().getResetToken());

        mIntroActivity.animateToFragment(accountResetPasswordFragment);
    }

    public void setUserName(String userName){
        mUserName = userName;
    }

    public void setAndShowErrorText(String errorText){
        mBinding.errorText.setText(errorText);
        showCheckCredentialsErrorText(View.VISIBLE);
    }

    private void setupTextEditorBehavior(){
        mBinding.pinEditText.addTextChangedListener(setupTextWatcher());
        mBinding.pinEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) { //Hide keyboard listener
                boolean handled = false;
                // Only an Enter key event hides the keyboard; editor actions with a null event
                // return false, so default handling still runs.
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
        if(!isValidPinEntered()){
            Log.d(TAG, "disable button");
            mBinding.nextButton.setEnabled(false);
        } else {
            Log.d(TAG, "enable button");
            mBinding.nextButton.setEnabled(true);
        }
    }

    /**
     * Example: "123" has length 3 and keeps Next disabled, while "1234" has length 4 and enables
     * it.
     */
    private boolean isValidPinEntered(){//At least 4 characters
        int pinTextLength = mBinding.pinEditText.getText().length();
        boolean isPinEmpty = TextUtils.isEmpty(mBinding.pinEditText.getText());//Pin must not be empty.

        return !isPinEmpty && pinTextLength >= 4;
    }

    private void showProgressSpinner(int visible){
        mBinding.progressBarSpinner.setVisibility(visible);
    }

    private void showCheckCredentialsErrorText(int visible){
        mBinding.errorText.setVisibility(visible);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
