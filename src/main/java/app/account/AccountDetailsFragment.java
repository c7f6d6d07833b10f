/*
 * Shows a region and address form inside a frame with one button. The button first logs in with
 * the auth info held by the session. Once that login yields an OAuthToken, it copies the form into
 * that same auth info and sends it as a profile update for the session's current user. A returned
 * UserResponse replaces the session's user info, a toast confirms it, and LoginFragment takes over
 * the screen. Each failure only logs and shows a toast. The prefs field is injected in
 * onViewCreated before the button gets its listener, so every login call receives it.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.api.ApiResult;
import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.UserResponse;
import app.databinding.AccountFormBaseBinding;
import app.databinding.ButtonFrameBinding;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.home.BaseIntroFragment;
import app.util.HaikuUtils;

public class AccountDetailsFragment extends BaseIntroFragment {
    private static final String TAG = "k";
    /**
     * Outer layout holding the button and a frame that the form's own root view is added into.
     */
    private ButtonFrameBinding binding;
    private AccountFormBaseBinding formBinding;
    /**
     * Created in onCreateView; its selected indices supply the country and sub-region ids written
     * by fillAccountFields.
     */
    private RegionAddressForm regionForm;

    @Inject
    SharedPreferences prefs;

    /**
     * Captured once when the fragment is constructed, and used to edit the auth info and to store
     * the updated user info.
     */
    private SessionManager session = SessionManager.getInstance();

    /**
     * First step of the button chain. The profile update starts only from this callback, and only
     * when the login data is an OAuthToken, so any other success type ends the chain with no
     * message.
     */
    private void loginUser() {
        AccountApi loginRequest = new AccountApi();

        LoginRequest request = SessionManager.getInstance().getAuthInfo();
        loginRequest.login(request, prefs, new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (HaikuUtils.isInstanceOf(apiResult.getData(), OAuthToken.class)) {
                    OAuthToken token = (OAuthToken) apiResult.getData();

                    Log.d(TAG, "loginUserToGetAccessToken success");
                    updateExistingUser();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "loginUserToGetAccessToken failed " + errorResponse.toString());
                showToast("Failed to get user token");
            }
        });

    }


    /**
     * Writes every form value into the session's auth info, which updateExistingUser reads right
     * after calling this, so it must run before that request is built. The country field receives
     * the selected region's id as text, or "" when no country is selected.
     */
    private void fillAccountFields() {
        session.getAuthInfo().setCountryId(this.regionForm.getSelectedRegionName());

        String subRegionName = this.regionForm.getSelectedSubRegionName();

        // A chosen sub-region sends its id and clears regionOther; otherwise regionId is null and
        // the free text in the second spinner input is sent instead. For example, a country with
        // an empty child list hides the sub-region spinner, so its index stays -1, the getter
        // returns "" and this else branch runs.
        if(!TextUtils.isEmpty(subRegionName)) {
            session.getAuthInfo().setRegionId(subRegionName);
            session.getAuthInfo().setRegionOther(null);
        }
        else {
            session.getAuthInfo().setRegionId(null);
            session.getAuthInfo().setRegionOther(formBinding.secondSpinnerInput.getText().toString());
        }

        session.getAuthInfo().setAddress1(formBinding.firstInput.getText().toString());
        session.getAuthInfo().setAddress2(formBinding.secondInput.getText().toString());
        session.getAuthInfo().setCity(formBinding.thirdInput.getText().toString());
        session.getAuthInfo().setPostalCode(formBinding.fourthInput.getText().toString());
        session.getAuthInfo().setMarketingOptIn(formBinding.productsControl.toggleSwitch.isChecked());
    }



    /**
     * Needs the session to already hold user info with a user, since the customer id is read from
     * it; the request body is the auth info just filled from the form.
     */
    private void updateExistingUser() {
        DeviceManager accountRequest = new DeviceManager();

        fillAccountFields();

        LoginRequest request = SessionManager.getInstance().getAuthInfo();
        String customerId = SessionManager.getInstance().getUserInfo().getUser().getId();

        Log.d(TAG, "updateExistingUser call...");

        accountRequest.updateUserProfile(request, customerId, new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                // Only UserResponse data stores the user, confirms and navigates; any other
                // success type does nothing.
                if (HaikuUtils.isInstanceOf(apiResult.getData(), UserResponse.class)) {
                    UserResponse userInfo = (UserResponse)apiResult.getData();

                    session.setUserInfo(userInfo);

                    Log.d(TAG, "updateExistingUser success");
                    showToast("Successfully updated account information");

                    // This screen is left only after the server has returned the updated user.
                    introActivity.replaceFragment(new LoginFragment());
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "updateExistingUser failed " + errorResponse.toString());
                showToast("Updating account information failed");
            }
        });
    }



    /**
     * The label comes from the login string; each tap starts the whole login-then-update chain
     * anew.
     */
    private void setupLoginButton() {
        binding.button.setText(getString(R.string.login));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginUser();
            }
        });
    }




    private void setupViews() {
        setupLoginButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558509, container, false);

        // The empty onFieldsChanged means form edits trigger nothing on this screen; the form's
        // constructor injects its own prefs and starts loading regions.
        this.regionForm = new RegionAddressForm(getContext(), inflater, container) {
            @Override
            void onFieldsChanged() {

            }
        };

        formBinding = regionForm.getBinding();
        // The form's root is placed inside the outer frame, so both bindings live in one view
        // tree.
        binding.frame.addView(formBinding.getRoot());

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection happens here, not in onCreateView, so prefs stays null until the view exists;
        // setupViews runs after it, so the button is wired only once prefs is set.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        this.setupViews();
    }
}
