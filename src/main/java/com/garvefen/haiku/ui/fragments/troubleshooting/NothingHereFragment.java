/*
 * Shows the screen reached when no devices are found on the current Wi-Fi, naming that network and
 * offering three ways on: the system Wi-Fi settings, a help page about changed router settings, or
 * continuing to the main activity. While shown it listens to DeviceManager, and once the intro
 * activity reports devices present it unregisters and launches the main activity on Home. Each
 * resume checks for an active VPN and shows a warning dialog if one is found. The listener
 * registered in onViewCreated is removed by cleanup on dismiss, back press, device discovery and
 * destroy.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentNothingHereBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.fragments.IntroWebViewFragment;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

public class NothingHereFragment extends BaseIntroFragment implements DeviceManagerListener {
    private static final String TAG = NothingHereFragment.class.getSimpleName();

    private MaterialDialog mVpnDetectedDialog;

    FragmentNothingHereBinding mBinding;

    @Inject
    DeviceManager deviceManager;

    @Inject
    WifiUtils wifiUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nothing_here, container, false);
        View view = mBinding.getRoot();
        return view;
    }

    ///////////////////////////////////////////////////////////////
    // Setup Methods
    ///////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection happens here rather than in onCreateView, so deviceManager and wifiUtils can
        // be used only from onViewCreated onward; onCreateView must not touch them.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupDeviceManager();
        setupClickListeners();
        setupView();
    }

    private void setupDeviceManager() {
        deviceManager.addDeviceManagerListener(this);
    }

    private void setupView() {
        String wifiName = wifiUtils.getWifiName();
        // The Wi-Fi name fills the format argument of no_devices_found. It is read once, when the
        // view is created, so a network change while the screen is open only shows after the view
        // is rebuilt.
        mBinding.subheaderText.setText(getString(R.string.no_devices_found, wifiName));
    }

    private void setupClickListeners() {
        setupWifiClickListener();
        setupChangedRouterClickListener();
        setupDismissClickListener();
    }

    private void setupWifiClickListener() {
        mBinding.gotoWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // NEW_TASK opens the system Wi-Fi settings in their own task instead of on top of
                // the intro activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void setupChangedRouterClickListener() {
        mBinding.changedSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroWebViewFragment webViewFragment = IntroWebViewFragment.newInstance(
                        getString(R.string.changed_router_or_wifi_settings),
                        "https://resources.fanmaker.example/faq/i-have-a-new-router-or-my-network-name-or-password-has-changed-and-i-cant-control-my-fan/");
                mIntroActivity.animateToFragment(webViewFragment);
            }
        });
    }

    private void setupDismissClickListener() {
        mBinding.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanup();
                // cleanup runs first so that a later deviceListUpdated cannot launch the main
                // activity a second time.
                mIntroActivity.launchMainActivity("Home");
            }
        });
    }

    ///////////////////////////////////////////////////////////////
    // Other Lifecycle Methods
    ///////////////////////////////////////////////////////////////

    @Override
    public void deviceListUpdated() {
        // Only an update that leaves devices present ends this screen; updates that leave the list
        // empty keep the listener registered.
        if (mIntroActivity.areDevicesPresent()) {
            cleanup();
            mIntroActivity.launchMainActivity("Home");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Warn the user when a VPN is active
        showVpnDialogIfVpnDetected();
    }

    protected void showVpnDialogIfVpnDetected() {
        // wifiUtils receives the fragment itself rather than a context.
        boolean vpnActive = wifiUtils.isVpnActive(this);
        if(vpnActive) {
            createAndShowVpnAlertDialog();
        }
    }

    private void createAndShowVpnAlertDialog() {
        // A dialog that is already showing is kept, so repeated resumes do not stack warnings; a
        // dismissed dialog is replaced with a new one.
        if (mVpnDetectedDialog == null || !mVpnDetectedDialog.isShowing()) {
            mVpnDetectedDialog = new MaterialDialog.Builder(getContext())
                    .positiveText(R.string.OK)
                    .title(R.string.vpn_detected)
                    .content(R.string.vpn_detected_message_nothing_here)
                    .alwaysCallSingleChoiceCallback()
                    .canceledOnTouchOutside(false)
                    .show();
        }
    }

    ///////////////////////////////////////////////////////////////
    // Clean up Methods
    ///////////////////////////////////////////////////////////////

    @Override
    public int onBackPressed() {
        // Unregisters before returning -1, so the listener is gone once the back press leaves this
        // screen.
        cleanup();
        return -1;
    }

    private void cleanup() {
        // Without this removal the manager would keep calling deviceListUpdated on a fragment that
        // has already left the screen.
        deviceManager.removeDeviceManagerListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanup();
        // A dialog still open when the fragment is destroyed is dismissed, and the reference is
        // dropped in every case.
        if (mVpnDetectedDialog != null && mVpnDetectedDialog.isShowing()) {
            mVpnDetectedDialog.dismiss();
        }
        mVpnDetectedDialog = null;
    }
}
