/*
 * Shows details of one SmartDevice and wires one row whose click hands the device to the injected
 * OnboardingController and then navigates back. attachData must run before the fragment resumes,
 * because onResume reaches info through every bind method and the click listener. onCreateView
 * gets the injection component and inflates the binding; onResume then rebinds the title, all
 * texts and the listener each time. presenter is package-private so that PresenterInjector can
 * assign it.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.HeaderFieldBinding4;
import app.device.DeviceClient;
import app.device3.OnboardingController;
import app.device4.SmartDevice;
import app.home.BaseBackStackFragment;

public class InfoFragment extends BaseBackStackFragment {

    /**
     * Assigned in onCreateView; the bind methods assume it is non-null, so they may run only after
     * the view exists.
     */
    private HeaderFieldBinding4 binding;
    /**
     * Null until attachData is called; every bind method and the click handler dereference it.
     */
    private SmartDevice info;
    OnboardingController presenter;

    private void bindAll() {
        setActionBarTitle(getString(R.string.info_title));
        bindLabels();
        bindSubtitle();
        bindStatus();
        bindDetail();
        bindToggleText();
        setupResetClick();
    }

    private void setupResetClick() {
        binding.switchControl.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name passed here comes from the status controller, while bindSubtitle shows
                // the time controller's device name. Both presenter calls finish before the screen
                // is left.
                presenter.initDeviceConnection(info);
                presenter.setDeviceName(info.getStatusController().getName());
                // mainActivity is inherited from BaseBackStackFragment; going back right after the
                // hand-off removes this screen.
                mainActivity.onBackPressed();
            }
        });
    }

    private void bindLabels() {
        binding.switchControl.subtitle.setText(R.string.info_device_status_label);
        binding.fieldControl.valueText.setText(R.string.info_device_name_label);
        binding.secondaryControl.valueText.setText(R.string.info_device_svn_label);
        binding.headerControl.valueText.setText(R.string.device_reconnect_button_label);
    }

    private void bindToggleText() {
        // isSensorEnabled true selects the failure label and false the success label.
        if (info.getTimeController().isSensorEnabled()) {
            binding.headerControl.titleText.setText(R.string.device_reconnect_action_failure_label);
        } else {
            binding.headerControl.titleText.setText(R.string.info_action_success_label);
        }
    }

    private void bindSubtitle() {
        binding.fieldControl.titleText.setText(info.getTimeController().getDeviceName());
    }

    private void bindDetail() {
        binding.secondaryControl.titleText.setText(info.getDeviceId());
    }

    private void bindStatus() {
        binding.switchControl.title.setText(info.getTimeController().getSerialNumber());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value returned by HaikuApp.from is discarded; injection then goes through the static
        // component.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().injectInfoFragment(this);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume() on every call, rebinding all values and the click listener each
        // time.
        bindAll();
    }

    @Override
    public int getNavigationMode() {
        // Returns the same navigation mode value as SettingsFragment2.
        return 1;
    }

    /**
     * Keeps only the device info, not the client; a null deviceClient throws NullPointerException
     * here.
     */
    public void attachData(final DeviceClient deviceClient) {
        this.info = deviceClient.getDeviceInfo();
    }
}
