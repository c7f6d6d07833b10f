/*
 * A form for a network the user names: a network name field and a password field, each with an
 * InputValidator that calls back onStateChanged. onStateChanged enables the connect button only
 * while both fields pass. onViewCreated injects dependencies, builds the validators and sets up
 * the button, which starts disabled. onResume builds the validators again. On connect, the typed
 * name and password go to the OnboardingController, and a connecting screen chosen by Android
 * version is shown, marked with markNewDevice.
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

import app.databinding.BasePasswordFormBinding;
import app.device3.OnboardingController;
import app.device4.StateListener;
import app.util.HaikuUtils;
import validation.InputValidator;
import validation.ValidationRules;

public class HiddenNetworkFragment extends BaseIntroFragment implements StateListener {

    @Inject
    OnboardingController networkController;
    
    private InputValidator ssidField;

    private InputValidator nameField;

    protected BasePasswordFormBinding binding;

    /**
     * Called from both onViewCreated and onResume, so each call replaces both validators with new ones
     * bound to the same views.
     */
    private void initFormFields() {
        // ssidField checks binding.passwordField, whose text is later sent as the network name; it
        // must be 1 to 32 characters and is required.
        ssidField = new InputValidator(getActivity(), binding.passwordField, binding.passwordLayout, this)
                .setMinLength(1)
                .setMaxLength(32)
                .addContentRule(ValidationRules.REQUIRED_RULE);

        // nameField checks the password in controlPasswordBinding; it must be 8 to 63 characters
        // and is required, and it gets no editor action listener.
        nameField = new InputValidator(getActivity(), binding.controlPasswordBinding.editText, binding.controlPasswordBinding.inputLayout, this)
                .setMinLength(8)
                .setMaxLength(63)
                .addContentRule(ValidationRules.REQUIRED_RULE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_other_network, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        initFormFields();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        initFormFields();
        setupConnectButton();
    }

    protected void setupConnectButton() {
        binding.cyanButtonWideBinding.setLabel(getString(R.string.connect));
        // Starts disabled; only onStateChanged enables it, once both validators report no errors.
        binding.cyanButtonWideBinding.button.setEnabled(false);
        binding.cyanButtonWideBinding.button.setOnClickListener((v) -> {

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
            nextFragment.markNewDevice();
            // binding.passwordField supplies the network name, and controlPasswordBinding supplies
            // the password.
            networkController.setNetworkName(binding.passwordField.getText().toString());
            networkController.setNetworkPassword(binding.controlPasswordBinding.editText.getText().toString());
            introActivity.showFragment(nextFragment);
        });

    }

    @Override
    public void onStateChanged(InputValidator inputValidator) {
        // Reads whatever ssidField and nameField hold right now, so after onResume replaces them,
        // the newest validators decide.
        boolean ssidValid = !ssidField.hasErrors();
        boolean nameValid = !nameField.hasErrors();

        if((ssidValid && nameValid)) {
            binding.cyanButtonWideBinding.button.setEnabled(true);
        }else {
            binding.cyanButtonWideBinding.button.setEnabled(false);
        }
    }
}
