/*
 * Keeps trying to confirm a device after its access point drops or the onboarding manager fails,
 * with up to two validation rounds per view. Each round resets and restarts monitoring,
 * resubscribes room info and schedules a room-info check 30 seconds later. The third attempt gives
 * up and shows the timeout screen.
 */
package app.setup;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public class RetryOnboardingFragment extends DeviceConnectingFragment {
    private static final String TAG = "s";
    private int retryCount = 0;

    private void attemptValidation() {
        Log.e(TAG, "attemptToValidateOnboarding");
        // retryCount starts at 0, so the calls made at counts 0 and 1 each run a round, and the
        // next call gives up.
        if (retryCount < 2) {
            retryCount++;
            deviceController.resetConnectivityMonitor();
            deviceController.startAccessPointMonitor();
            deviceController.disposeAll();
            deviceController.subscribeRoomInfo();
            completeSetupStep();
            new Handler().postDelayed(this::validateOnboarding, 30_000);
        } else {
            deviceController.startAccessPointMonitor();
            // The access point monitor is started before giving up, just as in a normal round.
            giveUp();
        }
    }

    private void giveUp() {
        Log.e(TAG, "Device Onboarding manager did not respond");
        Log.e(TAG, "Max retries attempted. Giving up...");
        completeSetupStep();
        deviceController.stopConnector();
        cancelResponseTimer();
        introActivity.commitFragment(new TimeoutFragment(), true, true, true);
    }

    private void validateOnboarding() {
        deviceController.checkRoomInfoSubscription();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Resetting here, before super, gives each new view its own two rounds.
        retryCount = 0;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDisconnected() {
        if (getView() == null) {
            return;
        }
        Log.e(TAG, "onAccessPointDisconnect");
        deviceController.resetConnectivityMonitor();

        attemptValidation();
    }

    @Override
    public void onFailure(String reason) {
        if (getView() == null) {
            return;
        }
        Log.e(TAG, "Device Onboarding manager did not respond, Retry count:" + retryCount);
        Log.e(TAG, "Failure reason is " + reason);
        Log.e(TAG, "Try to find device anyways");
        attemptValidation();
    }
}
