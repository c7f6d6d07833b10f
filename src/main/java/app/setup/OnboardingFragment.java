/*
 * Shows progress while joining a device's access point and reacts to the result. onCreateView
 * injects dependencies, initialises the shared mode manager with the AccessPoint from the
 * arguments and fills the connecting texts. It then gives that access point to the onboarding
 * controller, registers this fragment as listener and starts the connection. A found device leads
 * to the room list, and a failure switches to the second switcher child. The action button and the
 * navigation-mode query both end onboarding through finishOnboarding.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.R;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingUtil;

import app.databinding.SwitcherBinding;
import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.device3.OnboardingListener;
import app.device4.AccessPoint;
import app.haiku.AnimationHelper;
import app.haiku.HaikuModeManager;
import app.home.BaseIntroFragment;
import app.home.HostAttachListener;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;

public class OnboardingFragment extends BaseIntroFragment
        implements OnboardingListener {
    private ViewSwitcher viewSwitcher;
    private HaikuModeManager accessPoint;
    /**
     * controller, onboardingManager and statusProvider are package-private so that
     * OnboardingFragmentInjector can set them.
     */
    DeviceManager controller;
    OnboardingController onboardingManager;
    SwitcherBinding binding;
    AnimationHelper statusProvider;

    /**
     * onResume calls this. It needs the mode icon set as the background in onCreateView to be an
     * AnimationDrawable.
     */
    private void startLogoAnimation() {
        final ImageView logo = binding.deviceConnectProgress.icon;
        final AnimationDrawable background = (AnimationDrawable) logo.getBackground();
        background.start();
    }

    /**
     * Stops the connector before starting the access point monitor and resubscribing discovery,
     * then has the activity show its current fragment.
     */
    private void finishOnboarding() {
        onboardingManager.stopConnector();
        onboardingManager.startAccessPointMonitor();
        controller.subscribeDiscovery();
        introActivity.showCurrentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The onboardingManager and controller calls further down need the injected fields.
        HaikuApp.getComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_found_device, container, false);
        viewSwitcher = binding.switcher;
        // The arguments must hold a Parcelable AccessPoint under the "AccessPoint" key.
        AccessPoint ap = getArguments().getParcelable("AccessPoint");
        accessPoint = HaikuModeManager.getInstance();
        // init has to run before showConnectingStatus and the icon lookup, because both read the
        // mode description, label and type from it.
        accessPoint.init(ap, getContext());
        showConnectingStatus();
        bindRetryButton();
        Drawable modeIcon = getResources().getDrawable(
                HaikuUtils.getModeIconRes(accessPoint.getModeType()));
        binding.deviceConnectProgress.icon.setBackground(modeIcon);
        onboardingManager.setAccessPoint(ap);
        onboardingManager.setListener(this);
        // The connection starts only after the listener is set, so its callbacks reach this
        // fragment.
        onboardingManager.startDeviceAccessPointConnection();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Resubscribes discovery and switches to child 1 right away. The failure card's icon is set
     * once a host activity is attached, because getResources needs one.
     */
    protected void showConnectedView() {
        controller.subscribeDiscovery();
        runWhenAttached(new HostAttachListener() {
            @Override
            public void onHostAttached(androidx.fragment.app.FragmentActivity activity) {
                binding.failToConnect.iconImage.setImageDrawable(
                        getResources().getDrawable(accessPoint.getModeIcon()));
            }
        });
        viewSwitcher.setDisplayedChild(1);
    }

    /**
     * Also fills the failure title ahead of time, so it is ready when the switcher flips.
     */
    private void showConnectingStatus() {
        String mode = accessPoint.getModeDescription(getContext());
        String networkLabel = accessPoint.getModeLabel();
        String connectingTitle = getString(R.string.device_connecting, mode);
        String connectingSubtitle = getString(R.string.subtitle_connecting_to_device, networkLabel);
        showStatus(connectingSubtitle, connectingTitle);
        binding.failToConnect.titleText.setText(
                getString(R.string.fail_to_connect, networkLabel));
    }

    private void bindRetryButton() {
        binding.failToConnect.actionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishOnboarding();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLogoAnimation();
    }

    /**
     * Asking for the navigation mode also ends onboarding, then tells the host to ignore back
     * presses.
     */
    @Override
    public int getNavigationMode() {
        finishOnboarding();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onDeviceFound() {
        introActivity.replaceFragment(new RoomListFragment());
    }

    @Override
    public void onRoomInfoReceived() {

    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnected() {

    }

    /**
     * The reason is ignored, and every failure leads to the same view.
     */
    @Override
    public void onFailure(String reason) {
        showConnectedView();
    }

    /**
     * Sets both progress texts and returns the switcher to child 0.
     */
    public void showStatus(String subTitle, String title) {
        TextView subtitleView = binding.deviceConnectProgress.subtitle;
        TextView titleView = binding.deviceConnectProgress.title;
        subtitleView.setText(subTitle);
        titleView.setText(title);
        viewSwitcher.setDisplayedChild(0);
    }
}
