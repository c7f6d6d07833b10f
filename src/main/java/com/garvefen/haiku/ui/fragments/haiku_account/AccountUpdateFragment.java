/*
 * Lets the signed-in user edit their profile and send it to the cloud. onCreateView injects
 * SharedPreferences and stacks two form bodies whose change callbacks re-run
 * setSaveActionIfInformationUpdatedAndCorrect; onViewCreated fills the fields from the shared
 * CloudInformationContainer and snapshots them with copyCurrentValues. A confirm menu item and
 * close icon appear only when some field differs from that snapshot, no required field shows an
 * error, and both passwords match. Confirming writes the form into the shared BASAuthInfo and the
 * stored email, then sends the update; success replaces the stored user info and leaves the
 * screen, failure puts back the previous email and password.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.AccountCreateBodyBinding;
import com.garvefen.haiku.databinding.AccountCreateOptionalInfoBodyBinding;
import com.garvefen.haiku.databinding.FragmentAccountUpdateBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASUserInfo;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.User;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

import retrofit.Response;

//Updates the users account information
public class AccountUpdateFragment extends BaseFragment {
    private static final String TAG = AccountUpdateFragment.class.getSimpleName();

    /**
     * While true, onViewCreated writes the loaded user to the error log.
     */
    private boolean mLogging = true;
    private FragmentAccountUpdateBinding mBinding;
    /**
     * Bindings owned by the two form bodies; the required fields live in the first and the
     * optional address and marketing fields in the second.
     */
    private AccountCreateBodyBinding mAccountCreateBodyBinding;
    private AccountCreateOptionalInfoBody mAccountCreateOptionalInfoBody;
    private AccountCreateOptionalInfoBodyBinding mAccountCreateOptionalInfoBodyBinding;
    /**
     * The activity's toolbar and its starting navigation icon, kept so setSaveAction can restore
     * the icon after showing the close icon.
     */
    private Toolbar mToolbar;
    private Drawable mOriginalToolbarDrawable;
    /**
     * Captured in onCreateOptionsMenu; until then setSaveAction does nothing.
     */
    private Menu mOptionsMenu;
    private MenuInflater mOptionsMenuInflater;
    /**
     * Shared singleton that supplies the loaded user and auth info and receives the new user info
     * on success.
     */
    private CloudInformationContainer mCloudInformationContainer =
            CloudInformationContainer.getInstance();

    /**
     * Filled in onCreateView; both saveUserInformation and the error callback write the stored
     * email through it.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection has to come first, because the save path and the error callback read
        // sharedPreferences.
        HaikuApp
                .get(getContext())
                .getApplicationComponent()
                .inject(this);
        // Without this the system never calls onCreateOptionsMenu, mOptionsMenu stays null and the
        // save action can never show.
        setHasOptionsMenu(true);



        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_update, container,
                false);

        // Looked up on the activity because the toolbar sits outside this fragment's layout.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        mOriginalToolbarDrawable = mToolbar.getNavigationIcon();

        // Each body's userUpdatedInformation override re-checks whether the save action should
        // show.
        AccountCreateBody accountCreateBody =
                new AccountCreateBody(getActivity(), getContext(), inflater, container) {
                    @Override void userUpdatedInformation() {
                        setSaveActionIfInformationUpdatedAndCorrect();
                    }
                };

        mAccountCreateBodyBinding = accountCreateBody.getBinding();

        mAccountCreateOptionalInfoBody =
                new AccountCreateOptionalInfoBody(getContext(), inflater, container) {
                    @Override void userUpdatedInformation() {
                        setSaveActionIfInformationUpdatedAndCorrect();
                    }
                };
        mAccountCreateOptionalInfoBodyBinding = mAccountCreateOptionalInfoBody.getBinding();

        // addView appends, so the required fields come first and the optional ones below.
        mBinding.root.addView(mAccountCreateBodyBinding.getRoot());
        mBinding.root.addView(mAccountCreateOptionalInfoBodyBinding.getRoot());

        return mBinding.getRoot();
    }

    /**
     * All three checks must pass. For example, changing only the city, with no errors and matching
     * passwords, shows the confirm item; typing the original city back hides it again.
     */
    private void setSaveActionIfInformationUpdatedAndCorrect() {
        if (isInformationUpdated() && isInformationCorrect() && passwordsMatch()) {
            setSaveAction(true);
        } else {
            setSaveAction(false);
        }
    }

    /**
     * TextUtils.equals counts two empty fields as a match.
     */
    private boolean passwordsMatch() {
        return TextUtils.equals(
                mAccountCreateBodyBinding.passwordControl.passwordEditText.getText().toString(),
                mAccountCreateBodyBinding.confirmPasswordControl.passwordEditText.getText().toString());
    }

    /**
     * Depends on the body turning a layout's error state on for bad input; only these five
     * required fields are checked, not the optional ones.
     */
    private boolean isInformationCorrect() {
        return !mAccountCreateBodyBinding.emailTextInputLayout.isErrorEnabled()
                && !mAccountCreateBodyBinding.firstNameTextInputLayout.isErrorEnabled()
                && !mAccountCreateBodyBinding.lastNameTextInputLayout.isErrorEnabled()
                && !mAccountCreateBodyBinding.passwordControl.passwordTextInputLayout
                .isErrorEnabled()
                && !mAccountCreateBodyBinding.confirmPasswordControl.passwordTextInputLayout
                .isErrorEnabled();
    }

    /**
     * Clearing first removes any confirm item from an earlier call, so items never stack; when
     * changed is false the menu is left empty.
     */
    private void setSaveAction(boolean changed) {
        if (mOptionsMenu != null) {
            mOptionsMenu.clear();
            if (changed) {
                mOptionsMenuInflater.inflate(R.menu.action_bar_confirmation_button, mOptionsMenu);
                mToolbar.setNavigationIcon(R.drawable.ic_close_white);
            } else {
                mToolbar.setNavigationIcon(mOriginalToolbarDrawable);
            }
        }
    }

    /**
     * Each field is compared with its snapshot; both password fields are checked against the
     * single stored password. Until copyCurrentValues runs the copies are null, so any field with
     * text counts as changed.
     */
    private boolean isInformationUpdated() {
        return !TextUtils.equals(mAccountCreateBodyBinding.emailEditText.getText().toString(),
                mEmailCopy)
                || !TextUtils.equals(
                mAccountCreateBodyBinding.firstNameEditText.getText().toString(), mFirstNameCopy)
                || !TextUtils
                .equals(mAccountCreateBodyBinding.lastNameEditText.getText().toString(),
                        mLastNameCopy)
                || !TextUtils.equals(
                mAccountCreateBodyBinding.passwordControl.passwordEditText.getText().toString(),
                mPasswordCopy)
                || !TextUtils.equals(mAccountCreateBodyBinding.confirmPasswordControl.passwordEditText.getText().toString(),
                mPasswordCopy)
                || !TextUtils
                .equals(mAccountCreateOptionalInfoBodyBinding.countryEditText.getText().toString(),
                        mCountryCopy)
                || !TextUtils
                .equals(mAccountCreateOptionalInfoBodyBinding.address1EditText.getText().toString(),
                        mAddress1Copy)
                || !TextUtils
                .equals(mAccountCreateOptionalInfoBodyBinding.address2EditText.getText().toString(),
                        mAddress2Copy)
                || !TextUtils
                .equals(mAccountCreateOptionalInfoBodyBinding.cityEditText.getText().toString(),
                        mCityCopy)
                || !TextUtils
                .equals(mAccountCreateOptionalInfoBodyBinding.regionEditText.getText().toString(),
                        mRegionCopy)
                || !TextUtils.equals(
                mAccountCreateOptionalInfoBodyBinding.postalCodeEditText.getText().toString(),
                mPostalCopy)
                || mAccountCreateOptionalInfoBodyBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch
                .isChecked() != mMarketingCopy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.update_profile));

        // Only the confirm field's hint changes; both password controls share one layout.
        mAccountCreateBodyBinding.confirmPasswordControl.passwordTextInputLayout
                .setHint(getString(R.string.confirm));

        // getBASUserInfo() is used without a check, so it must already be set; only the user and
        // auth info are null-checked.
        User user = mCloudInformationContainer.getBASUserInfo().getUser();
        BASAuthInfo basAuthInfo = mCloudInformationContainer.getBASAuthInfo();

        if (mLogging && user != null) {
            Log.e(TAG, user.toString());
        }

        if (user != null) {
            mAccountCreateBodyBinding.emailEditText.setText(user.getEmail());
        }

        if (user != null) {
            mAccountCreateBodyBinding.firstNameEditText.setText(user.getFirstName());
        }

        if (user != null) {
            mAccountCreateBodyBinding.lastNameEditText.setText(user.getLastName());
        }

        // Both password fields get the stored password, so an untouched form passes
        // passwordsMatch.
        if (basAuthInfo != null) {
            mAccountCreateBodyBinding.passwordControl.passwordEditText
                    .setText(basAuthInfo.getPassword());
        }

        if (basAuthInfo != null) {
            mAccountCreateBodyBinding.confirmPasswordControl.passwordEditText
                    .setText(basAuthInfo.getPassword());
        }

        // The country is shown by name; saveUserInformation takes the country id from the body
        // instead.
        if (user != null && user.getCountry() != null) {
            mAccountCreateOptionalInfoBodyBinding.countryEditText
                    .setText(user.getCountry().getName());
        }

        if (user != null) {
            mAccountCreateOptionalInfoBodyBinding.address1EditText.setText(user.getAddress1());
        }

        if (user != null) {
            mAccountCreateOptionalInfoBodyBinding.address2EditText.setText(user.getAddress2());
        }

        if (user != null) {
            mAccountCreateOptionalInfoBodyBinding.cityEditText.setText(user.getCity());
        }

        // A known region shows its name; otherwise the free-text regionOther is shown.
        if (user != null) {
            if (user.getRegion() != null) {
                mAccountCreateOptionalInfoBodyBinding.regionEditText
                        .setText(user.getRegion().getName());
            } else {
                mAccountCreateOptionalInfoBodyBinding.regionEditText
                        .setText(user.getRegionOther());
            }
        }

        if (user != null) {
            mAccountCreateOptionalInfoBodyBinding.postalCodeEditText
                    .setText(user.getPostalCode());
        }

        if (user != null) {
            mAccountCreateOptionalInfoBodyBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch
                    .setChecked(user.getMarketingOptIn());
        }

        // The snapshot is taken after every field is filled, so the loaded form counts as
        // unchanged.
        copyCurrentValues();
    }

    /**
     * Nothing is inflated here; the menu stays empty until setSaveAction adds the confirm item.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mOptionsMenu = menu;
        mOptionsMenuInflater = inflater;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        // The confirm item is hidden right away so it cannot be pressed again during the request;
        // onCloudError shows it again.
        if (item.getItemId() == R.id.confirmBtn) {
            setSaveAction(false);
            updateCloudWithNewUserInformation();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Saves the loaded values that isInformationUpdated compares against and onCloudError restores
     * from.
     */
    private void copyCurrentValues() {
        mEmailCopy = mAccountCreateBodyBinding.emailEditText.getText().toString();
        mFirstNameCopy = mAccountCreateBodyBinding.firstNameEditText.getText().toString();
        mLastNameCopy = mAccountCreateBodyBinding.lastNameEditText.getText().toString();
        mPasswordCopy = mAccountCreateBodyBinding.passwordControl.passwordEditText.getText().toString();
        mCountryCopy = mAccountCreateOptionalInfoBodyBinding.countryEditText.getText().toString();
        mAddress1Copy = mAccountCreateOptionalInfoBodyBinding.address1EditText.getText().toString();
        mAddress2Copy = mAccountCreateOptionalInfoBodyBinding.address2EditText.getText().toString();
        mCityCopy = mAccountCreateOptionalInfoBodyBinding.cityEditText.getText().toString();
        mRegionCopy = mAccountCreateOptionalInfoBodyBinding.regionEditText.getText().toString();
        mPostalCopy = mAccountCreateOptionalInfoBodyBinding.postalCodeEditText.getText().toString();
        mMarketingCopy = mAccountCreateOptionalInfoBodyBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch.isChecked();
    }

    /**
     * Snapshot of the form as loaded; only mPasswordCopy covers both password fields.
     */
    private String mEmailCopy;
    private String mFirstNameCopy;
    private String mLastNameCopy;
    private String mPasswordCopy;
    private String mCountryCopy;
    private String mAddress1Copy;
    private String mAddress2Copy;
    private String mCityCopy;
    private String mRegionCopy;
    private String mPostalCopy;
    private boolean mMarketingCopy;

    /**
     * Same return value as the other account fragments in this package.
     */
    @Override
    public int onBackPressed() {
        return 1;
    }

    /**
     * saveUserInformation writes the edits into the shared BASAuthInfo before the request. If the
     * request fails, the previous email and password are put back there and in the stored email.
     */
    private void updateCloudWithNewUserInformation() {
        BASUser userCloud = new BASUser();
        // Runs before authInfo is read, so the request carries the edited values.
        saveUserInformation();

        BASAuthInfo authInfo = CloudInformationContainer.getInstance().getBASAuthInfo();
        // The id comes from the user info loaded before the edit; the success callback replaces
        // that info.
        String userId = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getId();

        Log.d(TAG, "updateCloudWithNewUserInformation call...");
        userCloud.updateExistingUser(authInfo, userId, new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // A body of any other type is ignored: the screen stays open and the confirm item
                // stays hidden.
                if (Utils.isInstanceOf(response.body(), BASUserInfo.class)) {
                    BASUserInfo newUserInfo = (BASUserInfo) response.body();
                    mCloudInformationContainer.setBASUserInfo(newUserInfo);
                    Log.d(TAG, "updateCloudWithNewUserInformation success");
                    // The activity is null once the fragment is detached, for example if the user
                    // left before the reply came.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
                Log.d(TAG, "updateCloudWithNewUserInformation failed " + message.toString());
                // Shows the confirm item again so the same edits can be sent again.
                setSaveAction(true);
                // Only email and password are put back; the other fields written by
                // saveUserInformation keep the edited values.
                mCloudInformationContainer.getBASAuthInfo().setEmail(mEmailCopy);
                mCloudInformationContainer.getBASAuthInfo().setPassword(mPasswordCopy);
                sharedPreferences.edit().putString("HaikuAccountEmail", mEmailCopy).apply();
                switch (message.getStatusCode()) {
                    // Unprocessable entity: the cloud rejected the entered values
                    case 422:
                        showSnackBar(message.getMessage());
                        break;
                    // Other status codes show nothing beyond the log line.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Writes the form into the shared BASAuthInfo in place, and updateCloudWithNewUserInformation
     * then passes that object to updateExistingUser.
     */
    private void saveUserInformation() {
        BASAuthInfo authInfo = mCloudInformationContainer.getBASAuthInfo();

        authInfo.setEmail(mAccountCreateBodyBinding.emailEditText.getText().toString());
        // The new email is also stored under HaikuAccountEmail; apply writes it in the background.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("HaikuAccountEmail", mAccountCreateBodyBinding.emailEditText.getText().toString());
        editor.apply();
        authInfo.setFirstName(mAccountCreateBodyBinding.firstNameEditText.getText().toString());
        authInfo.setLastName(mAccountCreateBodyBinding.lastNameEditText.getText().toString());
        // Only the first password field is saved; passwordsMatch already required the confirm
        // field to be equal before confirm could show.
        authInfo.setPassword(
                mAccountCreateBodyBinding.passwordControl.passwordEditText.getText().toString());

        // Country and region ids come from the optional body, not from the shown names.
        authInfo.setCountryId(mAccountCreateOptionalInfoBody.getCountryId());

        // Only one of the two is ever set: a known region id clears the free text, while a null or
        // empty id clears the id and stores the typed region text.
        String regionId = mAccountCreateOptionalInfoBody.getRegionId();
        if (!TextUtils.isEmpty(regionId)) {
            authInfo.setRegionId(regionId);
            authInfo.setRegionOther(null);
        } else {
            authInfo.setRegionId(null);
            authInfo.setRegionOther(mAccountCreateOptionalInfoBodyBinding.regionEditText.getText()
                    .toString());
        }

        authInfo.setAddress1(
                mAccountCreateOptionalInfoBodyBinding.address1EditText.getText().toString());
        authInfo.setAddress2(
                mAccountCreateOptionalInfoBodyBinding.address2EditText.getText().toString());
        authInfo.setCity(mAccountCreateOptionalInfoBodyBinding.cityEditText.getText().toString());
        authInfo.setPostalCode(
                mAccountCreateOptionalInfoBodyBinding.postalCodeEditText.getText().toString());

        authInfo.setMarketingOptIn(
                mAccountCreateOptionalInfoBodyBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch
                        .isChecked());
    }
}
