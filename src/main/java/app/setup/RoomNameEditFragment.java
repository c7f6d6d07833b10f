/*
 * Lets the user confirm or edit the device's name, then sends it to the OnboardingController. The
 * RoomName argument plus the mode label forms a default name. HaikuUtils.makeUniqueName adjusts
 * that default against the DeviceManager's known devices before it is shown. A text watcher keeps
 * the save button enabled only while the field is not empty. Saving sends the name with
 * sendDeviceName and goes on to DisplayUnitsFragment in FAN mode or to NetworkScanFragment
 * otherwise.
 */
package app.setup;

import app.home.BaseIntroFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.BaseEditFieldBinding;
import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.haiku.HaikuModeManager;
import app.util.HaikuUtils;

public class RoomNameEditFragment extends BaseIntroFragment {

    @Inject
    OnboardingController networkController;

    @Inject
    DeviceManager roomStore;

    private BaseEditFieldBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_name, container, false);
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection must come before setupNameField, which reads networkController and roomStore.
        HaikuApp.getComponent().inject(this);

        if (getArguments() != null){
            // Example: RoomName Kitchen with the mode label Fan gives the default name Kitchen
            // Fan.
            String defaultRoomName = String.format("%s %s", getArguments().getString("RoomName"), HaikuModeManager.getInstance().getModeLabel());
            setupNameField(defaultRoomName);
        }

        HaikuUtils.showKeyboard(getContext(), binding.getRoot(), binding.input);
        setupSaveButton();
    }

    private void setupNameField(String deviceName) {
        // The watcher is attached before setText, so setting the text below already runs
        // updateConnectButton and sets the button's state.
        binding.input.addTextChangedListener(createNameWatcher());

        // Needs the device connection and its access point to be set. The device's id and the known
        // devices go to HaikuUtils.makeUniqueName, so a device already known keeps its name.
        String uniqueRoomName = HaikuUtils.makeUniqueName(deviceName,
                networkController.getDeviceConnection().getDeviceInfo().getDeviceId(),
                roomStore.getKnownDevices());

        binding.input.setText(uniqueRoomName);
    }

    private TextWatcher createNameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateConnectButton(s);
            }
        };
    }

    private void updateConnectButton(Editable s) {
        // Only a zero-length name disables the button; a name made only of spaces still counts as
        // text.
        if (TextUtils.isEmpty(s.toString())) {
            binding.includedHeader.button.setEnabled(false);
        } else {
            binding.includedHeader.button.setEnabled(true);
        }
    }

    private void setupSaveButton() {
        binding.includedHeader.button.setOnClickListener((v) -> {
            HaikuUtils.hideKeyboard(getActivity());

            String roomName = binding.input.getText().toString();
            // This screen calls sendDeviceName, while RoomNameFragment and RoomListFragment call
            // sendPendingDeviceName.
            networkController.sendDeviceName(roomName);

            Fragment nextFragment;
            // getModeType must not be null here; any mode other than FAN, such as SWITCH or LIGHT,
            // goes to NetworkScanFragment.
            if (HaikuModeManager.getInstance().getModeType().equals("FAN")) {
                nextFragment = new DisplayUnitsFragment();
            } else {
                nextFragment = new NetworkScanFragment();
            }

            introActivity.showFragment(nextFragment);
        });
    }
}
