/*
 * Lets the user pick a device to pair with a previously chosen thermostat, then links the two in
 * the cloud. Radio entries come from the cloud device list in CloudInformationContainer and are
 * kept only if Utils.doesDeviceSupportThermostatAssociation accepts them. They are split into
 * selectable and disabled entries by whether the device's MAC matches a proxy in the injected
 * DeviceManager. Next first asks BASUser to delete any existing link, then creates the link, and
 * on success opens the comfort preferences screen with the thermostat and the matched local proxy.
 * While resumed, the fragment listens to DeviceManager and rebuilds the screen on each list
 * update.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountSelectFanBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASLinkThermostatResponse;
import com.garvefen.haiku.http.cloud.models.CloudDevice;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.Thermostat;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Response;

public class AccountSelectFanFragment extends BaseFragment implements DeviceManagerListener {
    private FragmentAccountSelectFanBinding mBinding;

    /**
     * Shared singleton; the cloud device list is read from here and is filled elsewhere.
     */
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();

    private static final String TAG = AccountSelectFanFragment.class.getSimpleName();

    /**
     * Resolved in doNextClick and read only after the asynchronous link chain succeeds; stays null
     * when no local proxy has the chosen device's MAC.
     */
    private DeviceProxy mDeviceProxy;

    /**
     * Replaced through setThermostat, which must happen before the view is created because the
     * subtitle check and the Next chain read this field.
     */
    private Thermostat mThermostat = new Thermostat();
    /**
     * Filled in onViewCreated rather than at construction, so nothing that queries it may run
     * earlier.
     */
    @Inject
    DeviceManager deviceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_select_fan, container, false);

        setTitle(getString(R.string.select_fan));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must come before updateScreen, since setupDeviceList reaches deviceManager
        // through the support check and the network check.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        updateScreen();
    }

    /**
     * Runs on view creation and again on every deviceListUpdated, rebuilding the list, subtitle
     * and button listeners from current data.
     */
    private void updateScreen() {
        setupSubtitleText();
        setupDeviceList();
        setupButtons();
    }

    private void setupSubtitleText() {
        // Compares the thermostat's type id with a fixed identifier; only on a match is the
        // subtitle replaced, otherwise the layout's own text stays.
        if (mThermostat.getThermostatTypeId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")) {
            mBinding.infoText.setText(R.string.select_the_ecobee_fan);
        }
    }

    private void setupButtons() {
        // Uses getView, so this only works once the view exists.
        Button previousButton = (Button) getView().findViewById(R.id.previous_button);
        previousButton.setText(getString(R.string.previous));

        Button nextButton = (Button) getView().findViewById(R.id.next_button);
        nextButton.setText(getString(R.string.next));

        previousButton.setOnClickListener(setupCancelButtonOnClickListener());
        nextButton.setOnClickListener(setupNextButtonOnClickListener());
    }

    public void setThermostat(Thermostat thermostat) {
        mThermostat = thermostat;
    }

    private void setupDeviceList() {
        // Clearing first keeps repeated rebuilds from deviceListUpdated from stacking duplicate
        // entries.
        mBinding.radioGroup.removeAllViews();

        List<CloudDevice> cloudDeviceList = mCloudInformationContainer.getBASDevices().getDevices();

        List<RadioButton> onlineDevicesRadioButtonList = new ArrayList<>();
        List<RadioButton> offlineDevicesRadioButtonList = new ArrayList<>();

        // With no cloud list, Next is disabled and no checked-change listener is installed.
        if (cloudDeviceList == null) {
            mBinding.nextButton.cyanButton.setEnabled(false);
        } else {
            for (int i = 0; i < cloudDeviceList.size(); i++) {
                CloudDevice cloudDevice = cloudDeviceList.get(i);

                // Devices that fail the support check get no radio button at all, not even a
                // disabled one.
                if (doesDeviceSupportThermostatAssociation(cloudDevice)) {
                    RadioButton radioButton = new RadioButton(getContext());
                    // A device counts as online when a local proxy shares its MAC; offline entries
                    // are disabled and get an "(Offline)" suffix.
                    if (isDeviceOnCurrentNetwork(cloudDevice)) {
                        radioButton.setText(cloudDevice.getSettings().getName());
                        onlineDevicesRadioButtonList.add(radioButton);
                    } else {
                        radioButton.setText(String.format("%s (%s)", cloudDevice.getSettings().getName(), "Offline"));
                        radioButton.setEnabled(false);
                        offlineDevicesRadioButtonList.add(radioButton);
                    }
                    // The tag carries the CloudDevice so doNextClick can recover it from whichever
                    // button is checked.
                    radioButton.setTag(cloudDevice);
                }
            }

            // Online buttons are added first, so child 0 is an online device whenever any exist.
            addViewsToRadioGroup(onlineDevicesRadioButtonList, offlineDevicesRadioButtonList);

            // Example: online A and B plus offline C give children A, B, C (Offline); A is checked
            // and Next is enabled. With zero online devices, nothing is checked and Next is
            // disabled.
            if (onlineDevicesRadioButtonList.size() > 0) {
                // The buttons get no explicit id; this relies on RadioGroup assigning an id to
                // each RadioButton child added without one.
                mBinding.radioGroup.check(mBinding.radioGroup.getChildAt(0).getId());
                mBinding.nextButton.cyanButton.setEnabled(true);
            } else {
                mBinding.nextButton.cyanButton.setEnabled(false);
            }

            setupRadioGroupOnCheckedChangeListener();
        }
    }

    /**
     * The matched local proxy may be null when the device is not on this network; Utils receives
     * it either way.
     */
    public boolean doesDeviceSupportThermostatAssociation(CloudDevice cloudDevice) {
        DeviceProxy localDeviceProxy = getMatchingDeviceProxy(cloudDevice);

        return Utils.doesDeviceSupportThermostatAssociation(cloudDevice, localDeviceProxy);
    }

    private void addViewsToRadioGroup(List<RadioButton> onlineDevicesRadioButtonList, List<RadioButton> offlineDevicesRadioButtonList) {
        int i;
        for (i = 0; i < onlineDevicesRadioButtonList.size(); i++) {
            mBinding.radioGroup.addView(onlineDevicesRadioButtonList.get(i));
        }

        for (i = 0; i < offlineDevicesRadioButtonList.size(); i++) {
            mBinding.radioGroup.addView(offlineDevicesRadioButtonList.get(i));
        }
    }

    /**
     * Scans DeviceManager's proxies for one whose MAC id equals the cloud MAC address; the first
     * match wins, and an empty proxy list yields false.
     */
    private boolean isDeviceOnCurrentNetwork(CloudDevice cloudDevice) {
        boolean retval = false;

        List<DeviceProxy> deviceProxyList = deviceManager.getDeviceProxyList();

        for (int i = 0; i < deviceProxyList.size(); i++) {
            DeviceProxy deviceProxy = deviceProxyList.get(i);
            if (deviceProxy.getDevice().getMacId().equals(cloudDevice.getMacAddress())) {
                retval = true;
                break;
            }
        }
        return retval;
    }

    private void setupRadioGroupOnCheckedChangeListener() {
        RadioGroup radioGroup = mBinding.radioGroup;

        //noinspection NullableProblems
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                doRadioClick();
            }
        });
    }

    private void doRadioClick() {
    }

    private View.OnClickListener setupCancelButtonOnClickListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        };
    }

    private View.OnClickListener setupNextButtonOnClickListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                doNextClick();
            }
        };
    }

    /**
     * Looks up the checked button and reads the CloudDevice from its tag. The local proxy is
     * resolved now, so it is ready when the asynchronous chain finishes.
     */
    public void doNextClick() {
        int selectedId = mBinding.radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) getView().findViewById(selectedId);
        CloudDevice cloudDevice = (CloudDevice) radioButton.getTag();

        mDeviceProxy = getMatchingDeviceProxy(cloudDevice);

        // The existing link is deleted before a new one is made; linking follows from the delete
        // callbacks.
        deleteThermostatLinkToDevice(cloudDevice.getId(), mThermostat.getId());
    }

    private DeviceProxy getMatchingDeviceProxy(CloudDevice cloudDevice) {
        DeviceProxy retDeviceProxy = null;

        List<DeviceProxy> deviceProxyList = deviceManager.getDeviceProxyList();
        for (int i = 0; i < deviceProxyList.size(); i++) {
            DeviceProxy deviceProxy = deviceProxyList.get(i);

            if (deviceProxy.getDevice().getMacId().equals(cloudDevice.getMacAddress())) {
                retDeviceProxy = deviceProxy;
                break;
            }
        }
        return retDeviceProxy;
    }

    /**
     * A new BASUser is created for each request; the callbacks below carry on the chain.
     */
    private void deleteThermostatLinkToDevice(String deviceId, String thermostatId) {
        BASUser cloudUser = new BASUser();
        cloudUser.deleteThermostatLinkToDevice(deviceId, thermostatId, getDeleteThermostatLinkToDeviceDelegates(deviceId, thermostatId));
    }

    /**
     * The ids are captured as finals so the callbacks can pass them on to the link request.
     */
    private HttpTask.CloudAsyncResponse getDeleteThermostatLinkToDeviceDelegates(final String deviceId, final String thermostatId) {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Linking proceeds only when the body is a BASLinkThermostatResponse, whatever its
                // success flag; any other body type ends the chain with no message.
                if (Utils.isInstanceOf(response.body(), BASLinkThermostatResponse.class)) {
                    Log.d(TAG, "deleteThermostatLinkToDevice success");
                    linkThermostatToDevice(deviceId, thermostatId);
                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
                Log.d(TAG, "deleteThermostatLinkToDevice failure");
                // A failed delete still goes on to link, so a thermostat with no existing link is
                // not blocked.
                linkThermostatToDevice(deviceId, thermostatId);
            }
        };
    }

    private void linkThermostatToDevice(String deviceId, String thermostatId) {
        BASUser cloudUser = new BASUser();
        cloudUser.linkThermostatToDevice(deviceId, thermostatId, getLinkThermostatToDeviceDelegates());
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getLinkThermostatToDeviceDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Navigation needs both the right body type and getSuccess true; false shows the
                // response text in a snackbar, and other body types do nothing.
                if (Utils.isInstanceOf(response.body(), BASLinkThermostatResponse.class)) {
                    BASLinkThermostatResponse basLinkThermostatResponse = (BASLinkThermostatResponse) response.body();

                    if (basLinkThermostatResponse.getSuccess()) {
                        Log.d(TAG, "linkThermostatToDevice success");
                        goToAccountThermostatComfortPreferencesFragment();
                    } else {
                        showSnackBar("linkThermostatToDevice broke? " + basLinkThermostatResponse.toString());
                        Log.d(TAG, "linkThermostatToDevice broke? " + basLinkThermostatResponse.toString());
                    }
                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
                showSnackBar("linkThermostatToDevice failure");
                Log.d(TAG, "linkThermostatToDevice failure");
            }
        };
    }

    private void goToAccountThermostatComfortPreferencesFragment() {
        // The proxy was resolved by MAC when Next was pressed; without a match the user gets a
        // snackbar instead of the next screen.
        if (mDeviceProxy != null) {
            AccountThermostatComfortPreferencesFragment accountThermostatComfortPreferencesFragment = AccountThermostatComfortPreferencesFragment.newInstance(mThermostat, mDeviceProxy);
            // Replaces the main content and adds the change to the back stack, so Back returns to
            // this selection.
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(Constants.DEFAULT_FRAGMENT_TRANSITION).replace(R.id.content_main, accountThermostatComfortPreferencesFragment).addToBackStack(null).commit();
        } else {
            showSnackBar("Device not found in DeviceManager");
            Log.d(TAG, "Device not found in DeviceManager");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while resumed and removed again in onPause, so updates
        // never rebuild a paused screen.
        deviceManager.addDeviceManagerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        deviceManager.removeDeviceManagerListener(this);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void deviceListUpdated() {
        // Rebuilding on each device list change keeps the online and offline split in step with
        // local discovery.
        updateScreen();
    }
}
