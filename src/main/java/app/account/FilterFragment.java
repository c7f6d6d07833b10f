/*
 * Collects a two-ended range from a seek bar and a temperature chosen from a list dialog, then
 * sends them to a DeviceClient and shows DetailFragment. newInstance stores the thermostat and
 * client in fields. onViewCreated injects dependencies, shows a default temperature in the
 * selected unit and wires the buttons, slider and picker. Slider moves go through rangeSubject,
 * are debounced and are written back to the min and max fields. The temperature exists only as the
 * displayed text, which applyFilter parses back into a number.
 */
package app.account;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.model.Thermostat;
import app.databinding.MultiFieldBaseBinding;
import app.device.DeviceClient;
import app.device4.RangeValues;
import app.dialog.ListChoiceDialog;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class FilterFragment extends BaseBackStackFragment {
    private MultiFieldBaseBinding binding;
    /**
     * When this is null, applyFilter skips every device call.
     */
    private DeviceClient filterCallback;
    private int maxValue;
    private int minValue;
    /**
     * Package-visible so FilterFragmentHelper can assign it; it is read for the temperature unit
     * and the picker labels.
     */
    SharedPreferences prefs;
    /**
     * Receives every raw slider change; setupRangeSlider subscribes to it.
     */
    final PublishSubject<RangeValues> rangeSubject = PublishSubject.create();
    private Disposable rangeDisposable;
    private Thermostat account;

    /**
     * Relies on the title holding formatDegrees output with one trailing character. Example: "72°"
     * becomes "72", which parses to 72. Text in any other shape makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int parseDisplayedValue() {
        String string = this.binding.primaryField.titleText.getText().toString();
        // Drop the trailing degree sign
        return Integer.parseInt(string.substring(0, string.length() - 1));
    }

    public static FilterFragment newInstance(Thermostat thermostat, DeviceClient deviceClient) {
        FilterFragment filterFragment = new FilterFragment();
        filterFragment.account = thermostat;
        filterFragment.filterCallback = deviceClient;
        return filterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MultiFieldBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558521, viewGroup, false);
        setActionBarTitle(getString(2131952299));
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a pending debounced value from reaching the slider after its view is
        // gone.
        if (this.rangeDisposable != null) {
            this.rangeDisposable.dispose();
            this.rangeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        HaikuApp.from(getContext());
        // Injection runs before populateViews, because populateViews reads prefs.
        HaikuApp.getComponent().inject(this);
        populateViews();
        setupListeners();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    private RangeSeekBar.OnRangeSeekBarChangeListener<Integer> createRangeListener() {
        return new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Integer num, Integer num2) {
                // Converting through String and back yields the same two values, wrapped as a
                // RangeValues for the subject.
                FilterFragment.this.rangeSubject.onNext(new RangeValues(Integer.valueOf(String.valueOf(num)), Integer.valueOf(String.valueOf(num2))));
            }
        };
    }

    private View.OnClickListener createApplyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterFragment.this.applyFilter();
                // applyFilter runs before the transaction. DetailFragment then replaces the
                // container, titled with the status controller's name, and the back stack entry
                // lets back return here.
                FilterFragment.this.getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(2131362060, DetailFragment.newInstance(FilterFragment.this.account, FilterFragment.this.filterCallback.getDeviceInfo().getStatusController().getName())).addToBackStack(null).commit();
            }
        };
    }

    private void applyFilter() {
        DeviceClient deviceClient = this.filterCallback;
        if (deviceClient != null) {
            // Take the range shown on the slider, even if the debounced value has not arrived yet.
            this.minValue = this.binding.quaternaryField.rangeSeekBar.getSelectedMinValue().intValue();
            this.maxValue = this.binding.quaternaryField.rangeSeekBar.getSelectedMaxValue().intValue();
            // The range minimum goes to setFanTimer and the maximum to setFanMode.
            deviceClient.setFanTimer(this.minValue);
            this.filterCallback.setFanMode(this.maxValue);
            // The device takes Celsius; convert when Fahrenheit is shown
            if (HaikuUtils.isCelsiusSelected(getContext(), this.prefs)) {
                this.filterCallback.setFanRatio(parseDisplayedValue());
            } else {
                // Example: with Fahrenheit shown as "72°", the parsed 72 goes through
                // fahrenheitToCelsius before it is sent.
                this.filterCallback.setFanRatio(HaikuUtils.fahrenheitToCelsius(parseDisplayedValue()));
            }
            // The mode string is set last, after the three values.
            this.filterCallback.setMode("FOLLOWTSTAT");
        }
    }

    private void setupButtons() {
        // The first button goes back without applying anything; the second applies the values and
        // moves on.
        Button button = (Button) getView().findViewById(2131362677);
        button.setText(getString(2131952213));
        Button button2 = (Button) getView().findViewById(2131362602);
        button2.setText(getString(2131952156));
        button.setOnClickListener(createBackListener());
        button2.setOnClickListener(createApplyListener());
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterFragment.this.getActivity().onBackPressed();
            }
        };
    }

    private void setupRangeSlider() {
        final RangeSeekBar rangeSeekBar = this.binding.quaternaryField.rangeSeekBar;
        rangeSeekBar.setOnRangeSeekBarChangeListener(createRangeListener());
        // Slider changes pass through a 400 ms window and are applied on the main thread
        this.rangeDisposable = this.rangeSubject.debounce(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RangeValues>() {
            @Override
            public void accept(RangeValues rangeValues) {
                // Only the last pair from a burst arrives. Example: dragging through 10, 12 and 15
                // within 400 ms delivers only 15.
                FilterFragment.this.minValue = rangeValues.getMin();
                FilterFragment.this.maxValue = rangeValues.getMax();
                rangeSeekBar.setSelectedMinValue(Integer.valueOf(FilterFragment.this.minValue));
                rangeSeekBar.setSelectedMaxValue(Integer.valueOf(FilterFragment.this.maxValue));
            }
        });
    }

    private View.OnClickListener createPickerListener() {
        // The label list is built once, when the listener is created, and the same options are
        // reused for every dialog.
        ArrayList<String> temperatureLabels = HaikuUtils.getTemperatureLabels(getContext(), this.prefs);
        final String[] options = (String[]) temperatureLabels.toArray(new String[temperatureLabels.size()]);
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentValue = FilterFragment.this.binding.primaryField.titleText.getText().toString();
                new ListChoiceDialog(FilterFragment.this.getContext(), FilterFragment.this.getString(2131951950), currentValue, options) {
                    @Override
                    public void onButtonClicked(DialogInterface dialogInterface, int i) {
                    }

                    @Override
                    public void onItemSelected(DialogInterface dialogInterface, int i) {
                        // The chosen index is turned into a temperature by getTemperatureValue and
                        // then formatted; this text is what parseDisplayedValue reads later.
                        FilterFragment.this.binding.primaryField.titleText.setText(HaikuUtils.formatDegrees(HaikuUtils.getTemperatureValue(FilterFragment.this.getContext(), FilterFragment.this.prefs, i)));
                        dialogInterface.dismiss();
                    }
                };
            }
        };
    }

    private void setupListeners() {
        setupRangeSlider();
        this.binding.primaryField.container.setOnClickListener(createPickerListener());
    }

    private void populateViews() {
        this.binding.quaternaryField.valueText.setText(getString(2131952354));
        this.binding.primaryField.iconImage.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231005));
        this.binding.primaryField.subtitleText.setText(getString(2131951950));
        // The default is 22 when Celsius is selected and 72 otherwise.
        if (HaikuUtils.isCelsiusSelected(getContext(), this.prefs)) {
            this.binding.primaryField.titleText.setText(HaikuUtils.formatDegrees(22));
        } else {
            this.binding.primaryField.titleText.setText(HaikuUtils.formatDegrees(72));
        }
        setupButtons();
    }
}
