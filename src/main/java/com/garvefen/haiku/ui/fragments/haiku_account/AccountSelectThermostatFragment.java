/*
 * Lists the cloud thermostats of one thermostat type and passes the chosen one to
 * AccountSelectFanFragment. The type starts as a fixed id set in the constructor and can be
 * replaced with setThermostatType before the view is created. Building the screen sets the icon,
 * text and title for the type, fills a radio group from CloudInformationContainer, and wires the
 * Previous and Next buttons. Next creates the fan fragment, hands it the thermostat, and replaces
 * the main content with it.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountSelectThermostatBinding;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.Thermostat;
import com.garvefen.haiku.http.cloud.models.ThermostatType;
import com.garvefen.haiku.ui.fragments.BaseFragment;

import java.util.List;

public class AccountSelectThermostatFragment extends BaseFragment{
    private static final String TAG = AccountSelectThermostatFragment.class.getSimpleName();

    private FragmentAccountSelectThermostatBinding mBinding;

    /**
     * Shared singleton; the thermostat list is read from here and is filled elsewhere.
     */
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();

    private ThermostatType mThermostatType = new ThermostatType();

    public AccountSelectThermostatFragment() {
        // Default type used unless setThermostatType replaces it before onViewCreated.
        mThermostatType.setId("329ec0b2-c598-4ce5-8cf1-41efb0631e1a");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_select_thermostat, container, false);

        // May be overridden by setupIconAndText, which runs later in onViewCreated.
        setTitle(getString(R.string.select_nest));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        updateScreen();
    }

    private void updateScreen() {
        setupIconAndText();
        setupThermostatList();
        setupButtons();
    }

    private void setupButtons() {
        Button previousButton = (Button) getView().findViewById(R.id.previous_button);
        previousButton.setText(getString(R.string.previous));

        Button nextButton = (Button) getView().findViewById(R.id.next_button);
        nextButton.setText(getString(R.string.next));

        previousButton.setOnClickListener(setupCancelButtonOnClickListener());
        nextButton.setOnClickListener(setupNextButtonOnClickListener());
    }

    private void setupIconAndText() {
        // Only a type id equal to this fixed identifier changes the title, icon and text; any
        // other type keeps the layout defaults and the title set in onCreateView.
        if (mThermostatType.getId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")) {
            setTitle(getString(R.string.select_ecobee));
            mBinding.thermostatIcon.setImageResource(R.drawable.ecobee_icon_3_x);
            mBinding.thermostatText.setText(getString(R.string.select_the_ecobee));
        }
    }

    public void setThermostatType(ThermostatType thermostatType) {
        mThermostatType = thermostatType;
    }

    private void setupThermostatList() {
        // A null list disables Next and installs no listener.
        List<Thermostat> thermostats = mCloudInformationContainer.getBASThermostats().getThermostats();
        if (thermostats == null) {
            mBinding.nextButton.cyanButton.setEnabled(false);
        } else {
            for (int i = 0; i < thermostats.size(); i++) {
                Thermostat thermostat = thermostats.get(i);
                // Keeps only thermostats whose type id equals the selected type's id; the rest get
                // no button.
                if (thermostat.getThermostatTypeId().equals(mThermostatType.getId())) {
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(thermostat.getName());
                    radioButton.setTag(thermostat);

                    // Buttons are added in cloud list order, and each tag holds its Thermostat for
                    // doNextClick.
                    mBinding.radioGroup.addView(radioButton);
                }
            }
            // Example: three thermostats with two of the matching type give two children, the
            // first is checked and Next is enabled; with zero matches, Next is disabled.
            if (mBinding.radioGroup.getChildCount() > 0) {
                mBinding.radioGroup.check(mBinding.radioGroup.getChildAt(0).getId());
                mBinding.nextButton.cyanButton.setEnabled(true);
            } else {
                mBinding.nextButton.cyanButton.setEnabled(false);
            }

            setupRadioGroupOnCheckedChangeListener();
        }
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

    public void doNextClick() {
        int selectedId = mBinding.radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) getView().findViewById(selectedId);
        // The checked button's tag yields the chosen Thermostat.
        Thermostat thermostat = (Thermostat) radioButton.getTag();

        AccountSelectFanFragment accountSelectFanFragment = new AccountSelectFanFragment();
        // The thermostat must be set before the commit, because the fan fragment reads it once its
        // view is created.
        accountSelectFanFragment.setThermostat(thermostat);
        // Added to the back stack, so the fan screen's Previous button returns here.
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(Constants.DEFAULT_FRAGMENT_TRANSITION).replace(R.id.content_main, accountSelectFanFragment).addToBackStack(null).commit();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
