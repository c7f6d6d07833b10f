/*
 * Shows the screen for a device that could not join the chosen Wi-Fi network, and lets the user
 * skip onboarding or try again. Once the view exists the fragment injects its fields, fills its
 * views, registers itself as the DeviceOnboardingManager listener and starts the access-point
 * connection. Try again either pops the back stack to the earlier network step, when the phone is
 * already on the device's access point, or flips the switcher to a connecting view and starts the
 * connection once more. The mAllowListenerToTransition flag, which only that second path sets,
 * decides whether onFail and onDeviceConnectSuccess do anything.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFailToJoinBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.DeviceOnboardingManagerListener;
import com.garvefen.haiku.ui.fragments.ActivityListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.utils.Utils;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

public class FailToJoinFragment extends BaseIntroFragment implements DeviceOnboardingManagerListener {

    public static final String TAG = FailToJoinFragment.class.getSimpleName();

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Inject
    WifiUtils wifiUtils;

    private FragmentFailToJoinBinding mBinding;
    /**
     * Child positions in failToJoinSwitcher: 0 is shown when the view is created, and 1 is shown
     * while tryAgain reconnects.
     */
    private static final int FAIL_TO_JOIN_VIEW_INDEX = 0;
    private static final int DEVICE_CONNECT_VIEW_INDEX = 1;

    private AccessPointHelper mAccessPointHelper;

    /**
     * Results of the back-stack scan in goBackToPreviousFragment; its starting value 0 matches no
     * case, so the fragment stays where it is.
     */
    private static final int NAVIGATE_TO_CREATE_FRAGMENT = 1;
    private static final int NAVIGATE_TO_OTHER_NETWORK_FRAGMENT = 2;
    private static final int NAVIGATE_TO_PASSWORD_FRAGMENT = 3;

    /**
     * Stays false during the attempt started in onViewCreated, so that attempt's onFail and
     * onDeviceConnectSuccess change nothing; tryAgain sets it to true before its own attempt, and
     * nothing here sets it back.
     */
    private boolean mAllowListenerToTransition = false;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated without attaching to container, because the returned root is attached by the
        // fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fail_to_join, container, false);
        mBinding.failToJoinSwitcher.setDisplayedChild(FAIL_TO_JOIN_VIEW_INDEX);
        mAccessPointHelper = AccessPointHelper.getInstance();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Injection has to come before setupView, because the subheader text and the skip handler
        // both use deviceOnboardingManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
        // The listener is set before the connection starts so that the attempt's callbacks reach
        // this fragment.
        deviceOnboardingManager.setListener(this);
        deviceOnboardingManager.initDeviceAccessPointConnection();

    }

    private void setupView() {
        setupSubHeaderText();
        setupWarningImage();
        setupSkipButton();
        setupTryAgainButton();
        setupDeviceConnectProgressImage();
    }

    private void setupSubHeaderText() {
        mBinding.subheader.setText(getString(R.string.could_not_find_device_on_network_error,
                              mAccessPointHelper.getDeviceTypeHumanReadable(),
                              deviceOnboardingManager.getChosenNetworkName()));
    }

    private void setupWarningImage() {
        getAvailableActivity(
                new ActivityListener() {
                    @Override
                    public void onActivityEnabled(final FragmentActivity activity) {
                        // The image is set inside the ActivityListener callback passed to
                        // getAvailableActivity, using the fragment's resources and the helper's
                        // fail-to-connect drawable id.
                        mBinding.warningImage.setImageDrawable(FailToJoinFragment.this.getResources()
                                .getDrawable(mAccessPointHelper.getFailToConnectImageResourceId()));
                    }
                }
        );
    }

    private void setupSkipButton() {
        mBinding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Skip runs in this order: cancel the manager's subscriptions, drop the device
                // access point from the saved list, go back to the previous connection only if the
                // current Wi-Fi is not the chosen network, record the device as onboarded, then
                // leave onboarding.
                deviceOnboardingManager.cancelSubscriptions();
                deviceOnboardingManager.removeAccessPointFromSavedList();
                if (!areWeOnTheChosenWifiNetwork()) {
                    deviceOnboardingManager.restorePreviousConnection();
                }
                mIntroActivity.registerDeviceSuccessfullyOnboarded();
                deviceOnboardingManager.backOutOfOnboarding(mIntroActivity);
            }
        });
    }

    private void setupTryAgainButton() {
        mBinding.tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                tryAgain();
            }
        });
    }

    private void tryAgain() {
        // When the phone is already on the device's access point, the retry goes back to the step
        // where the network was picked or entered, rather than connecting again.
        if (areWeOnTheApNetwork()) {
            goBackToPreviousFragment();
        } else {
            final String devicePrettyName = mAccessPointHelper.getPrettyNetworkName(getContext());
            final String deviceType = mAccessPointHelper.getDeviceTypeHumanReadable();
            mBinding.deviceConnectProgressControl.spinningFanTitleView.setText(
                    getString(R.string.connecting_with_ellipsis, deviceType));
            mBinding.deviceConnectProgressControl.spinningFanTextView.setText(
                    getString(R.string.connecting_to_insert_device_here, devicePrettyName));

            animateWifiLogo();
            mBinding.failToJoinSwitcher.setDisplayedChild(DEVICE_CONNECT_VIEW_INDEX);
            // The flag is set before initDeviceAccessPointConnection so that this attempt's
            // callbacks are acted on.
            mAllowListenerToTransition = true;
            deviceOnboardingManager.initDeviceAccessPointConnection();
        }
    }


    private void setupDeviceConnectProgressImage() {
        mBinding.deviceConnectProgressControl.productImage.setImageDrawable(
        getResources().getDrawable(Utils.getDeviceImageAnimationResourceId(mAccessPointHelper.getDeviceType())));
    }

    private void animateWifiLogo() {
        // The cast needs the drawable set by setupDeviceConnectProgressImage to be an
        // AnimationDrawable, so setupView must have run first.
        AnimationDrawable wifiImageBackground = (AnimationDrawable)mBinding.deviceConnectProgressControl.productImage.getDrawable();
        wifiImageBackground.start();
    }

    private boolean areWeOnTheApNetwork() {
        final String networkName = wifiUtils.getWifiName();
        boolean result = false;
        // A null Wi-Fi name counts as not being on the access point.
        if (networkName != null) {
            final String currentWifiNetwork = Utils.unDoubleQuotedString(networkName);
            result = currentWifiNetwork.equals(deviceOnboardingManager.getAccessPoint().getNetworkName());
        }
        return result;
    }

    private boolean areWeOnTheChosenWifiNetwork() {
        final String networkName = wifiUtils.getWifiName();
        boolean result = false;
        // The same check as areWeOnTheApNetwork, but against the network the user chose; a null
        // name gives false, which makes skip restore the previous connection.
        if (networkName != null) {
            final String currentWifiNetwork = Utils.unDoubleQuotedString(networkName);
            result = currentWifiNetwork.equals(deviceOnboardingManager.getChosenNetworkName());
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onBackPressed() {
        // Back acts like Try again and returns ON_BACK_PRESS_IGNORE.
        tryAgain();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    void goBackToPreviousFragment() {
        int fragmentToNavigateTo = 0;
        // Walks the stack from index 0, the oldest entry, and stops at the first entry named after
        // one of the three network steps, so the earliest of them wins. Example: entries "A",
        // "OnboardingOtherNetworkFragment", "OnboardingEnterPasswordFragment" match at i = 1,
        // which gives NAVIGATE_TO_OTHER_NETWORK_FRAGMENT. getActivity() must be non-null here, so
        // the fragment has to be attached.
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            final FragmentManager.BackStackEntry backStackEntry = getActivity().getSupportFragmentManager().getBackStackEntryAt(i);
            if (TextUtils.equals(backStackEntry.getName(), OnboardingCreateWirelessNetworkFragment.class.getSimpleName())) {
                Log.d(TAG, backStackEntry + " is instance of OnboardingCreateWirelessNetworkFragment");
                fragmentToNavigateTo = NAVIGATE_TO_CREATE_FRAGMENT;
                break;
            } else if (TextUtils.equals(backStackEntry.getName(), OnboardingEnterPasswordFragment.class.getSimpleName())) {
                Log.d(TAG, backStackEntry + " is instance of OnboardingEnterPasswordFragment");
                fragmentToNavigateTo = NAVIGATE_TO_PASSWORD_FRAGMENT;
                break;
            } else if (TextUtils.equals(backStackEntry.getName(),OnboardingOtherNetworkFragment.class.getSimpleName())) {
                Log.d(TAG, backStackEntry + " is instance of OnboardingOtherNetworkFragment");
                fragmentToNavigateTo = NAVIGATE_TO_OTHER_NETWORK_FRAGMENT;
                break;
            }
        }
        switch (fragmentToNavigateTo) {
            case NAVIGATE_TO_CREATE_FRAGMENT:
                goBackToOnboardingCreateWirelessNetworkFragment();
                break;
            case NAVIGATE_TO_PASSWORD_FRAGMENT:
                goBackToOnboardingEnterPasswordFragment();
                break;
            case NAVIGATE_TO_OTHER_NETWORK_FRAGMENT:
                goBackToOnboardingOtherNetworkFragment();
                break;
            default:
                break;
        }
    }

    void goBackToOnboardingCreateWirelessNetworkFragment() {
        // Flag 0 pops every entry above the named one but keeps that entry, so its fragment shows
        // again; if several entries share the name, the newest one is used.
        getActivity().getSupportFragmentManager().popBackStack(OnboardingCreateWirelessNetworkFragment.class.getSimpleName(),
                0);
    }

    void goBackToOnboardingEnterPasswordFragment() {
        getActivity().getSupportFragmentManager().popBackStack(OnboardingEnterPasswordFragment.class.getSimpleName(),
                0);
    }

    void goBackToOnboardingOtherNetworkFragment() {
        getActivity().getSupportFragmentManager().popBackStack(OnboardingOtherNetworkFragment.class.getSimpleName(),
                0);
    }


    @Override
    public void onFail(final String failReason) {
        // Only a failure after a retry ends onboarding here; a failure of the first attempt leaves
        // the screen as it is.
        if (mAllowListenerToTransition) {
            deviceOnboardingManager.cancelSubscriptions();
            deviceOnboardingManager.backOutOfOnboarding(mIntroActivity);
        }
    }

    @Override
    public void onAccessPointConnectSuccess() {}

    @Override
    public void onDeviceConnectSuccess() {
        if (mAllowListenerToTransition) {
            // A device connection made after a retry returns to the network step found by
            // goBackToPreviousFragment.
            goBackToPreviousFragment();
        }
    }

    @Override
    public void onAccessPointDisconnect() {}

    @Override
    public void onNewOnboardedDeviceRoomInfoReceived() {}
}
