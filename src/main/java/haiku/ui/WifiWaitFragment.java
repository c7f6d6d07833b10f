/*
 * Waits in the intro flow for the device to join a Wi-Fi network, then moves on. onResume
 * registers a receiver for Wi-Fi network state broadcasts. On the first CONNECTED state it updates
 * the texts with the network name, unregisters the receiver and starts a seven-second countdown
 * whose end calls navigateNext. onStop and getNavigationMode cancel the countdown and unregister
 * the receiver, so leaving stops the flow and resuming starts it again. navigateNext picks the
 * next step from the intro activity's stored token and pending fragments.
 */
package haiku.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.ProgressFormBaseBinding;
import app.home.BaseIntroFragment;
import app.util.AccessPointManager;

/**
 * Intro setup fragment that waits for the Wi-Fi connection to come up and
 * then continues the setup flow.
 */
public class WifiWaitFragment extends BaseIntroFragment {

    private static final String TAG = "h";

    AccessPointManager deviceManager;

    ProgressFormBaseBinding binding;

    // Debug logging switch
    private boolean loggingEnabled = false;
    /**
     * Non-null only while registered; unregisterWifiReceiver resets it.
     */
    private BroadcastReceiver wifiReceiver;
    /**
     * Holds the last started countdown; cancelTimer cancels it but keeps the reference.
     */
    private CountDownTimer waitTimer = null;


    private void cancelTimer() {
        if(waitTimer != null) {
            waitTimer.cancel();
        }
    }

    private void unregisterWifiReceiver() {
        if (wifiReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the field is nulled to make repeated calls from onStop and getNavigationMode
            // harmless.
            getContext().unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }

    private void onNetworkReady() {
        bindStatusText();
        // Unregisters from within the receiver's own onReceive, so later connect broadcasts do not
        // restart the countdown.
        unregisterWifiReceiver();
        startWaitTimer();
    }

    private BroadcastReceiver createWifiReceiver() {
        // Drops any receiver still registered, so a repeated onResume never leaves two registered.
        unregisterWifiReceiver();

        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logDebug("broadcaster receiver : onReceive");

                String action = intent.getAction();
                if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                    logDebug("got a network state changed action");

                    NetworkInfo mNetworkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    final int type = mNetworkInfo.getType();
                    // 1 is the value of ConnectivityManager.TYPE_WIFI, so other network types are
                    // ignored.
                    boolean isWifi = (1 == type);

                    if (isWifi) {
                        final NetworkInfo.State state = mNetworkInfo.getState();
                        logDebug("type is wifi");
                        // Only CONNECTED moves the flow on; DISCONNECTED and intermediate states
                        // are only logged while the receiver keeps waiting.
                        if (state == NetworkInfo.State.CONNECTED) {
                            logDebug("connected");
                            onNetworkReady();
                        } else if (state == NetworkInfo.State.DISCONNECTED) {
                            logDebug("disconnected");
                        } else {
                            logDebug("#####");
                            logDebug("network info " + mNetworkInfo.getDetailedState());
                            logDebug("#####");
                        }
                    }
                }
            }
        };
    }

    private void logDebug(String message) {
        // Nothing here sets loggingEnabled, so these messages stay silent while it keeps its
        // initial false.
        if(loggingEnabled) {
            Log.d(TAG, message);
        }
    }

    private void navigateNext() {
        // There are three outcomes. With a stored token and pending fragments, the intro completes
        // with "Home". With a token and nothing pending, RouterSetupFragment is committed. Without
        // a token, the activity proceeds to its next stage.
        if (introActivity.hasStoredAccessToken()) {
            if (introActivity.hasPendingFragments()) {
                introActivity.completePresentation("Home");
            } else {
                RouterSetupFragment nextFragment = new RouterSetupFragment();
                introActivity.commitFragment(nextFragment, false, true, true);
            }
        } else {
            introActivity.proceedToNextStage();
        }
    }

    private void bindSettingsButton() {
        binding.actionButton.setText(getString(R.string.wifi_settings));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Opens the system Wi-Fi settings in a new task, as RouterSetupFragment's settings
                // button does.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
    }

    private void registerWifiReceiver() {
        wifiReceiver = createWifiReceiver();
        // NETWORK_STATE_CHANGED_ACTION is a sticky broadcast, so registration delivers the current
        // state at once, and an already connected device starts the countdown without waiting for
        // a change.
        getContext().registerReceiver(wifiReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    private void startWaitTimer() {
        if(waitTimer != null) {
            // Cancelling first keeps at most one countdown running.
            cancelTimer();
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        // Runs 7,000 ms with 1,000 ms ticks. Each tick logs the remaining whole seconds, so 4,500
        // ms left logs 4, and onFinish calls navigateNext about seven seconds after the
        // connection.
        waitTimer = new CountDownTimer(7_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                logDebug("startTimerToWaitForDevicesToRespond has " + millisUntilFinished / 1000 + " seconds left");
            }

            @Override
            public void onFinish() {
                logDebug("startTimerToWaitForDevicesToRespond timed out...continue");
                navigateNext();
            }
        };
        waitTimer.start();
    }

    private void bindStatusText() {
        binding.titleText.setText(R.string.connection_changed);
        // The current Wi-Fi name from deviceManager fills the placeholder in
        // connection_changed_detail.
        final String detailText = getString(R.string.connection_changed_detail, deviceManager.getWifiName());
        binding.subtitleText.setText(detailText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection precedes inflation; deviceManager is first read in bindStatusText, after a
        // connection arrives.
        HaikuApp.getComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trying_to_connect, container, false);

        View view = binding.getRoot();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onStop, so broadcasts are handled only between
        // the two.
        registerWifiReceiver();
    }

    @Override
    public int getNavigationMode() {
        // Besides returning 1, this call stops the countdown and the receiver, so navigateNext
        // cannot fire afterwards.
        cancelTimer();
        unregisterWifiReceiver();
        return 1;
    }

    @Override
    public void onStop() {
        // A stop during the countdown cancels it; only a new CONNECTED broadcast after the next
        // onResume starts it again.
        cancelTimer();
        unregisterWifiReceiver();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindSettingsButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
