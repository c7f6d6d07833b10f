/*
 * Shows the setup detail screen for one device. onCreateView inflates the dual-panel layout and
 * fills its title and panel texts from the device given to setDevice, so setDevice must be called
 * before the view is created. The confirm button opens a DeviceStatusFragment for the same device
 * on the back stack. The done menu item deletes the device through presenter and then goes back.
 * presenter is assigned from outside the class, as DeviceDetailFragmentFields does, and must be
 * set before done is chosen.
 */
package haiku.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.BaseDualPanelBinding;
import app.device3.DeviceManager;
import app.device4.SmartDevice;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

public class DeviceDetailFragment extends BaseBackStackFragment {
    /**
     * Package-private so DeviceDetailFragmentFields can assign it; saveDeviceSettings calls
     * deleteDevice on it.
     */
    DeviceManager presenter;

    private BaseDualPanelBinding binding;
    private SmartDevice device = null;
    /**
     * Filled by bindDeviceText with the readable description of the device type, then used as the
     * format argument for the title and three of the panel texts.
     */
    private String deviceName = "";

    private void saveDeviceSettings() {
        // A screen rebuilt without setDevice has nothing to remove.
        if (device == null) {
            return;
        }
        // The device_deleted resource is a format pattern with the status-controller name as its
        // argument, and the text is built before deleteDevice runs.
        showSnackbar(String.format(getString(R.string.device_deleted), device.getStatusController().getName()));
        presenter.deleteDevice(device);
    }

    private void showDetailFragment() {
        DeviceStatusFragment fragment = new DeviceStatusFragment();
        // The device is handed over before commit so the new fragment's onCreateView finds it set;
        // otherwise its bindDeviceState returns without binding anything.
        fragment.setDevice(device);

        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        ft.replace(R.id.content_frame, fragment);
        // addToBackStack keeps this screen, so pressing back on the status screen returns here;
        // replace swaps out whatever content_frame currently holds.
        ft.addToBackStack(null);
        ft.commit();
    }

    private void bindBackButton() {
        binding.instructionPanel.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailFragment();
            }
        });
    }

    private void bindDeviceText() {
        // Only onCreateView calls this, after inflation; without a device from setDevice, the
        // layout keeps its own default texts.
        if (binding == null) {
            return;
        }

        if(device == null) {
            return;
        }

        // The third argument is passed as true, and the result feeds the four format calls below.
        deviceName = HaikuUtils.getModeDescription(getContext(), device.getDeviceType(), true);


        binding.titleText.setText(String.format(getString(R.string.setup_device_title), deviceName));

        binding.leftPanel.instructionLabel.labelView.setText(R.string.network_config);
        binding.leftPanel.titleText.setText(String.format(getString(R.string.diagnoistics_description), deviceName));
        binding.leftPanel.descriptionText.setText(String.format(getString(R.string.diagnoistics_status), deviceName));

        binding.rightPanel.instructionLabel.labelView.setText(R.string.status);
        binding.rightPanel.titleText.setText(R.string.status_description);
        binding.rightPanel.descriptionText.setText(R.string.status_detail);

        binding.instructionPanel.instructionLabel.labelView.setText(R.string.remove_device);
        binding.instructionPanel.descriptionText.setText(String.format(getString(R.string.confirmation_message), deviceName));
    }

    private void bindListeners() {
        bindBackButton();
    }

    public void setDevice(SmartDevice device) {
        this.device = device;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called, which adds the done item.
        setHasOptionsMenu(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_things_to_try, container, false);

        // The title is only set when setDevice was called before the view was created.
        if (device != null) {
            setActionBarTitle(device.getStatusController().getName());
        }
        View view =  binding.getRoot();

        bindDeviceText();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing done deletes the device and then pops back, but the method still returns the
        // superclass result for every item.
        if (item.getItemId() == R.id.menu_done) {
            saveDeviceSettings();
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getNavigationMode() {
        // Same navigation mode value as the other back-stack screens in this package.
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs after onCreateView, and presenter is read only later, from the done menu
        // handler.
        HaikuApp.getComponent().inject(this);
        bindListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
