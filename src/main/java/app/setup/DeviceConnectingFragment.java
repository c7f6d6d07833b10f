/*
 * Runs the progress screen that moves a device onto the user's chosen network and waits for signs
 * that it arrived. onViewCreated uses isNewDevice to choose a path: a new device is told to join
 * the chosen network, and an existing one to configure its network. On either path that goes
 * ahead, this fragment becomes the controller's listener. Its callbacks advance a progress bar and
 * subscribe for discovery and room info. On the new-device path they also start a 10 s timer, and
 * room info or timer expiry, whichever comes first, opens the success step, guarded to open once.
 * Subclasses supply onFailure.
 */
package app.setup;

import app.home.BaseIntroFragment;

import app.device.DeviceClient;
import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.device3.OnboardingListener;
import app.device4.DeviceGroup;
import app.databinding.DeviceProgressBaseBinding;
import app.haiku.AnimationHelper;
import app.util.AccessPointManager;
import app.util.HaikuUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

public abstract class DeviceConnectingFragment extends BaseIntroFragment implements OnboardingListener {
    DeviceProgressBaseBinding binding;
    private static final String logTag = "h";
    /**
     * Set in onConnected from the device info; it stays null until then, and claimOnboardedDevice
     * looks the connection up by it.
     */
    private String deviceMacId;
    /**
     * Only the latest timer is kept, and cancelResponseTimer cancels that one.
     */
    private CountDownTimer responseTimer = null;
    /**
     * Set once the success step is shown, so room info arriving after the timeout does not show it
     * again. Each new view starts over.
     */
    private boolean successShown = false;
    /**
     * Empty unless setRoomName runs before onViewCreated; it selects the icon and fills the status
     * text.
     */
    private String roomName = "";
    /**
     * Defaults to the new-device path. markExistingDevice must run before onViewCreated for the other path to
     * be taken.
     */
    boolean isNewDevice = true;
    AnimationHelper setupModel;

    DeviceManager deviceRepository;
    OnboardingController deviceController;
    SharedPreferences preferences;
    AccessPointManager networkManager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_joining_wifi_network, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        animateBackground();
    }

    @Override
    public int getNavigationMode() {
        cancelResponseTimer();
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Injection must precede bindStatusViews and the step methods, which read
        // deviceController.
        HaikuApp.getComponent().inject(this);
        successShown = false;
        bindStatusViews();
        if (isNewDevice) {
            showDeviceReadyStep();
        } else {
            showRoomSelectionStep();
        }
    }

    private void animateBackground() {
        // The icon background set in bindStatusViews must be an AnimationDrawable, or this cast
        // throws ClassCastException.
        AnimationDrawable background = (AnimationDrawable) binding.deviceConnectProgress.icon.getBackground();
        background.start();
    }

    private String getConnectingMessage() {
        // A new device gets setup_progress_status with the mode description for roomName in its
        // placeholder; an existing device gets a fixed string.
        return isNewDevice ?
                String.format(getString(R.string.setup_progress_status), HaikuUtils.getModeDescription(getContext(), roomName, false)) :
                getString(R.string.setup_progress_add_device_status);
    }

    private void setProgressComplete() {
        // 100 marks completion; incrementProgress never produces it, since it caps at 95.
        binding.simpleProgress.progressBar.setProgress(100);
    }

    private boolean isDeviceConnectionReady() {
        // Both the connection and its device info are needed, because onConnected later reads the
        // device id from that info.
        return deviceController.getDeviceConnection() != null &&
                deviceController.getDeviceConnection().getDeviceInfo() != null;
    }

    private void bindStatusViews() {
        binding.deviceConnectProgress.icon.setBackground(getResources().getDrawable(HaikuUtils.getModeIconRes(roomName)));
        if (isNewDevice) {
            binding.deviceConnectProgress.subtitle.setVisibility(View.GONE);
        } else {
            // An existing device shows the chosen network name under the title, while a new device
            // hides the subtitle.
            binding.deviceConnectProgress.subtitle.setText(deviceController.getNetworkName());
        }
        binding.deviceConnectProgress.title.setText(getConnectingMessage());
    }

    private void showRetryDialog() {
        Context context = getContext();
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.warning_dialog_header)
                .setMessage(R.string.retry_nearby_device_description)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK leaves this step, since without a ready device connection nothing can
                        // be joined.
                        introActivity.navigateBack();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void startResponseTimer() {
        // 10 000 ms in total with a tick every 2 000 ms, and ticks only log. Example: a tick with
        // 7 999 ms left logs 7 seconds, from integer division.
        responseTimer = new CountDownTimer(10000L, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(logTag, "mTimerToWaitForDeviceToRespond has " + millisUntilFinished / 1000 + " seconds left");
            }

            @Override
            public void onFinish() {
                // Expiry goes to the success step, so the flow still finishes when room info never
                // arrives.
                Log.e(logTag, "mTimerToWaitForDeviceToRespond timed out...wall controls are NOT configured");
                cancelResponseTimer();
                navigateToSuccessStep();
            }
        }.start();
    }

    void cancelResponseTimer() {
        // Filling the bar is skipped when no binding has been inflated.
        if (binding != null) {
            setProgressComplete();
        }
        if (responseTimer != null) {
            responseTimer.cancel();
        }
    }

    public void completeSetupStep() {
        // Each completed step bumps the bar, clears the network binding and subscribes to
        // discovery again.
        incrementProgress();
        networkManager.clearNetworkBinding();
        deviceRepository.subscribeDiscovery();
    }

    /**
     * @return True if the onboarded device and its model were found.
     */
    public boolean claimOnboardedDevice() {
        // Returns true only when both the MAC lookup and the model lookup succeed, and in that
        // case it also configures wall controls.
        boolean isDeviceFound = false;
        DeviceClient newDevice = deviceRepository.findConnectionByMac(deviceMacId);
        if (newDevice == null) {
            Log.e(logTag, "onboardedDeviceProxy - is still null");
        } else {
            DeviceGroup model = deviceRepository.findDeviceModel(newDevice);
            if (model != null) {
                isDeviceFound = true;
                model.configureWallControls();
            }
        }
        return isDeviceFound;
    }

    @Override
    public void onDeviceFound() {
        // The controller keeps calling its last listener after the user has backed out of this
        // screen; such late calls are ignored.
        if (getView() == null) {
            return;
        }
        incrementProgress();
        // New-device path: listen for the joined device, remember the network that worked, and
        // allow 10 s before the timer falls back to success.
        if (isNewDevice) {
            Log.d(logTag, "onDeviceConnectSuccess - new device joined our network");
            deviceController.subscribeToNewDevice();
            saveLastKnownGoodNetwork();
            startResponseTimer();
        }
        completeSetupStep();
        // An existing device does not wait for room info, so after the shared step success follows
        // at once.
        if (!isNewDevice) {
            cancelResponseTimer();
            navigateToSuccessStep();
        }
    }

    void navigateToSuccessStep() {
        // Example: room info at 8 s opens the success step and cancels the timer; if the timer had
        // fired first, this guard stops a second DeviceInfoFragment from being committed.
        if (successShown) {
            return;
        }
        successShown = true;
        introActivity.markOnboardingDone();
        setProgressComplete();
        DeviceInfoFragment successStep = new DeviceInfoFragment();
        introActivity.commitFragment(successStep, true, true, true);
    }

    @Override
    public void onConnected() {
        if (getView() == null) {
            return;
        }
        Log.e(logTag, "onAccessPointConnectSuccess");
        incrementProgress();

        String message = "We might be on the chosen network";
        Log.e(logTag, message);
        String currentNetwork = HaikuUtils.stripQuotes(networkManager.getWifiName());

        // check if we're connected to the network we expect
        String expectedNetwork = deviceController.getNetworkName();
        String connectedNetwork = currentNetwork;
        // Only a match with the controller's network name counts, and any other SSID goes to the
        // subclass's onFailure.
        if (connectedNetwork.equals(expectedNetwork)) {
            message = "We are on the chosen network";
            Log.e(logTag, message);
            // The id saved here is what claimOnboardedDevice later searches for.
            deviceMacId = deviceController.getDeviceConnection().getDeviceInfo().getDeviceId();
            message = "looking for device with mac id " + deviceMacId;
            Log.e(logTag, message);

            // Earlier subscriptions are dropped before the room-info one, so only that one stays
            // active.
            deviceController.disposeAll();
            deviceController.subscribeRoomInfo();

            completeSetupStep();

            // Handler() binds to the looper of the thread running onConnected; after 30 000 ms the
            // controller checks the room-info subscription, whether or not this view still exists.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceController.checkRoomInfoSubscription();
                }
            }, 30000);

        } else {
            message = "Error: we are on " + currentNetwork;
            Log.e(logTag, message);
            message = "Error: We should be on " + deviceController.getNetworkName();
            Log.e(logTag, message);
            onFailure("FailReasonUnknown");
        }
    }

    @Override
    public abstract void onFailure(String reason);

    void saveLastKnownGoodNetwork() {
        // apply() updates the preferences in memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LastKnownGoodNetworkName", deviceController.getNetworkName());
        editor.putString("LastKnownGoodNetworkPassword", deviceController.getNetworkPassword());
        editor.apply();
    }

    /**
     * Must run before the view is created, because onViewCreated and bindStatusViews read
     * isNewDevice.
     */
    public void markExistingDevice() {
        isNewDevice = false;
    }

    public void setRoomName(String name) {
        roomName = name;
    }

    public void markNewDevice() {
        isNewDevice = true;
    }

    @Override
    public void onRoomInfoReceived() {
        if (getView() == null) {
            return;
        }
        incrementProgress();
        Log.d(logTag, "onNewOnboardedDeviceRoomInfoReceived - got the room info");
        // The device is claimed before the success step, so wall controls are configured whenever
        // both lookups succeed.
        claimOnboardedDevice();
        cancelResponseTimer();
        navigateToSuccessStep();
    }

    void showRoomSelectionStep() {
        // Existing device: the controller disconnects from the access point and configures the
        // device network, and its results come back through this fragment's listener methods.
        incrementProgress();
        deviceController.setListener(this);
        deviceController.startAccessPointDisconnection();
        deviceController.configureDeviceNetwork();
    }

    void showDeviceReadyStep() {
        // Without a connection and its device info there is nothing to send, so the retry dialog
        // is shown instead.
        if (isDeviceConnectionReady()) {
            incrementProgress();
            deviceController.setListener(this);
            deviceController.startAccessPointDisconnection();
            deviceController.joinDeviceToChosenNetwork();
        } else {
            showRetryDialog();
        }
    }

    void incrementProgress() {
        // Adds 15 and caps at 95. Example: 0, 15, 30 and so on up to 90, then 105 becomes 95; a
        // bar left at 100 by setProgressComplete also drops to 95 on the next call.
        int progress = binding.simpleProgress.progressBar.getProgress();
        progress += 15;
        progress = progress >= 100 ? 95 : progress;
        binding.simpleProgress.progressBar.setProgress(progress);
    }
}
