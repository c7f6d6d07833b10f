/*
 * Waits for the phone's Wi-Fi to reconnect, then shows a searching spinner for a fixed time before
 * moving on in the intro flow. A broadcast receiver registered in onResume listens for Wi-Fi state
 * changes. On a CONNECTED state, doNextStep updates the header, unregisters the receiver and
 * starts a seven-second countdown. When the countdown ends, onWiFiConnectionRestored picks the
 * next screen from the intro activity's setup and device state. onStop and back presses cancel the
 * countdown and unregister the receiver, so leaving the screen before the countdown ends stops it
 * from navigating.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentTryingToConnectBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

/**
 * Class description : Fragment that waits for the Wi-Fi connection to return and shows a spinner while searching for devices
 */
public class TryingToConnectFragment extends BaseIntroFragment {

    private static final String TAG = TryingToConnectFragment.class.getSimpleName();
    /**
     * The countdown length in milliseconds. With the 1000 ms interval below, onTick logs whole
     * seconds left through integer division; for example, 6500 ms left logs 6.
     */
    public static final int COUNTDOWN_TIMER_DURATION = 7000;
    FragmentTryingToConnectBinding mBinding;
    @Inject
    WifiUtils wifiUtils;
    /**
     * Never set to true in this class, so every logIfEnabled call stays silent.
     */
    private boolean mLoggingOn = false;
    private BroadcastReceiver mWifiNetworkStateChangeReceiver;
    /**
     * Null until the first countdown starts. Cancelling a countdown does not clear this field.
     */
    private CountDownTimer mTimerToWaitForDevicesToRespond = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // wifiUtils must be injected before a CONNECTED broadcast can reach
        // updateTextSearchingForDevices, which reads the Wi-Fi name from it.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trying_to_connect, container, false);
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupClickListener();
    }

    private void setupClickListener() {
        mBinding.gotoWifi.setText(getString(R.string.goto_wifi_settings));
        mBinding.gotoWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // This opens Wi-Fi settings in a new task. While the settings screen is shown this
                // fragment stops, which unregisters the receiver, and onResume registers it again
                // when the user comes back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void setupWifiNetworkStateChangeReceiver() {
        mWifiNetworkStateChangeReceiver = getWifiNetworkStateChangeReceiver();

        // The receiver is registered on the context, so it must be removed through
        // destroyWifiNetworkStateChangeReceiver on the same context.
        getContext().registerReceiver(mWifiNetworkStateChangeReceiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
    }

    private BroadcastReceiver getWifiNetworkStateChangeReceiver() {
        // Any earlier receiver is unregistered first, so repeated onResume calls do not leave two
        // receivers registered.
        destroyWifiNetworkStateChangeReceiver();
        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                logIfEnabled("broadcaster receiver : onReceive");

                if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {

                    logIfEnabled("got a network state changed action");
                    // The extra carries the NetworkInfo for the new state, and only its type and
                    // state are read.
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                    if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                        NetworkInfo.State state = networkInfo.getState();
                        logIfEnabled("type is wifi");

                        // Only CONNECTED moves the flow on. DISCONNECTED and intermediate states
                        // just log and keep waiting.
                        if (state == NetworkInfo.State.CONNECTED) {
                            logIfEnabled("connected");
                            doNextStep();
                        } else if (state == NetworkInfo.State.DISCONNECTED) {
                            logIfEnabled("disconnected");
                        } else {
                            logIfEnabled("#####");
                            logIfEnabled("network info " + networkInfo.getDetailedState());
                            logIfEnabled("#####");
                        }
                    }
                }
            }
        };
    }

    private void destroyWifiNetworkStateChangeReceiver() {
        if (mWifiNetworkStateChangeReceiver != null) {
            getContext().unregisterReceiver(mWifiNetworkStateChangeReceiver);
            mWifiNetworkStateChangeReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on each resume and removed on stop, so the fragment listens
        // only between those two points.
        setupWifiNetworkStateChangeReceiver();
    }

    @Override
    public void onStop() {
        cancelTimerToWaitForDevicesToRespond();
        destroyWifiNetworkStateChangeReceiver();
        super.onStop();
    }

    @Override
    public int onBackPressed() {
        // This does the same cleanup as onStop before returning, so a running countdown cannot
        // navigate after back is pressed.
        cancelTimerToWaitForDevicesToRespond();
        destroyWifiNetworkStateChangeReceiver();
        return 1;
    }

    private void doNextStep() {
        updateTextSearchingForDevices();
        // Unregistering here means a later CONNECTED broadcast cannot restart the countdown.
        destroyWifiNetworkStateChangeReceiver();
        startTimerToWaitForDevicesToRespond();
    }

    private void updateTextSearchingForDevices() {
        mBinding.headerText.setText(R.string.searching);
        mBinding.subheaderText.setText(getString(R.string.searching_for_devices_on, wifiUtils.getWifiName()));
    }

    private void startTimerToWaitForDevicesToRespond() {
        // Any earlier timer is cancelled first, so at most one countdown runs at a time.
        if (mTimerToWaitForDevicesToRespond != null) {
            cancelTimerToWaitForDevicesToRespond();
        }
        mBinding.progressBarSpinner.setVisibility(View.VISIBLE);
        mTimerToWaitForDevicesToRespond = new CountDownTimer(COUNTDOWN_TIMER_DURATION, 1000) {

            public void onTick(long millisUntilFinished) {
                logIfEnabled("startTimerToWaitForDevicesToRespond has " + millisUntilFinished / 1000 + " seconds left");

            }

            public void onFinish() {
                logIfEnabled("startTimerToWaitForDevicesToRespond timed out...continue");
                onWiFiConnectionRestored();
            }
        }.start();
    }

    private void onWiFiConnectionRestored() {
        // If setup is done and devices exist, the main screen opens at "Home". If setup is done
        // with no devices, NothingHereFragment is shown. If setup is not done, the first-time flow
        // continues.
        if (mIntroActivity.isFirstTimeSetupComplete()) {
            if (mIntroActivity.areDevicesPresent()) {
                mIntroActivity.launchMainActivity("Home");
            } else {
                mIntroActivity.navigateToFragment(new NothingHereFragment(), false, true, true);
            }
        } else {
            mIntroActivity.proceedToNextStageOfFirstTimeUse();
        }
    }

    private void cancelTimerToWaitForDevicesToRespond() {
        if (mTimerToWaitForDevicesToRespond != null) {
            mTimerToWaitForDevicesToRespond.cancel();
        }
    }

    private void logIfEnabled(String msg) {
        if (mLoggingOn) {
            Log.d(TAG, msg);
        }
    }

}
