/*
 * Shows one device's settings screen and lets the user change its name, room and fan height or
 * open its Wi-Fi settings. setDeviceProxy must be called before the fragment resumes, because
 * onResume reads mDeviceProxy and mDevice without null checks. On each resume the fragment
 * installs click listeners, sets the row headers, fills every field and then subscribes to the
 * device's status stream. Each status that is not a timestamp message redraws all fields through
 * updateScreen. The subscription is disposed in onStop, and configureWallControls runs on back,
 * pause and destroy to reconfigure rooms changed in the room dialog.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentDeviceSettingsBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.dialogs.DeviceNameDialog;
import com.garvefen.haiku.ui.dialogs.NewRoomDialog;
import com.garvefen.haiku.ui.dialogs.SimpleListDialog;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeviceSettingsFragment extends BaseFragment {

    private static final String TAG = DeviceSettingsFragment.class.getSimpleName();

    @Inject
    DeviceManager deviceManager;

    @Inject
    SharedPreferences sharedPreferences;

    private FragmentDeviceSettingsBinding mFragmentDeviceSettingsBinding;
    /**
     * Set only when the user opens the room dialog; while it stays null, configureWallControls
     * does nothing.
     */
    private NewRoomDialog mNewRoomDialog = null;

    /**
     * Device model taken from mDeviceProxy; every field on the screen is read from its services.
     */
    private Device mDevice;
    private DeviceProxy mDeviceProxy;
    /**
     * Handle to the live status subscription, kept so onResume can drop an earlier one and onStop
     * can end it.
     */
    private Disposable mDeviceDisposable;
    Consumer<DeviceStatus> mDeviceConsumer = new Consumer<DeviceStatus>() {
        @Override
        public void accept(DeviceStatus deviceStatus) throws Exception {
            // Statuses for which Utils.isMessageTimeStamp is true are skipped, so only other
            // status messages redraw the whole screen.
            if(!Utils.isMessageTimeStamp(deviceStatus)) {
                updateScreen();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection has to run before onResume, where setupDeviceHeightClickListener reads
        // sharedPreferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mFragmentDeviceSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_settings,
                container, false);
        return mFragmentDeviceSettingsBinding.getRoot();
    }

    /**
     * Each settings row is an included layout with a header and a field; this sets only the header
     * labels, and the update methods fill the fields.
     */
    private void setHeaders() {
        mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceNameContainer.header
                .setText(getString(R.string.device_settings_title_name));
        mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceRoomContainer.header
                .setText(getString(R.string.device_settings_title_room));
        mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceHeightContainer.header
                .setText(getString(R.string.device_settings_title_fan_height));
        mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceDateTimeContainer.header
                .setText(getString(R.string.device_settings_title_date_time));
        mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceWifiSettingsContainer.header
                .setText(getString(R.string.device_settings_title_wifi_settings));
        mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceDeviceTypeContainer.header
                .setText(getString(R.string.device_settings_title_device_type));
        mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceFirmwareVersionContainer.header
                .setText(getString(R.string.device_settings_title_firmware_version));
    }

    private void updateScreen() {
        // The title format string takes the device name as its argument, so the title follows any
        // name change that a status update brings.
        setTitle(String.format(getString(R.string.device_settings_title), mDevice.getNameService().getDeviceName()));
        updateDeviceName();
        updateRoomName();
        updateFanHeight();
        updateFirmwareVersion();
        updateDeviceType();
        updateMacAddress();
        updateDateTime();
    }

    private void updateDeviceName() {
        // The null check skips the write if the binding has not been inflated yet.
        if (mFragmentDeviceSettingsBinding != null) {
            mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceNameContainer.field
                    .setText(mDevice.getNameService().getDeviceName());
        }
    }

    private void updateRoomName() {
        if (mFragmentDeviceSettingsBinding != null) {
            mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceRoomContainer.field
                    .setText(mDevice.getGroupService().getGroupName());
        }
    }

    private void updateFanHeight() {
        if (mFragmentDeviceSettingsBinding != null) {
            // A device without a fan gets the height row and the date-time divider hidden instead
            // of an empty value.
            if (!mDevice.hasFan()){
                mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceDateTimeDivider.setVisibility(View.GONE);
                mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceHeightContainer.headerAndFieldLayout.setVisibility(View.GONE);
            }else {
                // The device reports height in centimeters; Utils converts it to the user's
                // preferred unit before it goes into the format string.
                int fanHeightInCentimeters = mDevice.getWinterModeService().getFanHeightInCentimeters();
                mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceHeightContainer.field
                        .setText(String.format(getString(R.string.device_settings_fan_height),
                                Utils.getHeightInPreferredUnitFromCentimeters(getContext(),
                                        fanHeightInCentimeters)));
            }
        }
    }

    private void updateFirmwareVersion() {
        if (mFragmentDeviceSettingsBinding != null) {
            mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceFirmwareVersionContainer.field
                    .setText(mDevice.getFirmwareVersion());
        }
    }

    private void updateDeviceType() {
        if (mFragmentDeviceSettingsBinding != null) {
            mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceDeviceTypeContainer.field
                    .setText(Utils.getFriendlyDeviceId(getContext(),
                    mDevice.getDeviceType()));
        }
    }

    private void updateMacAddress() {
        if (mFragmentDeviceSettingsBinding != null) {
            // The Wi-Fi row's field shows the SSID from the network service.
            mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceWifiSettingsContainer.field
                    .setText(mDevice.getNetworkService().getSsid());
        }
    }

    private void updateDateTime() {
        if (mFragmentDeviceSettingsBinding != null) {
            mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceDateTimeContainer.field
                    .setText(String.format(getString(R.string.device_settings_date_time), getFriendlyDate()));
        }
    }
    /**
     * Joins the time service's parts as time, month, day, year: parts T, M, D and Y become "T, M
     * D, Y".
     */
    private String getFriendlyDate() {
        String year = mDevice.getTimeService().getYear();
        String month = mDevice.getTimeService().getMonth();
        String day = mDevice.getTimeService().getOrdinalDay();
        String time = mDevice.getTimeService().get12HourTime();
        return String.format("%s, %s %s, %s", time, month, day, year);
    }

    /**
     * Stores both the proxy and its device; both are dereferenced in onResume, so this call has to
     * come first.
     */
    public void setDeviceProxy(DeviceProxy DeviceProxy) {
        mDeviceProxy = DeviceProxy;
        mDevice = DeviceProxy.getDevice();
    }

    /**
     * Runs on every resume; setOnClickListener replaces a view's previous listener, so repeated
     * calls do not stack handlers.
     */
    private void setupClickListeners(){
        setupDeviceNameClickListener();
        setupDeviceRoomClickListener();
        setupDeviceHeightClickListener();
        setupWifiSettingsClickListener();
    }

    private void setupDeviceNameClickListener(){
        mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceNameContainer.headerAndFieldLayout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is given the proxy and is not stored.
                        new DeviceNameDialog(getContext(), getActivity(), mDeviceProxy);
                    }
                });
    }
    private void setupDeviceRoomClickListener(){
        mFragmentDeviceSettingsBinding.deviceSettingsNameRoom.deviceRoomContainer.headerAndFieldLayout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeping this reference lets configureWallControls have the dialog
                        // reconfigure changed rooms when the screen is left; only the most
                        // recently opened dialog is kept.
                        mNewRoomDialog = new NewRoomDialog(getContext(), getActivity(), mDeviceProxy);
                    }
                });
    }

    private void setupDeviceHeightClickListener(){
        // The option labels are built when listeners are set up, from the unit preference in
        // effect at that resume.
        ArrayList<String> fanHeightsList = Utils.getFanHeightListInUserFriendlyFormat(getContext(), sharedPreferences);
        final String[] fanHeights = fanHeightsList.toArray(new String[fanHeightsList.size()]);
        mFragmentDeviceSettingsBinding.deviceSettingsHeightTime.deviceHeightContainer.headerAndFieldLayout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The current height is read at click time rather than at setup, so the
                        // dialog starts from the latest status.
                        int currentFanHeightInCentimeters = mDevice.getWinterModeService().getFanHeightInCentimeters();
                        final String defaultItem =
                                Utils.getHeightInPreferredUnitFromCentimeters(getContext(), currentFanHeightInCentimeters);

                        // defaultItem passes the current height, as text in the preferred unit,
                        // along with the options.
                        new SimpleListDialog(getContext(), getString(R.string.device_settings_title_fan_height),
                                defaultItem, fanHeights) {
                            @Override
                            public void onNegativeResult(DialogInterface dialog, int which) {

                            }

                            // Cancelling leaves the device unchanged.
                            @Override
                            public void onItemSelected(DialogInterface dialog, int which) {
                                int centimeters;
                                boolean isMetric = Utils.isPreferredUnitMetric(DeviceSettingsFragment.this.getContext(),
                                        DeviceSettingsFragment.this.sharedPreferences);

                                // The chosen index is looked up in the constant height table for
                                // the current unit, so the shown list must have the same order and
                                // length as FAN_HEIGHTS_METERS or FAN_HEIGHTS_FEET; for example,
                                // index 2 in feet mode converts FAN_HEIGHTS_FEET[2] to
                                // centimeters.
                                if(isMetric) {
                                    centimeters = Utils.getCentimetersFromMeters(Constants.FAN_HEIGHTS_METERS[which]);
                                }else{
                                    centimeters = Utils.getCentimetersFromFeet(Constants.FAN_HEIGHTS_FEET[which]);
                                }

                                // Height is always sent in centimeters, whichever unit was shown,
                                // and the dialog closes after sending.
                                mDeviceProxy.sendFanHeightWithHeightInCentimeters(centimeters);
                                dialog.dismiss();
                            }
                        };
                    }
                });
    }

    private void setupWifiSettingsClickListener(){
        mFragmentDeviceSettingsBinding.deviceSettingsWifiTypeVersion.deviceWifiSettingsContainer.headerAndFieldLayout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same proxy is handed on so the Wi-Fi screen works on this device.
                        WifiSettingsFragment wifiSettingsFragment = new WifiSettingsFragment();
                        wifiSettingsFragment.setDeviceProxy(mDeviceProxy);
                        mainActivity.animateToFragment(wifiSettingsFragment);
                    }
                });
    }

    /**
     * Does nothing unless a room dialog was opened from this screen; back, pause and destroy all
     * call it, so it can run more than once for the same dialog.
     */
    public void configureWallControls() {
        if (mNewRoomDialog != null) {
            mNewRoomDialog.reconfigureChangedRooms();
        }
    }

    @Override
    public int onBackPressed() {
        configureWallControls();
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the device's date and time before drawing; the first draw uses whatever the
        // time service already holds.
        mDeviceProxy.queryDateTime();
        setupClickListeners();
        setHeaders();
        updateScreen();
        // Disposing an earlier subscription means a second resume without a stop does not leave
        // two consumers redrawing.
        if(mDeviceDisposable != null && !mDeviceDisposable.isDisposed()){
            mDeviceDisposable.dispose();
        }
        // TAG is passed as the subscriber name.
        mDeviceDisposable = mDevice.subscribe(TAG, mDeviceConsumer);
    }

    @Override
    public void onPause() {
        configureWallControls();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Ending updates at stop keeps a hidden screen from being redrawn; the next onResume
        // subscribes again.
        if(mDeviceDisposable != null && !mDeviceDisposable.isDisposed()){
            mDeviceDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        configureWallControls();
        super.onDestroy();
    }
}
