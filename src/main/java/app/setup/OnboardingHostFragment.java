/*
 * Network scan screen for onboarding. It swaps in the onboarding-specific manual, credentials and
 * confirm screens, and titles the list with the mode description for the device id from the
 * injected onboarding controller.
 */
package app.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.device3.OnboardingController;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;

public class OnboardingHostFragment extends NetworkScanFragment {

    OnboardingController onboardingManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection has to finish before super.onCreateView, which calls getNetworkTitle and so
        // needs onboardingManager.
        HaikuApp.getComponent().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getNavigationMode() {
        // Overrides the base class's 1.
        return -1;
    }

    @Override
    protected Fragment createManualSetupFragment() {
        return new ManualSetupFragment();
    }

    @Override
    protected ConnectNetworkFragment createWifiCredentialsFragment() {
        return new WifiCredentialsFragment();
    }

    @Override
    protected Fragment createConfirmFragment() {
        return new ConfirmConnectFragment();
    }

    @Override
    protected String getNetworkTitle() {
        boolean excludeMacSuffix = false;
        return HaikuUtils.getModeDescription(getContext(),
                onboardingManager.getDeviceId(), excludeMacSuffix);
    }
}
