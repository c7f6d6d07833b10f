/*
 * Shows troubleshooting tips for one device (power-cycle it, reboot the router, reset it), with
 * the device's friendly type filled into the texts, plus a menu action that forgets the device.
 * The caller sets the device first. onCreateView then titles the screen with the device name and
 * fills the tips, and onViewCreated injects DeviceManager and wires the third tip's button. That
 * button opens ResetDeviceFragment for the same device on the back stack. Forgetting shows a
 * snackbar, deletes the device through DeviceManager and then leaves the screen.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentThingsToTryBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

/**
 * Class description : Fragment to show user instructions on useful things to try if network issues are encountered
 */
public class ThingsToTryFragment extends BaseFragment {

    private static final String TAG = ThingsToTryFragment.class.getSimpleName();
    private FragmentThingsToTryBinding mBinding;
    /**
     * Must be set before onCreateView, which reads the device name for the title. A null device
     * leaves the title and the instructions unset, and the forget action deletes nothing.
     */
    private Device mDevice = null;
    /**
     * The friendly type name is computed once in updateScreen and formatted into four strings. It
     * stays empty when no device is set.
     */
    private String mGenericDeviceType = "";
    /**
     * Injected in onViewCreated, so it is null while onCreateView runs and usable only afterwards,
     * as forgetDevice uses it.
     */
    @Inject
    DeviceManager deviceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is not invoked and the forget action never
        // appears in the menu.
        setHasOptionsMenu(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_things_to_try, container, false);
        if (mDevice != null) {
            setTitle(mDevice.getNameService().getDeviceName());
        }
        View view = mBinding.getRoot();
        updateScreen();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_things_to_try, menu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs after onCreateView has already called updateScreen, which does not touch
        // deviceManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setUpClickListeners();
    }

    private void setUpClickListeners() {
        setupShowMeClickListener();
    }

    private void setupShowMeClickListener() {
        mBinding.instruction3.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToShowMeMoreFragment();
            }
        });
    }

    private void goToShowMeMoreFragment() {
        ResetDeviceFragment resetDeviceFragment = new ResetDeviceFragment();
        // The device is passed before the transaction commits, because ResetDeviceFragment reads
        // it only once, when its view is built.
        resetDeviceFragment.setDevice(mDevice);
        // replace swaps this screen out of content_main, and addToBackStack(null) lets the back
        // button return to it.
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_main, resetDeviceFragment).addToBackStack(null).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // After the delete, the activity's back handling leaves this screen. The case then
            // falls through to the super call, whose result is returned.
            case R.id.action_forget_device:
                forgetDevice();
                getActivity().onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no device there is nothing to delete and no message is shown. Otherwise the message is
     * formatted with the device name before the delete runs.
     */
    private void forgetDevice() {
        if (mDevice == null) {
            return;
        }
        String message = String.format(getString(R.string.delete_device_message), mDevice.getNameService().getDeviceName());
        showSnackBar(message);
        deviceManager.deleteDeviceInDatabase(mDevice);
    }

    private void updateScreen() {
        if(mBinding != null && mDevice != null) {
            // The friendly name is derived from the raw type string. The true flag is passed to
            // Utils as it stands.
            mGenericDeviceType = Utils.getFriendlyGenericDeviceType(getContext(), mDevice.getDeviceType(), true);
            mBinding.textDescription.setText(String.format(getString(R.string.here_to_help_info), mGenericDeviceType));
            mBinding.instruction1.instructionLabel.labelText.setText(R.string.label_1);
            mBinding.instruction1.instructionTitle.setText(String.format(getString(R.string.power_cycle_title), mGenericDeviceType));
            mBinding.instruction1.instructionText.setText(String.format(getString(R.string.power_cycle_info), mGenericDeviceType));
            mBinding.instruction2.instructionLabel.labelText.setText(R.string.label_2);
            mBinding.instruction2.instructionTitle.setText(R.string.reboot_router);
            mBinding.instruction2.instructionText.setText(R.string.reboot_router_info);
            // Instruction 3 gets a label and a title but no body text here. Its text button is
            // what leads to the reset steps.
            mBinding.instruction3.instructionLabel.labelText.setText(R.string.label_3);
            mBinding.instruction3.instructionTitle.setText(String.format(getString(R.string.reset_your_device),mGenericDeviceType));
        }
    }

    public Device getDevice() {
        return mDevice;
    }

    /**
     * This must run before the view is created. A later call changes the forget target and the
     * device handed to the reset screen, but it does not refresh the texts.
     */
    public void setDevice(Device device) {
        mDevice = device;
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

}
