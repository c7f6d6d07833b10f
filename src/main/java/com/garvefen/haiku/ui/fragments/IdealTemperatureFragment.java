/*
 * Shared base for screens with an ideal-temperature spinner; subclasses supply the stored value
 * and send the device command. Once the view exists, Dagger injects SharedPreferences, and only
 * then is the spinner filled from Utils in the user's preferred unit and set to the current value.
 * A user pick is parsed, converted to Celsius if needed and passed to
 * sendDeviceTemperatureCommand, while updateScreen moves the spinner when the stored value
 * changes. mCurrentIdealTemperatureSpinnerIndex is the shared state that keeps selections made in
 * code from sending commands.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.SleepModeIdealTemperatureControlBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class IdealTemperatureFragment extends BaseFragment {

    @Inject SharedPreferences sharedPreferences;

    private SleepModeIdealTemperatureControlBinding mBinding;
    private ArrayList<String> mIdealTemperatureValueList;
    private int mCurrentIdealTemperatureSpinnerIndex;

    protected Room mRoom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sleep_mode_ideal_temperature_control,
                container, false);
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before setUpClickListeners, since building the list and the listener both read
        // sharedPreferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        setUpClickListeners();
    }

    // UI-related methods

    private void setUpClickListeners(){
        setupIdealTemperatureSpinner();
    }

    private void setupIdealTemperatureSpinner(){
        Spinner sleepModeIdealTemperatureSpinner = mBinding.sleepModeIdealTemperatureSpinner;
        ArrayAdapter<String> idealTemperatureAdapter = getIdealTemperatureArrayAdapter();
        sleepModeIdealTemperatureSpinner.setAdapter(idealTemperatureAdapter);
        // The selection is set before the listener is attached and equals the recorded index, so
        // the check below ignores the first callback.
        sleepModeIdealTemperatureSpinner.setSelection(mCurrentIdealTemperatureSpinnerIndex);

        sleepModeIdealTemperatureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips callbacks for the entry already recorded, so only a real change sends a
                // command.
                if (position >= 0 && position != mCurrentIdealTemperatureSpinnerIndex){
                    String selectedItem = parent.getSelectedItem().toString();
                    // Only the last character is dropped, so each entry must be an integer plus
                    // one trailing character, or parseInt throws NumberFormatException.
                    String selectedItemWithoutDegreeSymbol = selectedItem.substring(0, selectedItem.length() - 1);
                    int selectedIdealTemperature = Integer.parseInt(selectedItemWithoutDegreeSymbol);

                    double selectedIdealTemperatureAsCelsius;
                    if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
                        selectedIdealTemperatureAsCelsius = selectedIdealTemperature;
                    } else {
                        selectedIdealTemperatureAsCelsius = Utils.convertFahrenheitToCelsius(selectedIdealTemperature);
                    }

                    sendDeviceTemperatureCommand(selectedIdealTemperatureAsCelsius);
                    // Recorded after sending, so a repeat callback for the same position is
                    // ignored.
                    mCurrentIdealTemperatureSpinnerIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Get ArrayAdapter for the Ideal Temperature Spinner. Figures out correct ideal temperature value and
    // sets mCurrentIdealTemperatureSpinnerIndex so that the correct ideal temperature value can be selected
    // in the spinner. mCurrentIdealTemperatureSpinnerIndex also stores the new index when a new ideal
    // temperature is selected, so the ideal temperature command is not sent to the device.
    private ArrayAdapter<String> getIdealTemperatureArrayAdapter() {
        mIdealTemperatureValueList = Utils.getIdealTemperatureList(getContext(), sharedPreferences);

        String selectedIdealTemperature;
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            // 2250 gives 22.5, truncated to 22; -50 truncates to 0 and is kept; -100 or lower
            // gives -1 or less and falls back to 22, or to 72 in the Fahrenheit branch.
            int theIdealTemperature = (int) (getIdealTemperature() / 100.0);
            selectedIdealTemperature =  Utils.formatTemperatureForDisplay(theIdealTemperature > -1 ? theIdealTemperature : 22);
        } else {
            int theIdealTemperature = Utils.convertCelsiusToFahrenheit(getIdealTemperature() / 100.0);
            selectedIdealTemperature =  Utils.formatTemperatureForDisplay(theIdealTemperature > -1 ? theIdealTemperature : 72);
        }

        // Defaults to the first entry when nothing matches; if a value appears twice, the last
        // match wins.
        mCurrentIdealTemperatureSpinnerIndex = 0;
        for (int i =0; i < mIdealTemperatureValueList.size(); i++) {
            if (mIdealTemperatureValueList.get(i).equals(selectedIdealTemperature)){
                mCurrentIdealTemperatureSpinnerIndex = i;
            }
        }

        return new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item,
                mIdealTemperatureValueList);
    }

    /**
     * Subclasses call this when the stored value changes; it does nothing until the view is bound.
     */
    protected void updateScreen(){
        updateIdealTemperatureSpinner();
    }

    private void updateIdealTemperatureSpinner(){
        // Only update the UI once the view has been bound
        if (mBinding != null) {
            double newIdealTemperatureCelsius =  getIdealTemperature() / 100.0;

            int newIdealTemperature;
            if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
                newIdealTemperature = (int) newIdealTemperatureCelsius;
            } else {
                newIdealTemperature = Utils.convertCelsiusToFahrenheit(newIdealTemperatureCelsius);
            }

            // The field changes only when the formatted value is in the list, and before
            // setSelection, so the listener sees an unchanged index and sends nothing back.
            int newIdealTemperatureIndex = mIdealTemperatureValueList
                    .indexOf(Utils.formatTemperatureForDisplay(newIdealTemperature));
            if (newIdealTemperatureIndex >= 0) {
                mCurrentIdealTemperatureSpinnerIndex = newIdealTemperatureIndex;
            }
            mBinding.sleepModeIdealTemperatureSpinner.setSelection(newIdealTemperatureIndex);
        }
    }

    public void setRoom(Room room) {
        mRoom = room;
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    // Abstract methods unique to implementing Fragment
    protected abstract int getIdealTemperature();
    /**
     * Receives Celsius even when the spinner shows Fahrenheit.
     */
    protected abstract void sendDeviceTemperatureCommand(double idealTemperatureCelsius);
}
