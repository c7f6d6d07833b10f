/*
 * A form for a network name, a password and a password confirmation. Each field gets an
 * InputValidator that calls back onStateChanged, which enables the connect button only while all
 * three fields pass. onViewCreated injects dependencies, builds the validators and the button, and
 * then calls onStateChanged once so the button starts in the right state. On connect, the name and
 * password go to the OnboardingController, and a connecting screen chosen by Android version is
 * shown, marked with markExistingDevice.
 */
package app.setup;

import app.home.BaseIntroFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.TextInputBinding2;
import app.device3.OnboardingController;
import app.device4.StateListener;
import app.util.HaikuUtils;
import validation.InputValidator;
import validation.ValidationRules;

public class EditNetworkFragment extends BaseIntroFragment implements StateListener {

    @Inject
    OnboardingController networkController;
    
    private InputValidator ssidField;

    private InputValidator nameField;

    private InputValidator passwordField;

    protected TextInputBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_create_wireless_network, container, false);
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        initFields();
        // This call sets the button's first state, because setupConnectButton never disables the
        // button itself.
        onStateChanged(null);
    }

    protected void setupConnectButton() {
        binding.endIconField.setLabel(getString(R.string.connect));

        binding.endIconField.button.setOnClickListener((v) -> {

            networkController.stopDeviceWait();
            HaikuUtils.hideKeyboard(getActivity());

            DeviceConnectingFragment nextFragment;
            // Android 10 (API 29) and later go to RetryOnboardingFragment and older versions go to
            // ConnectWaitFragment.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                nextFragment = new RetryOnboardingFragment();
            }else {
                nextFragment = new ConnectWaitFragment();
            }

            nextFragment.setRoomName(networkController.getDeviceId());
            // ConnectNetworkFragment and HiddenNetworkFragment call markNewDevice, but this screen
            // calls markExistingDevice.
            nextFragment.markExistingDevice();
            // The name comes from the network name field and the password from the trailing field;
            // the confirmation field is checked but never sent.
            networkController.setNetworkName(binding.inputEditText.getText().toString());
            networkController.setNetworkPassword(binding.trailingField.editText.getText().toString());
            introActivity.showFragment(nextFragment);
        });

    }

    @Override
    public void onStateChanged(InputValidator inputValidator) {

        if((hasInvalidInput())) {
            binding.endIconField.button.setEnabled(false);
        }else {
            binding.endIconField.button.setEnabled(true);
        }
    }

    private boolean hasInvalidInput() {
        return ssidField.hasErrors() || passwordField.hasErrors() || nameField.hasErrors();
    }

    private void initFields() {
        initSsidField();
        // initPasswordField must run before initNameField, because initNameField passes
        // passwordField to setCompanion; in the other order the companion would be null.
        initPasswordField();
        initNameField();
        setupConnectButton();
    }

    /**
     * The confirming password must be 8 to 63 characters and is required. It is linked to the
     * password field with name_in_use as the companion text.
     */
    private void initNameField() {
        nameField = new InputValidator(introActivity, binding.leadingField.editText, binding.leadingField.inputLayout, this)
                .setMinLength(8)
                .setMaxLength(63)
                .addContentRule(ValidationRules.REQUIRED_RULE)
                .attachEditorActionListener()
                .setCompanion(passwordField, getString(R.string.name_in_use));

        binding.leadingField.inputLayout.setHint(getString(R.string.confirm_password));
    }

    private void initSsidField() {
        // The network name must be 1 to 32 characters and is required; unlike the two password
        // fields, it gets no editor action listener.
        ssidField = new InputValidator(introActivity, binding.inputEditText, binding.inputLayout, this)
                .setMinLength(1)
                .setMaxLength(32)
                .addContentRule(ValidationRules.REQUIRED_RULE);
    }

    private void initPasswordField() {
        passwordField = new InputValidator(introActivity, binding.trailingField.editText, binding.trailingField.inputLayout, this)
                .setMinLength(8)
                .setMaxLength(63)
                .attachEditorActionListener()
                .addContentRule(ValidationRules.REQUIRED_RULE);
    }
}
