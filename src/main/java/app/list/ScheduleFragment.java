/*
 * Edits one Routine: its start time, which it keeps as text in the note field, its seven day
 * flags, and a list of device state entries for fan, light, setpoint, motion and sleep. On view
 * creation, initView fills every control with defaults, then loadSchedule copies the routine's
 * existing entries into the controls and adds one checkbox per device capability; each checkbox
 * shows or hides its section card. The text shown in each field is the working state: TextWatchers
 * read it to show the matching sub-panels, and saveSchedule reads it back to rebuild the entries
 * of visible cards before sending the routine. setSession, and setSchedule when editing, must run
 * before the view is created, or nothing is loaded. Any edit swaps the toolbar menu to the accept
 * menu through applyMenuState.
 */
package app.list;

import app.device4.DeviceGroup;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.factory.AppConstants;
import app.databinding.ScheduleBaseBinding;
import app.haiku.SeekBarFormatter;
import app.home.BaseBackStackFragment;
import app.dialog.ListChoiceDialog;
import app.util.HaikuUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import home.device.DeviceState;
import home.device.FanState;
import home.device.LightState;
import home.device.MotionState;
import home.device.Routine;
import home.device.SleepState;
import home.device.WeekSchedule;

/**
 * Fragment that handles creation and editing of schedules.
 */
public class ScheduleFragment extends BaseBackStackFragment {

    // Marker for a temperature value that is not set
    private static final int TEMPERATURE_OFF = -80085;
    /**
     * Tags searched for in a state's serialized text by hasEntryValues(DeviceState, String) to
     * decide which part of an entry to load.
     */
    private static final String TRANSITION = "TRANSITION";
    private static final String SPD = "SPD";
    private static final String MODE = "MODE";
    private static final String PWR = "PWR";

    /**
     * Generated binding for the layout; set in onCreateView, and every init, load and save step
     * reads controls through it.
     */
    private ScheduleBaseBinding binding;
    /**
     * Working routine that the UI edits in place; the constructor gives it defaults, setSchedule
     * replaces it with a deep copy, and saveSchedule sends this object.
     */
    private Routine routine = new Routine();
    /**
     * False only after setSchedule; inflateMenu adds the save menu only for schedules that are not
     * new.
     */
    private Boolean isNewSchedule = true;
    /**
     * The routine's state list captured in loadSchedule and scanned by each apply step.
     */
    private ArrayList<DeviceState> entries;
    /**
     * Navigation icon read from the toolbar before any change, so getNavigationMode and
     * applyMenuState(false) can put it back after the close icon was shown.
     */
    private Drawable actionBarIcon;
    /**
     * Activity toolbar looked up in onCreateView; applyMenuState changes its icon and
     * bindMenuButton finds the save view in it.
     */
    private Toolbar tables;
    private DeviceGroup deviceGroup;

    /**
     * Each of these fields points at the routine state that backs one part of the UI. The apply
     * methods set them while loading, and the save methods remove them from the routine, null them
     * and create fresh ones, so one entry per part is left.
     */
    LightState lightAlcEntry;
    LightState lightLevelEntry;
    LightState lightPowerEntry;
    LightState lightTransitionEntry;
    FanState fanSpeedEntry;
    FanState fanModeEntry;
    FanState fanPowerEntry;
    MotionState motionEntry;
    SleepState sleepEntry;
    LightState rampEntry;

    /**
     * Setpoint hold duration in milliseconds; written from a loaded transition time (seconds times
     * 1000) and by the hold dialog.
     */
    private int fixedMillis = 0;
    /**
     * Light transition duration in milliseconds; written from loaded entries and by the ramp
     * dialog, and preselected in that dialog when it matches a listed delay.
     */
    private int rampMillis = 0;
    /**
     * Bounds behind the light section's two number fields; the watchers keep minLevel below
     * maxLevel. The default 7 is also what setAutoLevel stores for the infinity label.
     */
    private int minLevel = 0;
    private int maxLevel = 7;
    /**
     * Bounds behind the colour section's minutes-on and timeout fields; the watchers keep minSteps
     * below maxSteps. The default 16 equals the slider maximum and the value setLevelValue stores
     * for infinity.
     */
    private int minSteps = 1;
    private int maxSteps = 16;
    /**
     * Caller's routine as passed to setSchedule, not the copy; commitSchedule reads its name.
     */
    private Routine originalRoutine;
    /**
     * Mode labels last shown by showModeNameDialog, kept in a field so the dialog's anonymous
     * subclass can index them.
     */
    private String[] options;
    /**
     * Menu and inflater cached from onCreateOptionsMenu; applyMenuState does nothing until they
     * are set.
     */
    private Menu actionBarMenu;
    private MenuInflater menuInflater;
    /**
     * Grid of section checkboxes; updateRowVisibility reveals its hidden checkboxes one at a time
     * while loading.
     */
    private TableLayout table;
    /**
     * Starts at 27, which initSetpointSlider uses directly as the slider position;
     * applySetpointEntry replaces it with a stored temperature in hundredths, such as 2400, and
     * divides by 100 for the slider.
     */
    private int setpointTemp = 27;
    /**
     * System status text cached by initControls and passed to getStatusLayoutRes when the mode
     * picker opens.
     */
    private String status;
    /**
     * Read by the Celsius check and the temperature label helper; no code in this class assigns
     * it, and initModel's component inject(this) call runs before any of those reads.
     */
    SharedPreferences preferences;

    /**
     * Caches the menu and inflater so later edits can rebuild the menu, then inflates the initial
     * items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        actionBarMenu = menu;
        menuInflater = inflater;
        inflateMenu(menu, inflater);
    }

    /**
     * Builds the view in a fixed order: binding first, because every later step reads it; then the
     * toolbar and its icon; then initView; then the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ScheduleBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_new_event, container, false);
        // The toolbar belongs to the activity, not to this layout, so it is looked up on the
        // activity.
        tables = getActivity().findViewById(R.id.toolbar2);
        actionBarIcon = tables.getNavigationIcon();

        setHasOptionsMenu(true);

        View root = binding.getRoot();
        initView();
        // Listeners are bound after initView, so the values loadSchedule writes into toggles and
        // sliders do not fire the change listeners that switch the toolbar to accept mode.
        bindAllClicks();

        return root;
    }

    /**
     * Restores the navigation icon saved in onCreateView before returning the mode value.
     */
    @Override
    public int getNavigationMode() {
        tables.setNavigationIcon(actionBarIcon);
        return 1;
    }

    /**
     * commit_action removes the schedule through commitSchedule. save_action from the options menu
     * only shows a prompt; the actual save runs through the click listener that bindMenuButton
     * attaches to the toolbar view.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.commit_action) {
            commitSchedule();
            return true;
        }

        if (id == R.id.save_action) {
            showSnackbar("Confirm Schedule");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Marks the fragment as editing. Edits go to a deep copy, so the caller's routine is left
     * unchanged until save, while originalRoutine keeps the caller's object. Call before
     * onCreateView so loadSchedule sees this routine and not the defaults from the constructor.
     */
    public void setSchedule(Routine routine) {
        isNewSchedule = false;
        this.routine = (Routine) HaikuUtils.deepCopy(routine);
        this.originalRoutine = routine;
    }

    /**
     * Gives the default routine all seven days and a default time before any setSchedule call.
     */
    public ScheduleFragment() {
        initSchedule();
    }

    /**
     * Supplies the device group that the load, save and picker code query for capabilities and
     * send to; without it, loadSchedule returns early.
     */
    public void setSession(DeviceGroup session) {
        this.deviceGroup = session;
    }

    /**
     * The note is written as "a:b" from two constants. The time picker later splits it with
     * parseIntArray into hour and minute, and formatName shows it as a twelve-hour time.
     */
    private void initSchedule() {
        WeekSchedule weekSchedule = new WeekSchedule();
        weekSchedule.setAllDays(true);

        routine.setWeekSchedule(weekSchedule);
        routine.setNote(AppConstants.DEFAULT_TIMEOUT_INDEX + ":" + AppConstants.DEFAULT_PERIOD_INDEX);
    }

    /**
     * Runs last in initView. Each apply step loads matching entries into its controls and reveals
     * the next hidden checkbox, so the order of these calls decides the order of the checkboxes in
     * the table.
     */
    private void loadSchedule() {
        if (deviceGroup == null) return;

        table = binding.fanSection.switchPanel.tableLayout;
        entries = routine.getStates();
        applySpeedEntries();
        applySwitchEntries();
        applyLevelEntries();
        applyFanEntries();
        applySwitchEntries2();
    }

    /**
     * Only LightState entries without temperature fields are loaded here; those with a temperature
     * go to applyLevelEntries. The label passed on is the same resource that makeDayCheckListener
     * maps to the colour section card.
     */
    private void applySwitchEntries() {

        if (deviceGroup.allHaveLight()) {
            boolean found = false;
            for (DeviceState entry : entries) {
                if (entry instanceof LightState && !hasEntryValues((LightState)entry)) {
                    applyCoolEntry((LightState)entry);
                    found = true;
                }
            }
            // The checkbox is added whenever the capability exists; found decides whether it
            // starts checked, which also shows its card.
            updateRowVisibility(getString(2131951986), found);
        }
    }

    /**
     * Runs only when every device in the group has the heat capability; MotionState entries set
     * the two motion toggles, and the motion label maps to the motion card.
     */
    private void applyFanEntries() {
        if (deviceGroup.allHaveHeat()) {
            boolean found = false;
            for (DeviceState entry : entries) {
                if (entry instanceof MotionState) {
                    applyFanEntry((MotionState)entry);
                    found = true;
                }
            }
            updateRowVisibility(getString(R.string.motion), found);
        }
    }

    /**
     * Runs only when every device has the schedule capability; SleepState entries set the sleep
     * toggle, and the sleep label maps to the sleep card.
     */
    private void applySwitchEntries2() {
        if (deviceGroup.allHaveSchedule()) {
            boolean found = false;
            for (DeviceState entry : entries) {
                if (entry instanceof SleepState) {
                    applySwitchEntry((SleepState)entry);
                    found = true;
                }
            }
            updateRowVisibility(getString(R.string.sleep), found);
        }
    }

    /**
     * Runs only when every device has the thermostat capability; LightState entries that carry a
     * temperature or transition temperature load into the setpoint slider and hold field.
     */
    private void applyLevelEntries() {
        if (deviceGroup.allHaveThermostat()) {
            boolean found = false;
            for (DeviceState entry : entries) {
                if (entry instanceof LightState && hasEntryValues((LightState)entry)) {
                    applySetpointEntry((LightState)entry);
                    found = true;
                }
            }
            updateRowVisibility(getString(R.string.cool), found);
        }
    }

    /**
     * Runs only when every device has the fan capability; each FanState entry may set speed, mode
     * and power in turn through applyManualEntry.
     */
    private void applySpeedEntries() {
        if (deviceGroup.allHaveFan()) {
            boolean found = false;
            for (DeviceState entry : entries) {
                if (entry instanceof FanState) {
                    applyManualEntry((FanState)entry);
                    found = true;
                }
            }
            updateRowVisibility(getString(R.string.fan), found);
        }
    }

    /**
     * Each save step first removes the entries it tracked from the routine and then creates new
     * ones only for cards that are visible, so unchecking a section drops its entries. The name is
     * filled in before the routine is sent, and the back press leaves the screen after the send.
     */
    private void saveSchedule() {
        saveSwitchEntry();
        clearFanEntry();
        clearAutoEntries();
        clearCoolEntries();
        saveSetpointEntry();
        ensureScheduleName();
        deviceGroup.sendDeviceInfo(routine);
        getActivity().onBackPressed();
    }

    /**
     * rampEntry is nulled just after removal, so getOrCreateEntry always builds a fresh entry
     * here. A hold under one second stores a plain temperature; for example, slider 24 gives 2400.
     * Otherwise a transition temperature and time are stored; for example, a hold parsed as 90000
     * ms stores 90 seconds.
     */
    private void saveSetpointEntry() {
        routine.removeState(rampEntry);
        rampEntry = null;

        if (binding.eventSection.cardContainer.getVisibility() == View.VISIBLE) {
            if (isShortHold()) {
                rampEntry = (LightState) getOrCreateEntry(rampEntry, LightState.class);
                rampEntry.setTemperature(binding.eventSection.seekbarControl.seekBar.getProgress() * 100);
            } else {
                rampEntry = (LightState) getOrCreateEntry(rampEntry, LightState.class);
                rampEntry.setTransitionTemperature(binding.eventSection.seekbarControl.seekBar.getProgress() * 100);
                rampEntry.setTransitionTime(HaikuUtils.parseDurationMillis(getContext(), binding.eventSection.headerAndField.title.getText().toString()) / 1000);
            }
        }
    }

    /**
     * An empty or null name is replaced with the primary device's status controller name, so a
     * sent routine always has a name.
     */
    private void ensureScheduleName() {
        if (TextUtils.isEmpty(routine.getName())) {
            String defaultName = deviceGroup.getPrimaryDevice().getDeviceInfo().getStatusController().getName();
            routine.setName(defaultName);
        }
    }

    /**
     * All three fan entries are removed even if only one was loaded; saveAutoEntry then creates at
     * most one of them.
     */
    private void clearAutoEntries() {
        routine.removeState(fanModeEntry);
        routine.removeState(fanSpeedEntry);
        routine.removeState(fanPowerEntry);
        fanModeEntry = null;
        fanSpeedEntry = null;
        fanPowerEntry = null;

        if (binding.lightSection.cardView.getVisibility() == View.VISIBLE) {
            saveAutoEntry();
        }
    }

    /**
     * The mode text in fieldFour picks the entry, and the first matching label wins. Both smart
     * modes store the setpoint in hundredths of a degree Celsius (fieldOne "22°" in Celsius gives
     * 2200), fieldThree as an int (0 if unparseable), and fieldTwo through setAutoLevel. Text that
     * matches no label adds nothing.
     */
    private void saveAutoEntry() {
        String modeText = binding.lightSection.fieldFour.title.getText().toString();

        if (modeText.equals(HaikuUtils.getSystemStatusText(getContext(), deviceGroup))) {
            fanModeEntry = (FanState) getOrCreateEntry(fanModeEntry, FanState.class);
            fanModeEntry.setMode("SMARTAUTO");
            fanModeEntry.setModeParamA(parseSetpoint(binding.lightSection.fieldOne.title.getText().toString()));
            fanModeEntry.setModeParamB(HaikuUtils.parseIntOrZero(binding.lightSection.fieldThree.title.getText().toString()));
            setAutoLevel(binding.lightSection.fieldTwo.title.getText().toString(), fanModeEntry);

        } else if (modeText.equals(getString(R.string.mode_cool))) {
            fanModeEntry = (FanState) getOrCreateEntry(fanModeEntry, FanState.class);
            fanModeEntry.setMode("SMARTCOOL");
            fanModeEntry.setModeParamA(parseSetpoint(binding.lightSection.fieldOne.title.getText().toString()));
            fanModeEntry.setModeParamB(HaikuUtils.parseIntOrZero(binding.lightSection.fieldThree.title.getText().toString()));
            setAutoLevel(binding.lightSection.fieldTwo.title.getText().toString(), fanModeEntry);

        } else if (modeText.equals(getString(R.string.heat))) {
            fanModeEntry = (FanState) getOrCreateEntry(fanModeEntry, FanState.class);
            fanModeEntry.setMode("SMARTHEAT");

        } else if (modeText.equals(getString(R.string.on))) {
            // The speed slider runs 1 to 7 (set in initControls), so the stored speed stays in
            // that range.
            int speed = binding.lightSection.controlOne.discreteSlider.getProgress();
            fanSpeedEntry = (FanState) getOrCreateEntry(fanSpeedEntry, FanState.class);
            fanSpeedEntry.setSpeed(speed);

        } else if (modeText.equals(getString(R.string.off))) {
            fanPowerEntry = (FanState) getOrCreateEntry(fanPowerEntry, FanState.class);
            fanPowerEntry.setPower("OFF");
        }
    }

    /**
     * Removes the old motion entry and, if the motion card is shown, rebuilds it from the two
     * toggles.
     */
    private void clearFanEntry() {
        routine.removeState(motionEntry);
        motionEntry = null;

        if (binding.motionSection.cardView.getVisibility() == View.VISIBLE) {
            saveFanEntry();
        }
    }

    /**
     * Encodes the toggles as power plus a selector: fan only gives ON/"1", light only gives
     * ON/"2", both give ON/"3", neither gives OFF/"3". The four branches cover every combination,
     * so the selector is never left empty. applyFanEntry reverses this mapping.
     */
    private void saveFanEntry() {
        boolean isFirstChecked = binding.motionSection.fanControl.toggle.isChecked();
        boolean isSecondChecked = binding.motionSection.lightControl.toggle.isChecked();
        String fanMode = "";
        motionEntry = (MotionState)getOrCreateEntry(motionEntry, MotionState.class);

        if (isFirstChecked && !isSecondChecked) {
            motionEntry.setMotionValue1("ON");
            fanMode = "1";
        } else if (!isFirstChecked && isSecondChecked) {
            motionEntry.setMotionValue1("ON");
            fanMode = "2";
        } else if (isFirstChecked && isSecondChecked) {
            motionEntry.setMotionValue1("ON");
            fanMode = "3";
        } else if (!isFirstChecked && !isSecondChecked) {
            motionEntry.setMotionValue1("OFF");
            fanMode = "3";
        }

        motionEntry.setMotionValue2(fanMode);
    }

    /**
     * Walks the table rows in order and stops at the first row that still had a hidden checkbox.
     * If every checkbox is already visible, nothing is added and the label is dropped.
     */
    private void updateRowVisibility(String motionFlag, boolean isEntryFound) {

        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);

            if (child instanceof TableRow && fillFirstEmptyCheckBox(motionFlag, (TableRow)child, isEntryFound)) {
                break;
            }
        }
    }

    /**
     * Reuses the first GONE checkbox in the row. The listener is attached before performClick, so
     * a found entry checks the box and the listener then shows the matching card.
     */
    private boolean fillFirstEmptyCheckBox(String motionFlag, TableRow row, boolean isEntryFound) {
        for (int i = 0; i < row.getChildCount(); i++) {

            if (row.getChildAt(i) instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) row.getChildAt(i);

                if (checkBox.getVisibility() == View.GONE) {
                    checkBox.setText(motionFlag);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setOnCheckedChangeListener(makeDayCheckListener());

                    if (isEntryFound) checkBox.performClick();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Keeps the loaded entry so saveSwitchEntry can remove it before writing the new value.
     */
    private void applySwitchEntry(SleepState entry) {
        sleepEntry = entry;
        boolean isChecked = HaikuUtils.isOnState(entry.getValue());
        binding.sleepSection.toggle.setChecked(isChecked);
    }

    /**
     * The sleep entry exists after saving only when its card is visible; its value is the on/off
     * text for the toggle.
     */
    private void saveSwitchEntry() {
        routine.removeState(sleepEntry);
        sleepEntry = null;

        if (binding.sleepSection.card.getVisibility() == View.VISIBLE) {
            sleepEntry = (SleepState)getOrCreateEntry(sleepEntry, SleepState.class);
            sleepEntry.setValue(HaikuUtils.getOnOffText(binding.sleepSection.toggle.isChecked()));
        }
    }

    /**
     * A non-null entry is returned unchanged and is not added again. For null, a new instance is
     * built through the class's no-argument constructor and added to the routine. If construction
     * fails, the stack trace is printed and null is returned.
     */
    private Object getOrCreateEntry(Object entry, Class type) {

        if (entry == null) {
            try {
                entry = type.newInstance();
                routine.addState((DeviceState)entry);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return entry;
    }

    /**
     * Removes all four light entries before saveLevelEntry creates at most one of them from the
     * visible colour card.
     */
    private void clearCoolEntries() {
        routine.removeState(lightLevelEntry);
        routine.removeState(lightAlcEntry);
        routine.removeState(lightPowerEntry);
        routine.removeState(lightTransitionEntry);

        lightLevelEntry = null;
        lightAlcEntry = null;
        lightPowerEntry = null;
        lightTransitionEntry = null;

        if (binding.colorSection.cardView.getVisibility() == View.VISIBLE) saveLevelEntry();
    }

    /**
     * Chooses by the mode text. Automatic stores the ALC mode with the slider level (1 to 16), the
     * minutes value and the timeout through setLevelValue. On and off store a plain level or power
     * entry when the transition is under one second, and otherwise a transition entry; off uses
     * level 0, and the time is in seconds, so 30000 ms becomes 30.
     */
    private void saveLevelEntry() {
        String modeText = binding.colorSection.firstControl.title.getText().toString();

        if (modeText.equals(getString(R.string.mode_automatic))) {
            lightAlcEntry = (LightState) getOrCreateEntry(lightAlcEntry, LightState.class);
            lightAlcEntry.setAlcMode("ALC");
            lightAlcEntry.setAlcLevelA(binding.colorSection.sliderControl.discreteSlider.getProgress());
            lightAlcEntry.setAlcLevelB(HaikuUtils.parseIntOrZero(binding.colorSection.thirdControl.title.getText().toString()));
            setLevelValue(binding.colorSection.fourthControl.title.getText().toString(), lightAlcEntry);

        } else if (modeText.equals(getString(R.string.on))) {
            if (isShortRamp()) {
                lightLevelEntry = (LightState) getOrCreateEntry(lightLevelEntry, LightState.class);
                lightLevelEntry.setLevel(binding.colorSection.sliderControl.discreteSlider.getProgress());
            } else {
                lightTransitionEntry = (LightState) getOrCreateEntry(lightTransitionEntry, LightState.class);
                lightTransitionEntry.setTransitionLevel(binding.colorSection.sliderControl.discreteSlider.getProgress());
                lightTransitionEntry.setTransitionTime(HaikuUtils.parseDurationMillis(getContext(), binding.colorSection.secondControl.title.getText().toString()) / 1000);
            }

        } else if (modeText.equals(getString(R.string.off))) {
            if (isShortRamp()) {
                lightPowerEntry = (LightState) getOrCreateEntry(lightPowerEntry, LightState.class);
                lightPowerEntry.setPower("OFF");
            } else {
                lightTransitionEntry = (LightState) getOrCreateEntry(lightTransitionEntry, LightState.class);
                lightTransitionEntry.setTransitionLevel(0);
                lightTransitionEntry.setTransitionTime(HaikuUtils.parseDurationMillis(getContext(), binding.colorSection.secondControl.title.getText().toString()) / 1000);
            }
        }
    }


    /**
     * The infinity label maps to 16, the colour slider's maximum and the default maxSteps; other
     * text is parsed, with 0 when it is not a number.
     */
    private void setLevelValue(String timeoutPanelSteps, LightState entry) {

        if (timeoutPanelSteps.equals(getString(R.string.infinity))) {
            entry.setAlcLevelC(16);
        } else {
            entry.setAlcLevelC(HaikuUtils.parseIntOrZero(timeoutPanelSteps));
        }
    }

    /**
     * Asks the group to remove the schedule under the original routine's name, then leaves by
     * popping the back stack. originalRoutine is set only by setSchedule, so this needs an edited
     * schedule.
     */
    private void commitSchedule() {
        String name = originalRoutine.getName();
        deviceGroup.removeFanDevice(name);
        getFragmentManager().popBackStack();
    }

    /**
     * Selector "1" puts the power state on the fan toggle and its opposite on the light toggle,
     * "2" does the reverse, and "3" puts it on both; for example, OFF/"3" clears both. An unknown
     * selector leaves the toggles unchanged.
     */
    private void applyFanEntry(MotionState entry) {
        boolean isOn = HaikuUtils.isOnState(entry.getMotionValue1());
        String mode = entry.getMotionValue2();

        motionEntry = entry;

        switch (mode) {
            case "1":
                binding.motionSection.fanControl.toggle.setChecked(isOn);
                binding.motionSection.lightControl.toggle.setChecked(!isOn);
                break;
            case "2":
                binding.motionSection.fanControl.toggle.setChecked(!isOn);
                binding.motionSection.lightControl.toggle.setChecked(isOn);
                break;
            case "3":
                binding.motionSection.fanControl.toggle.setChecked(isOn);
                binding.motionSection.lightControl.toggle.setChecked(isOn);
                break;
        }
    }

    /**
     * Setting fieldFour's text fires makeDayWatcher, which shows or hides the light section's
     * sub-panels for on or off.
     */
    private void applyOffEntry(FanState entry) {
        boolean isOn = HaikuUtils.isOnState(entry.getPower());
        fanPowerEntry = entry;

        if (isOn) {
            binding.lightSection.fieldFour.title.setText(getString(R.string.on));
        } else {
            binding.lightSection.fieldFour.title.setText(getString(R.string.off));
        }
    }

    /**
     * One FanState may carry several tags. They are applied in the order speed, mode, power, and
     * each writes fieldFour, so the last tag present decides the mode text.
     */
    private void applyManualEntry(FanState entry) {

        if (hasEntryValues(entry, SPD)) applySpeedEntry(entry);
        if (hasEntryValues(entry, MODE)) applyAutoEntry(entry);
        if (hasEntryValues(entry, PWR)) applyOffEntry(entry);
    }

    /**
     * Marks the mode as on and moves the speed slider to the stored speed.
     */
    private void applySpeedEntry(FanState entry) {
        fanSpeedEntry = entry;
        binding.lightSection.fieldFour.title.setText(getString(R.string.on));
        binding.lightSection.controlOne.discreteSlider.setProgress(entry.getSpeed());
    }

    /**
     * paramA is read as hundredths of a degree Celsius, so 2200 becomes 22.0 and then 22 in
     * Celsius or the converted value in Fahrenheit. The two smart modes also fill minutes (paramB)
     * and hold days (paramC). "MANUAL" sets only the on label, and an unknown mode changes only
     * fanModeEntry.
     */
    private void applyAutoEntry(FanState entry) {
        String fanMode = entry.getMode();
        String minutesOn = HaikuUtils.intToString(entry.getModeParamB());
        String holdDays = HaikuUtils.intToString(entry.getModeParamC());
        double setpoint = entry.getModeParamA() / 100.0;
        int userSetpoint = toDisplayTemp(setpoint);
        fanModeEntry = entry;

        switch (fanMode) {
            case "MANUAL":
                binding.lightSection.fieldFour.title.setText(getString(R.string.on));
                break;
            case "SMARTAUTO":
                String auto = HaikuUtils.getSystemStatusText(getContext(), deviceGroup);
                binding.lightSection.fieldFour.title.setText(auto);
                binding.lightSection.fieldThree.title.setText(minutesOn);
                binding.lightSection.fieldTwo.title.setText(holdDays);
                binding.lightSection.fieldOne.title.setText(HaikuUtils.formatDegrees(userSetpoint));
                break;
            case "SMARTCOOL":
                binding.lightSection.fieldFour.title.setText(getString(R.string.mode_cool));
                binding.lightSection.fieldThree.title.setText(minutesOn);
                binding.lightSection.fieldTwo.title.setText(holdDays);
                binding.lightSection.fieldOne.title.setText(HaikuUtils.formatDegrees(userSetpoint));
                break;
            case "SMARTHEAT":
                binding.lightSection.fieldFour.title.setText(getString(R.string.heat));
                break;
        }
    }

    /**
     * Each tag found in the serialized entry is applied independently, in this order; later steps
     * overwrite the colour section's mode text.
     */
    private void applyCoolEntry(LightState entry) {

        if (hasEntryValues(entry, "LEVEL")) {
            applyLevelEntry(entry);
        }

        if (hasEntryValues(entry, TRANSITION)) {
            applyTransitionEntry(entry);
        }

        if (hasEntryValues(entry, MODE)) {
            applyModeEntry(entry);
        }

        if (hasEntryValues(entry, PWR)) {
            applyPowerEntry(entry);
        }
    }

    /**
     * Transition fields are read first and a plain temperature second, so when both are present
     * the plain temperature sets the slider. Values are hundredths, and integer division
     * truncates: 2450 gives slider 24. The hold field is updated only when a transition
     * temperature exists.
     */
    private void applySetpointEntry(LightState entry) {

        rampEntry = entry;

        if (entry.getTransitionTemperature() != TEMPERATURE_OFF) {
            setpointTemp = entry.getTransitionTemperature();
            fixedMillis = entry.getTransitionTime() * 1000;
            binding.eventSection.headerAndField.title.setText(HaikuUtils.formatDuration(getContext(), fixedMillis));
        }
        if (entry.getTemperature() != TEMPERATURE_OFF) {
            setpointTemp = entry.getTemperature();
        }

        binding.eventSection.seekbarControl.seekBar.setProgress(setpointTemp / 100);
    }

    /**
     * Shows on or off in the colour mode field according to the stored power state.
     */
    private void applyPowerEntry(LightState entry) {
        lightPowerEntry = entry;
        String mode = HaikuUtils.isOnState(entry.getPower()) ? getString(R.string.on) : getString(R.string.off);
        binding.colorSection.firstControl.title.setText(mode);
    }

    /**
     * "ALC" loads the automatic layout with the slider level and the two counts. "MANUAL" converts
     * the transition time from seconds to ms (30 gives 30000) and loads the transition level into
     * the slider. Other modes only record the entry.
     */
    private void applyModeEntry(LightState entry) {
        int duration = entry.getTransitionLevel();
        int alcLevel = entry.getAlcLevelA();
        String minutesOnText = HaikuUtils.intToString(entry.getAlcLevelB());
        String daysOnText = HaikuUtils.intToString(entry.getAlcLevelC());
        String modeText = entry.getAlcMode();
        lightAlcEntry = entry;

        switch (modeText) {
            case "ALC":
                binding.colorSection.firstControl.title.setText(getString(R.string.mode_automatic));
                binding.colorSection.sliderControl.discreteSlider.setProgress(alcLevel);
                binding.colorSection.thirdControl.title.setText(minutesOnText);
                binding.colorSection.fourthControl.title.setText(daysOnText);
                break;
            case "MANUAL":
                rampMillis = entry.getTransitionTime() * 1000;
                binding.colorSection.firstControl.title.setText(getString(R.string.on));
                String rampDuration = HaikuUtils.formatDuration(getContext(), rampMillis);
                binding.colorSection.secondControl.title.setText(rampDuration);
                binding.colorSection.sliderControl.discreteSlider.setProgress(duration);
                break;
        }
    }

    /**
     * The ramp duration is always recorded, but the slider, duration text and mode label change
     * only when the serialized text also contains "LEVEL". Level 0 reads as off, and any other
     * level reads as on.
     */
    private void applyTransitionEntry(LightState entry) {
        lightTransitionEntry = entry;
        rampMillis = entry.getTransitionTime() * 1000;

        if (hasEntryValues(entry, "LEVEL")) {
            binding.colorSection.sliderControl.discreteSlider.setProgress(entry.getTransitionLevel());
            binding.colorSection.secondControl.title.setText(HaikuUtils.formatDuration(getContext(), rampMillis));

            if (entry.getTransitionLevel() == 0) {
                binding.colorSection.firstControl.title.setText(getString(R.string.off));
            } else {
                binding.colorSection.firstControl.title.setText(getString(R.string.on));
            }
        }
    }

    /**
     * A positive level moves the slider and shows on; 0 or below shows off and leaves the slider
     * where it was.
     */
    private void applyLevelEntry(LightState entry) {
        int level = entry.getLevel();
        lightLevelEntry = entry;

        if (level > 0) {
            binding.colorSection.sliderControl.discreteSlider.setProgress(level);
            binding.colorSection.firstControl.title.setText(getString(R.string.on));
        } else {
            binding.colorSection.firstControl.title.setText(getString(R.string.off));
        }
    }

    /**
     * Lists the temperature labels for the current unit. The change check runs before the text is
     * replaced, so the toolbar switches only when a different label is picked.
     */
    private void showSchedulePicker() {
        ArrayList<String> labels = HaikuUtils.getTemperatureLabels(getContext(), preferences);
        final String[] items = labels.toArray(new String[labels.size()]);

        new ListChoiceDialog(getContext(), getString(R.string.temperature), binding.lightSection.fieldOne.title.getText().toString(), items) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                onOptionChanged(binding.lightSection.fieldOne.title.getText().toString(), items[which]);
                binding.lightSection.fieldOne.title.setText(items[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) { }
        };
    }

    /**
     * Item index 0 means one day, so maxLevel is which + 1. It is updated before setText, so
     * makeLevelWatcher sees the new bound: picking index 2 with minLevel 3 gives maxLevel 3, which
     * lowers minLevel to 2 and shows "2".
     */
    private void showHoldPicker() {
        ArrayList<String> labels = HaikuUtils.getDayLabelsWeek(getContext());
        final String[] items = labels.toArray(new String[labels.size()]);

        new ListChoiceDialog(getContext(), getString(R.string.hold_days), binding.lightSection.fieldTwo.title.getText().toString(), items) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                onOptionChanged(binding.lightSection.fieldTwo.title.getText().toString(), items[which]);
                maxLevel = which + 1;
                binding.lightSection.fieldTwo.title.setText(items[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * minLevel takes the index directly. It is set before the text change that fires
     * makeMinLevelWatcher: minLevel 5 against maxLevel 3 raises maxLevel to 6.
     */
    private void showDayPicker() {
        ArrayList<String> labels = HaikuUtils.getZeroToSixList(getContext());
        final String[] items = labels.toArray(new String[labels.size()]);

        new ListChoiceDialog(getContext(), getString(2131952054), binding.lightSection.fieldThree.title.getText().toString(), items) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                onOptionChanged(binding.lightSection.fieldThree.title.getText().toString(), items[which]);
                minLevel = which;
                binding.lightSection.fieldThree.title.setText(items[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * Preselects the current ramp when it is one of the listed delays, and otherwise passes -1.
     * Taps at indices outside the delay array are ignored, and returning true accepts the choice.
     */
    private void showRampPicker() {
        Integer[] timeoutDelaysMs = AppConstants.TIMER_DELAYS_MS;
        int selectedIndex = -1;

        if (Arrays.asList(AppConstants.TIMER_DELAYS_MS).contains(rampMillis)) {
            selectedIndex = Arrays.asList(AppConstants.TIMER_DELAYS_MS).indexOf(rampMillis);
        }

        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.black)
                .title(R.string.transition)
                .content(R.string.ramp_message)
                .items(HaikuUtils.formatDurations(getContext(), timeoutDelaysMs))
                .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View v, int which, CharSequence label) {

                        if (which < AppConstants.TIMER_DELAYS_MS.length) {
                            onHoldChanged(rampMillis, AppConstants.TIMER_DELAYS_MS[which]);
                            rampMillis = AppConstants.TIMER_DELAYS_MS[which];
                            binding.colorSection.secondControl.title.setText(HaikuUtils.formatDuration(getContext(), rampMillis));
                            dialog.cancel();
                        }

                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show()
                .setProgress(1);
    }

    /**
     * minSteps takes the index of the 0 to 15 list and is set before setText, so
     * makeMinStepsWatcher compares the new value.
     */
    private void showDurationDialog() {
        ArrayList<String> stepsZeroToFifteen = HaikuUtils.getZeroToFifteenList(getContext());
        final String[] itemsSteps = stepsZeroToFifteen.toArray(new String[stepsZeroToFifteen.size()]);

        new ListChoiceDialog(getContext(), getString(R.string.minutes_on), binding.colorSection.thirdControl.title.getText().toString(), itemsSteps) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                minSteps = which;
                onOptionChanged(binding.colorSection.thirdControl.title.getText().toString(), itemsSteps[which]);
                binding.colorSection.thirdControl.title.setText(itemsSteps[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * The mode list comes from an array resource chosen from the group's cycle capability and the
     * cached status. The picked label drives makeDayWatcher's panels and saveAutoEntry's branch.
     */
    private void showTimezonePicker() {
        int layoutCycleId = HaikuUtils.getStatusLayoutRes(getContext(), deviceGroup.allHaveCycle(), status);
        String[] statesCycle = getResources().getStringArray(layoutCycleId);

        new ListChoiceDialog(getContext(), getString(R.string.mode_label), binding.lightSection.fieldFour.title.getText().toString(), statesCycle) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                onOptionChanged(binding.lightSection.fieldFour.title.getText().toString(), statesCycle[which]);
                binding.lightSection.fieldFour.title.setText(statesCycle[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * Index 0 means one, so maxSteps is which + 1 (1 to 16). It is set before setText, so
     * makeStepsWatcher can lower minSteps.
     */
    private void showTimeoutDialog() {
        ArrayList<String> stepsOneToSixteen = HaikuUtils.getSixteenLabels(getContext());
        final String[] itemsSteps = stepsOneToSixteen.toArray(new String[stepsOneToSixteen.size()]);

        new ListChoiceDialog(getContext(), getString(R.string.timeout), binding.colorSection.fourthControl.title.getText().toString(), itemsSteps) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                maxSteps = which + 1;
                onOptionChanged(binding.colorSection.fourthControl.title.getText().toString(), itemsSteps[which]);
                binding.colorSection.fourthControl.title.setText(itemsSteps[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * The option list depends on whether every device has the key lock capability. The picked
     * label drives makeTransitionWatcher and saveLevelEntry.
     */
    private void showModeNameDialog() {
        options = getResources().getStringArray(HaikuUtils.getLayoutForFlag(deviceGroup.allHaveKeyLock()));

        new ListChoiceDialog(getContext(), getString(R.string.mode_label), binding.colorSection.firstControl.title.getText().toString(), options) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                onOptionChanged(binding.colorSection.firstControl.title.getText().toString(), options[which]);
                binding.colorSection.firstControl.title.setText(options[which]);
                dialog.dismiss();
            }

            @Override
            public void onButtonClicked(DialogInterface dialog, int which) {}
        };
    }

    /**
     * New schedules get no save menu; existing ones get it.
     */
    private void inflateMenu(Menu menu, MenuInflater inflater) {
        if (!isNewSchedule) {
            inflater.inflate(R.menu.save_menu, menu);
        }
    }

    /**
     * Runs right after the accept menu is inflated, so the save view can be found in the toolbar;
     * its click saves and leaves.
     */
    private void bindMenuButton() {
        tables.findViewById(R.id.save_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSchedule();
            }
        });
    }

    /**
     * Returns at once until onCreateOptionsMenu has cached the menu. True replaces the items with
     * the accept menu and a close icon; false restores the default items and the saved icon.
     */
    private void applyMenuState(boolean showAccept) {
        Menu menu = actionBarMenu;

        if (menu == null) {
            return;
        }

        menu.clear();

        if (showAccept) {
            menuInflater.inflate(R.menu.accept_menu, actionBarMenu);
            tables.setNavigationIcon(R.drawable.ic_action_close);
            bindMenuButton();
        } else {
            inflateMenu(actionBarMenu, menuInflater);
            tables.setNavigationIcon(actionBarIcon);
        }
    }

    /**
     * The first argument controls the speed slider, the second the temperature field, and the
     * third the two number fields, each with its divider.
     */
    private void setPanelVisibilities(int colorVisible, int tableVisible, int rowVisible) {
        binding.lightSection.divider1.setVisibility(colorVisible);
        binding.lightSection.controlOne.sliderContainer.setVisibility(colorVisible);
        binding.lightSection.divider2.setVisibility(tableVisible);
        binding.lightSection.fieldOne.container.setVisibility(tableVisible);
        binding.lightSection.divider4.setVisibility(rowVisible);
        binding.lightSection.fieldThree.container.setVisibility(rowVisible);
        binding.lightSection.divider3.setVisibility(rowVisible);
        binding.lightSection.fieldTwo.container.setVisibility(rowVisible);
    }

    /**
     * The first argument controls the level slider, the second the transition duration, and the
     * third the minutes and timeout fields, each with its divider.
     */
    private void updatePanels(int stepsRowsVisible, int durationRowsVisible, int commitBoxVisible) {
        binding.colorSection.firstDivider.setVisibility(stepsRowsVisible);
        binding.colorSection.sliderControl.sliderContainer.setVisibility(stepsRowsVisible);
        binding.colorSection.secondDivider.setVisibility(durationRowsVisible);
        binding.colorSection.secondControl.container.setVisibility(durationRowsVisible);
        binding.colorSection.thirdDivider.setVisibility(commitBoxVisible);
        binding.colorSection.thirdControl.container.setVisibility(commitBoxVisible);
        binding.colorSection.fourthDivider.setVisibility(commitBoxVisible);
        binding.colorSection.fourthControl.container.setVisibility(commitBoxVisible);
    }

    /**
     * Clears all three preset highlights and then highlights only the tapped one; a null or
     * unknown view leaves none highlighted.
     */
    private void selectModeButton(View view) {
        setFanButtons(false, false, false);

        if (view != null) {

            if (view.equals(binding.fanSection.titleSection.startLabel)) {
                setFanButtons(true, false, false);

            } else if (view.equals(binding.fanSection.titleSection.headerTitle)) {
                setFanButtons(false, true, false);

            } else if (view.equals(binding.fanSection.titleSection.endLabel)) {
                setFanButtons(false, false, true);
            }
        }
    }

    /**
     * Clears every day icon first, then applies the weekdays, every-day or weekend preset for the
     * tapped view and shows its flags. The routine is not changed here; saveFanButtons copies the
     * icons afterwards.
     */
    private void applyFanMode(View view) {

        WeekSchedule weekSchedule = new WeekSchedule();
        weekSchedule.setAllDays(false);
        updateFanButtons(weekSchedule);

        if (view != null) {

            if (view.equals(binding.fanSection.titleSection.startLabel)) {
                weekSchedule.setWeekdays(true);

            } else if (view.equals(binding.fanSection.titleSection.headerTitle)) {
                weekSchedule.setAllDays(true);

            } else if (view.equals(binding.fanSection.titleSection.endLabel)) {
                weekSchedule.setWeekend(true);
            }

            updateFanButtons(weekSchedule);
        }
    }

    /**
     * Only the preset highlights change; the day icons are left alone.
     */
    private void setFanButtons(boolean isWeekdaysSelected, boolean isEveryDaySelected, boolean isWeekendsSelected) {
        binding.fanSection.titleSection.startLabel.setSelected(isWeekdaysSelected);
        binding.fanSection.titleSection.headerTitle.setSelected(isEveryDaySelected);
        binding.fanSection.titleSection.endLabel.setSelected(isWeekendsSelected);
    }

    /**
     * Needs at least seven flags. The index-to-button order here must match saveFanButtons
     * exactly, or days move to another button after a save and reload.
     */
    private void updateFanButtons(WeekSchedule days) {
        boolean[] flags = days.getDayFlags();
        binding.fanSection.titleSection.tuesdayButton.fieldIcon.setSelected(flags[0]);
        binding.fanSection.titleSection.saturdayButton.fieldIcon.setSelected(flags[1]);
        binding.fanSection.titleSection.sundayButton.fieldIcon.setSelected(flags[2]);
        binding.fanSection.titleSection.wednesdayButton.fieldIcon.setSelected(flags[3]);
        binding.fanSection.titleSection.mondayButton.fieldIcon.setSelected(flags[4]);
        binding.fanSection.titleSection.thursdayButton.fieldIcon.setSelected(flags[5]);
        binding.fanSection.titleSection.fridayButton.fieldIcon.setSelected(flags[6]);
    }

    /**
     * The card stays hidden until its checkbox is checked. The mode watcher is attached before
     * "off" is set, so the off layout applies at once. The other two watchers are attached after
     * their first text is set, so the defaults do not adjust the bounds.
     */
    private void initTimeFields() {
        binding.colorSection.cardView.setVisibility(View.GONE);
        binding.colorSection.firstControl.subtitle.setText(getString(R.string.mode_label));
        binding.colorSection.firstControl.title.addTextChangedListener(makeTransitionWatcher());
        binding.colorSection.firstControl.title.setText(getString(R.string.off));
        binding.colorSection.sliderControl.sliderLabel.setText(2131951701);
        // 1 to 16 matches maxSteps' default and the value stored for the infinity timeout.
        binding.colorSection.sliderControl.discreteSlider.setMax(16);
        binding.colorSection.sliderControl.discreteSlider.setMin(1);
        binding.colorSection.sliderControl.discreteSlider.setProgress(1);
        binding.colorSection.secondControl.subtitle.setText(getString(R.string.transition));
        binding.colorSection.secondControl.title.setText(HaikuUtils.formatDuration(getContext(), rampMillis));
        binding.colorSection.thirdControl.subtitle.setText(R.string.minutes_on);
        binding.colorSection.thirdControl.title.setText(getString(R.string.zero));
        binding.colorSection.thirdControl.title.addTextChangedListener(makeMinStepsWatcher());
        binding.colorSection.fourthControl.subtitle.setText(R.string.timeout);
        binding.colorSection.fourthControl.title.setText(getString(R.string.infinity));
        binding.colorSection.fourthControl.title.addTextChangedListener(makeStepsWatcher());

        bindFieldClicks();
    }

    /**
     * Same pattern as initTimeFields for the light section. The mode watcher is attached before
     * "off" is set so its panels hide; the speed slider runs 1 to 7; the default setpoint is 22 in
     * Celsius or 72 in Fahrenheit.
     */
    private void initControls() {

        binding.lightSection.cardView.setVisibility(View.GONE);
        status = HaikuUtils.getSystemStatusText(getContext(), deviceGroup);
        binding.lightSection.fieldFour.subtitle.setText(getString(R.string.mode_label));
        binding.lightSection.fieldFour.title.addTextChangedListener(makeDayWatcher());
        binding.lightSection.fieldFour.title.setText(getString(R.string.off));
        binding.lightSection.controlOne.sliderLabel.setText(getString(R.string.speed_label));
        binding.lightSection.controlOne.discreteSlider.setNumericTransformer(new SeekBarFormatter());
        binding.lightSection.controlOne.discreteSlider.setMax(7);
        binding.lightSection.controlOne.discreteSlider.setMin(1);
        binding.lightSection.controlOne.discreteSlider.setProgress(1);
        binding.lightSection.fieldOne.subtitle.setText(getString(R.string.temperature));

        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
            binding.lightSection.fieldOne.title.setText(HaikuUtils.formatDegrees(22));

        } else {
            binding.lightSection.fieldOne.title.setText(HaikuUtils.formatDegrees(72));
        }

        binding.lightSection.fieldThree.subtitle.setText(getString(2131952053));
        binding.lightSection.fieldThree.title.setText(getString(R.string.zero));
        binding.lightSection.fieldThree.title.addTextChangedListener(makeMinLevelWatcher());
        binding.lightSection.fieldTwo.subtitle.setText(getString(R.string.day_label));
        // The infinity text matches maxLevel's default of 7, which setAutoLevel stores for this
        // label.
        binding.lightSection.fieldTwo.title.setText(getString(R.string.infinity));
        binding.lightSection.fieldTwo.title.addTextChangedListener(makeLevelWatcher());

        bindSectionClicks();
    }

    /**
     * Turns a label such as "72°" into hundredths of a degree Celsius. Fahrenheit input is
     * converted first; Celsius "22°" gives 2200. Text that is empty or not digits before the last
     * character makes the parse throw.
     */
    private int parseSetpoint(String currentSetpoint) {

        // Drop the trailing degree sign
        int tempUserValue = Integer.parseInt(currentSetpoint.substring(0, currentSetpoint.length() - 1));
        boolean isCelsius = HaikuUtils.isCelsiusSelected(getContext(), preferences);

        return (int)((isCelsius ? tempUserValue : HaikuUtils.fahrenheitToCelsius(tempUserValue)) * 100.0);
    }

    /**
     * The cast truncates Celsius values, so 22.9 shows as 22.
     */
    private int toDisplayTemp(double setpoint) {
        return HaikuUtils.isCelsiusSelected(getContext(), preferences) ? (int)setpoint : HaikuUtils.celsiusToFahrenheit(setpoint);
    }

    /**
     * Infinity hold days are stored as 7; other text is parsed, with 0 when it is not a number.
     */
    private void setAutoLevel(String holdDaysString, FanState entry) {

        if (holdDaysString.equals(getString(R.string.infinity))) {
            entry.setModeParamC(7);
        } else {
            entry.setModeParamC(HaikuUtils.parseIntOrZero(holdDaysString));
        }
    }

    /**
     * Shows the routine's note as a twelve-hour time in the time field.
     */
    private void initFanLabels() {
        binding.fanSection.headerAndField.subtitle.setText(R.string.time);
        String defaultTime = formatName();
        binding.fanSection.headerAndField.title.setText(defaultTime);
    }

    /**
     * Highlights the preset that matches the routine's day flags; when none matches, all three
     * stay off.
     */
    private void initModeButtons() {
        boolean isWeekdaysOnly = HaikuUtils.isWeekdaysOnly(routine.getWeekSchedule().getDayFlags());
        boolean isEveryDay = HaikuUtils.allDaysSelected(routine.getWeekSchedule().getDayFlags());
        boolean isWeekendsOnly = HaikuUtils.isWeekendsOnly(routine.getWeekSchedule().getDayFlags());
        setFanButtons(isWeekdaysOnly, isEveryDay, isWeekendsOnly);
    }

    private void initFanButtons() {
        updateFanButtons(routine.getWeekSchedule());
    }

    /**
     * Colours the slider thumb and sets its initial position from setpointTemp.
     */
    private void initSetpointPanel() {
        initSetpointSlider();
        binding.eventSection.headerAndField.subtitle.setText(getString(R.string.transition));
    }

    private void initSetpointSlider() {
        binding.eventSection.seekbarControl.seekBar.setThumbColor(getResources().getColorStateList(R.color.dark_blue),
                getResources().getColor(R.color.dark_blue));

        binding.eventSection.seekbarControl.seekBar.setProgress(setpointTemp);
    }

    /**
     * The four fields share one listener type that dispatches on the tapped container.
     */
    private void bindSectionClicks() {
        binding.lightSection.fieldFour.container.setOnClickListener(makeSectionClickListener());
        binding.lightSection.fieldOne.container.setOnClickListener(makeSectionClickListener());
        binding.lightSection.fieldThree.container.setOnClickListener(makeSectionClickListener());
        binding.lightSection.fieldTwo.container.setOnClickListener(makeSectionClickListener());
    }

    /**
     * Same dispatch scheme for the colour section's four fields.
     */
    private void bindFieldClicks() {
        binding.colorSection.firstControl.container.setOnClickListener(makeFixedClickListener());
        binding.colorSection.secondControl.container.setOnClickListener(makeFixedClickListener());
        binding.colorSection.thirdControl.container.setOnClickListener(makeFixedClickListener());
        binding.colorSection.fourthControl.container.setOnClickListener(makeFixedClickListener());
    }

    /**
     * Each call also writes the formatted fixedMillis into the transition field, so that text is
     * set when the listeners are bound; the returned listener opens the dialog for the tapped
     * container.
     */
    private View.OnClickListener makeFixedClickListener() {
        binding.colorSection.secondControl.title.setText(HaikuUtils.formatDuration(getContext(), fixedMillis));

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.colorSection.firstControl.container) {
                    showModeNameDialog();
                }

                else if (v == binding.colorSection.secondControl.container) {
                    showRampPicker();
                }

                else if (v == binding.colorSection.thirdControl.container) {
                    showDurationDialog();
                }

                else if (v == binding.colorSection.fourthControl.container) {
                    showTimeoutDialog();
                }
            }
        };
    }

    /**
     * Seven day icons, three presets, the time and hold fields, the setpoint slider, the toggles
     * and both discrete sliders each get a listener that at least switches the toolbar to accept
     * mode.
     */
    private void bindAllClicks() {
        binding.fanSection.titleSection.tuesdayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.saturdayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.sundayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.wednesdayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.mondayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.thursdayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.fridayButton.fieldIcon.setOnClickListener(makeFanClickListener());
        binding.fanSection.titleSection.startLabel.setOnClickListener(makeModeClickListener());
        binding.fanSection.titleSection.headerTitle.setOnClickListener(makeModeClickListener());
        binding.fanSection.titleSection.endLabel.setOnClickListener(makeModeClickListener());
        binding.fanSection.headerAndField.container.setOnClickListener(makeTimeClickListener());
        binding.eventSection.headerAndField.container.setOnClickListener(makeRampClickListener());
        binding.eventSection.seekbarControl.seekBar.setOnProgressChangeListener(makeSeekListener());
        binding.sleepSection.toggle.setOnCheckedChangeListener(makeHumidityListener());
        binding.motionSection.lightControl.toggle.setOnCheckedChangeListener(makeSwitchCheckListener());
        binding.motionSection.fanControl.toggle.setOnCheckedChangeListener(makeFanCheckListener());
        binding.lightSection.controlOne.discreteSlider.setOnProgressChangeListener(makeSeekListener());
        binding.colorSection.sliderControl.discreteSlider.setOnProgressChangeListener(makeSeekListener());
    }

    /**
     * Any change to the fan toggle counts as an edit.
     */
    private CompoundButton.OnCheckedChangeListener makeFanCheckListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyMenuState(true);
            }
        };
    }

    private CompoundButton.OnCheckedChangeListener makeSwitchCheckListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyMenuState(true);
            }
        };
    }

    /**
     * Runs after every change to fieldThree. When minLevel reaches maxLevel, maxLevel becomes
     * minLevel + 1 and fieldTwo shows it: minLevel 4 gives "5", and minLevel 6 gives 7 shown as
     * infinity.
     */
    private TextWatcher makeMinLevelWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (minLevel >= maxLevel) {
                    maxLevel = minLevel + 1;

                    if (minLevel < 6) {
                        binding.lightSection.fieldTwo.title.setText(Integer.toString(maxLevel));
                    } else {
                        binding.lightSection.fieldTwo.title.setText(getString(R.string.infinity));
                    }
                }
            }
        };
    }

    /**
     * Off and heat hide every sub-panel; on shows only the speed slider. Cool, and any other label
     * such as the automatic status text, show the temperature field and both number fields.
     */
    private TextWatcher makeDayWatcher() {

        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().equals(getString(R.string.off))) {
                    setPanelVisibilities(View.GONE, View.GONE, View.GONE);

                } else if (s.toString().equals(getString(R.string.on))) {
                    setPanelVisibilities(View.VISIBLE, View.GONE, View.GONE);

                } else if (s.toString().equals(getString(R.string.mode_cool))) {
                    setPanelVisibilities(View.GONE, View.VISIBLE, View.VISIBLE);

                } else if (s.toString().equals(getString(R.string.heat))) {
                    setPanelVisibilities(View.GONE, View.GONE, View.GONE);

                } else {
                    setPanelVisibilities(View.GONE, View.VISIBLE, View.VISIBLE);
                }
            }
        };
    }

    /**
     * Writes the current hold duration into the field when bound. The dialog preselects
     * fixedMillis when it is listed, and the chosen delay later decides in isShortHold whether a
     * transition is stored.
     */
    private View.OnClickListener makeRampClickListener() {
        binding.eventSection.headerAndField.title.setText(HaikuUtils.formatDuration(getContext(), fixedMillis));

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedIndex = -1;

                if (Arrays.asList(AppConstants.TIMER_DELAYS_MS).contains(fixedMillis)) {
                    selectedIndex = Arrays.asList(AppConstants.TIMER_DELAYS_MS).indexOf(fixedMillis);
                }

                new MaterialDialog.Builder(getContext())
                        .negativeText(R.string.black)
                        .title(R.string.transition)
                        .content(R.string.hold_message)
                        .items(HaikuUtils.formatDurations(getContext(), AppConstants.TIMER_DELAYS_MS))
                        .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View v, int which, CharSequence label) {

                                if (which < AppConstants.TIMER_DELAYS_MS.length) {
                                    onHoldChanged(fixedMillis, AppConstants.TIMER_DELAYS_MS[which]);
                                    fixedMillis = AppConstants.TIMER_DELAYS_MS[which];
                                    binding.eventSection.headerAndField.title.setText(HaikuUtils.formatDuration(getContext(), fixedMillis));
                                    dialog.cancel();
                                }

                                return true;
                            }
                        })
                        .alwaysCallSingleChoiceCallback()
                        .show()
                        .setProgress(1);
            }
        };
    }

    /**
     * When maxSteps drops to minSteps or below, minSteps becomes maxSteps - 1: maxSteps 4 with
     * minSteps 6 gives 3. When maxSteps is 1, the field shows the zero label.
     */
    private TextWatcher makeStepsWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (maxSteps <= minSteps) {
                    minSteps = maxSteps - 1;

                    if (maxSteps > 1) {
                        binding.colorSection.thirdControl.title.setText(Integer.toString(minSteps));
                    } else {
                        binding.colorSection.thirdControl.title.setText(getString(R.string.zero));
                    }
                }
            }
        };
    }

    /**
     * When minSteps reaches maxSteps, maxSteps becomes minSteps + 1; minSteps 15 gives 16, shown
     * as infinity.
     */
    private TextWatcher makeMinStepsWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (minSteps >= maxSteps) {
                    maxSteps = minSteps + 1;

                    if (minSteps < 15) {
                        binding.colorSection.fourthControl.title.setText(Integer.toString(maxSteps));
                    } else {
                        binding.colorSection.fourthControl.title.setText(getString(R.string.infinity));
                    }
                }
            }
        };
    }

    /**
     * Off shows only the transition duration, on adds the level slider, and automatic shows the
     * slider with the minutes and timeout fields. Other text leaves visibility unchanged.
     */
    private TextWatcher makeTransitionWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().equals(getString(R.string.off))) {
                    updatePanels(View.GONE, View.VISIBLE, View.GONE);

                } else if (s.toString().equals(getString(R.string.on))) {
                    updatePanels(View.VISIBLE, View.VISIBLE, View.GONE);

                } else if (s.toString().equals(getString(R.string.mode_automatic))) {
                    updatePanels(View.VISIBLE, View.GONE, View.VISIBLE);
                }
            }
        };
    }

    /**
     * Mirror of makeMinLevelWatcher for fieldTwo: maxLevel 3 against minLevel 5 gives minLevel 2;
     * maxLevel 1 gives the zero label.
     */
    private TextWatcher makeLevelWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (maxLevel <= minLevel) {
                    minLevel = maxLevel - 1;

                    if (maxLevel > 1) {
                        binding.lightSection.fieldThree.title.setText(Integer.toString(minLevel));
                    } else {
                        binding.lightSection.fieldThree.title.setText(getString(R.string.zero));
                    }
                }
            }
        };
    }

    /**
     * Dispatches on the tapped container to the mode, temperature, minutes and hold-days pickers.
     */
    private View.OnClickListener makeSectionClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (v == binding.lightSection.fieldFour.container) {
                    showTimezonePicker();
                }

                else if (v == binding.lightSection.fieldOne.container) {
                    showSchedulePicker();
                }

                else if (v == binding.lightSection.fieldThree.container) {
                    showDayPicker();
                }

                else if (v == binding.lightSection.fieldTwo.container) {
                    showHoldPicker();
                }
            }
        };
    }

    /**
     * Maps the checkbox label to a section card and shows or hides it with a delayed transition.
     * Card visibility is what the save methods check, so this checkbox decides whether the section
     * is saved. An unknown label only switches the toolbar.
     */
    private CompoundButton.OnCheckedChangeListener makeDayCheckListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyMenuState(true);
                TransitionManager.beginDelayedTransition(binding.actionsLayout);
                View innerLayout = null;

                if (buttonView.getText().equals(getString(2131951860))) {
                    innerLayout = binding.lightSection.cardView;
                }

                else if (buttonView.getText().equals(getString(2131951986))) {
                    innerLayout = binding.colorSection.cardView;
                }

                else if (buttonView.getText().equals(getString(2131951742))) {
                    innerLayout = binding.eventSection.cardContainer;
                }

                else if (buttonView.getText().equals(getString(R.string.motion))) {
                    innerLayout = binding.motionSection.cardView;
                }

                else if (buttonView.getText().equals(getString(R.string.sleep))) {
                    innerLayout = binding.sleepSection.card;
                }

                if (innerLayout != null){

                    if (isChecked) {
                        innerLayout.setVisibility(View.VISIBLE);
                    } else {
                        innerLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Any change to the sleep toggle counts as an edit.
     */
    private CompoundButton.OnCheckedChangeListener makeHumidityListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyMenuState(true);
            }
        };
    }

    /**
     * Toggles the tapped day icon, then syncs the routine and the preset highlights.
     */
    private View.OnClickListener makeFanClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenuState(true);
                v.setSelected(!v.isSelected());
                syncModeButtons();
            }
        };
    }

    /**
     * saveFanButtons must run before the checks, because they read the routine's flags rather than
     * the icons.
     */
    private void syncModeButtons() {
        setFanButtons(false, false, false);
        saveFanButtons();

        if (HaikuUtils.isWeekdaysOnly(routine.getWeekSchedule().getDayFlags())){
            setFanButtons(true, false, false);

        } else if (HaikuUtils.allDaysSelected(routine.getWeekSchedule().getDayFlags())){
            setFanButtons(false, true, false);

        } else if (HaikuUtils.isWeekendsOnly(routine.getWeekSchedule().getDayFlags())){
            setFanButtons(false, false, true);

        }
    }

    /**
     * Writes the icon states into the routine's own WeekSchedule object, using the index order of
     * updateFanButtons.
     */
    private void saveFanButtons() {
        WeekSchedule weekSchedule = routine.getWeekSchedule();
        weekSchedule.setDay(0, binding.fanSection.titleSection.tuesdayButton.fieldIcon.isSelected());
        weekSchedule.setDay(1, binding.fanSection.titleSection.saturdayButton.fieldIcon.isSelected());
        weekSchedule.setDay(2, binding.fanSection.titleSection.sundayButton.fieldIcon.isSelected());
        weekSchedule.setDay(3, binding.fanSection.titleSection.wednesdayButton.fieldIcon.isSelected());
        weekSchedule.setDay(4, binding.fanSection.titleSection.mondayButton.fieldIcon.isSelected());
        weekSchedule.setDay(5, binding.fanSection.titleSection.thursdayButton.fieldIcon.isSelected());
        weekSchedule.setDay(6, binding.fanSection.titleSection.fridayButton.fieldIcon.isSelected());
    }

    /**
     * Highlights the preset, sets the day icons and then copies them into the routine; reordering
     * would save stale flags.
     */
    private View.OnClickListener makeModeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenuState(true);
                selectModeButton(v);
                applyFanMode(v);
                saveFanButtons();
            }
        };
    }

    /**
     * The picker opens on the hour and minute parsed from the note in AM/PM view. A chosen time
     * rewrites the note and is compared with the old text before it is shown, so picking the same
     * time does not switch the toolbar.
     */
    private View.OnClickListener makeTimeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        routine.setNote(HaikuUtils.formatTime(hourOfDay, minute));
                        onOptionChanged(binding.fanSection.headerAndField.title.getText().toString(), formatName());
                        binding.fanSection.headerAndField.title.setText(formatName());
                    }
                };

                int[] timeParts = HaikuUtils.parseIntArray(routine.getNote());
                TimePickerDialog dialog = new TimePickerDialog(getContext(), R.style.time_picker_theme, onTimeSetListener, timeParts[0], timeParts[1], false);
                dialog.show();
                binding.fanSection.headerAndField.title.setText(formatName());
            }
        };
    }

    /**
     * The note is the only store of the time, so every time label comes from here.
     */
    private String formatName() {
        String time = routine.getNote();
        return HaikuUtils.toTwelveHourTime(time);
    }

    /**
     * fromUser is not checked, so every progress change reported by the slider switches the
     * toolbar.
     */
    private DiscreteSeekBar.OnProgressChangeListener makeSeekListener() {
        return new DiscreteSeekBar.OnProgressChangeListener() {

            @Override public void onStopTrackingTouch(DiscreteSeekBar seekBar) { }

            @Override public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                applyMenuState(true);
            }

            @Override public void onStartTrackingTouch(DiscreteSeekBar seekBar) { }
        };
    }

    /**
     * Only a different duration counts as an edit; picking the current delay again leaves the menu
     * unchanged.
     */
    private void onHoldChanged(int previousValue, int newValue) {
        if (newValue != previousValue) applyMenuState(true);
    }

    /**
     * Compares the labels by text, so choosing the current value again is not an edit.
     */
    private void onOptionChanged(String previousValue, String newValue) {
        if (!newValue.equals(previousValue)) applyMenuState(true);
    }

    /**
     * A LightState with either temperature field set to a value other than the sentinel is a
     * setpoint entry; all others belong to the light controls.
     */
    private boolean hasEntryValues(LightState entry) {
        boolean hasTransitionTemperature = entry.getTransitionTemperature() != TEMPERATURE_OFF;
        boolean hasTemperature = entry.getTemperature() != TEMPERATURE_OFF;

        return hasTransitionTemperature || hasTemperature;
    }

    /**
     * A plain substring search, so the tag counts wherever it occurs in the serialized text,
     * including inside a longer token.
     */
    private boolean hasEntryValues(DeviceState entry, String tag) {
        return entry.serialize().contains(tag);
    }

    /**
     * Integer division makes anything under 1000 ms count as short: 999 ms gives 0 seconds and
     * true, 1000 ms gives false.
     */
    private boolean isShortRamp() {
        int transitionMillis = HaikuUtils.parseDurationMillis(getContext(), binding.colorSection.secondControl.title.getText().toString());
        int transitionSeconds = transitionMillis / 1000;
        return transitionSeconds < 1;
    }

    /**
     * Same rule for the setpoint hold field: under one second saves a plain temperature instead of
     * a transition.
     */
    private boolean isShortHold() {
        int transitionMillis = HaikuUtils.parseDurationMillis(getContext(), binding.eventSection.headerAndField.title.getText().toString());
        int transitionSeconds = transitionMillis / 1000;
        return transitionSeconds < 1;
    }

    /**
     * Clears the sleep toggle and hides its card; a loaded sleep entry turns the toggle back on
     * afterwards.
     */
    private void resetSwitch() {
        binding.sleepSection.toggle.setChecked(false);
        binding.sleepSection.card.setVisibility(View.GONE);
    }

    /**
     * The motion card is hidden even without a group. The fan and light rows are hidden for
     * capabilities that not every device has, and the divider goes when either row is hidden.
     */
    private void hideInactivePanels() {
        binding.motionSection.cardView.setVisibility(View.GONE);
        if (deviceGroup == null) return;
        if (!deviceGroup.allHaveFan()) {
            binding.motionSection.fanControl.rootLayout.setVisibility(View.GONE);
            binding.motionSection.divider.setVisibility(View.GONE);
        }
        if (!deviceGroup.allHaveLight()) {
            binding.motionSection.lightControl.rootLayout.setVisibility(View.GONE);
            binding.motionSection.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Runs first in initView, because later steps read the injected preferences.
     */
    private void initModel() {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
    }

    /**
     * Defaults are set up before loadSchedule, so loaded entries overwrite them. The cards are
     * hidden before the checkboxes are revealed, so only checked sections end up visible.
     */
    private void initView() {
        initModel();
        initFanLabels();
        initFanButtons();
        initModeButtons();
        initControls();
        initTimeFields();
        initSetpointPanel();
        hideInactivePanels();
        resetSwitch();
        loadSchedule();
    }
}
