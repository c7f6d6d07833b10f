/*
 * Migration manual network entry. Next stores the typed network name and password, asks the device
 * to join, and moves on to MigrationSetupCompleteFragment without waiting for the outcome.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.view.View;

import com.garvefen.haiku.R;

public class MigrationOtherNetworkFragment extends OnboardingOtherNetworkFragment {
    @Override
    protected void setupNextButton() {
        mBinding.nextButton.setText(getString(R.string.next));
        // The button starts disabled, so the click handler runs only after something enables it.
        mBinding.nextButton.cyanWideButton.setEnabled(false);
        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceOnboardingManager.setChosenNetworkName(mBinding.wifiNetworkNameEditText.getText().toString());
                deviceOnboardingManager.setChosenNetworkPassword(mBinding.passwordField.passwordEditText.getText().toString());
                deviceOnboardingManager.joinDeviceToChosenNetwork();
                mIntroActivity.animateToFragment(new MigrationSetupCompleteFragment());
            }
        });
    }
}
