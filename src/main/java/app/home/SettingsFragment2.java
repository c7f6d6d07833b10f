package app.home;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.databinding.SleepModeBaseBinding;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.util.HaikuUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Settings screen for one DeviceGroup. Rows are filled from the group, choices are broadcast back,
 * and every ItemEvent from the subscription refreshes the rows.
 */
public class SettingsFragment2 extends BaseBackStackFragment {

    private static final String TAG = "o";

    private DeviceGroup viewModel;
    private SleepModeBaseBinding binding;

    @Inject SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        binding = (SleepModeBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_smart_mode, container, false);

        setActionBarTitle(getString(R.string.main_temperature));

        return binding.getRoot();
    }

    private int leftCount;
    private int leftIndex;
    private int rightCount;
    private int rightIndex;

    private List<View> leftViews;
    private List<View> rightViews;

    private String selectedMode;

    @Override
    public void onStart() {
        super.onStart();

        // Order matters. setupAllViews builds leftViews and rightViews before refreshWhenAttached
        // iterates them, and subscribing last means events only arrive once the rows exist.
        // setViewModel must have been called before onStart.
        binding.setViewModel(viewModel);

        setupAllViews();

        refreshWhenAttached();

        subscription = viewModel.subscribe(TAG, stateListener);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onDestroyView() {
        // Disposes the subscription made in onStart together with the view.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroyView();
    }

    private Disposable subscription;
    Consumer<ItemEvent> stateListener = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent message) {
            refreshWhenAttached();
        }
    };

    public void setViewModel(DeviceGroup viewModel) {
        this.viewModel = viewModel;
    }

    private void setupAllViews() {
        setupTitle();
        setupSubFragmentButton();
        setupToggleRow();
        setupLeftIndexRow();
        setupLeftCountRow();
        setupOpenFragmentRow();
        setupSwitchListener();
        setupSeekBar();
        setupRightIndexRow();
        setupRightCountRow();

        // leftViews and rightViews are toggled as groups by updateLeftVisibility and
        // updateRightVisibility.
        leftViews = new ArrayList<>();
        leftViews.add(binding.heatDivider);
        leftViews.add(binding.heatRow.actionView);
        leftViews.add(binding.humidityDivider);
        leftViews.add(binding.humidityRow.actionView);
        leftViews.add(binding.humidityFollowDivider);
        leftViews.add(binding.humidityFollowRow.actionView);

        rightViews = new ArrayList<>();
        rightViews.add(binding.seekBarHeader);
        rightViews.add(binding.seekBarLabel);
        rightViews.add(binding.seekBarDivider);
        rightViews.add(binding.seekBarRow.container);
        rightViews.add(binding.brightnessDivider);
        rightViews.add(binding.brightnessRow.actionView);
        rightViews.add(binding.brightnessFollowDivider);
        rightViews.add(binding.brightnessFollowRow.actionView);
    }

    protected void refreshViews() {
        // Must run first: it sets selectedMode, which the thermostat check below reads.
        loadModeOptions();

        String publicName = HaikuUtils.getStateLabel(getContext(), viewModel.getFanPreset());

        // While following the thermostat, show the mode resolved from the system status
        if (viewModel.getFanPreset().equals("FOLLOWTSTAT")
                && !selectedMode.equals("FOLLOWTSTAT")) {

            publicName = selectedMode;
        }

        binding.modeRow.valueView.setText(publicName);

        // Runs after the mode text is written, because updateLeftVisibility decides from that
        // text.
        updateLeftVisibility();

        setWeekVisibility(viewModel.allHaveFan());

        refreshPercentText();
        refreshCounts();
    }

    private void refreshCounts() {
        int newIndex = viewModel.getFanSpeed();
        // The fan speed count is 1-based and the labels 0-based, so count 3 reads label 2.
        // Out-of-range values leave the previous text in place.
        int newCount = viewModel.getFanSpeedCount() - 1;

        if (newIndex >= 0 && newIndex < HaikuUtils.getZeroToSixList(getContext()).size()) {
            binding.humidityRow.valueView.setText(HaikuUtils.getZeroToSixList(getContext()).get(newIndex));
        }

        if (newCount >= 0 && newCount < HaikuUtils.getDayLabelsWeek(getContext()).size()) {
            binding.humidityFollowRow.valueView.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(newCount));
        }
    }

    private void refreshSeekBar() {
        if (binding == null) return;

        int heatTarget = viewModel.getHeatTarget();


        binding.seekBarRow.seekBar.setProgress(heatTarget);
    }

    private void refreshIndexRows() {
        int newIndex = viewModel.getLightColorTemp();
        // Brightness is 1-based, so brightness 1 shows the first of the sixteen labels. The colour
        // temperature is used as an index unchanged.
        int newCount = viewModel.getLightBrightness() - 1;

        if (newIndex >= 0 && newIndex < HaikuUtils.getZeroToFifteenList(getContext()).size()) {
            binding.brightnessRow.valueView.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(newIndex));
        }

        if (newCount >= 0 && newCount < HaikuUtils.getSixteenLabels(getContext()).size()) {
            binding.brightnessFollowRow.valueView.setText(HaikuUtils.getSixteenLabels(getContext()).get(newCount));
        }
    }

    private void refreshPercentText() {
        // The level arrives in hundredths: 2250 becomes 22.5, and the Celsius branch truncates
        // that to 22.
        double newValue = viewModel.getLightLevel() / 100D;

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            int celsiusVal = (int) newValue;
            binding.heatRow.valueView.setText(HaikuUtils.formatDegrees(celsiusVal));
        } else {
            int fahrenheitVal = HaikuUtils.celsiusToFahrenheit(newValue);
            binding.heatRow.valueView.setText(HaikuUtils.formatDegrees(fahrenheitVal));
        }
    }

    /**
     * Keeps rightIndex below rightCount from the other side: with index 5, choosing count 3 lowers
     * the index to 2, and the nested setRightIndex sees 2 < 3 and stops. The count is 1-based, so
     * its label sits at rightCount - 1 and a count of 0 throws.
     */
    private void setRightCount(int newCount, boolean updateDevice) {
        rightCount = newCount;
        binding.brightnessFollowRow.valueView.setText(HaikuUtils.getSixteenLabels(getContext()).get(rightCount - 1));

        // Keep the index below the count
        if (rightCount <= rightIndex) {
            rightIndex = rightCount -1;
            setRightIndex(rightIndex, false);
        }

        if (updateDevice) {
            // Lock mode goes out before the range, and only when the new count is below the
            // current heat target.
            if (rightCount < viewModel.getHeatTarget()) {
                viewModel.broadcastLockMode(rightCount);
            }
            viewModel.broadcastTargetRange(rightIndex, rightCount);
        }
    }

    /**
     * leftCount is 1-based against the week labels, so label leftCount - 1 is shown. A count at or
     * below leftIndex pulls the index down to leftCount - 1, and that nested call broadcasts too.
     */
    private void setLeftCount(int newCount) {
        leftCount = newCount;

        if (leftCount < viewModel.getFanSpeedCount()) {
            viewModel.setFanSpeedLimit(leftCount);
        }
        viewModel.broadcastFanSpeed(leftCount);

        binding.humidityFollowRow.valueView.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(leftCount - 1));

        if (leftCount <= leftIndex) {
            leftIndex = leftCount -1;
            setLeftIndex(leftIndex);
        }
    }

    /**
     * Keeps rightIndex below rightCount: an index at or above the count raises the count to index
     * + 1. With count 4 and index 5 the count becomes 6. The nested setRightCount then sees 6 > 5
     * and stops, and since it gets false only this call broadcasts.
     */
    private void setRightIndex(int newIndex, boolean updateDevice) {
        rightIndex = newIndex;
        binding.brightnessRow.valueView.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(rightIndex));

        if (rightIndex >= rightCount) {
            rightCount = rightIndex + 1;
            setRightCount(rightCount, false);
        }

        if (updateDevice) {
            // Lock mode goes out only when the index exceeds the heat target, then the range with
            // both values.
            if (rightIndex > viewModel.getHeatTarget()) {
                viewModel.broadcastLockMode(rightIndex);
            }
            viewModel.broadcastTargetRange(rightIndex, rightCount);
        }
    }

    /**
     * There is no updateDevice flag here, so every call broadcasts, including the nested one from
     * setLeftCount. One dialog choice can send both a humidity and a fan speed update. An index of
     * 3 with leftCount 2 makes leftCount 4.
     */
    private void setLeftIndex(int newIndex) {
        leftIndex = newIndex;
        if (leftIndex > viewModel.getFanSpeed()) {
            viewModel.setFanSpeedLimit(leftIndex);
        }
        viewModel.broadcastHumidity(leftIndex);

        binding.humidityRow.valueView.setText(HaikuUtils.getZeroToSixList(getContext()).get(leftIndex));

        if (leftIndex >= leftCount) {
            leftCount = leftIndex + 1;
            setLeftCount(leftCount);
        }
    }

    public void refreshWhenAttached() {
        // Without a binding (before onCreateView) the event is dropped rather than deferred.
        if (binding == null) return;

        runWhenAttached(new HostAttachListener() {
            @Override
            public void onHostAttached(androidx.fragment.app.FragmentActivity parent) {
                refreshViews();
                refreshState();
            }
        });
    }

    private void refreshState() {
        // The subpanel needs both light and key lock on every device. refreshSwitch also
        // re-applies right-row visibility.
        setPanelVisibility(viewModel.allHaveLight() && viewModel.allHaveKeyLock());
        refreshSwitch();
        refreshSeekBar();
        refreshIndexRows();
    }

    private void setupSubFragmentButton() {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        binding.modeRow.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleTitleFragment simpleTitleFragment = new SimpleTitleFragment();

                activity.getSupportFragmentManager().beginTransaction().
                        setTransition(0).
                        replace(R.id.container_content, simpleTitleFragment).
                        addToBackStack(null).commit();
            }
        });
    }

    private void setupTitle() {
        binding.modeRow.valueView.setText(getString(R.string.main_auto));
        binding.modeRow.arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModeDialog();
            }
        });
    }

    private void setupToggleRow() {
        binding.heatRow.labelView.setText(getString(R.string.main_heat_setting));

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            // The initial text follows the unit preference; refreshPercentText overwrites it on
            // each refresh.
            binding.heatRow.valueView.setText(HaikuUtils.formatDegrees(22));
        } else {
            binding.heatRow.valueView.setText(HaikuUtils.formatDegrees(72));
        }

        binding.heatRow.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekdayDialog();
            }
        });
    }

    private void setupLeftCountRow() {
        // Clamped to at least 1 so the label lookup below never uses index -1 when the device
        // reports 0.
        leftCount = Math.max(viewModel.getFanSpeedCount(), 1);

        binding.humidityFollowRow.labelView.setText(getString(R.string.main_humidity_follow));

        binding.humidityFollowRow.valueView.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(leftCount - 1));

        binding.humidityFollowRow.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftCountDialog();
            }
        });
    }

    private void setupLeftIndexRow() {
        // Clamped to 0 so a negative speed cannot reach the label lookup.
        leftIndex = Math.max(viewModel.getFanSpeed(), 0);

        binding.humidityRow.labelView.setText(getString(R.string.main_humidity));

        binding.humidityRow.valueView.setText(HaikuUtils.getZeroToSixList(getContext()).get(leftIndex));

        binding.humidityRow.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftIndexDialog();
            }
        });
    }

    private void setupRightCountRow() {
        // Clamped to at least 1 because the label index is rightCount - 1.
        rightCount = Math.max(viewModel.getLightBrightness(), 1);

        binding.brightnessFollowRow.labelView.setText(getString(R.string.main_brightness_follow));

        binding.brightnessFollowRow.valueView.setText(HaikuUtils.getSixteenLabels(getContext()).get(rightCount - 1));

        binding.brightnessFollowRow.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRightCountDialog();
            }
        });
    }

    private void setupRightIndexRow() {
        // Clamped to 0 so a negative value cannot reach the label lookup.
        rightIndex = Math.max(viewModel.getLightColorTemp(), 0);

        binding.brightnessRow.labelView.setText(getString(R.string.main_brightness));

        binding.brightnessRow.valueView.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(rightIndex));

        binding.brightnessRow.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRightIndexDialog();
            }
        });
    }

    private void setupOpenFragmentRow() {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        binding.switchRow.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoFragment infoFragment = new InfoFragment();

                activity.getSupportFragmentManager().beginTransaction().
                        setTransition(0).
                        replace(R.id.container_content, infoFragment).
                        addToBackStack(null).commit();
            }
        });
    }

    private void setupSwitchListener() {
        binding.switchRow.actionView.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * isChecked is ignored: the mode sent depends only on device state, MANUAL when every device
     * has an air purifier and ALC otherwise. refreshSwitch then sets the switch back to
     * allHaveAirPurifier, so it shows device state until an event changes that.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (viewModel.allHaveAirPurifier()) {
                viewModel.broadcastMode("MANUAL");
            } else {
                viewModel.broadcastMode("ALC");

                // The reset dialog appears only on the ALC path, and only when not every device
                // has a sensor.
                if (!viewModel.allHaveSensor()) {
                    showResetDialog();
                }
            }

            refreshSwitch();
        }
    };

    private void setupSeekBar() {
        DiscreteSeekBar seekBar = binding.seekBarRow.seekBar;
        // Progress is limited to 1..16 and is both set from the heat target and sent as the lock
        // mode.
        seekBar.setMin(1);
        seekBar.setMax(16);

        // The initial position comes from the heat target before the listener is attached.
        refreshSeekBar();

        // Only onStopTrackingTouch sends to the device, using the progress at that moment; the
        // other two do nothing.
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                viewModel.broadcastLockMode(seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) { }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) { }
        });
    }

    private void refreshSwitch() {
        boolean checked = viewModel.allHaveAirPurifier();

        // The listener is detached while the switch is set from device state, so a programmatic
        // setChecked never reaches checkedChangeListener or broadcasts a mode. It is reattached
        // right after.
        binding.switchRow.actionView.setOnCheckedChangeListener(null);
        binding.switchRow.actionView.setChecked(checked);
        binding.switchRow.actionView.setOnCheckedChangeListener(checkedChangeListener);
        updateRightVisibility();
    }

    public List<String> loadModeOptions() {
        selectedMode = HaikuUtils.getSystemStatusText(getContext(), viewModel);

        return Arrays.asList(getResources().
                getStringArray(HaikuUtils.getStatusIconRes(getContext(), selectedMode)));
    }

    private void showModeDialog() {
        List<String> modes = loadModeOptions();
        String currentMode = binding.modeRow.valueView.getText().toString();

        // The preselected entry is found by matching the row text, so it only matches when that
        // text is one of the current options.
        int currentIndex = modes.indexOf(currentMode);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int position, CharSequence value) {
                // The label is mapped back to a mode before broadcasting. The row text is set
                // directly so updateLeftVisibility sees the choice without waiting for a device
                // event.
                String destMode = HaikuUtils.getModeFromLabel(getContext(), value.toString());
                viewModel.broadcastPreset(destMode);
                binding.modeRow.valueView.setText(value);
                updateLeftVisibility();
                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_mode)
                .items(modes)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }

    private void updateLeftVisibility() {
        if (binding == null) return;

        int visibility;

        // The following string comparison is very fragile.
        String currentChoice = binding.modeRow.valueView.getText().toString();

        // Left rows are hidden in auto and follow-temperature modes, and both are detected only by
        // comparing the shown label with string resources.
        boolean isAuto = currentChoice.equals(getString(R.string.main_auto));

        boolean isFollowTempen = currentChoice.equals(getString(R.string.preset_follow_temp));

        if (isAuto || isFollowTempen) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout);



        for (View leftView : leftViews) {
            leftView.setVisibility(visibility);
        }

        binding.mainPanel.requestLayout();
    }

    private void setWeekVisibility(boolean showAutomaticControls) {
        int weeklyTimerVisibility = showAutomaticControls ? View.VISIBLE : View.GONE;
        binding.weeklyTimerPanel.setVisibility(weeklyTimerVisibility);

        updateLeftVisibility();
    }

    private void setPanelVisibility(boolean showSettingSubpanel) {
        int subpanelVisibility = showSettingSubpanel ? View.VISIBLE : View.GONE;
        binding.settingSubpanel.setVisibility(subpanelVisibility);

        updateRightVisibility();
    }

    private void updateRightVisibility() {
        // Right rows are shown only when every device has an air purifier.
        int visibility = viewModel.allHaveAirPurifier() ? View.VISIBLE : View.GONE;

        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout);
        for (View view : rightViews) {
            view.setVisibility(visibility);
        }
        binding.subpanelContent.requestLayout();
    }

    /**
     * Static forwarders used by the dialog listeners; they add no checks.
     */
    private static void applyRightCount(SettingsFragment2 settingsFragment2, int newValue, boolean updateDevice) {
        settingsFragment2.setRightCount(newValue, updateDevice);
    }

    private static void applyRightIndex(SettingsFragment2 settingsFragment2, int newValue, boolean updateDevice) {
        settingsFragment2.setRightIndex(newValue, updateDevice);
    }

    private static void applyLeftCount(SettingsFragment2 settingsFragment2, int newValue) {
        settingsFragment2.setLeftCount(newValue);
    }

    private static void applyLeftIndex(SettingsFragment2 settingsFragment2, int newValue) {
        settingsFragment2.setLeftIndex(newValue);
    }

    private void showWeekdayDialog() {
        List<String> labels = HaikuUtils.getTemperatureLabels(getContext(), preferences);
        String currentDay = binding.heatRow.valueView.getText().toString();

        int currentIndex = labels.indexOf(currentDay);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int position, CharSequence value) {
                String settingString = value.toString();

                // Drops the last character and parses the rest. A label that is not digits
                // followed by exactly one character makes parseInt throw NumberFormatException.
                int prettyLowNumber = Integer.parseInt(settingString.substring(0, value.length() - 1));
                double settingValue;

                // In Fahrenheit the parsed number goes through fahrenheitToCelsius before
                // broadcasting.
                if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
                    settingValue = prettyLowNumber;
                } else {
                    settingValue = HaikuUtils.fahrenheitToCelsius(prettyLowNumber);
                }

                viewModel.broadcastTemperature(settingValue);
                binding.heatRow.valueView.setText(value);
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

    private void showResetDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.reset_event_tstat))
                .setMessage(getString(R.string.reset_event_warning))
                .setPositiveButton(R.string.main_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.setThermostatPower(true);
                    }
                })
                .setNegativeButton(R.string.main_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setIcon(R.drawable.alert)
                .show();
    }

    private void showLeftCountDialog() {
        final List<String> labels = HaikuUtils.getDayLabelsWeek(getContext());
        String currentValue = binding.humidityFollowRow.valueView.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // Dialog positions are 0-based and counts 1-based, so position 0 sets a count of
                // 1.
                applyLeftCount(SettingsFragment2.this, which + 1);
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

    private void showRightCountDialog() {
        final List<String> labels = HaikuUtils.getSixteenLabels(getContext());
        String currentValue = binding.brightnessFollowRow.valueView.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // Same +1 shift. Passing true makes setRightCount broadcast.
                applyRightCount(SettingsFragment2.this, which + 1, true);
                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_brightness_follow)
                .items(labels)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }

    private void showLeftIndexDialog() {
        final List<String> labels = HaikuUtils.getZeroToSixList(getContext());
        String currentValue = binding.humidityRow.valueView.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // Index rows take the position unchanged.
                applyLeftIndex(SettingsFragment2.this, which);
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

    private void showRightIndexDialog() {
        final List<String> labels = HaikuUtils.getZeroToFifteenList(getContext());
        String currentValue = binding.brightnessRow.valueView.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                applyRightIndex(SettingsFragment2.this, which, true);
                d.cancel();
                return true;
            }
        };

        MaterialDialog choiceDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.choice_title)
                .content(R.string.main_brightness)
                .items(labels)
                .itemsCallbackSingleChoice(currentIndex, choiceListener)
                .build();

        choiceDialog.show();
    }
}
