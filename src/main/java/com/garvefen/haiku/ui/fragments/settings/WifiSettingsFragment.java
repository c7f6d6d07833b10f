/*
 * Shows a device's Wi-Fi details (network name, IP address, MAC address and access point status)
 * and lets the user restart onboarding for that device from the network row. The caller must hand
 * in a DeviceProxy through setDeviceProxy before the fragment resumes, because onResume calls
 * initScreen, and initScreen reads every value from the stored Device. Dependencies are injected
 * in onCreateView. The screen is rebuilt on each resume, so the fields show the device's state at
 * that moment.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentWifiSettingsBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.fragments.BaseFragment;

import javax.inject.Inject;

public class WifiSettingsFragment extends BaseFragment {
    private static final String TAG = WifiSettingsFragment.class.getSimpleName();

    private FragmentWifiSettingsBinding mBinding;
    /**
     * Holds the Device taken from the proxy, not the proxy itself; the click listener passes this
     * same object to the onboarding manager.
     */
    private Device mDevice;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    public WifiSettingsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection comes before inflation so that deviceOnboardingManager is already set when the
        // click listener added later in onResume can fire.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_settings, container, false);
        return mBinding.getRoot();
    }

    public void setDeviceProxy(DeviceProxy deviceProxy) {
        mDevice = deviceProxy.getDevice();
    }

    ///////////////////////////////////////////////////////////////
    // Initialize screen
    ///////////////////////////////////////////////////////////////

    private void initScreen() {
        // This runs on every resume, so the headers and field text are written again and the Wi-Fi
        // click listener is replaced rather than stacked.
        setTitle(getString(R.string.device_settings_title_wifi_settings));
        setupHeaders();
        updateIpAddress();
        updateNetwork();
        updateMacAddress();
        updateAccessPoint();

        setWifiOnClickListener();
    }

    private void setupHeaders() {
        mBinding.networkContainer.header.setText(R.string.device_settings_title_wifi);
        mBinding.ipAddressContainer.header.setText(R.string.device_settings_title_ip_address);
        mBinding.macAddressContainer.header.setText(R.string.device_settings_title_mac_address);
        mBinding.accessPointContainer.header.setText(R.string.device_settings_title_access_point);
    }

    private void updateNetwork() {
        mBinding.networkContainer.field.setText(mDevice.getNetworkService().getSsid());
    }

    private void updateIpAddress() {
        mBinding.ipAddressContainer.field.setText(mDevice.getNetworkService().getActualIp());
    }

    private void updateMacAddress() {
        mBinding.macAddressContainer.field.setText(mDevice.getMacId());
    }

    private void updateAccessPoint() {
        // The boolean status is shown through the localized yes and no strings rather than as true
        // or false text.
        if(mDevice.getNetworkService().getAccessPointStatus()) {
            mBinding.accessPointContainer.field.setText(R.string.yes);
        } else {
            mBinding.accessPointContainer.field.setText(R.string.no);
        }
    }

    private void setWifiOnClickListener() {

        // Only the network row gets a listener; the IP, MAC and access point rows are display
        // only.
        mBinding.networkContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save device info and device proxy
                deviceOnboardingManager.setupDeviceProxyWithDevice(mDevice);
                // The proxy and the device name are both stored on the manager before the intro
                // activity starts, so the manager already holds them when the onboarding flow
                // begins.
                deviceOnboardingManager.setChosenDeviceName(mDevice.getNameService().getDeviceName());

                mainActivity.startIntroActivityForDeviceOnboarding_Migration();
            }
        });
    }

    ///////////////////////////////////////////////////////////////
    // Lifecycle Methods
    ///////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        initScreen();
    }

    @Override
    public int onBackPressed() {
        // Returns 1, as HelpAndFeedbackFragment does; NothingHereFragment instead returns -1 after
        // it unregisters its listener.
        return 1;
    }

}
