/*
 * Collects a name and password for a new wireless network the device will create, and validates
 * them as the user types. Before moving to JoiningWifiNetworkFragment in create mode, it hands
 * them to the shared DeviceOnboardingManager. Each TextInputHelper reports changes back through
 * onFieldChange, which enables the next button only when no helper has errors. The manager is
 * injected in onViewCreated, before any listener that uses it can fire.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentOnboardingCreateWirelessNetworkBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.input_helpers.TextInputHelper;
import com.garvefen.haiku.ui.other.input_helpers.TextInputValidator;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class OnboardingCreateWirelessNetworkFragment extends BaseIntroFragment implements FieldChangedListener {

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;
    protected FragmentOnboardingCreateWirelessNetworkBinding mBinding;
    private TextInputHelper mSsidHelper;
    private TextInputHelper mPasswordHelper;
    private TextInputHelper mConfirmPasswordHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_create_wireless_network, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();

        // Called once with no helper to set the button's starting enabled state from the fields'
        // initial contents.
        onFieldChange(null);
    }

    private void setupView() {
        setupNetworkName();
        setupPassword();
        setupConfirmPassword();
        setupNextButton();
    }

    private void setupNetworkName() {
        // The SSID must be 1 to 32 characters, 32 being the 802.11 SSID limit, and contain no
        // double quotes.
        mSsidHelper = new TextInputHelper(mIntroActivity,
                mBinding.networkNameEditText,
                mBinding.networkNameInputLayout,
                this)
                .withMinLength(1)
                .withMaxLength(32)
                .withContentsValidator(TextInputValidator.noDoubleQuotes);

    }

    private void setupPassword() {
        // 8 to 63 characters is the WPA passphrase length range; the confirm field uses the same
        // limits.
        mPasswordHelper = new TextInputHelper(mIntroActivity,
                mBinding.passwordField.passwordEditText,
                mBinding.passwordField.passwordTextInputLayout,
                this)
                .withMinLength(8)
                .withMaxLength(63)
                .withEditorActionListener()
                .withContentsValidator(TextInputValidator.noDoubleQuotes);

    }

    private void setupConfirmPassword() {
        // Receives mPasswordHelper as its companion, so it must be built after setupPassword has
        // assigned that field; in the other order the companion would be null.
        mConfirmPasswordHelper = new TextInputHelper(mIntroActivity,
                mBinding.confirmPasswordField.passwordEditText,
                mBinding.confirmPasswordField.passwordTextInputLayout,
                this)
                .withMinLength(8)
                .withMaxLength(63)
                .withContentsValidator(TextInputValidator.noDoubleQuotes)
                .withEditorActionListener()
                .withCompanion(mPasswordHelper, getString(R.string.passwords_do_not_match));

        // Both password inputs come from the same included layout, so this hint is overridden to
        // tell the two fields apart.
        mBinding.confirmPasswordField.passwordTextInputLayout.setHint(getString(R.string.confirm));

    }

    private boolean areThereAnyFieldErrors() {
        return mSsidHelper.hasErrors() || mPasswordHelper.hasErrors() || mConfirmPasswordHelper.hasErrors();
    }

    protected void setupNextButton() {
        mBinding.nextButton.setText(getString(R.string.next));

        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen name and password are stored in the manager before animateToFragment,
                // so later screens, such as the setup-complete title, can read them.
                deviceOnboardingManager.stopSignalingDevice();

                Utils.hideSoftKeyboard(getActivity());

                JoiningWifiNetworkFragment fragment = new JoiningWifiNetworkFragment();
                fragment.setDeviceType(deviceOnboardingManager.getDeviceType());
                // setCreateNetwork, unlike setJoinNetwork on the enter-password screen, puts the
                // joining screen in create mode.
                fragment.setCreateNetwork();
                deviceOnboardingManager.setChosenNetworkName(mBinding.networkNameEditText.getText().toString());
                deviceOnboardingManager.setChosenNetworkPassword(mBinding.passwordField.passwordEditText.getText().toString());
                mIntroActivity.animateToFragment(fragment);

            }
        });
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onFieldChange(TextInputHelper textInputHelper) {
        // Any single helper in error disables next. For example, a 7-character password keeps the
        // button off even when the SSID is valid.
        if (areThereAnyFieldErrors()) {
            mBinding.nextButton.cyanWideButton.setEnabled(false);
        } else {
            mBinding.nextButton.cyanWideButton.setEnabled(true);
        }
    }

}
