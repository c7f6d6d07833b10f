/*
 * Collects optional profile details (country, region, address, city, postal code and the marketing
 * opt-in) during account creation and sends them to the cloud account in two chained requests. The
 * create-account button first logs the user in with the shared BASAuthInfo to obtain an access
 * token. Only when that returns a token does it copy the form into the same shared BASAuthInfo and
 * send an update for the current user's id. A successful update stores the returned user info and
 * moves the intro flow to AccountActivateFragment; either failure shows a toast and keeps the user
 * on this screen.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.AccountCreateOptionalInfoBodyBinding;
import com.garvefen.haiku.databinding.FragmentAccountCreateOptionalInfoBinding;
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

public class AccountCreateOptionalInfoFragment extends BaseIntroFragment {
    private static final String TAG = AccountCreateOptionalInfoFragment.class.getSimpleName();

    private FragmentAccountCreateOptionalInfoBinding mBinding;

    /**
     * Builds the form and answers the country and region selection; its binding exposes the edit
     * texts and the switch that are read when saving.
     */
    private AccountCreateOptionalInfoBody mAccountCreateOptionalInfoBody;
    private AccountCreateOptionalInfoBodyBinding mAccountCreateOptionalInfoBodyBinding;

    /**
     * Process-wide container whose BASAuthInfo is both filled by this screen and passed to the
     * login and update requests, so writes here go straight into what is sent.
     */
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();

    /**
     * Set by the Dagger component in onViewCreated, not at construction, so it stays null until
     * then; it is handed to the login request.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create_optional_info, container, false);
        // The body's userUpdatedInformation hook is given no action, because this screen only acts
        // when the button is pressed.
        mAccountCreateOptionalInfoBody = new AccountCreateOptionalInfoBody(getContext(), inflater, container) {
            @Override
            void userUpdatedInformation() {
                //blank OK
            }
        };
        mAccountCreateOptionalInfoBodyBinding = mAccountCreateOptionalInfoBody.getBinding();
        // Puts the form's root view into the body slot of this fragment's layout, so both are
        // shown as one screen.
        mBinding.body.addView(mAccountCreateOptionalInfoBodyBinding.getRoot());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs before setupView, so sharedPreferences is set before any click can start
        // the login.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
    }

    private void setupView(){
        setupCreateAccountButton();
    }

    private void setupCreateAccountButton(){
        mBinding.createAccountButton.setText(getString(R.string.create_account));
        mBinding.createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login runs first, and the profile update is started only from its success
                // callback.
                loginUserToGetAccessToken();
            }
        });
    }

    /**
     * Writes straight into the shared BASAuthInfo held by CloudInformationContainer, so the values
     * outlive this fragment. A chosen region id wins; only when none is chosen is the free-text
     * region stored. Each branch clears the other field.
     */
    private void saveOptionalUserInformation(){
        // Country is copied without any check, unlike the region, where a chosen id and free text
        // exclude each other.
        mCloudInformationContainer.getBASAuthInfo().setCountryId(mAccountCreateOptionalInfoBody.getCountryId());

        String regionId = mAccountCreateOptionalInfoBody.getRegionId();
        if (!TextUtils.isEmpty(regionId)) {
            mCloudInformationContainer.getBASAuthInfo().setRegionId(regionId);
            mCloudInformationContainer.getBASAuthInfo().setRegionOther(null);
        } else {
            mCloudInformationContainer.getBASAuthInfo().setRegionId(null);
            // Example: with no region id and "Northshire" typed in the region field, regionId
            // becomes null and regionOther becomes "Northshire".
            mCloudInformationContainer.getBASAuthInfo().setRegionOther(
                mAccountCreateOptionalInfoBodyBinding.regionEditText.getText().toString());
        }

        // Address, city and postal code are stored as the raw field text, so an empty field is
        // saved as an empty string, not null.
        mCloudInformationContainer.getBASAuthInfo().setAddress1(
            mAccountCreateOptionalInfoBodyBinding.address1EditText.getText().toString());
        mCloudInformationContainer.getBASAuthInfo().setAddress2(
            mAccountCreateOptionalInfoBodyBinding.address2EditText.getText().toString());
        mCloudInformationContainer.getBASAuthInfo().setCity(
            mAccountCreateOptionalInfoBodyBinding.cityEditText.getText().toString());
        mCloudInformationContainer.getBASAuthInfo().setPostalCode(
            mAccountCreateOptionalInfoBodyBinding.postalCodeEditText.getText().toString());

        // The opt-in is the switch state at the moment of saving, not when it was toggled.
        mCloudInformationContainer.getBASAuthInfo().setMarketingOptIn(
            mAccountCreateOptionalInfoBodyBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch.isChecked());
    }

    private void loginUserToGetAccessToken(){
        BASAuth basAuth = new BASAuth();

        // Login uses whatever the shared BASAuthInfo holds now; this screen's fields are copied
        // into it only after the token arrives.
        BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();

        basAuth.loginExistingUser(basAuthInfo, sharedPreferences, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Only a BASAccessToken body counts as success and starts the update; any other
                // body does nothing further.
                if(Utils.isInstanceOf(response.body(), BASAccessToken.class)){
                    BASAccessToken basAccessToken = (BASAccessToken) response.body();
                    Log.d(TAG, "loginUserToGetAccessToken success");
                    sendOptionalUserInformationToCloud();
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "loginUserToGetAccessToken failed " + cloudMessage.toString());
                //FAILURE
                showToast("Failed to get user token");
            }

        });
    }

    private void sendOptionalUserInformationToCloud(){
        BASUser basUser = new BASUser();
        // Saving has to come before reading basAuthInfo, because the update sends that same object
        // and would otherwise carry the older optional fields.
        saveOptionalUserInformation();//Dump all the varying info from the page into basauth info
        BASAuthInfo basAuthInfo = CloudInformationContainer.getInstance().getBASAuthInfo();
        // The container's BASUserInfo must already hold a user object here; otherwise this chain
        // of calls throws a NullPointerException.
        String userId = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getId();

        Log.d(TAG, "updateExistingUser call...");
        basUser.updateExistingUser(basAuthInfo, userId, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                if(Utils.isInstanceOf(response.body(), BASUserInfo.class)){
                    BASUserInfo basUserInfo = (BASUserInfo) response.body();

                    // From now on the container holds the copy of the user that the server
                    // returned.
                    mCloudInformationContainer.setBASUserInfo(basUserInfo);

                    Log.d(TAG, "updateExistingUser success");
                    //SUCCESS
                    showToast("Successfully updated account information");

                    // The flow moves on only after a successful update, so a failed one leaves the
                    // user here to try the same button again.
                    mIntroActivity.animateToFragment(new AccountActivateFragment());
                }
            }

            @Override
            public void onCloudError(CloudMessage cloudMessage) {
                Log.d(TAG, "updateExistingUser failed " + cloudMessage.toString());
                //FAILURE
                showToast("Updating account information failed");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
