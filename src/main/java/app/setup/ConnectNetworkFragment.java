/*
 * Collects the password for a chosen Wi-Fi network during device setup and passes the network name
 * and password to the OnboardingController. onCreateView inflates the layout. onViewCreated then
 * injects dependencies and runs initFields, which builds the password validator, fills in the
 * network name and sets up the connect button. The validator calls back onStateChanged, which
 * enables the connect button only while the password passes. The last known good network name and
 * password are kept in SharedPreferences, and the saved password is filled in only when the chosen
 * access point has the saved name.
 */
package app.setup;

import app.home.BaseIntroFragment;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.PasswordPanelBinding;
import app.device3.OnboardingController;
import app.device4.AccessPoint;
import app.device4.StateListener;
import app.util.HaikuUtils;
import validation.InputValidator;
import validation.ValidationRules;

public class ConnectNetworkFragment extends BaseIntroFragment implements StateListener {

    @Inject
    SharedPreferences preferences;

    @Inject
    OnboardingController networkController;
    
    private InputValidator passwordField;

    protected PasswordPanelBinding binding;

    /**
     * False until the first onViewStateRestored call; only later calls clear the stored password.
     */
    private boolean skipNextResume = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_enter_password, container, false);

        // Empties the hint of the password input layout.
        binding.cyanButton.inputLayout.setHint("");

        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must come before initFields, which reads preferences and networkController.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        initFields();
        // Sets the button's first state from the validator, so a restored password that already
        // passes enables it at once.
        onStateChanged(null);

        HaikuUtils.showKeyboard(getContext(), binding.getRoot(), binding.cyanButton.editText);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState){
        super.onViewStateRestored(savedInstanceState);

        // The first call only sets the flag; later calls clear the remembered password
        if(!skipNextResume) {
            skipNextResume = true;
        } else {
            preferences.edit().putString("LastKnownGoodNetworkPassword", "").apply();

            binding.cyanButton.editText.setText("");
        }
    }

    protected void setupConnectButton() {
        View connectButton = binding.passwordControl.button;

        // Starts disabled; only onStateChanged turns it on, once the password validator reports no
        // errors.
        connectButton.setEnabled(false);

        binding.passwordControl.setLabel(getString(R.string.connect));

        connectButton.setOnClickListener((v) -> {

            networkController.stopDeviceWait();
            HaikuUtils.hideKeyboard(getActivity());

            DeviceConnectingFragment nextFragment;
            // Android 10 (API 29) and later get RetryOnboardingFragment and older versions get
            // ConnectWaitFragment; both are DeviceConnectingFragment, so the setup below applies
            // to either.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                nextFragment = new RetryOnboardingFragment();
            }else {
                nextFragment = new ConnectWaitFragment();
            }

            nextFragment.setRoomName(networkController.getDeviceId());
            nextFragment.markNewDevice();
            // The name is read from the title view that initNetworkName filled, so the name sent
            // is the one shown.
            networkController.setNetworkName(binding.titleText.getText().toString());
            networkController.setNetworkPassword(binding.cyanButton.editText.getText().toString());
            introActivity.showFragment(nextFragment);
        });
    }

    @Override
    public void onStateChanged(InputValidator inputValidator) {

        if((isPasswordInvalid())) {
            binding.passwordControl.button.setEnabled(false);
        }else {
            binding.passwordControl.button.setEnabled(true);
        }
    }

    private boolean isPasswordInvalid() {
        return passwordField.hasErrors();
    }

    private void initFields() {
        // The password validator is built first, so it already exists when restorePassword writes
        // into the field it watches.
        initPasswordField();
        initNetworkName();
        setupConnectButton();
    }

    private void initNetworkName() {
        String deviceNetworkName = preferences.getString("LastKnownGoodNetworkName", "");

        // getArguments() must not be null here; only the AccessPoint entry may be missing, and the
        // else branch handles that case.
        AccessPoint accessPoint = getArguments().getParcelable("AccessPoint");

        if(accessPoint != null) {
            binding.titleText.setText(accessPoint.getNetworkName());

            // Example: with a saved name Home, access point Home restores the saved password,
            // while access point Office leaves the field empty.
            if(accessPoint.getNetworkName().equals(deviceNetworkName)) {
                restorePassword();
            }
        }else{
            // Without an access point, the title shows the saved name, or nothing if no name was
            // saved, and no password is restored.
            binding.titleText.setText(deviceNetworkName);
        }
    }

    private void initPasswordField() {
        // The password must be 8 to 63 characters and is required; pressing the editor action on
        // this field goes through the validator.
        passwordField = new InputValidator(introActivity, binding.cyanButton.editText, binding.cyanButton.inputLayout, this)
                .setMinLength(8)
                .setMaxLength(63)
                .attachEditorActionListener()
                .addContentRule(ValidationRules.REQUIRED_RULE);
    }

    private void restorePassword() {
        String deviceNetworkPassword = preferences.getString("LastKnownGoodNetworkPassword", "");

        binding.cyanButton.editText.setText(deviceNetworkPassword);
    }
}
