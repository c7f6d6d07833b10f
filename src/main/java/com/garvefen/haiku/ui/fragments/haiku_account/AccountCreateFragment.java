/*
 * Runs the required step of account sign-up: it shows an AccountCreateBody form and, on Next,
 * creates the cloud account in two chained requests. Clicking Next copies the form values into the
 * shared CloudInformationContainer auth info and then asks BASAuth for a create-user token. When
 * that succeeds, createUserWithToken sends the same auth info to BASUser. When that succeeds too,
 * the user info is stored in the container, the email and password are written to
 * SharedPreferences, and the intro activity moves to AccountCreateOptionalInfoFragment. The Next
 * button and spinner depend on mIsAwaitingResponse and on the body's error state. A failure in
 * either request clears the flag so the user can retry.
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
import com.garvefen.haiku.databinding.AccountCreateBodyBinding;
import com.garvefen.haiku.databinding.FragmentAccountCreateBinding;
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

public class AccountCreateFragment extends BaseIntroFragment {
    private static final String TAG = AccountCreateFragment.class.getSimpleName();
    private FragmentAccountCreateBinding mBinding;
    /**
     * Taken from getInstance(). Other methods here call getInstance() directly, and both paths
     * read and write the same auth info.
     */
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();
    private BASAccessToken mCreateUserToken;
    /**
     * Set when Next is clicked and cleared only in the two error callbacks, so Next stays disabled
     * while the request chain is running. On success it is never cleared, because the fragment
     * navigates away.
     */
    private boolean mIsAwaitingResponse = false;
    private AccountCreateBody mAccountCreateBody;
    private AccountCreateBodyBinding mAccountCreateBodyBinding;

    @Inject SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The body's own view is added into
        // mBinding.body below.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create, container, false);


        // Overriding the body's callback means any edit inside the form re-evaluates whether Next
        // may be enabled.
        mAccountCreateBody = new AccountCreateBody(getActivity(), getContext(), inflater, container) {
            @Override
            void userUpdatedInformation() {
                enableDisableNextButton();
            }
        };
        mAccountCreateBodyBinding = mAccountCreateBody.getBinding();
        mBinding.body.addView(mAccountCreateBodyBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must run before any request can succeed, because
        // saveSigninInfoToSharedPreferences uses the injected sharedPreferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    private void setupView() {
        // Only the second password control gets the confirm hint, so the two password fields can
        // be told apart.
        mAccountCreateBodyBinding.confirmPasswordControl.passwordTextInputLayout.setHint(getString(R.string.confirm));
        setupNextButton();
    }

    private void setupDebugLoginInfo() {
        if (Utils.isDebugBuild()) {
            Log.d(TAG, "fill text fields with debug info");
            mAccountCreateBodyBinding.emailEditText.setText("debug.user@mail.example");
            mAccountCreateBodyBinding.firstNameEditText.setText("Test");
            mAccountCreateBodyBinding.lastNameEditText.setText("Tester");
            mAccountCreateBodyBinding.passwordControl.passwordEditText.setText("DEBUG_PASSWORD");
            mAccountCreateBodyBinding.confirmPasswordControl.passwordEditText.setText("DEBUG_PASSWORD");
        }
    }

    private void setupNextButton() {
        // Sets the initial state before the user types anything: disabled if the body already
        // reports errors.
        enableDisableNextButton();
        mBinding.nextButton.setText(getString(R.string.next));
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(getActivity());
                // The flag is set before enableDisableNextButton so the button disables and the
                // spinner shows. The form is saved before the request because the request reads
                // its values from the container.
                mIsAwaitingResponse = true;
                enableDisableNextButton();
                saveCreateUserInformation();
                getCreateUserTokenAndCreateUser();
            }
        });
    }

    /**
     * Validation errors alone disable the button without the spinner. The spinner appears only
     * while a response is awaited.
     */
    private void enableDisableNextButton() {
        if (shouldDisableNextButton()) {
            mBinding.nextButton.setEnabled(false);

            if (mIsAwaitingResponse) {
                mBinding.progressBarSpinner.setVisibility(View.VISIBLE);
            }
        }
        else {
            mBinding.nextButton.setEnabled(true);
            mBinding.progressBarSpinner.setVisibility(View.INVISIBLE);

        }
    }

    private boolean shouldDisableNextButton() {
        return mIsAwaitingResponse ||
                mAccountCreateBody.hasAnyErrors();
    }

    /**
     * The email field is stored as the account email. The confirm-password text is not saved, only
     * the first password field.
     */
    private void saveCreateUserInformation() {
        String userName = mAccountCreateBodyBinding.emailEditText.getText().toString();
        String firstName = mAccountCreateBodyBinding.firstNameEditText.getText().toString();
        String lastName = mAccountCreateBodyBinding.lastNameEditText.getText().toString();
        String password = mAccountCreateBodyBinding.passwordControl.passwordEditText.getText().toString();

        CloudInformationContainer.getInstance().getBASAuthInfo().setEmail(userName);
        CloudInformationContainer.getInstance().getBASAuthInfo().setFirstName(firstName);
        CloudInformationContainer.getInstance().getBASAuthInfo().setLastName(lastName);
        CloudInformationContainer.getInstance().getBASAuthInfo().setPassword(password);
    }

    private void getCreateUserTokenAndCreateUser() {
        BASAuth userAuth = new BASAuth();
        BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();

        // The user-creation step starts only when the response body is a BASAccessToken.
        userAuth.getCreateUserToken(basAuthInfo, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response cloudResponse) {
                if (Utils.isInstanceOf(cloudResponse.body(), BASAccessToken.class)) {
                    mCreateUserToken = (BASAccessToken) cloudResponse.body();
                    Log.d(TAG, "getCreateUserToken success");
                    createUserWithToken();
                }
            }

            @Override
            public void onCloudError(CloudMessage errorMessage) {
                Log.d(TAG, "getCreateUserToken failed");
                // Clearing the flag and re-evaluating hides the spinner and re-enables Next,
                // unless the form has errors, so the user can submit again.
                mIsAwaitingResponse = false;
                enableDisableNextButton();
            }
        });
    }

    private void createUserWithToken() {
        BASUser userCloud = new BASUser();
        BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();

        // Sends the same auth info that the token request used.
        userCloud.createUserFromToken(basAuthInfo, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response cloudResponse) {
                if (Utils.isInstanceOf(cloudResponse.body(), BASUserInfo.class)) {
                    BASUserInfo userInfo = (BASUserInfo) cloudResponse.body();
                    mCloudInformationContainer.setBASUserInfo(userInfo);
                    // These are the values saveCreateUserInformation put into the container when
                    // Next was clicked.
                    saveSigninInfoToSharedPreferences(mCloudInformationContainer.getBASAuthInfo().getEmail(),
                                                      mCloudInformationContainer.getBASAuthInfo().getPassword());
                    Log.d(TAG, "createUserWithToken success");
                    goToAccountCreateOptionalInfoFragment();
                }
            }

            @Override
            public void onCloudError(CloudMessage errorMessage) {
                Log.d(TAG, "createUserWithToken failed "+ errorMessage.toString());
                mIsAwaitingResponse = false;
                enableDisableNextButton();
                // The code is compared as a string. Only this one code shows a message; any other
                // error just re-enables the button.
                if (errorMessage.getCode().equals("7001")) {
                    showSnackBar(getString(R.string.user_already_exists));
                }

            }
        });
    }

    public void goToAccountCreateOptionalInfoFragment() {
        // mIntroActivity comes from BaseIntroFragment and performs the animated swap to the
        // optional-info screen.
        mIntroActivity.animateToFragment(new AccountCreateOptionalInfoFragment());
    }

    /**
     * Save the information that was used to create the user to SharedPreferences.
     */
    private void saveSigninInfoToSharedPreferences(String userName, String password) {
        // apply() commits the two keys in the background and does not report whether the write
        // succeeded.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("HaikuAccountEmail", userName);
        editor.putString("HaikuAccountPassword", password);
        editor.apply();
    }
}
