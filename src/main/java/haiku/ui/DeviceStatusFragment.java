/*
 * Shows a three-row status screen for one device and chooses one of three sets of title,
 * descriptions and icons from the device type. setDevice must be called before onCreateView, where
 * bindDeviceState runs once; it returns early if the binding or the device is missing. The type
 * string maps to an integer state, and the state picks the binding method. Only two states get
 * their own variant, and every other type shows the error variant.
 */
package haiku.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.BaseThreeImageBinding;
import app.device4.SmartDevice;
import app.home.BaseBackStackFragment;

public class DeviceStatusFragment extends BaseBackStackFragment {
    private BaseThreeImageBinding binding;
    private SmartDevice device = null;



    private void bindDeviceState() {

        if (binding == null) {
            return;
        }

        if(device == null) {
            return;
        }

        // The row headers are the same in every state; only the title, descriptions and icons
        // below vary.
        binding.firstRow.subHeader.labelView.setText(R.string.network_config);
        binding.secondRow.subHeader.labelView.setText(R.string.status);
        binding.thirdRow.subHeader.labelView.setText(R.string.remove_device);

        // getDeviceType must not return null, because a switch on a null String throws
        // NullPointerException.
        final String type = device.getDeviceType();

        // Stays -1 for any type not listed below, such as an empty string, which then falls to the
        // error state.
        int state = -1;
        switch(type) {
            case "FAN,LSERIES":
                state = 3;
                break;
            case "FAN,HAIKU,SENSEME":
                state = 2;
                break;
            case "FAN,HAIKU,HSERIES":
                state = 4;
                break;
            case "LIGHT,HAIKU":
                state = 1;
                break;
            case "SWITCH,SENSEME":
                state = 0;
                break;
        }

        // Only states 0 and 1 have branches. "SWITCH,SENSEME" gives 0 and the default variant, and
        // "LIGHT,HAIKU" gives 1 and the installed variant. The three fan types give 2, 3 or 4,
        // which show the error variant like -1.
        switch(state){
            case 0:
                bindDefaultState();
                break;
            case 1:
                bindInstalledState();
                break;
            default:
                bindErrorState();
                break;
        }
    }

    /**
     * Each state method sets the action bar title, all three row descriptions and all three icons,
     * so every view it touches is overwritten.
     */
    private void bindErrorState() {
        setActionBarTitle(getString(R.string.network_error));
        binding.firstRow.descriptionText.setText(R.string.network_error_description);
        binding.secondRow.descriptionText.setText(R.string.status_error_description);
        binding.thirdRow.descriptionText.setText(R.string.remove_device_description);

        binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_report_problem_black_24px));
        binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cloud_done_black_24px));
        binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_black_24px));
    }

    private void bindInstalledState() {
        setActionBarTitle(getString(R.string.network_installed));
        binding.firstRow.descriptionText.setText(R.string.network_installed_description);
        binding.secondRow.descriptionText.setText(R.string.status_installed_description);
        binding.thirdRow.descriptionText.setText(R.string.remove_device_installed_description);

        binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_cyan_24px));
        binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_perm_scan_wifi_cyan_24px));
        binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cloud_cyan_24px));
    }

    private void bindDefaultState() {
        setActionBarTitle(getString(R.string.status_default));
        binding.firstRow.descriptionText.setText(R.string.network_default_description);
        binding.secondRow.descriptionText.setText(R.string.status_default_description);
        binding.thirdRow.descriptionText.setText(R.string.remove_device_description);

        binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.disabled));
        binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.scan_digital_steel));
        binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.cloud_steel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before bindDeviceState because every bind method writes into binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_device, container, false);
        View view =  binding.getRoot();

        bindDeviceState();
        return view;
    }

    @Override
    public int getNavigationMode() {
        // Same navigation mode value as DeviceDetailFragment and SupportFragment.
        return 1;
    }

    /**
     * Takes effect only when called before onCreateView; a later call does not rebind the views.
     */
    public void setDevice(SmartDevice device) {
        this.device = device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
