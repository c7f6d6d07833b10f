/*
 * Shows three rows for a DeviceGroup view model: a temperature setting, an index row and a count
 * row, each changed through a single-choice MaterialDialog. The view model has to be passed in
 * with setViewModel before the fragment starts. onStart binds it, writes default titles, wires the
 * row clicks, fills the rows from the model and subscribes, so each ItemEvent re-reads the model
 * into the rows. Dialog choices go the other way: a setter stores the value, broadcasts it through
 * the view model and updates the row title. The setters keep leftIndex below leftCount, and the
 * subscription is disposed when the view is destroyed.
 */
package app.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.List;

import javax.inject.Inject;

import app.databinding.ControlGroupBindingBase;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.util.HaikuUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisplaySettingsFragment extends BaseBackStackFragment {

    /**
     * Key passed to viewModel.subscribe together with stateListener.
     */
    private static final String TAG = "q";

    /**
     * Set only through setViewModel and null until then; onStart and every refresh dereference it.
     */
    private DeviceGroup viewModel;
    private ControlGroupBindingBase binding;

    @Inject SharedPreferences preferences;

    /**
     * Index shown in the third row, 0 to 6, used as a position in the zero-to-six label list.
     */
    private int leftIndex = 0;
    /**
     * Count shown in the second row, 1 to 7; the day-label list is read at leftCount - 1.
     */
    private int leftCount = 7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        HaikuApp.from(getContext());
        // Fills the injected preferences field, which onStart reads in setupLabels and the Celsius
        // checks.
        HaikuApp.getComponent().inject(this);

        setActionBarTitle(getString(R.string.main_units));

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (ControlGroupBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_smart_sleep_mode_settings,
                container,
                false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Depends on setViewModel having been called; the layout's binding expressions get the
        // same view model.
        binding.setViewModel(viewModel);

        // Defaults are written first and refreshAll then overwrites them, but the index and count
        // rows keep their defaults when the model's value is out of range.
        setupLabels();
        bindRowClicks();
        refreshAll();

        // Disposes any earlier subscription so that a repeated onStart doesn't leave two listeners
        // refreshing the rows.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = viewModel.subscribe(TAG, stateListener);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onDestroyView() {
        // Stops model events before the binding's views are released.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroyView();
    }

    private Disposable subscription;

    /**
     * Runs for each ItemEvent from the view model, ignores the message and re-reads every value.
     */
    Consumer<ItemEvent> stateListener = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent message) {
            refreshAll();
        }
    };

    public void setViewModel(DeviceGroup viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Copies the model's current values into the rows without broadcasting anything; unlike the
     * setters, it doesn't check the index against the count.
     */
    protected void refreshAll() {
        refreshPercentText();

        refreshLeftIndex();
        refreshLeftCount();
    }

    /**
     * The first row opens the temperature dialog, the third row the index dialog and the second
     * row the count dialog.
     */
    private void bindRowClicks() {
        binding.firstRow.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekdayDialog();
            }
        });

        binding.thirdRow.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftIndexDialog();
            }
        });

        binding.secondRow.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftCountDialog();
            }
        });
    }

    private void setupLabels() {
        binding.firstRow.subtitle.setText(getString(R.string.main_heat_setting));

        // Placeholder title of 22 in Celsius mode and 72 otherwise; refreshPercentText replaces it
        // in the same onStart.
        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            binding.firstRow.title.setText(HaikuUtils.formatDegrees(22));
        } else {
            binding.firstRow.title.setText(HaikuUtils.formatDegrees(72));
        }

        binding.thirdRow.subtitle.setText(getString(R.string.main_humidity));
        binding.thirdRow.title.setText(getString(R.string.quality_high));

        binding.secondRow.subtitle.setText(getString(R.string.main_humidity_follow));
        binding.secondRow.title.setText(getString(R.string.quality_medium));
    }

    private void refreshPercentText() {
        // Returns early when no view has been created yet.
        if (binding == null) return;

        // The device value is in hundredths: 2250 gives 22.5, shown as 22 in Celsius mode because
        // the cast truncates, and converted with celsiusToFahrenheit otherwise.
        double newValue = viewModel.getHumidityLevel() / 100D;

        int celsiusVal;

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            celsiusVal = (int) newValue;
        } else {
            celsiusVal = HaikuUtils.celsiusToFahrenheit(newValue);
        }

        binding.firstRow.title.setText(HaikuUtils.formatDegrees(celsiusVal));
    }

    private void refreshLeftCount() {
        if (binding == null) return;

        int speedCount = viewModel.getDehumidifierLevel();

        // Accepts only 1 to 7, so that speedCount - 1 is a valid label position; any other value
        // leaves leftCount and the title unchanged.
        if (speedCount > 0 && speedCount <= 7) {
            leftCount = speedCount;

            binding.secondRow.title.setText(HaikuUtils.getDayLabelsWeek(getContext()).
                    get(leftCount - 1));
        }
    }

    /**
     * Stores and broadcasts a count from the dialog, then pulls the index down when needed.
     * Example: with leftIndex 5, choosing 3 sets leftIndex to 2 and calls setLeftIndex(2), which
     * finds 2 < 3 and stops, so the two setters call each other at most once.
     */
    private void setLeftCount(int newCount) {
        leftCount = newCount;

        viewModel.broadcastSensorMode(leftCount);

        binding.secondRow.title.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(leftCount - 1));

        // Keep the index below the count
        if (leftCount <= leftIndex) {
            leftIndex = leftCount -1;

            setLeftIndex(leftIndex);
        }
    }

    private void refreshLeftIndex() {
        if (binding == null) return;

        int newIndex = viewModel.getHumidifierLevel();

        // Accepts 0 to 6; any other value keeps the last index.
        if (newIndex >= 0 && newIndex < 7) {
            leftIndex = newIndex;

            binding.thirdRow.title.setText(HaikuUtils.getZeroToSixList(getContext())
                    .get(leftIndex));
        }
    }

    /**
     * Counterpart of setLeftCount. After broadcasting, it raises the count to index + 1 when the
     * index reaches it. Example: with leftCount 3, choosing 5 makes leftCount 6, and
     * setLeftCount(6) broadcasts that count and finds 6 > 5, so nothing more changes.
     */
    private void setLeftIndex(int newIndex) {
        leftIndex = newIndex;

        viewModel.broadcastCoolMax(leftIndex);

        binding.thirdRow.title.setText(HaikuUtils.getZeroToSixList(getContext()).get(leftIndex));

        if (leftIndex >= leftCount) {
            leftCount = leftIndex + 1;

            setLeftCount(leftCount);
        }
    }

    private void showWeekdayDialog() {
        final List<String> labels = HaikuUtils.getTemperatureLabels(getContext(), preferences);
        String currentDay = binding.firstRow.title.getText().toString();

        // indexOf returns -1 when the current title text is not one of the labels.
        int currentIndex = labels.indexOf(currentDay);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {

                String settingString = labels.get(which);

                // Drops the label's last character and parses the rest as an integer; if the
                // remaining text is not an integer, parseInt throws NumberFormatException.
                int prettyLowNumber = Integer.parseInt(settingString.substring(0, settingString.length() - 1));
                double settingValue;

                // The broadcast value is always in Celsius, because a label in Fahrenheit is
                // converted first.
                if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
                    settingValue = prettyLowNumber;
                } else {
                    settingValue = HaikuUtils.fahrenheitToCelsius(prettyLowNumber);
                }

                viewModel.broadcastTempSetting(settingValue);

                // The title is set straight from the label, and the next model event overwrites it
                // through refreshPercentText.
                binding.firstRow.title.setText(settingString);

                // Cancels the dialog after the choice is applied, so one tap both sets the value
                // and closes the dialog.
                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_heat_setting)
                .items(labels)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }

    private void showLeftCountDialog() {
        final List<String> labels = HaikuUtils.getDayLabelsWeek(getContext());
        String currentValue = binding.secondRow.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {

                // Positions start at 0 and counts at 1, so the first item gives count 1, whose
                // label setLeftCount reads back at position 0.
                applyLeftCount(DisplaySettingsFragment.this, which + 1);

                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_humidity_follow)
                .items(labels)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }

    private void showLeftIndexDialog() {
        final List<String> labels = HaikuUtils.getZeroToSixList(getContext());
        String currentValue = binding.thirdRow.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {

                // The index is the list position itself, 0 for the first item.
                applyLeftIndex(DisplaySettingsFragment.this, which);

                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_humidity)
                .items(labels)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }

    /**
     * Static forwarders that the dialog callbacks use to reach the private setters.
     */
    private static void applyLeftCount(DisplaySettingsFragment displaySettingsFragment, int newValue) {
        displaySettingsFragment.setLeftCount(newValue);
    }

    private static void applyLeftIndex(DisplaySettingsFragment displaySettingsFragment, int newValue) {
        displaySettingsFragment.setLeftIndex(newValue);
    }
}
