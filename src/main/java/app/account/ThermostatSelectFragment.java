/*
 * Lists the session's thermostats of one type as radio buttons and passes the chosen one to
 * ThermostatLinkFragment. The type is held in device, which the constructor sets to a fixed id and
 * setDevice can replace before the view is created. loadScreen adjusts the header, fills the list
 * and wires Back and Next. The first row is preselected, so whenever Next is enabled a row is
 * checked.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import java.util.List;

import app.api.model.SessionManager;
import app.api.model.Thermostat;
import app.api.model.ThermostatType;
import app.databinding.RadioGroupFormBindingBase;
import app.home.BaseBackStackFragment;

public class ThermostatSelectFragment extends BaseBackStackFragment {

    private SessionManager session = SessionManager.getInstance();
    private ThermostatType device = new ThermostatType();
    private RadioGroupFormBindingBase binding;

    /**
     * The default type id set here differs from the one updateHeader tests for, so the header
     * changes only when setDevice supplies that other id.
     */
    public ThermostatSelectFragment() {
        super();
        device.setId("329ec0b2-c598-4ce5-8cf1-41efb0631e1a");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RadioGroupFormBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_account_select_thermostat, container, false);
        setActionBarTitle(getString(R.string.thermostat_name));
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadScreen();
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
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onSelectionChanged();
            }
        });
    }

    private void onSelectionChanged() { }

    public void setDevice(ThermostatType device) {
        this.device = device;
    }

    /**
     * The checked button's tag is the Thermostat stored in populateList. The next screen replaces
     * the content frame and is added to the back stack, so Back returns to this list.
     */
    public void onNextClicked() {
        int selectedId = binding.radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) getView().findViewById(selectedId);
        Thermostat thermostat = (Thermostat) radioButton.getTag();

        ThermostatLinkFragment nextFrag = new ThermostatLinkFragment();
        nextFrag.setThermostat(thermostat);
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, nextFrag).addToBackStack(null).commit();
    }

    private void loadScreen() {
        updateHeader();
        populateList();
        setupButtons();
    }

    /**
     * Only thermostats whose type id equals device's id get a row; for example, three thermostats
     * with one match give a single row, which is checked and enables Next. A null list disables
     * Next and skips the checked listener.
     */
    private void populateList() {
        List<Thermostat> thermostats = session.getThermostats().getItems();

        if (thermostats == null) {
            binding.firstControl.button.setEnabled(false);
            return;
        }

        for (int i = 0; i < thermostats.size(); i++) {
            Thermostat thermostat = thermostats.get(i);
            if (thermostat.getThermostatTypeId().equals(device.getId())) {
                RadioButton rb = new RadioButton(getContext());
                rb.setText(thermostat.getName());
                rb.setTag(thermostat);
                binding.radioGroup.addView(rb);
            }
        }

        // Rows are created in code; RadioGroup assigns each one a generated id when it is added,
        // which check() and the findViewById in onNextClicked use.
        if (binding.radioGroup.getChildCount() > 0) {
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
            binding.firstControl.button.setEnabled(true);
        } else {
            binding.firstControl.button.setEnabled(false);
        }

        setCheckedListener();
    }

    /**
     * Only this one fixed type id changes the title, icon and label; any other type leaves them
     * unchanged.
     */
    private void updateHeader() {
        if (device.getId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")) {
            setActionBarTitle(getString(R.string.thermostat_carrier));
            binding.iconImage.setImageResource(R.drawable.thermostat);
            binding.labelText.setText(getString(R.string.thermostat_not_selected));
        }
    }

}
