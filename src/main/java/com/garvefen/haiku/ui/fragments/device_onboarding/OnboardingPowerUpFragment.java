/*
 * Power-up step of device onboarding. Its next button branches on VPN state: with a VPN active it
 * moves to the VPN-detected screen, and otherwise to the connect-to-your-device screen. WifiUtils
 * is injected in onCreateView, before onViewCreated attaches the listener that uses it. The
 * onResume and onCreate overrides only call through to the base class.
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
import com.garvefen.haiku.databinding.FragmentOnboardingPowerupBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

public class OnboardingPowerUpFragment extends BaseIntroFragment {

    private FragmentOnboardingPowerupBinding mBinding;

    @Inject
    WifiUtils wifiUtils;

    /**
     * Inflates a fragment view and creates binding
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens before the view is inflated, so wifiUtils is set before any tap can
        // reach the listener.
        HaikuApp.get(getContext())
                .getApplicationComponent()
                .inject(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_powerup, container, false);

        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupClickListener();
    }

    private void setupClickListener() {
        // A final local is needed because inside the anonymous listener, this refers to the
        // listener, not the fragment that isVpnActive expects.
        final OnboardingPowerUpFragment powerUpFragment = this;
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VPN check runs on every tap, so a user who turns off the VPN and taps again
                // goes straight to the connect screen.
                if (wifiUtils.isVpnActive(powerUpFragment)) {
                    mIntroActivity.animateToFragment(new OnboardingVpnDetectedFragment());
                } else {
                    mIntroActivity.animateToFragment(new ConnectToYourDeviceFragment());
                }
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
