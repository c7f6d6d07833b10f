/*
 * Screen shown when a VPN is detected during onboarding. Each tap of its try-again button rechecks
 * the VPN. Once no VPN is active it moves to the connect-to-your-device screen; otherwise it shows
 * a toast saying one is still detected. WifiUtils is injected in onCreateView, and the listener is
 * attached on resume.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentOnboardingVpnDetectedBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

public class OnboardingVpnDetectedFragment extends BaseIntroFragment {

    private final static String TAG = OnboardingVpnDetectedFragment.class.getSimpleName();

    @Inject
    WifiUtils wifiUtils;

    private FragmentOnboardingVpnDetectedBinding mBinding;

    public OnboardingVpnDetectedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Injected before inflation, so wifiUtils is set before onResume attaches the listener
        // that uses it.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_onboarding_vpn_detected, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume; setOnClickListener replaces any earlier listener, so only one
        // stays active.
        setupTryAgainClickListener();
    }

    protected void setupTryAgainClickListener() {
        // Inside the anonymous listener, this is the listener, so the fragment is captured here
        // for isVpnActive.
        final OnboardingVpnDetectedFragment vpnDetectedFragment = this;

        mBinding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wifiUtils.isVpnActive(vpnDetectedFragment)) {
                    mIntroActivity.animateToFragment(new ConnectToYourDeviceFragment());
                } else {
                    // The user stays on this screen and can tap again after turning off the VPN.
                    showToast(getString(R.string.vpn_still_detected));
                }
            }
        });
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

}
