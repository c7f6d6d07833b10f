/*
 * Shows the last step of linking a thermostat: a message naming the thermostat, its brand and the
 * device, a brand icon, and a Done button. newInstance puts the thermostat and device name
 * straight into fields; onCreateView sets mBinding, then onViewCreated fills the screen and wires
 * the button, so both steps can rely on the binding and view existing. Done returns to the account
 * information screen on the back stack.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountThermostatSetupCompleteBinding;
import com.garvefen.haiku.http.cloud.models.Thermostat;
import com.garvefen.haiku.ui.fragments.BaseFragment;

public class AccountThermostatSetupCompleteFragment extends BaseFragment {

    private FragmentAccountThermostatSetupCompleteBinding mBinding;

    private Thermostat mThermostat;
    private String mDeviceName;

    /**
     * updateScreen calls equals on the thermostat's type id, so the thermostat and its type id
     * must be non-null.
     */
    public static AccountThermostatSetupCompleteFragment newInstance(Thermostat thermostat, String deviceName) {
        AccountThermostatSetupCompleteFragment accountThermostatSetupCompleteFragment = new AccountThermostatSetupCompleteFragment();
        accountThermostatSetupCompleteFragment.mThermostat = thermostat;
        accountThermostatSetupCompleteFragment.mDeviceName = deviceName;
        return accountThermostatSetupCompleteFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_account_thermostat_setup_complete, container, false);
        View view = mBinding.getRoot();
        setTitle(getString(R.string.setup_complete));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        updateScreen();
        setupButton();
    }

    private void setupButton() {
        // getView() is non-null here because setupButton runs only from onViewCreated.
        Button done_button = (Button) getView().findViewById(R.id.done_button);
        done_button.setText(getString(R.string.done));
        done_button.setOnClickListener(setupDoneOnClickListener());
    }

    private void updateScreen() {
        // Thermostat type id of Nest thermostats; everything else is shown as ecobee
        if (mThermostat.getThermostatTypeId().equals("329ec0b2-c598-4ce5-8cf1-41efb0631e1a")) {
            // Format arguments go in this order: thermostat name, brand name, device name.
            mBinding.setupCompleteMessage.setText(String.format(
                    getString(R.string.account_thermostat_setup_complete_message),
                    mThermostat.getName(), getString(R.string.nest), mDeviceName));
            mBinding.thermostatIcon
                    .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_nest_icon));
        } else {
            mBinding.setupCompleteMessage.setText(String.format(
                    getString(R.string.account_thermostat_setup_complete_message),
                    mThermostat.getName(), getString(R.string.ecobee), mDeviceName));
            mBinding.thermostatIcon
                    .setImageDrawable(ContextCompat
                            .getDrawable(getContext(), R.drawable.ecobee_icon_3_x));
        }
    }

    private View.OnClickListener setupDoneOnClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With a name and flags 0, entries above the latest back-stack entry named after
                // AccountInformationFragment are popped and that entry stays on top; if no entry
                // has that name, nothing is popped.
                mainActivity.getSupportFragmentManager()
                        .popBackStack(AccountInformationFragment.class.getSimpleName(), 0);
            }
        };
    }

    /**
     * Same return value as the other account fragments in this package.
     */
    @Override public int onBackPressed() {
        return 1;
    }
}
