/*
 * Runs the onboarding step where a device either joins a chosen Wi-Fi network or creates one,
 * showing an animation and a progress bar while it waits. setJoinNetwork or setCreateNetwork picks
 * the mode before the view exists. onViewCreated then makes this fragment the
 * DeviceOnboardingManager listener and starts the chosen process. The manager's callbacks move the
 * step forward: the device's access point going away, the phone reaching the chosen network, the
 * device connecting, and its room info arriving. Each callback advances the progress bar. A
 * failure leads to FailToJoinFragment, and success ends in finishOnboarding, which navigates to
 * OnboardingSetupCompleteFragment only once.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.DeviceOnboardingManagerListener;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.utils.Utils;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

public class JoiningWifiNetworkFragment extends BaseIntroFragment implements DeviceOnboardingManagerListener {

    // Class constants
    private static final String TAG = JoiningWifiNetworkFragment.class.getSimpleName();

    /**
     * Added to the progress bar at each step; updateTotalProgress caps the sum, so the bar reaches
     * 100 only through forceProgressComplete.
     */
    public static final int ARBITRARY_PROGRESS_INCREMENT_WITH_NO_RELEVANCE_TO_REALITY = 15;

    /**
     * Tick interval of the wait timer; each tick only logs the seconds left.
     */
    public static final int COUNT_DOWN_INTERVAL = 2000;

    /**
     * How long the fragment stays subscribed to the device manager after the phone is confirmed on
     * the chosen network.
     */
    private static final int MAXIMUM_DEVICE_DISCOVERY_TIME_MILLIS = 30000;

    /**
     * How long to wait for the joined device's room info before finishing without wall controls.
     */
    private static final int WAIT_FOR_DEVICE_TO_RESPOND_MILLIS = 10000;

    /**
     * Delay in create mode between the device's access point going away and the phone
     * reconnecting; join mode uses no delay.
     */
    private static final long CREATE_NETWORK_DELAY_MILLIS = 10000;

    // Global variables
    @Nullable
    private CountDownTimer mTimerToWaitForDeviceToRespond = null;

    /**
     * Kept as a field so onDestroyView can remove a reconnect that is still pending when the view
     * goes away.
     */
    private final Handler mAccessPointDisconnectHandler = new Handler();

    /**
     * Guards finishOnboarding, which can be reached both from the room-info callback and from the
     * end of the wait timer.
     */
    private boolean mOnboardingFinished = false;

    private String mDeviceType = "";

    /**
     * True means join an existing network, false means have the device create one; it is read in
     * onViewCreated and in several callbacks, so set it before the view is created.
     */
    private boolean mJoinNetwork = true;

    /**
     * MAC id of the device being onboarded, captured once the phone is on the chosen network; it
     * stays null until then and is used by configureRoomControls.
     */
    private String mMacId;

    // injected variables
    @Inject
    AnimationHelper animationHelper;

    @Inject
    DeviceManager deviceManager;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    WifiUtils wifiUtils;

    FragmentJoiningWifiNetworkBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_joining_wifi_network, container, false);


        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Injection has to come before setupView and the start methods, because they use the
        // injected managers.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
        // this fragment can be used to join a network or create a network
        if (mJoinNetwork) {
            startNetworkJoinProcess();
        }
        else {
            startCreateNetworkProcess();
        }
    }

    private void setupView() {
        // setupView puts an animation resource on this image's background, and animateWifiLogo
        // later casts and starts it.
        final ImageView wifiImage = mBinding.connectingDeviceAnimation.productImage;

        // set animation background and get background as animation drawable
        wifiImage.setBackground(getResources().getDrawable(Utils.getDeviceImageAnimationResourceId(mDeviceType)));

        // if joining a network, the name was listed earlier. Otherwise, show the name of the network being created
        if (mJoinNetwork) {
            mBinding.connectingDeviceAnimation.spinningFanTextView.setVisibility(View.GONE);
        }
        else {
            mBinding.connectingDeviceAnimation.spinningFanTextView.setText(deviceOnboardingManager.getChosenNetworkName());
        }

        mBinding.connectingDeviceAnimation.spinningFanTitleView.setText(buildTitleString());

    }

    private String buildTitleString() {
        String titleString;
        if (mJoinNetwork) {
            titleString =
                    String.format(getString(R.string.connecting_to_wifi), Utils.getFriendlyGenericDeviceType(getContext(),
                            mDeviceType, false));

        }
        else {
            titleString = getString(R.string.creating_wireless_network_with_ellipse);
        }
        return titleString;

    }

    private void animateWifiLogo() {
        final ImageView wifiImage = mBinding.connectingDeviceAnimation.productImage;
        // The cast depends on setupView having set an animation drawable; onResume runs after
        // onViewCreated, so the background is already set, and any other drawable type would throw
        // ClassCastException.
        AnimationDrawable spinningFanAnim = (AnimationDrawable) wifiImage.getBackground();
        spinningFanAnim.start();

    }

    void startNetworkJoinProcess() {
        // ask the device to join the chosen network and wait for its access point to go away
        if (isDeviceOnNetwork()) {
            updateTotalProgress();
            // The listener is registered before the listen and join calls so that callbacks raised
            // by them reach this fragment.
            deviceOnboardingManager.setListener(this);
            deviceOnboardingManager.listenForDeviceAccessPointDisconnect();
            deviceOnboardingManager.joinDeviceToChosenNetwork();

        }
        else {
            // Without an onboarding proxy and device there is nothing to send the join request to,
            // so the user is warned and pressing OK restarts the connect workflow.
            showDeviceNotOnNetworkAlert();
        }

    }

    void startCreateNetworkProcess() {
        // ask the device to create the chosen network and wait for its access point to go away
        updateTotalProgress();
        deviceOnboardingManager.setListener(this);
        deviceOnboardingManager.listenForDeviceAccessPointDisconnect();
        deviceOnboardingManager.createDeviceAp();
    }

    private boolean isDeviceOnNetwork() {
        // True only when the manager holds a proxy and that proxy holds a device.
        return deviceOnboardingManager.getDeviceOnboardingProxy() != null
                && deviceOnboardingManager.getDeviceOnboardingProxy().getDevice() != null;
    }

    private void showDeviceNotOnNetworkAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.join_wifi_device_alert_title)
                .setMessage(R.string.join_wifi_device_alert_message)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mIntroActivity.restartConnectDeviceWorkflow();

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    @Override
    public void onResume() {
        super.onResume();
        animateWifiLogo();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a reconnect still posted from onAccessPointDisconnect (up to 10000 ms in create
        // mode) and stops the wait timer, so neither runs against this view after it is gone.
        mAccessPointDisconnectHandler.removeCallbacksAndMessages(null);
        if (mTimerToWaitForDeviceToRespond != null) {
            mTimerToWaitForDeviceToRespond.cancel();
        }
    }

    @Override
    public int onBackPressed() {
        cancelTimerToWaitForDevicesToRespond();

        return 1;
    }

    // DeviceOnboardingManagerListener methods
    @Override
    public void onFail(String failureReason) {
        // The manager may still call this fragment after its view is gone; such calls are ignored.
        if (getView() == null) {
            return;
        }
        Log.e(TAG, "Device Onboarding manager did not respond");
        Log.e(TAG, "Failure reason is " + failureReason);

        // Failure order: clear the network binding and restart discovery, forget the device's
        // access point, stop the timer and fill the bar, then show FailToJoinFragment.
        clearNetworkBindingAndStartDeviceManager();

        deviceOnboardingManager.removeAccessPointFromSavedList();
        cancelTimerToWaitForDevicesToRespond();
        mIntroActivity.navigateToFragment(new FailToJoinFragment(), true, true, true);

    }

    public void clearNetworkBindingAndStartDeviceManager() {
        // This also advances the progress bar, so each caller counts as one more step.
        updateTotalProgress();
        wifiUtils.clearNetworkBinding();
        deviceManager.startLookingForDevicesOnNetwork();

    }

    @Override
    public void onAccessPointConnectSuccess() {
        if (getView() == null) {
            return;
        }
        updateTotalProgress();
        Log.e(TAG, "We might be on the chosen network");
        // The name from wifiUtils is unquoted before the exact string comparison with the chosen
        // network name decides success.
        String currentWifiName = Utils.unDoubleQuotedString(wifiUtils.getWifiName());
        // Make sure we're in fact connected to the chosen wireless network and not some other ap.
        if (currentWifiName.equals(deviceOnboardingManager.getChosenNetworkName())) {
            Log.e(TAG, "We are on the chosen network");
            // Saved here because configureRoomControls later looks up the device by this id.
            mMacId = deviceOnboardingManager.getDeviceOnboardingProxy().getDevice().getMacId();
            Log.e(TAG, "looking for device with mac id " + mMacId);
            // Existing subscriptions are cancelled before subscribing to the device manager and
            // restarting discovery on the chosen network.
            deviceOnboardingManager.cancelSubscriptions();
            deviceOnboardingManager.subscribeToDeviceManager();
            clearNetworkBindingAndStartDeviceManager();

            // stop listening to the device manager once the discovery time is up
            Handler handler = new Handler();
            // Posted on a local Handler; it unsubscribes after 30000 ms whether or not the device
            // has been found.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceOnboardingManager.unsubscribeFromDeviceManager();
                }
            }, MAXIMUM_DEVICE_DISCOVERY_TIME_MILLIS);
        }
        else {
            Log.e(TAG, "Error: we are on " + currentWifiName);
            Log.e(TAG, "Error: We should be on " + deviceOnboardingManager.getChosenNetworkName());
            // Being on any other network is treated as a failure.
            onFail("FailReasonUnknown");
        }
    }

    @Override
    public void onDeviceConnectSuccess() {
        if (getView() == null) {
            return;
        }
        updateTotalProgress();

        // Join mode subscribes for the device's room info, stores the network as last known good
        // and starts the 10000 ms timer; whichever comes first, room info or the timer's end,
        // finishes onboarding.
        if (mJoinNetwork) {
            Log.d(TAG, "onDeviceConnectSuccess - new device joined our network");
            deviceOnboardingManager.subscribeToNewOnboardedDevice();
            saveLastKnownGoodNetworkInfo();

            startTimerToWaitForDeviceToRespond();
        }

        clearNetworkBindingAndStartDeviceManager();
        // Create mode finishes right away and does not wait for room info.
        if (!mJoinNetwork) {
            cancelTimerToWaitForDevicesToRespond();
            finishOnboarding();
        }

    }


    @Override
    public void onNewOnboardedDeviceRoomInfoReceived() {
        if (getView() == null) {
            return;
        }
        updateTotalProgress();
        Log.d(TAG, "onNewOnboardedDeviceRoomInfoReceived - got the room info");
        // Configures wall controls if the device and its room are already known, then stops the
        // timer and finishes.
        configureRoomControls();
        cancelTimerToWaitForDevicesToRespond();
        finishOnboarding();

    }

    void finishOnboarding() {
        // Example: room info arrives 6 s into the wait, so this method runs and the timer is
        // cancelled; if onFinish ran anyway, this check would block a second navigation.
        if (mOnboardingFinished) {
            return;
        }
        mOnboardingFinished = true;
        mIntroActivity.registerDeviceSuccessfullyOnboarded();
        forceProgressComplete();
        mIntroActivity.navigateToFragment(new OnboardingSetupCompleteFragment(), true, true, true);

    }

    public boolean configureRoomControls() {
        boolean retval = false;
        // Looked up by mMacId; if discovery has not produced that device yet, nothing is
        // configured and false is returned.
        DeviceProxy onboardedDeviceProxy = deviceManager.getDeviceProxyForMacId(mMacId);
        if (onboardedDeviceProxy == null) {
            Log.e(TAG, "onboardedDeviceProxy - is still null");

        }
        else {
            Room roomOfOnboardedDevice = deviceManager.getRoomForDeviceProxy(onboardedDeviceProxy);
            if (roomOfOnboardedDevice != null) {
                roomOfOnboardedDevice.configureWallControls();
                retval = true;
            }
        }
        return retval;
    }

    void saveLastKnownGoodNetworkInfo() {
        //Save the current network info as the last good network.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the chosen name and password under fixed keys; apply() writes them
        // asynchronously.
        editor.putString("LastKnownGoodNetworkName", deviceOnboardingManager.getChosenNetworkName());
        editor.putString("LastKnownGoodNetworkPassword",
                deviceOnboardingManager.getChosenNetworkPassword());
        editor.apply();
    }

    @Override
    public void onAccessPointDisconnect() {
        if (getView() == null) {
            return;
        }
        updateTotalProgress();
        Handler handler = mAccessPointDisconnectHandler;
        // The delay is 0 in join mode and 10000 ms in create mode. The runnable then makes the
        // phone forget the device's access point and connect to the chosen network, and in create
        // mode it changes the title to the connecting text.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceOnboardingManager.removeAccessPointFromSavedList();

                deviceOnboardingManager.initWifiNetworkConnection(deviceOnboardingManager.getChosenNetworkName(), deviceOnboardingManager.getChosenNetworkPassword());
                if (!mJoinNetwork) {
                    mBinding.connectingDeviceAnimation.spinningFanTitleView.setText(R.string.connecting_to_network_with_ellipse);
                }

            }
        }, mJoinNetwork ? 0 : CREATE_NETWORK_DELAY_MILLIS);

    }

    private void updateTotalProgress() {
        int currentProgress = mBinding.waitingForDeviceProgressBar.progressControl.getProgress();
        int newProgress = currentProgress + ARBITRARY_PROGRESS_INCREMENT_WITH_NO_RELEVANCE_TO_REALITY;
        // Example: 80 + 15 = 95 is kept, while 90 + 15 = 105 becomes 95, so repeated calls hold at
        // 95 until forceProgressComplete sets 100.
        newProgress = newProgress >= 100 ? 95 : newProgress;
        mBinding.waitingForDeviceProgressBar.progressControl.setProgress(newProgress);

    }

    private void forceProgressComplete() {
        mBinding.waitingForDeviceProgressBar.progressControl.setProgress(100);

    }

    private void cancelTimerToWaitForDevicesToRespond() {
        //if a countdown timer is running then forceProgressComplete before you cancel it
        if (mBinding != null) {
            forceProgressComplete();
        }

        if (mTimerToWaitForDeviceToRespond != null) {
            mTimerToWaitForDeviceToRespond.cancel();
        }

    }

    private void startTimerToWaitForDeviceToRespond() {
        // 10000 ms in total with 2000 ms ticks, so about five ticks; each logs whole seconds by
        // integer division (7999 ms logs 7).
        mTimerToWaitForDeviceToRespond = new CountDownTimer(WAIT_FOR_DEVICE_TO_RESPOND_MILLIS, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

                Log.e(TAG, "mTimerToWaitForDeviceToRespond has " + millisUntilFinished / 1000 + " seconds left");
            }

            @Override
            // if the count down timer finishes, finish onboarding without configured wall controls
            public void onFinish() {
                Log.e(TAG, "mTimerToWaitForDeviceToRespond timed out...wall controls are NOT configured");
                // Called here so the bar is filled to 100 before finishOnboarding navigates.
                cancelTimerToWaitForDevicesToRespond();
                finishOnboarding();

            }
        };

        mTimerToWaitForDeviceToRespond.start();
    }


    // Public Utility methods

    public void setDeviceType(String deviceType) {
        // Chooses the animation resource and the friendly name used in setupView, so it must be
        // set before the view is created.
        mDeviceType = deviceType;
    }

    public void setJoinNetwork() {
        mJoinNetwork = true;
    }

    public void setCreateNetwork() {
        mJoinNetwork = false;
    }
}
