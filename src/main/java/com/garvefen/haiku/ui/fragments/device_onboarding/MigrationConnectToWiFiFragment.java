/*
 * Migration variant of the Wi-Fi network picker. It reuses OnboardingConnectToWiFiFragment and
 * overrides its hooks so the screen shows the device type's friendly name and hands off to the
 * Migration versions of the password, other-network and create-network screens.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class MigrationConnectToWiFiFragment extends OnboardingConnectToWiFiFragment {

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injected before the parent's onCreateView, so deviceOnboardingManager is already set for
        // getDeviceId from then on.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected String getDeviceId() {
        // Reads the device type held by the manager rather than a field of this fragment.
        return Utils.getFriendlyGenericDeviceType(getContext(), deviceOnboardingManager.getDeviceType(), false);
    }

    @NonNull
    @Override
    protected OnboardingEnterPasswordFragment createEnterPasswordFragment() {
        return new MigrationEnterPasswordFragment();
    }

    @NonNull
    @Override
    protected Fragment createOtherNetworkFragment() {
        return new MigrationOtherNetworkFragment();
    }

    @NonNull
    @Override
    protected Fragment createCreateWirelessNetworkFragment() {
        return new MigrationCreateWirelessNetworkFragment();
    }

    @Override
    public int onBackPressed() {
        // Returns -1, whereas JoiningWifiNetworkFragment returns 1.
        return -1;
    }
}
