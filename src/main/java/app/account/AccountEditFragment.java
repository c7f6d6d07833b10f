/*
 * Lets the signed-in user edit profile and address details, then sends them to the server.
 * onCreateView joins a profile form and a region/address form into one layout, and each form
 * reports edits through updateMenuState. onViewCreated fills both forms from the session's user
 * and auth info, then records those values with snapshotFields. The save menu and the alternate
 * navigation icon appear only while the form differs from that snapshot, has no field errors and
 * both password boxes agree. Saving copies the form into the session's auth info and calls the
 * profile update: success stores the returned user and goes back, while failure restores the email
 * and password.
 */
package app.account;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.SessionManager;
import app.api.model.UserAccount;
import app.api.model.UserResponse;
import app.databinding.AccountFormBaseBinding;
import app.databinding.TextFieldsBaseBinding;
import app.databinding.WrapperBaseBinding;
import app.device2.DeviceManager;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;

public class AccountEditFragment extends BaseBackStackFragment {
    /**
     * Tag for every log call in this fragment.
     */
    private static final String TAG = "F";
    private WrapperBaseBinding binding;
    private boolean debugLogging = true;
    private AccountFormBaseBinding detailsForm;
    /**
     * The form object itself is kept for its selected region names; detailsForm holds only its
     * binding.
     */
    private RegionAddressForm detailsView;
    private Menu menu;
    private MenuInflater menuInflater;
    /**
     * Toolbar icon captured when the view is created, so setEditMode(false) can put it back after
     * edit mode swapped it.
     */
    private Drawable navigationIcon;
    /**
     * Package-visible so AccountEditFragmentHelper can assign it; saveAccount and the update error
     * path write the account email to it.
     */
    SharedPreferences prefs;
    private TextFieldsBaseBinding profileForm;
    /**
     * The saved* fields hold the form as it was after loading; fieldsChanged compares against them
     * and onError restores email and password from them.
     */
    private String savedCity;
    private String savedCompany;
    private String savedCountry;
    private String savedEmail;
    private String savedFirstName;
    private String savedLastName;
    private boolean savedNewsletter;
    private String savedPassword;
    private String savedPhone;
    private String savedState;
    /**
     * The session singleton supplies the user shown in the form and the auth info that saveAccount
     * fills.
     */
    private SessionManager session = SessionManager.getInstance();
    private Toolbar toolbar;
    private String savedZip;

    /**
     * Returns true as soon as any of twelve comparisons fails. Both password boxes are checked
     * against the single saved password, so editing either one counts as a change. Example: if
     * only the switch is toggled, the first eleven comparisons hold and the last fails, so the
     * method returns true.
     */
    private boolean fieldsChanged() {
        return (TextUtils.equals(this.profileForm.inputOne.getText().toString(), this.savedEmail) && TextUtils.equals(this.profileForm.inputTwo.getText().toString(), this.savedFirstName) && TextUtils.equals(this.profileForm.inputThree.getText().toString(), this.savedLastName) && TextUtils.equals(this.profileForm.controlTwo.editText.getText().toString(), this.savedPassword) && TextUtils.equals(this.profileForm.controlOne.editText.getText().toString(), this.savedPassword) && TextUtils.equals(this.detailsForm.firstSpinnerInput.getText().toString(), this.savedPhone) && TextUtils.equals(this.detailsForm.firstInput.getText().toString(), this.savedCity) && TextUtils.equals(this.detailsForm.secondInput.getText().toString(), this.savedState) && TextUtils.equals(this.detailsForm.thirdInput.getText().toString(), this.savedZip) && TextUtils.equals(this.detailsForm.secondSpinnerInput.getText().toString(), this.savedCountry) && TextUtils.equals(this.detailsForm.fourthInput.getText().toString(), this.savedCompany) && this.detailsForm.productsControl.toggleSwitch.isChecked() == this.savedNewsletter) ? false : true;
    }

    /**
     * Does not validate anything itself. It only reads whether any of the five input layouts
     * currently shows an error, so it depends on the form controller having set or cleared those
     * errors.
     */
    private boolean fieldsValid() {
        return (this.profileForm.layoutOne.isErrorEnabled() || this.profileForm.layoutTwo.isErrorEnabled() || this.profileForm.layoutThree.isErrorEnabled() || this.profileForm.controlTwo.inputLayout.isErrorEnabled() || this.profileForm.controlOne.inputLayout.isErrorEnabled()) ? false : true;
    }

    /**
     * Compares the two password boxes exactly as typed; two empty boxes count as a match.
     */
    private boolean passwordsMatch() {
        return TextUtils.equals(this.profileForm.controlTwo.editText.getText().toString(), this.profileForm.controlOne.editText.getText().toString());
    }

    /**
     * Copies the form into the session's shared auth info. The email goes to prefs at once; if the
     * server rejects the update, onError puts the loaded email and password back.
     */
    private void saveAccount() {
        LoginRequest authInfo = this.session.getAuthInfo();
        authInfo.setEmail(this.profileForm.inputOne.getText().toString());
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        editorEdit.putString("HaikuAccountEmail", this.profileForm.inputOne.getText().toString());
        editorEdit.apply();
        authInfo.setFirstName(this.profileForm.inputTwo.getText().toString());
        authInfo.setLastName(this.profileForm.inputThree.getText().toString());
        // Only controlTwo supplies the new password; controlOne takes part only in passwordsMatch
        // and fieldsChanged.
        authInfo.setPassword(this.profileForm.controlTwo.editText.getText().toString());
        // The region form's selected region name is what gets stored as the country id.
        authInfo.setCountryId(this.detailsView.getSelectedRegionName());
        String strS = this.detailsView.getSelectedSubRegionName();
        // Fall back to the free-text region when no sub-region is selected
        if (!TextUtils.isEmpty(strS)) {
            authInfo.setRegionId(strS);
            authInfo.setRegionOther(null);
        } else {
            authInfo.setRegionId(null);
            authInfo.setRegionOther(this.detailsForm.secondSpinnerInput.getText().toString());
        }
        authInfo.setAddress1(this.detailsForm.firstInput.getText().toString());
        authInfo.setAddress2(this.detailsForm.secondInput.getText().toString());
        authInfo.setCity(this.detailsForm.thirdInput.getText().toString());
        authInfo.setPostalCode(this.detailsForm.fourthInput.getText().toString());
        authInfo.setMarketingOptIn(this.detailsForm.productsControl.toggleSwitch.isChecked());
    }

    /**
     * Does nothing until onCreateOptionsMenu has supplied the menu. false restores the icon captured in onCreateView.
     */
    private void setEditMode(boolean z) {
        Menu menu = this.menu;
        if (menu == null) {
            return;
        }
        // The menu is cleared on both paths, so leaving edit mode removes the save action and
        // entering it inflates that action fresh.
        menu.clear();
        if (z) {
            this.menuInflater.inflate(2131689472, this.menu);
            this.toolbar.setNavigationIcon(2131230935);
        } else {
            this.toolbar.setNavigationIcon(this.navigationIcon);
        }
    }

    /**
     * Must run after the fields are filled, or the loaded values would count as edits. Only
     * controlTwo is recorded for the password, which works because onViewCreated puts the same
     * password into both boxes.
     */
    private void snapshotFields() {
        this.savedEmail = this.profileForm.inputOne.getText().toString();
        this.savedFirstName = this.profileForm.inputTwo.getText().toString();
        this.savedLastName = this.profileForm.inputThree.getText().toString();
        this.savedPassword = this.profileForm.controlTwo.editText.getText().toString();
        this.savedPhone = this.detailsForm.firstSpinnerInput.getText().toString();
        this.savedCity = this.detailsForm.firstInput.getText().toString();
        this.savedState = this.detailsForm.secondInput.getText().toString();
        this.savedZip = this.detailsForm.thirdInput.getText().toString();
        this.savedCountry = this.detailsForm.secondSpinnerInput.getText().toString();
        this.savedCompany = this.detailsForm.fourthInput.getText().toString();
        this.savedNewsletter = this.detailsForm.productsControl.toggleSwitch.isChecked();
    }

    private void updateCloudWithNewUserInformation() {
        DeviceManager deviceManager = new DeviceManager();
        // saveAccount runs first, so the auth info read on the next line already carries the form
        // values.
        saveAccount();
        LoginRequest authInfo = SessionManager.getInstance().getAuthInfo();
        String userId = SessionManager.getInstance().getUserInfo().getUser().getId();
        Log.d(TAG, "updateCloudWithNewUserInformation call...");
        deviceManager.updateUserProfile(authInfo, userId, new ApiService.ApiCallback() {
            @Override
            public void onSuccess(retrofit.Response response) {
                // Only a UserResponse body is acted on; any other body leaves the screen as it is,
                // with the menu still hidden from the save tap.
                if (HaikuUtils.isInstanceOf(response.body(), UserResponse.class)) {
                    UserResponse userResponse = (UserResponse) response.body();
                    AccountEditFragment.this.session.setUserInfo(userResponse);
                    Log.d(TAG, "updateCloudWithNewUserInformation success");
                    // The callback can arrive after the fragment has left its activity, so
                    // navigation back happens only while one is attached.
                    if (AccountEditFragment.this.getActivity() != null) {
                        AccountEditFragment.this.getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "updateCloudWithNewUserInformation failed " + errorResponse.toString());
                // The save action comes back so the user can retry. Email and password in the auth
                // info and prefs return to their loaded values, while the other fields written by
                // saveAccount stay as typed.
                AccountEditFragment.this.setEditMode(true);
                AccountEditFragment.this.session.getAuthInfo().setEmail(AccountEditFragment.this.savedEmail);
                AccountEditFragment.this.session.getAuthInfo().setPassword(AccountEditFragment.this.savedPassword);
                AccountEditFragment.this.prefs.edit().putString("HaikuAccountEmail", AccountEditFragment.this.savedEmail).apply();
                // Only a 422 status shows the server's message to the user; any other error is
                // only logged.
                if (errorResponse.getStatusCode().intValue() == 422) {
                    AccountEditFragment.this.showSnackbar(errorResponse.getMessage());
                }
            }
        });
    }

    // Offer saving only for changed, valid input with matching passwords
    private void updateMenuState() {
        // The checks run left to right and stop at the first false one.
        if (fieldsChanged() && fieldsValid() && passwordsMatch()) {
            setEditMode(true);
        } else {
            setEditMode(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Kept for setEditMode, which does nothing until this callback has supplied the menu.
        this.menu = menu;
        this.menuInflater = menuInflater;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        // Without this call onCreateOptionsMenu is never invoked, and the save menu can never
        // appear.
        setHasOptionsMenu(true);
        this.binding = (WrapperBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558524, viewGroup, false);
        // The toolbar belongs to the activity, not to this fragment's layout.
        this.toolbar = (Toolbar) getActivity().findViewById(2131362979);
        this.navigationIcon = this.toolbar.getNavigationIcon();
        // The anonymous subclass routes every profile-field edit into updateMenuState; only its
        // binding is kept.
        this.profileForm = new OnboardingStepController(getActivity(), getContext(), layoutInflater, viewGroup) {
            @Override
            void onChanged() {
                AccountEditFragment.this.updateMenuState();
            }
        }.getBinding();
        // Address-form edits go through the same updateMenuState hook.
        RegionAddressForm regionAddressForm = new RegionAddressForm(getContext(), layoutInflater, viewGroup) {
            @Override
            void onFieldsChanged() {
                AccountEditFragment.this.updateMenuState();
            }
        };
        this.detailsView = regionAddressForm;
        this.detailsForm = regionAddressForm.getBinding();
        // The profile form is added before the address form, which sets their order on screen.
        this.binding.rootLayout.addView(this.profileForm.getRoot());
        this.binding.rootLayout.addView(this.detailsForm.getRoot());
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu is hidden first, so the save action disappears while the request runs; onError
        // shows it again.
        if (item.getItemId() == 2131362041) {
            setEditMode(false);
            updateCloudWithNewUserInformation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setActionBarTitle(getString(2131952409));
        // Gives the second password box its own hint.
        this.profileForm.controlOne.inputLayout.setHint(getString(2131951765));
        UserAccount user = this.session.getUserInfo().getUser();
        LoginRequest authInfo = this.session.getAuthInfo();
        if (this.debugLogging && user != null) {
            Log.e(TAG, user.toString());
        }
        // Profile and address fields are filled only when the session has a user; the two password
        // boxes depend on the auth info instead.
        if (user != null) {
            this.profileForm.inputOne.setText(user.getEmail());
        }
        if (user != null) {
            this.profileForm.inputTwo.setText(user.getFirstName());
        }
        if (user != null) {
            this.profileForm.inputThree.setText(user.getLastName());
        }
        if (authInfo != null) {
            // Both boxes get the same stored password, so passwordsMatch holds until the user
            // edits one of them.
            this.profileForm.controlTwo.editText.setText(authInfo.getPassword());
        }
        if (authInfo != null) {
            this.profileForm.controlOne.editText.setText(authInfo.getPassword());
        }
        if (user != null && user.getCountry() != null) {
            this.detailsForm.firstSpinnerInput.setText(user.getCountry().getName());
        }
        if (user != null) {
            this.detailsForm.firstInput.setText(user.getAddress1());
        }
        if (user != null) {
            this.detailsForm.secondInput.setText(user.getAddress2());
        }
        if (user != null) {
            this.detailsForm.thirdInput.setText(user.getCity());
        }
        // The region name is shown when set, and the free-text regionOther otherwise, matching the
        // fallback used in saveAccount.
        if (user != null) {
            if (user.getRegion() != null) {
                this.detailsForm.secondSpinnerInput.setText(user.getRegion().getName());
            } else {
                this.detailsForm.secondSpinnerInput.setText(user.getRegionOther());
            }
        }
        if (user != null) {
            this.detailsForm.fourthInput.setText(user.getPostalCode());
        }
        if (user != null) {
            this.detailsForm.productsControl.toggleSwitch.setChecked(user.isMarketingOptIn());
        }
        // Taken after every setText call, so the freshly loaded form counts as unchanged.
        snapshotFields();
    }

    @Override
    public int getNavigationMode() {
        // Navigation mode 1 is also what the other back-stack fragments in this package return.
        return 1;
    }
}
