/*
 * Base for onboarding steps that report on the device connection and let the user finish or go
 * back. onViewCreated injects collaborators and fills the title, icons and both buttons, then the
 * subclass binds its own content. Back presses and the secondary button share one decision. When
 * the phone's Wi-Fi matches the access point's network, the back stack unwinds to the network
 * entry step found in it; otherwise the subclass opens its next step. The continue button ends
 * onboarding through the controller, and here only onDeviceFound and onFailure act, and only while
 * retryPending is true.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import app.home.BaseIntroFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.DeviceConnectBinding;
import app.device3.OnboardingController;
import app.device3.OnboardingListener;
import app.haiku.HaikuModeManager;
import app.util.AccessPointManager;
import app.util.HaikuUtils;

public abstract class OnboardingStepFragment extends BaseIntroFragment implements OnboardingListener {
    DeviceConnectBinding binding;
    HaikuModeManager stepInfo;
    /**
     * While false, onDeviceFound and onFailure in this class do nothing.
     */
    boolean retryPending = false;

    private static final String logTag = "f";
    OnboardingController deviceController;
    AccessPointManager networkManager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fail_to_join, viewGroup, false);
        // Starts on the switcher's first child each time the view is created.
        binding.viewSwitcher.setDisplayedChild(0);
        stepInfo = HaikuModeManager.getInstance();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Injection must precede setupViews, which reads deviceController for the title.
        HaikuApp.getComponent().inject(this);
        setupViews();
        bindStepContent();
    }

    @Override
    public int getNavigationMode() {
        // A back press runs the same navigation as the secondary button.
        navigateNext();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    private void navigateNext() {
        if (isOnConnectedNetwork()) {
            restoreBackstackStep();
        } else {
            openNextStep();
        }
    }

    public abstract void openNextStep();

    protected abstract void bindStepContent();

    private void onContinueClicked(View view) {
        // Example: a phone already on the chosen network skips the access point monitor, while a
        // null SSID counts as not on it, so the monitor starts.
        deviceController.disposeAll();
        deviceController.stopConnector();
        if (!isOnSelectedNetwork()) {
            deviceController.startAccessPointMonitor();
        }
        introActivity.markOnboardingDone();
        deviceController.proceedToIntro(introActivity);
    }

    private void onSecondaryClicked(View view) {
        navigateNext();
    }

    private void showTitle() {
        // The string resource gets the mode label and the chosen network name as its two format
        // arguments.
        String title = getString(R.string.setup_device_connect_title, stepInfo.getModeLabel(), deviceController.getNetworkName());
        binding.statusText.setText(title);
    }

    private void bindContinueButton() {
        binding.primaryButton.setOnClickListener(this::onContinueClicked);
    }

    private void bindSecondaryButton() {
        binding.secondaryButton.setOnClickListener(this::onSecondaryClicked);
    }

    private void registerStepListener() {
        // Setting the step image is deferred through the base class's runWhenAttached.
        runWhenAttached(this::showStepImage);
    }

    private void showNetworkIcon() {
        int iconId = HaikuUtils.getModeIconRes(stepInfo.getModeType());
        Drawable networkIcon = getResources().getDrawable(iconId);
        binding.progressControl.icon.setImageDrawable(networkIcon);
    }

    /**
     * Shows the icon style that is mode specific.
     */
    private void showStepImage(androidx.fragment.app.FragmentActivity fragment) {
        binding.iconImage.setImageDrawable(getResources().getDrawable(stepInfo.getModeIcon()));
    }

    private void setupViews() {
        showTitle();
        registerStepListener();
        bindContinueButton();
        bindSecondaryButton();
        showNetworkIcon();
    }

    /**
     * Pops the back stack to the onboarding step found in it.
     */
    void restoreBackstackStep() {
        // 0 means none of the three steps is on the stack, and the switch below then pops nothing.
        int entryIndex = 0;
        // Scans from the bottom of the stack and stops at the first of the three names. Example:
        // for entries from the bottom of another step, ConnectNetworkFragment and then
        // EditNetworkFragment, it stops at index 1 and pops back to ConnectNetworkFragment.
        for (int lastKnownEntryIndex = 0; lastKnownEntryIndex < getActivity().getSupportFragmentManager().getBackStackEntryCount(); lastKnownEntryIndex++) {
            androidx.fragment.app.FragmentManager.BackStackEntry currentEntry = getActivity().getSupportFragmentManager().getBackStackEntryAt(lastKnownEntryIndex);
            String entryName = currentEntry.getName();
            if (TextUtils.equals(entryName, EditNetworkFragment.class.getSimpleName())) {
                Log.d(logTag, currentEntry + " is instance of OnboardingCreateWirelessNetworkFragment");
                entryIndex = 1;
                break;
            } else {
                if (TextUtils.equals(entryName, ConnectNetworkFragment.class.getSimpleName())) {
                    Log.d(logTag, currentEntry + " is instance of OnboardingEnterPasswordFragment");
                    entryIndex = 3;
                    break;
                } else {
                    if (TextUtils.equals(entryName, HiddenNetworkFragment.class.getSimpleName())) {
                        Log.d(logTag, currentEntry + " is instance of OnboardingOtherNetworkFragment");
                        entryIndex = 2;
                        break;
                    }
                }
            }
        }

        switch (entryIndex) {
            case 1:
                popToCreateWirelessNetwork();
                break;
            case 3:
                popToEnterPassword();
                break;
            case 2:
                popToOtherNetwork();
                break;
        }
    }

    private boolean isOnSelectedNetwork() {
        // A null SSID counts as not connected, and quotes are stripped before comparing with the
        // chosen network name.
        String currentSsid = networkManager.getWifiName();
        if (currentSsid != null) {
            currentSsid = HaikuUtils.stripQuotes(currentSsid);
            return currentSsid.equals(deviceController.getNetworkName());
        }
        return false;
    }

    private boolean isOnConnectedNetwork() {
        boolean isNetworkConnected = false;
        // Unlike isOnSelectedNetwork, this compares with the network name of the access point held
        // by the controller, not the chosen network.
        String currentSsid = networkManager.getWifiName();
        if (currentSsid != null) {
            currentSsid = HaikuUtils.stripQuotes(currentSsid);
            isNetworkConnected = currentSsid.equals(deviceController.getAccessPoint().getNetworkName());
        }
        return isNetworkConnected;
    }

    void popToEnterPassword() {
        // With flags 0 the named entry stays, and only the entries above it are popped.
        getActivity().getSupportFragmentManager().popBackStack(ConnectNetworkFragment.class.getSimpleName(), 0);
    }

    void popToCreateWirelessNetwork() {
        getActivity().getSupportFragmentManager().popBackStack(EditNetworkFragment.class.getSimpleName(), 0);
    }

    void popToOtherNetwork() {
        getActivity().getSupportFragmentManager().popBackStack(HiddenNetworkFragment.class.getSimpleName(), 0);
    }

    @Override
    public void onConnected() {
        // no-op by default
    }

    @Override
    public void onDisconnected() {
        // no-op by default
    }

    @Override
    public void onDeviceFound() {
        // A device found during a pending retry returns the user to the network entry step found
        // in the back stack.
        if (retryPending) {
            restoreBackstackStep();
        }
    }

    @Override
    public void onFailure(String reason) {
        // A failure during a pending retry drops all subscriptions and leaves onboarding through
        // proceedToIntro.
        if (retryPending) {
            deviceController.disposeAll();
            deviceController.proceedToIntro(introActivity);
        }
    }

    @Override
    public void onRoomInfoReceived() {
        // no-op by default
    }
}
