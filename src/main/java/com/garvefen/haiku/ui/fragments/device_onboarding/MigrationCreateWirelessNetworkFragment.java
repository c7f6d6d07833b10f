/*
 * Migration create-network screen. Its Next button saves the typed network name and password in
 * the onboarding manager, asks the device to create its access point, and moves on to
 * MigrationSetupCompleteFragment marked as having created one.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.view.View;

import com.garvefen.haiku.R;

public class MigrationCreateWirelessNetworkFragment extends OnboardingCreateWirelessNetworkFragment {
    @Override
    protected void setupNextButton() {
        mBinding.nextButton.setText(getString(R.string.next));
        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and password are stored first so the manager holds them when createDeviceAp
                // runs; navigation follows at once, without waiting for a result.
                deviceOnboardingManager.setChosenNetworkName(mBinding.networkNameEditText.getText().toString());
                deviceOnboardingManager.setChosenNetworkPassword(mBinding.passwordField.passwordEditText.getText().toString());
                deviceOnboardingManager.createDeviceAp();
                MigrationSetupCompleteFragment migrationSetupCompleteFragment = new MigrationSetupCompleteFragment();
                migrationSetupCompleteFragment.setCreatedAp(true);
                mIntroActivity.animateToFragment(migrationSetupCompleteFragment);
            }
        });
    }
}
