/*
 * Reacts to connection events from the inherited device controller. After a disconnect it restarts
 * a Wi-Fi connection with the stored network name and password, either at once or after a delay.
 * On failure it stops the connector and sends the user back to a connecting screen. Pending
 * delayed work is cleared when the view is destroyed.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.os.Handler;
import android.util.Log;

public class ConnectWaitFragment extends DeviceConnectingFragment {
    private static final String TAG = "q";
    private final Handler switchHandler = new Handler();

    @Override
    public void onDisconnected() {
        // Callbacks can arrive after the view is gone, and they are dropped then.
        if (getView() == null) {
            return;
        }
        incrementProgress();
        // A new device switches at once. For an existing device, postDelayed waits 10000 ms, and
        // the subtitle then changes to the reconnecting text.
        switchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceController.stopConnector();
                String home = deviceController.getNetworkName();
                String password = deviceController.getNetworkPassword();
                deviceController.startWifiNetworkConnection(home, password);
                if (!isNewDevice) {
                    binding.deviceConnectProgress.subtitle.setText(R.string.subtitle_reconnecting_device);
                }
            }
        }, isNewDevice ? 0 : 10000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every pending callback keeps the delayed switch from using the controller or
        // binding after the view is destroyed.
        switchHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailure(String reason) {
        if (getView() == null) {
            return;
        }
        Log.e(TAG, "Device Onboarding manager did not respond");
        Log.e(TAG, "Failure reason is " + reason);
        completeSetupStep();
        deviceController.stopConnector();
        cancelResponseTimer();
        introActivity.commitFragment(new ConnectingFragment(), true, true, true);
    }
}
