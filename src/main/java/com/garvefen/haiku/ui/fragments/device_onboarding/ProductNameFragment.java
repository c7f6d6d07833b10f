/*
 * Lets the user name the device being onboarded. When arguments are present, the name field is
 * prefilled with the room name followed by the readable device type. That proposal is first passed
 * through Utils.renameDeviceNameIfItExists with this device's MAC and the device manager's
 * no-response device list. A text watcher keeps the next button disabled while the field is empty.
 * On next, the name goes to the onboarding manager, and the flow continues to the fan height
 * screen for a FAN device or the Wi-Fi connection screen for any other type.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentProductNameBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class ProductNameFragment extends BaseIntroFragment {

    private static final String TAG = ProductNameFragment.class.getSimpleName();

    @Inject
    DeviceManager deviceManager;
    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    private FragmentProductNameBinding mBinding;

    public ProductNameFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_name, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must come before the prefill below, which reads both managers.
        HaikuApp.get(getContext())
                .getApplicationComponent()
                .inject(this);

        Bundle arguments = getArguments();
        if (arguments != null){
            // If the RoomName key is absent, getString returns null, and %s formats that as the
            // text null.
            String selectedRoomName = getArguments().getString("RoomName");

            // For example, a room of "Kitchen" and a readable type of "Fan" propose "Kitchen Fan".
            setupDeviceNameEditText(String.format("%s %s", selectedRoomName,
                    AccessPointHelper.getInstance().getDeviceTypeHumanReadable()));
        }

        // This runs with or without arguments, so the field takes focus and shows the keyboard
        // even when it starts empty.
        Utils.focusEditTextAndShowKeyboard(getContext(), mBinding.getRoot(), mBinding.productNameEditText);
        setupNextButton();
    }

    private void setupNextButton(){

        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideSoftKeyboard(getActivity());
                // The name is read when the button is clicked, so any edits after the prefill are
                // what get sent.
                String deviceName = mBinding.productNameEditText.getText().toString();
                deviceOnboardingManager.setAndSendChosenDeviceName(deviceName);

                // Compares the raw device type, not the readable text, with the literal FAN. The
                // comparison is case-sensitive, so any other value goes to the Wi-Fi step.
                if (AccessPointHelper.getInstance().getDeviceType().equals("FAN")) {
                    mIntroActivity.animateToFragment(new SetFanHeightFragment());
                } else {
                    mIntroActivity.animateToFragment(new OnboardingConnectToWiFiFragment());
                }
            }
        });
    }

    /**
     * Sets the (proposed) device name.
     * @param selectedDeviceName
     */
    private void setupDeviceNameEditText(String selectedDeviceName) {

        // The watcher is added before setText so that the prefill itself triggers
        // afterTextChanged. A non-empty proposal therefore enables the button at once.
        mBinding.productNameEditText.addTextChangedListener(getTextWatcher());

        // The proposal, this device's MAC and the no-response device list go to the rename helper,
        // and its result is what the field shows.
        String deviceMac = deviceOnboardingManager.getDeviceOnboardingProxy().getDevice().getMacId();
        String newDeviceName = Utils.renameDeviceNameIfItExists(selectedDeviceName, deviceMac,
                deviceManager.getNoResponseDevicesList());

        mBinding.productNameEditText.setText(newDeviceName);
    }

    @NonNull
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableNextButton(editable);
            }
        };
    }

    /**
     * This method disables the next button if the device name is empty.
     * @param editable
     */
    private void enableDisableNextButton(Editable editable) {
        // TextUtils.isEmpty is true only for zero length here, so a name of only spaces still
        // enables the button.
        if (TextUtils.isEmpty(editable.toString())) {
            mBinding.nextButton.cyanWideButton.setEnabled(false);
        } else {
            mBinding.nextButton.cyanWideButton.setEnabled(true);
        }
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
