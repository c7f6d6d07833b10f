/*
 * Drives a screen for a DeviceGroup view model with a mode title, a temperature row, a left
 * index/count pair, a switch, and a seek bar with a right index/count pair. The view model has to
 * be set through setViewModel before the fragment starts. onStart binds it, wires every view,
 * refreshes through refreshWhenAttached and subscribes, so each ItemEvent repeats that refresh. A
 * refresh copies model values into titles and shows or hides the left and right view groups.
 * Dialog choices, the switch and the seek bar broadcast back through the view model, and each
 * index/count pair keeps its index below its count.
 */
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
        // Fills preferences before onStart, whose setup and refresh code reads the temperature
        // unit from it.
        HaikuApp.getComponent().inject(this);

        binding = (SleepModeBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_smart_mode, container, false);

        setActionBarTitle(getString(R.string.main_temperature));

        return binding.getRoot();
    }

    /**
     * leftCount reads the day labels at count - 1, and rightCount reads the sixteen labels at
     * count - 1.
     */
    private int leftCount;
    /**
     * leftIndex selects from the zero-to-six list and rightIndex from the zero-to-fifteen list;
     * every setter keeps each index below its count.
     */
    private int leftIndex;
    private int rightCount;
    private int rightIndex;

    /**
     * Built in setupAllViews; updateLeftVisibility and updateRightVisibility loop over these
     * lists, so they must exist before any refresh runs.
     */
    private List<View> leftViews;
    private List<View> rightViews;

    /**
     * Written by loadModeOptions and compared with the preset in refreshViews, so loadModeOptions
     * has to run first.
     */
    private String selectedMode;

    @Override
    public void onStart() {
        super.onStart();

        // Depends on setViewModel having been called; each setup method and refresh also reads
        // viewModel.
        binding.setViewModel(viewModel);

        // Setup has to come before the refresh, because the refresh walks leftViews and
        // rightViews, which only setupAllViews creates.
        setupAllViews();

        refreshWhenAttached();

        // Disposes any earlier subscription so that a repeated onStart doesn't stack listeners.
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
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroyView();
    }

    private Disposable subscription;
    /**
     * Runs for each ItemEvent, ignores the message and repeats the full refresh.
     */
    Consumer<ItemEvent> stateListener = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent message) {
            refreshWhenAttached();
        }
    };

    public void setViewModel(DeviceGroup viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each setup method writes an initial title and attaches its handler; the two lists built
     * afterwards group the views whose visibility changes together.
     */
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

        // Left group: the temperature row, the left index row and the left count row, together
        // with their dividers.
        leftViews = new ArrayList<>();
        leftViews.add(binding.heatDivider);
        leftViews.add(binding.firstField.container);
        leftViews.add(binding.humidityDivider);
        leftViews.add(binding.secondField.container);
        leftViews.add(binding.humidityFollowDivider);
        leftViews.add(binding.thirdField.container);

        // Right group: the seek bar header, label and container, and the right index and count
        // rows, together with their dividers.
        rightViews = new ArrayList<>();
        rightViews.add(binding.seekBarHeader);
        rightViews.add(binding.seekBarLabel);
        rightViews.add(binding.seekBarDivider);
        rightViews.add(binding.secondHeader.seekBarContainer);
        rightViews.add(binding.brightnessDivider);
        rightViews.add(binding.fourthField.container);
        rightViews.add(binding.brightnessFollowDivider);
        rightViews.add(binding.fifthField.container);
    }

    protected void refreshViews() {
        // Runs first so that selectedMode is set before the comparison below.
        loadModeOptions();

        String publicName = HaikuUtils.getStateLabel(getContext(), viewModel.getFanPreset());

        // While following the thermostat, show the mode resolved from the system status
        if (viewModel.getFanPreset().equals("FOLLOWTSTAT")
                && !selectedMode.equals("FOLLOWTSTAT")) {

            publicName = selectedMode;
        }

        binding.infoRow.titleText.setText(publicName);

        updateLeftVisibility();

        // mainPanel is shown only when allHaveFan is true, and setWeekVisibility then re-evaluates
        // the left group.
        setWeekVisibility(viewModel.allHaveFan());

        refreshPercentText();
        refreshCounts();
    }

    private void refreshCounts() {
        int newIndex = viewModel.getFanSpeed();
        // The device count starts at 1, so a count of 3 shows the label at position 2. A value out
        // of range leaves the title as it is, and this method never updates leftIndex or
        // leftCount.
        int newCount = viewModel.getFanSpeedCount() - 1;

        if (newIndex >= 0 && newIndex < HaikuUtils.getZeroToSixList(getContext()).size()) {
            binding.secondField.title.setText(HaikuUtils.getZeroToSixList(getContext()).get(newIndex));
        }

        if (newCount >= 0 && newCount < HaikuUtils.getDayLabelsWeek(getContext()).size()) {
            binding.thirdField.title.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(newCount));
        }
    }

    private void refreshSeekBar() {
        // Returns early when no view has been created yet.
        if (binding == null) return;

        int heatTarget = viewModel.getHeatTarget();


        // setupSeekBar gives the bar a range of 1 to 16 before the first call here.
        binding.secondHeader.discreteSeekBar.setProgress(heatTarget);
    }

    private void refreshIndexRows() {
        int newIndex = viewModel.getLightColorTemp();
        // The same pattern as refreshCounts, applied to the right pair: the color temperature
        // selects from the zero-to-fifteen list and brightness - 1 selects from the sixteen
        // labels.
        int newCount = viewModel.getLightBrightness() - 1;

        if (newIndex >= 0 && newIndex < HaikuUtils.getZeroToFifteenList(getContext()).size()) {
            binding.fourthField.title.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(newIndex));
        }

        if (newCount >= 0 && newCount < HaikuUtils.getSixteenLabels(getContext()).size()) {
            binding.fifthField.title.setText(HaikuUtils.getSixteenLabels(getContext()).get(newCount));
        }
    }

    private void refreshPercentText() {
        // The value is in hundredths: 2250 shows 22 in Celsius mode because the cast truncates,
        // and is converted with celsiusToFahrenheit otherwise.
        double newValue = viewModel.getLightLevel() / 100D;

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            int celsiusVal = (int) newValue;
            binding.firstField.title.setText(HaikuUtils.formatDegrees(celsiusVal));
        } else {
            int fahrenheitVal = HaikuUtils.celsiusToFahrenheit(newValue);
            binding.firstField.title.setText(HaikuUtils.formatDegrees(fahrenheitVal));
        }
    }

    /**
     * Sets the right count and pulls rightIndex below it. When updateDevice is false, only fields
     * and titles change. Example: with rightIndex 8, choosing 5 sets rightIndex 4 through
     * setRightIndex(4, false), which finds 4 < 5 and stops. The outer call then sends lock mode 5
     * if the heat target is above 5, followed by the range (4, 5).
     */
    private void setRightCount(int newCount, boolean updateDevice) {
        rightCount = newCount;
        binding.fifthField.title.setText(HaikuUtils.getSixteenLabels(getContext()).get(rightCount - 1));

        // Keep the index below the count
        if (rightCount <= rightIndex) {
            rightIndex = rightCount -1;
            // Passes false so that the nested call doesn't broadcast; the single
            // broadcastTargetRange below already carries the updated index.
            setRightIndex(rightIndex, false);
        }

        if (updateDevice) {
            // Sends the count as the lock-mode value when the view model's heat target is above
            // it.
            if (rightCount < viewModel.getHeatTarget()) {
                viewModel.broadcastLockMode(rightCount);
            }
            viewModel.broadcastTargetRange(rightIndex, rightCount);
        }
    }

    /**
     * Unlike the right-hand setters, it always broadcasts, so a change that also moves the index
     * sends that index's messages as well. Example: with leftIndex 4, choosing 2 broadcasts count
     * 2, then sets leftIndex to 1 and broadcasts it.
     */
    private void setLeftCount(int newCount) {
        leftCount = newCount;

        // The count is also sent as the fan speed index when it is below getFanMode.
        if (leftCount < viewModel.getFanMode()) {
            viewModel.broadcastFanSpeedIndex(leftCount);
        }
        viewModel.broadcastFanSpeed(leftCount);

        binding.thirdField.title.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(leftCount - 1));

        if (leftCount <= leftIndex) {
            leftIndex = leftCount -1;
            setLeftIndex(leftIndex);
        }
    }

    /**
     * Sets the right index and raises rightCount to index + 1 when the index reaches it. Example:
     * with rightCount 5, choosing 9 sets rightCount 10 through setRightCount(10, false), which
     * finds 10 > 9 and stops.
     */
    private void setRightIndex(int newIndex, boolean updateDevice) {
        rightIndex = newIndex;
        binding.fourthField.title.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(rightIndex));

        if (rightIndex >= rightCount) {
            rightCount = rightIndex + 1;
            setRightCount(rightCount, false);
        }

        if (updateDevice) {
            // Sends the index as the lock-mode value when the heat target is below it, which is
            // the opposite side from the check in setRightCount.
            if (rightIndex > viewModel.getHeatTarget()) {
                viewModel.broadcastLockMode(rightIndex);
            }
            viewModel.broadcastTargetRange(rightIndex, rightCount);
        }
    }

    private void setLeftIndex(int newIndex) {
        leftIndex = newIndex;
        // The index is sent as the fan speed index only when it is above getFanMode.
        if (leftIndex > viewModel.getFanMode()) {
            viewModel.broadcastFanSpeedIndex(leftIndex);
        }
        viewModel.broadcastHumidity(leftIndex);

        binding.secondField.title.setText(HaikuUtils.getZeroToSixList(getContext()).get(leftIndex));

        if (leftIndex >= leftCount) {
            leftCount = leftIndex + 1;
            setLeftCount(leftCount);
        }
    }

    /**
     * Does nothing before onCreateView. Otherwise it passes runWhenAttached a listener whose
     * callback refreshes the views first and the state after them.
     */
    public void refreshWhenAttached() {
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
        // The setting subpanel is visible only when both allHaveLight and allHaveKeyLock are true.
        setPanelVisibility(viewModel.allHaveLight() && viewModel.allHaveKeyLock());
        refreshSwitch();
        refreshSeekBar();
        refreshIndexRows();
    }

    private void setupSubFragmentButton() {
        // Captures the activity at setup time, and the click handler uses that captured reference.
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        binding.infoRow.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleTitleFragment simpleTitleFragment = new SimpleTitleFragment();

                // Transition 0 is no animation, and the back-stack entry lets Back return to this
                // fragment.
                activity.getSupportFragmentManager().beginTransaction().
                        setTransition(0).
                        replace(R.id.content_frame, simpleTitleFragment).
                        addToBackStack(null).commit();
            }
        });
    }

    private void setupTitle() {
        // Placeholder mode title until refreshViews writes the real one.
        binding.infoRow.titleText.setText(getString(R.string.main_auto));
        binding.infoRow.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModeDialog();
            }
        });
    }

    private void setupToggleRow() {
        binding.firstField.subtitle.setText(getString(R.string.main_heat_setting));

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            binding.firstField.title.setText(HaikuUtils.formatDegrees(22));
        } else {
            binding.firstField.title.setText(HaikuUtils.formatDegrees(72));
        }

        binding.firstField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekdayDialog();
            }
        });
    }

    private void setupLeftCountRow() {
        // Clamped to at least 1 so that leftCount - 1 is never negative; a device count of 0 shows
        // the first label.
        leftCount = Math.max(viewModel.getFanSpeedCount(), 1);

        binding.thirdField.subtitle.setText(getString(R.string.main_humidity_follow));

        binding.thirdField.title.setText(HaikuUtils.getDayLabelsWeek(getContext()).get(leftCount - 1));

        binding.thirdField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftCountDialog();
            }
        });
    }

    private void setupLeftIndexRow() {
        // Clamped to at least 0 so that a negative speed still selects a label position.
        leftIndex = Math.max(viewModel.getFanSpeed(), 0);

        binding.secondField.subtitle.setText(getString(R.string.main_humidity));

        binding.secondField.title.setText(HaikuUtils.getZeroToSixList(getContext()).get(leftIndex));

        binding.secondField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftIndexDialog();
            }
        });
    }

    private void setupRightCountRow() {
        // Clamped to at least 1 so that rightCount - 1 is never negative.
        rightCount = Math.max(viewModel.getLightBrightness(), 1);

        binding.fifthField.subtitle.setText(getString(R.string.main_brightness_follow));

        binding.fifthField.title.setText(HaikuUtils.getSixteenLabels(getContext()).get(rightCount - 1));

        binding.fifthField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRightCountDialog();
            }
        });
    }

    private void setupRightIndexRow() {
        // Clamped to at least 0 for the same reason as the left index.
        rightIndex = Math.max(viewModel.getLightColorTemp(), 0);

        binding.fourthField.subtitle.setText(getString(R.string.main_brightness));

        binding.fourthField.title.setText(HaikuUtils.getZeroToFifteenList(getContext()).get(rightIndex));

        binding.fourthField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRightIndexDialog();
            }
        });
    }

    private void setupOpenFragmentRow() {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        binding.switchRow.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoFragment infoFragment = new InfoFragment();

                // Opens InfoFragment in content_frame with no animation and adds the change to the
                // back stack.
                activity.getSupportFragmentManager().beginTransaction().
                        setTransition(0).
                        replace(R.id.content_frame, infoFragment).
                        addToBackStack(null).commit();
            }
        });
    }

    private void setupSwitchListener() {
        binding.switchRow.toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is ignored: "MANUAL" is sent when allHaveAirPurifier is true and "ALC"
            // otherwise, and in the "ALC" case the reset dialog also appears unless every device
            // has a sensor.
            if (viewModel.allHaveAirPurifier()) {
                viewModel.broadcastMode("MANUAL");
            } else {
                viewModel.broadcastMode("ALC");

                if (!viewModel.allHaveSensor()) {
                    showResetDialog();
                }
            }

            // Resets the switch to the state derived from the view model, whichever way the user
            // flipped it.
            refreshSwitch();
        }
    };

    private void setupSeekBar() {
        DiscreteSeekBar seekBar = binding.secondHeader.discreteSeekBar;
        // Range 1 to 16, set before refreshSeekBar so that the initial progress is applied within
        // it.
        seekBar.setMin(1);
        seekBar.setMax(16);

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

        // Detaches the listener while setChecked runs, so that a programmatic change doesn't
        // broadcast a mode and call refreshSwitch again.
        binding.switchRow.toggleSwitch.setOnCheckedChangeListener(null);
        binding.switchRow.toggleSwitch.setChecked(checked);
        binding.switchRow.toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // The right group follows the same allHaveAirPurifier condition as the switch.
        updateRightVisibility();
    }

    public List<String> loadModeOptions() {
        // Side effect that refreshViews relies on: selectedMode is recomputed on each call.
        selectedMode = HaikuUtils.getSystemStatusText(getContext(), viewModel);

        // The mode labels come from a string array whose resource id depends on selectedMode.
        return Arrays.asList(getResources().
                getStringArray(HaikuUtils.getStatusIconRes(getContext(), selectedMode)));
    }

    private void showModeDialog() {
        List<String> modes = loadModeOptions();
        String currentMode = binding.infoRow.titleText.getText().toString();

        // indexOf returns -1 when the current title text is not one of the mode labels.
        int currentIndex = modes.indexOf(currentMode);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int position, CharSequence value) {
                // Maps the chosen label back to a mode value before broadcasting it.
                String destMode = HaikuUtils.getModeFromLabel(getContext(), value.toString());
                viewModel.broadcastPreset(destMode);
                // The title has to be set first, because updateLeftVisibility decides what to show
                // by reading this text.
                binding.infoRow.titleText.setText(value);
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

    /**
     * Hides the left group when the mode title equals the auto label or the follow-temperature
     * label and shows it otherwise; leftViews must already exist.
     */
    private void updateLeftVisibility() {
        if (binding == null) return;

        int visibility;

        // The following string comparison is very fragile.
        String currentChoice = binding.infoRow.titleText.getText().toString();

        boolean isAuto = currentChoice.equals(getString(R.string.main_auto));

        boolean isFollowTempen = currentChoice.equals(getString(R.string.preset_follow_temp));

        if (isAuto || isFollowTempen) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        // Animates the visibility changes made below within rootLayout.
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout);



        for (View leftView : leftViews) {
            leftView.setVisibility(visibility);
        }

        binding.mainPanel.requestLayout();
    }

    private void setWeekVisibility(boolean showAutomaticControls) {
        // Shows mainPanel only when showAutomaticControls is true, then re-applies the left
        // group's visibility.
        int weeklyTimerVisibility = showAutomaticControls ? View.VISIBLE : View.GONE;
        binding.mainPanel.setVisibility(weeklyTimerVisibility);

        updateLeftVisibility();
    }

    private void setPanelVisibility(boolean showSettingSubpanel) {
        // Shows settingSubpanel only when showSettingSubpanel is true, then re-applies the right
        // group's visibility.
        int subpanelVisibility = showSettingSubpanel ? View.VISIBLE : View.GONE;
        binding.settingSubpanel.setVisibility(subpanelVisibility);

        updateRightVisibility();
    }

    private void updateRightVisibility() {
        // The right group is visible only when allHaveAirPurifier is true.
        int visibility = viewModel.allHaveAirPurifier() ? View.VISIBLE : View.GONE;

        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout);
        for (View view : rightViews) {
            view.setVisibility(visibility);
        }
        binding.footerRow.requestLayout();
    }

    /**
     * Static forwarders that the dialog callbacks use to reach the private setters; the right-hand
     * ones pass updateDevice through.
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
        String currentDay = binding.firstField.title.getText().toString();

        int currentIndex = labels.indexOf(currentDay);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int position, CharSequence value) {
                // Reads the chosen label from value rather than from the list.
                String settingString = value.toString();

                // Drops the last character and parses the rest as an integer; if that text is not
                // an integer, parseInt throws NumberFormatException.
                int prettyLowNumber = Integer.parseInt(settingString.substring(0, value.length() - 1));
                double settingValue;

                // The value sent is always in Celsius, because a label in Fahrenheit is converted
                // first.
                if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
                    settingValue = prettyLowNumber;
                } else {
                    settingValue = HaikuUtils.fahrenheitToCelsius(prettyLowNumber);
                }

                viewModel.broadcastTemperature(settingValue);
                binding.firstField.title.setText(value);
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

    /**
     * Shown from the switch listener when not every device has a sensor.
     */
    private void showResetDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.reset_event_tstat))
                .setMessage(getString(R.string.reset_event_warning))
                .setPositiveButton(R.string.main_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save turns the thermostat power on through the view model.
                        viewModel.setThermostatPower(true);
                    }
                })
                .setNegativeButton(R.string.main_cancel, new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setIcon(R.drawable.alert)
                .show();
    }

    private void showLeftCountDialog() {
        final List<String> labels = HaikuUtils.getDayLabelsWeek(getContext());
        String currentValue = binding.thirdField.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // Positions start at 0 and counts at 1, so the first item gives count 1.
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
        String currentValue = binding.fifthField.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // The first item gives count 1, and updateDevice true makes setRightCount
                // broadcast the range.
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
        String currentValue = binding.secondField.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // The index is the list position itself.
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
        String currentValue = binding.fourthField.title.getText().toString();

        int currentIndex = labels.indexOf(currentValue);

        MaterialDialog.ListCallbackSingleChoice choiceListener = new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog d, View view, int which, CharSequence value) {
                // The index is the list position itself, and updateDevice true makes setRightIndex
                // broadcast the range.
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
