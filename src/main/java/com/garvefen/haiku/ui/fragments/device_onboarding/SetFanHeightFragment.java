/*
 * Lets the user pick the fan's mounting height from a list dialog in metric or imperial units,
 * then sends it to the device being onboarded. onCreateView injects dependencies, inflates the
 * layout and checks the radio button for the stored unit preference. onViewCreated then wires the
 * next button, the unit radio group and the height field. The chosen height is kept in centimeters
 * in one field, shared by the dialog callback, the unit listener that redraws the field, and the
 * next button. The next button sends it through the onboarding DeviceProxy before moving to
 * OnboardingConnectToWiFiFragment.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.Constants;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSetFanHeightBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SetFanHeightFragment extends BaseIntroFragment {
    private final static String TAG = SetFanHeightFragment.class.getSimpleName();
    private FragmentSetFanHeightBinding mBinding;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Stays 0 until a height is picked in the dialog; it holds centimeters whichever unit is
     * displayed, so switching units only changes the text.
     */
    private int mFanHeightInCentimetersToSendToDevice;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        //Instantiate the databinding object for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_fan_height, container, false);

        // This check runs before the radio listener is attached in onViewCreated, so restoring the
        // saved unit does not call the listener or write the preference again.
        setSelectedRadioButton();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupNextButton();
        setupRadioGroupOnClickListener();
        setupView();
    }

    @Override
    public void onResume() {
        //If the text is not the default hint, enable the button
        if (!TextUtils.equals(mBinding.fanHeightLayout.editText.getText().toString(),
                getString(R.string.height))) {
            mBinding.nextButton.setEnabled(true);
        }
        super.onResume();
    }

    public void setupView() {
        // The hint string doubles as the "nothing chosen" marker that onResume and the unit
        // listener compare against.
        mBinding.fanHeightLayout.editText.setText(getString(R.string.height));
        mBinding.fanHeightLayout.clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every tap from the current unit preference, so it follows
                // any unit change made since the last open.
                final String[] fanHeightList = getFanHeightList();

                // No positive button is set; alwaysCallSingleChoiceCallback makes tapping an item
                // deliver the choice at once, and the callback then closes the dialog itself.
                new MaterialDialog.Builder(getContext())
                        .negativeText(R.string.Cancel)
                        .title(R.string.height)
                        .items(fanHeightList)
                        .itemsCallbackSingleChoice(getDefaultItemIndex(mBinding.fanHeightLayout.editText.getText()
                                .toString(), fanHeightList), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                //Get fan height in centimeters to send to device and also set it in user's preferred unit to display in the EditText
                                int fanHeightInCentimeters = 0;
                                // The dialog index picks the same position in the table for the
                                // current unit: for example, which = 2 reads the third entry of
                                // FAN_HEIGHTS_METERS or FAN_HEIGHTS_FEET and converts it to
                                // centimeters.
                                if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
                                    fanHeightInCentimeters = Utils.getCentimetersFromMeters(Constants.FAN_HEIGHTS_METERS[which]);
                                } else {
                                    fanHeightInCentimeters = Utils.getCentimetersFromFeet(Constants.FAN_HEIGHTS_FEET[which]);
                                }
                                mFanHeightInCentimetersToSendToDevice = fanHeightInCentimeters;

                                //Set the editText to the value selected in the user's preferred unit.
                                mBinding.fanHeightLayout.editText.setText(Utils.getHeightInPreferredUnitFromCentimeters(getContext(), mFanHeightInCentimetersToSendToDevice));
                                //Enable the next button because a fan height has been selected
                                mBinding.nextButton.setEnabled(true);

                                //Dismiss the dialog once chosen
                                dialog.cancel();
                                return true;
                            }
                        })
                        .alwaysCallSingleChoiceCallback()
                        .show();
            }
        });
    }

    /**
     * A linear text comparison that returns the first matching index, for example 2 when the field
     * already reads the third list entry, or -1 when no entry matches.
     */
    private int getDefaultItemIndex(CharSequence currentFanHeightInEditText, CharSequence[] fanHeights) {
        for (int i = 0; i < fanHeights.length; i++) {
            if(currentFanHeightInEditText.toString().equals(fanHeights[i].toString())) {
                return i;
            }
        }

        return -1;
    }

    private void setupNextButton() {
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the centimeter field holds at tap time, which is 0 if no height
                // was picked in this fragment instance.
                sendSelectedFanHeightToDevice();
                mIntroActivity.animateToFragment(new OnboardingConnectToWiFiFragment());
            }
        });
    }

    private void setupRadioGroupOnClickListener() {
        mBinding.unitsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Set user preferred unit selection
                if (checkedId == R.id.unitsRadioButtonImperial){
                    Utils.setPreferredUnitImperial(getContext(), sharedPreferences);
                } else {
                    Utils.setPreferredUnitMetric(getContext(), sharedPreferences);
                }

                //If the fan height not the hint, make the selected option the one from the user's preferred unit
                if (!TextUtils.equals(mBinding.fanHeightLayout.editText.getText(), getString(R.string.height))) {
                    mBinding.fanHeightLayout.editText.setText(Utils.getHeightInPreferredUnitFromCentimeters(getContext(), mFanHeightInCentimetersToSendToDevice));
                }
            }
        });
    }

    private void setSelectedRadioButton() {
        if (Utils.isPreferredUnitImperial(getContext(), sharedPreferences)) {
            mBinding.unitsRadioGroup.check(R.id.unitsRadioButtonImperial);
        } else {
            mBinding.unitsRadioGroup.check(R.id.unitsRadioButtonMetric);
        }
    }

    private String[] getFanHeightList() {
        ArrayList<String> fanHeightsList = Utils.getFanHeightListInUserFriendlyFormat(getContext(), sharedPreferences);
        // Converted to an array because both the dialog's items and getDefaultItemIndex take
        // arrays.
        return fanHeightsList.toArray(new String[fanHeightsList.size()]);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    private void sendSelectedFanHeightToDevice() {
        // The DeviceProxy is fetched from the onboarding manager at send time rather than held by
        // the fragment.
        DeviceProxy deviceProxy = deviceOnboardingManager.getDeviceOnboardingProxy();
        deviceProxy.sendFanHeightWithHeightInCentimeters(mFanHeightInCentimetersToSendToDevice);
    }
}
