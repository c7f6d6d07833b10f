/*
 * Shows connection progress while the app joins a found device's access point, then moves on to
 * room setup or shows a failure view. onCreateView does all the setup: it injects fields, binds
 * AccessPointHelper to the AccessPoint passed in the arguments, fills the texts, sets the animated
 * product image, hands the access point to DeviceOnboardingManager, registers itself as listener
 * and starts the connection. The manager's success and failure callbacks choose the next screen,
 * and both the back button and Try again restart the connect-device workflow on the previous
 * network.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFoundDeviceBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.DeviceOnboardingManagerListener;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.ui.fragments.ActivityListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class FoundDeviceFragment extends BaseIntroFragment implements DeviceOnboardingManagerListener {

    public static final String TAG = FoundDeviceFragment.class.getSimpleName();

    @Inject
    DeviceManager deviceManager;

    @Inject
    AnimationHelper animationHelper;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    FragmentFoundDeviceBinding mBinding;

    private ViewSwitcher mViewSwitcher;
    private AccessPointHelper mAccessPointHelper;
    /**
     * Child positions in connectDeviceSwitcher: setupText shows 0, the spinner, and
     * handleConnectionFailure switches to 1.
     */
    public static final int DEVICE_FAIL_VIEW_INDEX = 1;
    public static final int FAN_SPINNER_VIEW_INDEX = 0;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Injection comes first, because the lines below use deviceOnboardingManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_found_device, container, false);
        mViewSwitcher = mBinding.connectDeviceSwitcher;
        // The fragment must be created with arguments that hold a parcelable under "AccessPoint";
        // without arguments, getArguments() returns null and this line throws.
        final AccessPoint accessPoint = getArguments().getParcelable("AccessPoint");
        mAccessPointHelper = AccessPointHelper.getInstance();
        // Binding comes before setupText and the image lookup, which both query
        // mAccessPointHelper.
        mAccessPointHelper.bindToAccessPoint(accessPoint, getContext());
        setupText();
        setupTryAgainButton();

        ImageView wifiImage = mBinding.spinningFanSpinnerContainer.productImage;
        // The animation is set as the background here, and onResume starts it through
        // animateWifiLogo, so this drawable must be an AnimationDrawable.
        wifiImage.setBackground(getResources().getDrawable(
                Utils.getDeviceImageAnimationResourceId(mAccessPointHelper.getDeviceType())));

        deviceOnboardingManager.setAccessPoint(accessPoint);
        deviceOnboardingManager.setListener(this);
        // The listener is registered before the connection starts so that both callbacks of this
        // attempt arrive here.
        deviceOnboardingManager.initDeviceAccessPointConnection();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {

    }

    public void showSpinnerWithMessageAndText(final String message, final String text) {
        final TextView spinningFanTitleView = mBinding.spinningFanSpinnerContainer.spinningFanTitleView;
        final TextView spinningFanTextView = mBinding.spinningFanSpinnerContainer.spinningFanTextView;
        spinningFanTitleView.setText(message);
        spinningFanTextView.setText(text);
        // Switching to the spinner child also hides a failure view that is already showing.
        mViewSwitcher.setDisplayedChild(FAN_SPINNER_VIEW_INDEX);
    }

    @Override
    public void onResume() {
        super.onResume();
        animateWifiLogo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void animateWifiLogo() {
        ImageView wifiImage = mBinding.spinningFanSpinnerContainer.productImage;
        AnimationDrawable wifiImageBackground = (AnimationDrawable)wifiImage.getBackground();
        wifiImageBackground.start();
    }

    @Override
    public void onAccessPointConnectSuccess() {

    }

    @Override
    public void onDeviceConnectSuccess() {
        // The manager may still call this fragment after its view is gone; such calls are ignored.
        if (getView() == null) {
            return;
        }
        // Success moves on to room setup through the intro activity.
        mIntroActivity.animateToFragment(new RoomSetupFragment());
    }

    @Override
    public void onFail(final String failureReason) {
        if (getView() == null) {
            return;
        }
        handleConnectionFailure();
    }

    protected void handleConnectionFailure() {
        // On failure, device discovery restarts on the network, and the view flips to the failure
        // child, whose Try again button calls restartWorkflow.
        deviceManager.startLookingForDevicesOnNetwork();
        getAvailableActivity(
                new ActivityListener() {
                    @Override
                    public void onActivityEnabled(final FragmentActivity activity) {
                        mBinding.failToConnectContainer.failToConnectWarningImage.setImageDrawable(FoundDeviceFragment.this.getResources()
                                .getDrawable(mAccessPointHelper.getFailToConnectImageResourceId()));
                    }
                }
        );
        mViewSwitcher.setDisplayedChild(DEVICE_FAIL_VIEW_INDEX);
    }

    @Override
    public int onBackPressed() {
        restartWorkflow();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onAccessPointDisconnect() {

    }

    @Override
    public void onNewOnboardedDeviceRoomInfoReceived() {

    }

    private void setupText() {
        final String devicePrettyName = mAccessPointHelper.getPrettyNetworkName(getContext());
        final String deviceType = mAccessPointHelper.getDeviceTypeHumanReadable();
        showSpinnerWithMessageAndText(
                getString(R.string.connecting_with_ellipsis, deviceType),
                getString(R.string.connecting_to_insert_device_here, devicePrettyName));
        // The failure text is filled in ahead of time, while its child is still hidden.
        mBinding.failToConnectContainer.failToConnectBody.setText(getString(R.string.unable_to_connect_to, deviceType));
    }

    private void restartWorkflow() {
        // Unlike the skip action in FailToJoinFragment, this always restores the previous
        // connection, whatever network is current; the back button and Try again both end here.
        deviceOnboardingManager.removeAccessPointFromSavedList();
        //go back to the original network that was used
        deviceOnboardingManager.restorePreviousConnection();
        //ensure we start looking for devices on this network
        deviceManager.startLookingForDevicesOnNetwork();
        //restart the connect device workflow
        mIntroActivity.restartConnectDeviceWorkflow();
    }

    private void setupTryAgainButton() {
        final Button tryAgainButton = mBinding.failToConnectContainer.tryAgainButton;
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                restartWorkflow();
            }
        });
    }

    public ViewSwitcher getViewSwitcher() {
        return mViewSwitcher;
    }
}
