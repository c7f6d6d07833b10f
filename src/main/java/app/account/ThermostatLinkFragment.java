/*
 * Lets the user pick which cloud device a given thermostat is linked to, then opens FilterFragment
 * for it. The session's device list is shown as radio buttons, each matched by MAC address against
 * deviceManager's connected clients: reachable devices come first and are enabled, while the
 * others are disabled and marked Offline. Next sends an unlink request (updateDevice) and then a
 * link request (changePassword), as the logs name them, and the link step runs even when the
 * unlink fails. The fragment listens to deviceManager only between onResume and onPause and
 * rebuilds the list on each device change. setThermostat is expected before the view is created,
 * since updateTitle and the link request read it.
 */
package app.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.model.CloudDevice;
import app.api.model.ErrorResponse;
import app.api.model.SessionManager;
import app.api.model.Thermostat;
import app.api.model.ThermostatCommandResult;
import app.databinding.RadioGroupBindingBase;
import app.device.DeviceClient;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.home.BaseBackStackFragment;
import app.api.ApiResult;
import app.util.HaikuUtils;

public class ThermostatLinkFragment extends BaseBackStackFragment implements DeviceChangeListener {

    private static final String TAG = "v";
    private SessionManager session = SessionManager.getInstance();
    private Thermostat thermostat = new Thermostat();
    private RadioGroupBindingBase binding;
    /**
     * The connected client matching the chosen device. It is found in onNextClicked and handed to
     * FilterFragment once linking succeeds, and is null if no client matched.
     */
    private DeviceClient selectedDevice;

    /**
     * Package-private so ThermostatLinkFragmentSetter can assign it; onResume, the list build and
     * findDevice all use it, so it must be set before the view appears.
     */
    DeviceManager deviceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RadioGroupBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_account_select_fan, container, false);
        setActionBarTitle(getString(R.string.thermostat_select));
        return binding.getRoot();
    }

    /**
     * Stops device-change callbacks while paused, so rebuilds happen only while the fragment is
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        deviceManager.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        deviceManager.addListener(this);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        setupViews();
    }

    /**
     * Runs the full setupViews again; populateThermostats clears the group first, so the list is
     * rebuilt rather than appended to.
     */
    @Override
    public void onDevicesChanged() {
        setupViews();
    }

    private void setupButtons() {
        Button back = binding.secondControl.button;
        back.setText(getString(R.string.button_back));
        Button next = binding.firstControl.button;
        next.setText(getString(R.string.button_text_next));

        back.setOnClickListener(createBackListener());
        next.setOnClickListener(createNextListener());
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        };
    }

    private View.OnClickListener createNextListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClicked();
            }
        };
    }

    private void setCheckedListener() {
        binding.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onSelectionChanged();
            }
        });
    }

    public void setThermostat(Thermostat thermostat) {
        this.thermostat = thermostat;
    }

    private void updateTitle() {
        // Compares against a fixed type id; for any other type the label is left unchanged.
        if (thermostat.getThermostatTypeId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")) {
            binding.labelText.setText(R.string.thermostat_link_carrier);
        }
    }

    /**
     * The parameter named mac receives the cloud device's id from onNextClicked. Whatever the
     * reply, the callback then calls linkThermostat with the same pair.
     */
    private void unlinkThermostat(String mac, String id) {
        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        manager.updateDevice(mac, id, createUnlinkCallback(mac, id));
    }

    /**
     * Compares each connected client's device id with the cloud device's MAC address and returns
     * the first match. A device whose MAC no connected client reports yields null.
     */
    private DeviceClient findDevice(CloudDevice cloudDevice) {
        List<DeviceClient> clients = deviceManager.getConnectedDevices();
        for (int i = 0; i < clients.size(); i++) {
            DeviceClient client = clients.get(i);
            if (client.getDeviceInfo().getDeviceId().equals(cloudDevice.getMacAddress())) {
                return client;
            }
        }
        return null;
    }

    /**
     * Replaces the content frame with FilterFragment and adds it to the back stack so Back returns
     * here; if no connected client was found, it only reports that.
     */
    private void showDeviceScreen() {
        if (selectedDevice != null) {
            FilterFragment nextFrag = FilterFragment.newInstance(thermostat, selectedDevice);
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, nextFrag).addToBackStack(null).commit();
        } else {
            showSnackbar("Device not found in DeviceManager");
            Log.d(TAG, "Device not found in DeviceManager");
        }
    }

    private void onSelectionChanged() { }

    /**
     * Looks up the connected client, which may be null, and lets HaikuUtils.isEnabledFor decide
     * whether the device gets a row.
     */
    public boolean shouldShow(CloudDevice device) {
        DeviceClient deviceClient = findDevice(device);
        return HaikuUtils.isEnabledFor(device, deviceClient);
    }

    /**
     * The checked button's tag is the CloudDevice stored in populateThermostats. The device is
     * resolved to its client now, so FilterFragment gets the client that was connected at click
     * time.
     */
    public void onNextClicked() {
        int selectedId = binding.optionGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) getView().findViewById(selectedId);
        CloudDevice device = (CloudDevice) radioButton.getTag();
        selectedDevice = findDevice(device);
        unlinkThermostat(device.getId(), thermostat.getId());
    }

    /**
     * Uses the same MAC comparison as findDevice and is true exactly when findDevice would return
     * a client. It decides whether a row is enabled or marked Offline.
     */
    private boolean isLinked(CloudDevice device) {
        boolean isLinked= false;
        List<DeviceClient> clients = deviceManager.getConnectedDevices();
        for (int i = 0; i < clients.size(); i++) {
            DeviceClient client = clients.get(i);
            if (client.getDeviceInfo().getDeviceId().equals(device.getMacAddress())) {
                isLinked = true;
                break;
            }
        }

        return isLinked;
    }

    /**
     * A ThermostatCommandResult with getSuccess() true moves on to the device screen. A false flag
     * shows and logs the result, and other data types are ignored.
     */
    private ApiService.ApiCallback createLinkCallback() {
        return new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), ThermostatCommandResult.class)) {
                    ThermostatCommandResult data = (ThermostatCommandResult) result.getData();
                    boolean success = data.getSuccess();

                    if (success) {
                        Log.d(TAG, "linkThermostatToDevice success");
                        showDeviceScreen();
                    } else {
                        showSnackbar("linkThermostatToDevice broke? " + data.toString());
                        Log.d(TAG, "linkThermostatToDevice broke? " + data.toString());
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                showSnackbar("linkThermostatToDevice failure");
                Log.d(TAG, "linkThermostatToDevice failure");
            }
        };
    }

    /**
     * Sends the link request through a fresh device2 DeviceManager; its reply goes to
     * createLinkCallback.
     */
    private void linkThermostat(String mac, String id) {
        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        manager.changePassword(mac, id, createLinkCallback());
    }

    /**
     * mac and id are final so the anonymous callback can pass them on. Both a failure and a
     * ThermostatCommandResult success call linkThermostat; only a success carrying another data
     * type ends the chain.
     */
    private ApiService.ApiCallback createUnlinkCallback(final String mac, final String id) {
        return new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {
                if (HaikuUtils.isInstanceOf(result.getData(), ThermostatCommandResult.class)) {
                    Log.d(TAG, "deleteThermostatLinkToDevice success");
                    linkThermostat(mac, id);
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                Log.d(TAG, "deleteThermostatLinkToDevice failure");
                linkThermostat(mac, id);
            }
        };
    }

    private void populateThermostats() {
        int i;
        // Clearing first keeps repeated calls from onDevicesChanged from duplicating rows.
        binding.optionGroup.removeAllViews();
        List<CloudDevice> devices = session.getDevices().getDevices();
        List<RadioButton> connected = new ArrayList<>();
        List<RadioButton> disconnected = new ArrayList<>();

        // With no device list, Next is disabled and no checked listener is set.
        if (devices == null) {
            binding.firstControl.button.setEnabled(false);
            return;
        }

        // Example: devices A and B, both shown, with only A matching a connected client, give row
        // A and then a disabled "B (Offline)"; A is checked and Next is enabled. With only B, Next
        // stays disabled.
        for (i = 0; i < devices.size(); i++) {
            CloudDevice device = devices.get(i);

            if (shouldShow(device)) {
                RadioButton button = new RadioButton(getContext());

                if (isLinked(device)) {
                    button.setText(device.getSettings().getName());
                    connected.add(button);
                } else {
                    button.setText(String.format("%s (%s)", device.getSettings().getName(), "Offline"));
                    button.setEnabled(false);
                    disconnected.add(button);
                }

                // The tag carries the CloudDevice so onNextClicked can recover it from the checked
                // button.
                button.setTag(device);
            }
        }

        addRadioButtons(connected, disconnected);

        if (connected.size() > 0) {
            // Connected buttons are added before disconnected ones, so child 0 is an enabled row.
            // RadioGroup gives code-created children a generated id when they are added, which
            // check() and findViewById rely on.
            binding.optionGroup.check(binding.optionGroup.getChildAt(0).getId());
            binding.firstControl.button.setEnabled(true);
        } else {
            binding.firstControl.button.setEnabled(false);
        }

        setCheckedListener();
    }

    /**
     * Connected rows go first so the first child is always a selectable row.
     */
    private void addRadioButtons(List<RadioButton> connected, List<RadioButton> disconnected) {
        int i;
        for (i = 0; i < connected.size(); i++) {
            binding.optionGroup.addView(connected.get(i));
        }

        for (i = 0; i < disconnected.size(); i++) {
            binding.optionGroup.addView(disconnected.get(i));
        }
    }

    /**
     * Re-run on each device change, which also re-creates the button listeners.
     */
    private void setupViews() {
        updateTitle();
        populateThermostats();
        setupButtons();
    }

}
