/*
 * Screen for joining a Wi-Fi network typed in by hand: the user enters a network name and a
 * passphrase, and the next button stays disabled until both pass their checks. A TextInputHelper
 * validates each field and reports edits back through onFieldChange, which rechecks both helpers.
 * On next, the fragment stops the device signaling and stores the typed name and password on the
 * shared onboarding manager. It then moves to a JoiningWifiNetworkFragment set to join a network
 * for the manager's device type.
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
import com.garvefen.haiku.databinding.FragmentOnboardingOtherNetworkBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.input_helpers.TextInputHelper;
import com.garvefen.haiku.ui.other.input_helpers.TextInputValidator;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class OnboardingOtherNetworkFragment extends BaseIntroFragment implements FieldChangedListener {

    private final static String TAG = OnboardingOtherNetworkFragment.class.getSimpleName();

    /**
     * The helper for validation of the wifi network name
     */
    private TextInputHelper mNetworkHelper;

    /**
     * The helper for validation of the passphrase
     */
    private TextInputHelper mPassphraseHelper;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    protected FragmentOnboardingOtherNetworkBinding mBinding;

    public OnboardingOtherNetworkFragment(){
    }

    /**
     * Sets up validation for the TextInputLayout text fields
     */
    private void setupView() {
        // Configured with length bounds 1 and 32 and a no-double-quotes contents check; for
        // example, an empty name or a 33-character one leaves this helper in error.
        mNetworkHelper = new TextInputHelper(getActivity(), mBinding.wifiNetworkNameEditText,
                mBinding.wifiNetworkNameTextInputLayout, this)
                .withMinLength(1)
                .withMaxLength(32)
                .withContentsValidator(TextInputValidator.noDoubleQuotes);
        //set up TextInputHelpers for editTexts
        mPassphraseHelper = new TextInputHelper(getActivity(), mBinding.passwordField.passwordEditText,
                mBinding.passwordField.passwordTextInputLayout, this)
                .withMinLength(8)
                .withMaxLength(63)
                .withContentsValidator(TextInputValidator.noDoubleQuotes);
    }


    /**
     * The button starts disabled; only onFieldChange enables it, once neither helper reports
     * errors.
     */
    protected void setupNextButton(){
        //setup next button
        mBinding.nextButton.setText(getString(R.string.next));
        //disable the next button
        mBinding.nextButton.cyanWideButton.setEnabled(false);
        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceOnboardingManager.stopSignalingDevice();
                Utils.hideSoftKeyboard(getActivity());

                // The joining screen receives the device type and join mode before it is shown, so
                // it is fully set up when it appears.
                JoiningWifiNetworkFragment fragment = new JoiningWifiNetworkFragment();
                fragment.setDeviceType(deviceOnboardingManager.getDeviceType());
                fragment.setJoinNetwork();

                // The fields are read at click time and stored on the manager rather than handed
                // to the next fragment.
                deviceOnboardingManager.setChosenNetworkName(mBinding.wifiNetworkNameEditText.getText().toString());
                deviceOnboardingManager.setChosenNetworkPassword(mBinding.passwordField.passwordEditText.getText().toString());

                mIntroActivity.animateToFragment(fragment);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_other_network, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection comes first because the next button's click handler uses
        // deviceOnboardingManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
        setupNextButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupView runs again on each resume and replaces both helpers with new ones bound to the
        // same fields.
        setupView();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    /**
     * Either helper may trigger this, but the argument is ignored and both helpers are checked.
     * Editing one field therefore cannot enable the button while the other is invalid. For
     * example, a valid 8-character passphrase with an empty name leaves it disabled.
     */
    @Override
    public void onFieldChange(TextInputHelper helper) {
        // Enable the next button only when both fields are valid
        if (!mNetworkHelper.hasErrors() && !mPassphraseHelper.hasErrors()) {
            mBinding.nextButton.cyanWideButton.setEnabled(true);
        } else {
            mBinding.nextButton.cyanWideButton.setEnabled(false);
        }
    }

}
