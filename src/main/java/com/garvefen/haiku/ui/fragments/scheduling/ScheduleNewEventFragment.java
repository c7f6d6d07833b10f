/*
 * Edits one schedule entry for a room: a time, a set of weekdays and up to five kinds of device
 * actions (fan, light, color temperature, motion, sleep). It then turns the form into schedule
 * events and sends them. Setters supply the room and, when editing, a deep copy of an existing
 * schedule before the view is built. onCreateView then fills each form section from mNewSchedule's
 * event list and reveals an action checkbox for each action the room supports. Edits call
 * scheduleChanged, which swaps the toolbar menu for a confirm button; confirming runs the save*
 * methods, which drop the previously tracked events from mNewSchedule and rebuild them from
 * whichever sections are visible.
 */
package com.garvefen.haiku.ui.fragments.scheduling;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.Constants;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentScheduleNewEventBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.schedule.BaseScheduleEvent;
import com.garvefen.haiku.models.schedule.DaysOfWeek;
import com.garvefen.haiku.models.schedule.FanScheduleEvent;
import com.garvefen.haiku.models.schedule.LightScheduleEvent;
import com.garvefen.haiku.models.schedule.MotionScheduleEvent;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.models.schedule.SleepScheduleEvent;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.dialogs.SimpleListDialog;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.DiscreteSeekBarTransformer;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ScheduleNewEventFragment extends BaseFragment {
    @SuppressWarnings("unused")
    private static final String TAG = ScheduleNewEventFragment.class.getSimpleName();

    /**
     * Injected in initScreen before any other init step runs, because initFanSettings and the
     * temperature conversions read the preferred unit through it.
     */
    @Inject SharedPreferences sharedPreferences;
    /**
     * Fan speed slider range is 1..7; the maximum is also the value a "no max" fan speed choice is
     * saved as.
     */
    private static final int SLIDER_FAN_SPEED_MAX = 7;
    private static final int SLIDER_FAN_SPEED_MIN = 1;
    /**
     * Light brightness slider range is 1..16; a "no max" brightness choice is saved as 16.
     */
    private static final int SLIDER_LIGHT_BRIGHTNESS_MAX = 16;
    private static final int SLIDER_LIGHT_BRIGHTNESS_MIN = 1;

    /**
     * Binding for the inflated layout; every section of the form is reached through its nested
     * include bindings, so it must be set before any init* or save* method runs.
     */
    private FragmentScheduleNewEventBinding mBinding;
    private Room mRoom;
    private Menu mOptionsMenu;
    /**
     * The activity's toolbar; this class swaps its navigation icon while edits are pending and
     * puts mOriginalToolbarDrawable back on back press or when no change is pending.
     */
    private Toolbar mToolbar;
    /**
     * Kept from onCreateOptionsMenu so scheduleChanged can re-inflate menus later; while
     * mOptionsMenu is still null, scheduleChanged does nothing.
     */
    private MenuInflater mOptionsMenuInflater;

    /**
     * Stays true until setOriginalSchedule is called; only an existing schedule gets the delete
     * menu, which is what lets deleteSchedule rely on mOriginalSchedule being set.
     */
    private Boolean mIsNewSchedule = true;
    private Drawable mOriginalToolbarDrawable;
    /**
     * The schedule as passed in, left untouched by edits; only its firmware index is read, for
     * deletion.
     */
    private Schedule mOriginalSchedule;
    /**
     * Working copy that the form reads at setup and the save* methods rewrite; it starts as a
     * default all-days schedule and is replaced by a deep clone when an existing schedule is
     * edited.
     */
    private Schedule mNewSchedule = new Schedule();

    private TableLayout mTableLayout;
    /**
     * The list returned by mNewSchedule.getEventList(), scanned by the init*Event methods to find
     * which actions already exist.
     */
    private ArrayList<BaseScheduleEvent> mEventArrayList;

    /**
     * Each of these fields tracks the event currently inside mNewSchedule for one action, so the
     * matching save* method can remove it before adding a rebuilt one. The setup* and handle*
     * methods fill them from existing events, and the save* methods reset them to null first.
     */
    LightScheduleEvent mColorTemperatureEvent;
    LightScheduleEvent mLightLevelEvent;
    LightScheduleEvent mLightLevelTransitionEvent;
    LightScheduleEvent mLightModeEvent;
    LightScheduleEvent mLightPowerEvent;
    FanScheduleEvent mFanModeEvent;
    FanScheduleEvent mFanSpeedEvent;
    FanScheduleEvent mFanPowerEvent;
    MotionScheduleEvent mMotionEvent;
    SleepScheduleEvent mSleepEvent;

    /**
     * Label for the thermostat-following fan mode, computed once in initFanSettings and passed to
     * the lookup that picks the fan mode list.
     */
    private String mFanSettingsFollowsTstatString;

    /**
     * Color temperature slider position; the saved value is progress × 100, so the default 27 is
     * saved as 2700. setupColorTempEvent briefly stores the full event value here and divides by
     * 100 when moving the slider.
     */
    private int mColorTempCoarseKelvin = 27;
    /**
     * Fade durations are held in milliseconds for the duration helpers and dialogs, while events
     * store seconds: saving divides by 1000 and loading multiplies by 1000.
     */
    private int mScheduleColorTempDurationMilliseconds = 0;
    private int mScheduleLightLevelDurationMilliseconds = 0;

    /**
     * Held as a field so the mode dialog's callback can index the same array the dialog was built
     * from.
     */
    private String[] mLightModes;
    /**
     * Last min/max picks for fan speed and brightness, derived from dialog indexes (min = index,
     * max = index + 1); the min/max text watchers compare them to keep the minimum below the
     * maximum.
     */
    private int mTempMinSpeed = 0;
    private int mTempMaxSpeed = SLIDER_FAN_SPEED_MAX;
    private int mTempMinBrightness = SLIDER_LIGHT_BRIGHTNESS_MIN;
    private int mTempMaxBrightness = SLIDER_LIGHT_BRIGHTNESS_MAX;

    /**
     * The default schedule is built here, so a fragment created without setOriginalSchedule still
     * has days and a time to show.
     */
    public ScheduleNewEventFragment() {
        setupDefaultSchedule();
    }

    /**
     * Marks all seven days and sets the default hour and minute, stored as "hour:minute", the
     * format that getTimeText and the time picker later parse.
     */
    private void setupDefaultSchedule() {
        DaysOfWeek daysOfWeek = new DaysOfWeek();
        daysOfWeek.setAllDaysToValue(true);
        mNewSchedule.setDaysOfWeek(daysOfWeek);
        mNewSchedule.setTime(Constants.DEFAULT_SCHEDULE_HOUR + ":" + Constants.DEFAULT_SCHEDULE_MIN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned root is handed back to the
        // fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_new_event, container, false);

        // The toolbar belongs to the activity, so it is looked up there and its current navigation
        // icon is saved before scheduleChanged can replace it.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        mOriginalToolbarDrawable = mToolbar.getNavigationIcon();
        setHasOptionsMenu(true);
        View view = mBinding.getRoot();

        // initScreen must run before setupOnClickListeners: building the color temperature
        // listener writes the fade text from mScheduleColorTempDurationMilliseconds, which
        // initScreen may have loaded from an existing event.
        initScreen();
        setupOnClickListeners();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mOptionsMenu = menu;
        mOptionsMenuInflater = inflater;
        // Stores the menu and inflater for scheduleChanged and shows the delete menu when editing.
        inflateOptionsMenuWhenNecessary(menu, inflater);
    }

    /**
     * Inflates the delete menu only when editing an existing schedule; a new schedule shows no
     * menu items until something changes.
     */
    private void inflateOptionsMenuWhenNecessary(Menu menu, MenuInflater inflater) {
        if (!mIsNewSchedule) {
            inflater.inflate(R.menu.menu_schedule_new_event, menu);
        }
    }

    /**
     * Returns true for the two items handled here and hands any other id to the superclass. The
     * confirmBtn branch only shows a snack bar; saving runs through the click listener that
     * setupToobarSaveClickListener attaches to the toolbar's confirmBtn view.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = true;

        int id = item.getItemId();

        if (id == R.id.deleteSchedule) {
            deleteSchedule();
        } else if (id == R.id.confirmBtn) {
            showSnackBar("Confirm Schedule");
        } else {
            retval = super.onOptionsItemSelected(item);
        }

        return retval;
    }

    /**
     * Removes the schedule from the room by its firmware index and leaves the screen. Reachable
     * only from the delete menu, which is inflated only after setOriginalSchedule has set
     * mOriginalSchedule.
     */
    private void deleteSchedule() {
        String fwIndex = mOriginalSchedule.getFirmwareIdentifierIndex();
        mRoom.deleteSchedule(fwIndex);
        getFragmentManager().popBackStack();
    }

    /**
     * Swaps toolbar state between editing and idle: on change the menu is cleared and replaced by
     * the confirm button, the navigation icon becomes a close icon and the save listener is
     * attached; otherwise the initial menu and icon come back. Calls made while mOptionsMenu is
     * still null are ignored.
     */
    private void scheduleChanged(boolean changed) {
        if (mOptionsMenu != null) {
            mOptionsMenu.clear();
            if (changed) {
                mOptionsMenuInflater.inflate(R.menu.action_bar_confirmation_button, mOptionsMenu);
                mToolbar.setNavigationIcon(R.drawable.ic_close_white);
                // Must come after the inflate above, because findViewById only finds the
                // confirmBtn view once the confirmation menu is in the toolbar.
                setupToobarSaveClickListener();
            } else {
                inflateOptionsMenuWhenNecessary(mOptionsMenu, mOptionsMenuInflater);
                mToolbar.setNavigationIcon(mOriginalToolbarDrawable);
            }
        }
    }

    private void setupToobarSaveClickListener() {
        mToolbar.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSchedule();
            }
        });
    }

    /**
     * Rebuilds every event type from the form, then makes sure the schedule has a firmware index
     * before sending it. Each save* step removes its old events before adding new ones, so saving
     * twice does not duplicate events; the index check must precede sendScheduleCommand because a
     * new schedule starts without one.
     */
    private void saveSchedule() {
        saveSleepEvent();
        saveMotionEvent();
        saveFanEvent();
        saveLightEvent();
        saveColorTemperatureEvent();
        checkFwIndex();
        mRoom.sendScheduleCommand(mNewSchedule);
        // Leaves the screen through the activity's back handling once the command has been handed
        // to the room.
        getActivity().onBackPressed();
    }

    /**
     * Only a schedule without a firmware index gets the next free index from the room's
     * schedule-capable device; an edited schedule keeps the index carried over in its clone.
     */
    private void checkFwIndex() {
        if (TextUtils.isEmpty(mNewSchedule.getFirmwareIdentifierIndex())) {
            DeviceProxy deviceProxy = mRoom.getScheduleCapableDeviceProxy();
            String nextFwIndex = deviceProxy.getDevice().getScheduleService().getNextAvailableFirmwareIdentifierIndex();
            mNewSchedule.setFirmwareIdentifierIndex(nextFwIndex);
        }
    }

    /**
     * Drops the three tracked fan events from the schedule and forgets them, then rebuilds one
     * only if the fan section is visible, meaning its action checkbox is checked. Because the
     * fields are nulled first, createEventAndAddToScheduleIfNecessary creates fresh events here.
     */
    private void saveFanEvent() {
        mNewSchedule.removeEventFromList(mFanModeEvent);
        mNewSchedule.removeEventFromList(mFanSpeedEvent);
        mNewSchedule.removeEventFromList(mFanPowerEvent);
        mFanModeEvent = null;
        mFanSpeedEvent = null;
        mFanPowerEvent = null;

        if (mBinding.scheduleFanSettings.fanSettingsLayout.getVisibility() == View.VISIBLE) {
            saveFanModeFromUserInput();
        }
    }

    /**
     * Maps the mode label in the field to one event: the thermostat-following label to SMARTAUTO
     * with ideal temperature, min and max; smarter cooling to SMARTCOOL with the same fields;
     * smarter heating to a bare SMARTHEAT; on (manual) to a speed event using the slider value;
     * off to a power-off event. Any other label adds no fan event.
     */
    private void saveFanModeFromUserInput() {

        String currentMode = mBinding.scheduleFanSettings.modeContainer.field.getText().toString();
        String smartAutoString = Utils.getFollowsThermostatType(getContext(), mRoom);

        if (currentMode.equals(smartAutoString)) {
            mFanModeEvent = (FanScheduleEvent) createEventAndAddToScheduleIfNecessary(mFanModeEvent,
                    FanScheduleEvent.class);
            // Ideal temperature is parsed from the display text and sent in hundredths of a degree
            // Celsius; a metric field reading 22 plus its one-character suffix becomes 2200.
            mFanModeEvent.setMode("SMARTAUTO");
            mFanModeEvent.setIdealTemp(getFirmwareApiTemperatureFromString(mBinding.scheduleFanSettings.idealTempContainer.field.getText()
                    .toString()));
            mFanModeEvent.setMinSpeed(Utils.convertStringToInt(mBinding.scheduleFanSettings.minSpeedContainer.field.getText()
                    .toString()));
            convertFanLevelStringMaxToIntMax(mBinding.scheduleFanSettings.maxSpeedContainer.field.getText().toString(),
                    mFanModeEvent);

        } else if (currentMode.equals(getString(R.string.smarter_cooling))) {
            mFanModeEvent = (FanScheduleEvent) createEventAndAddToScheduleIfNecessary(mFanModeEvent,
                    FanScheduleEvent.class);
            mFanModeEvent.setMode("SMARTCOOL");
            mFanModeEvent.setIdealTemp(getFirmwareApiTemperatureFromString(mBinding.scheduleFanSettings.idealTempContainer.field.getText()
                    .toString()));
            mFanModeEvent.setMinSpeed(Utils.convertStringToInt(mBinding.scheduleFanSettings.minSpeedContainer.field.getText()
                    .toString()));
            convertFanLevelStringMaxToIntMax(mBinding.scheduleFanSettings.maxSpeedContainer.field.getText().toString(),
                    mFanModeEvent);

        } else if (currentMode.equals(getString(R.string.smarter_heating))) {
            mFanModeEvent = (FanScheduleEvent) createEventAndAddToScheduleIfNecessary(mFanModeEvent,
                    FanScheduleEvent.class);
            mFanModeEvent.setMode("SMARTHEAT");

        } else if (currentMode.equals(getString(R.string.on_manual))) {
            // The slider spans 1..7, so the saved speed stays in that range.
            int value = mBinding.scheduleFanSettings.fanSpeedContainer.slider.getProgress();
            mFanSpeedEvent = (FanScheduleEvent) createEventAndAddToScheduleIfNecessary(mFanSpeedEvent,
                    FanScheduleEvent.class);
            mFanSpeedEvent.setSpeed(value);

        } else if (currentMode.equals(getString(R.string.off))) {
            mFanPowerEvent = (FanScheduleEvent) createEventAndAddToScheduleIfNecessary(mFanPowerEvent,
                    FanScheduleEvent.class);
            mFanPowerEvent.setPowerEnabled("OFF");
        }
    }

    /**
     * A "no max" label saves as SLIDER_FAN_SPEED_MAX (7); any other label goes through
     * Utils.convertStringToInt, so "5" saves 5.
     */
    private void convertFanLevelStringMaxToIntMax(String max, FanScheduleEvent fanScheduleEvent) {
        if (max.equals(getString(R.string.no_max))) {
            fanScheduleEvent.setMaxSpeed(SLIDER_FAN_SPEED_MAX);
        } else {
            fanScheduleEvent.setMaxSpeed(Utils.convertStringToInt(max));
        }
    }

    /**
     * Same rule for brightness: "no max" saves as 16, otherwise the label's number is saved.
     */
    private void convertLightLevelStringMaxToIntMax(String max, LightScheduleEvent lightScheduleEvent) {
        if (max.equals(getString(R.string.no_max))) {
            lightScheduleEvent.setMaximumAlcLevel(SLIDER_LIGHT_BRIGHTNESS_MAX);
        } else {
            lightScheduleEvent.setMaximumAlcLevel(Utils.convertStringToInt(max));
        }
    }

    /**
     * Returns the given event unchanged if it already exists. Otherwise it creates a new instance
     * of clazz through its no-argument constructor and adds it to mNewSchedule before returning
     * it. If reflection throws InstantiationException or IllegalAccessException, the stack trace
     * is printed and null is returned.
     */
    private Object createEventAndAddToScheduleIfNecessary(Object object, Class clazz) {
        if (object == null) {
            try {
                object = clazz.newInstance();
                mNewSchedule.addEventToList((BaseScheduleEvent) object);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * Light counterpart of saveFanEvent: all four tracked light events are removed and nulled,
     * then one is rebuilt only if the light section is visible.
     */
    private void saveLightEvent() {
        mNewSchedule.removeEventFromList(mLightLevelEvent);
        mNewSchedule.removeEventFromList(mLightModeEvent);
        mNewSchedule.removeEventFromList(mLightPowerEvent);
        mNewSchedule.removeEventFromList(mLightLevelTransitionEvent);
        mLightLevelEvent = null;
        mLightModeEvent = null;
        mLightPowerEvent = null;
        mLightLevelTransitionEvent = null;

        if (mBinding.scheduleLightSettings.lightSettingsLayout.getVisibility() == View.VISIBLE) {
            saveLightModeEventFromUserInput();
        }
    }

    /**
     * Picks the light event from the mode label and the fade setting. Smarter lighting gives an
     * ALC mode event with initial, min and max levels. On (manual) gives a plain level event when
     * the fade is under one second, otherwise a transition to the slider level. Off gives a
     * power-off event, or, with a fade, a transition down to level 0. Unknown labels add nothing.
     */
    private void saveLightModeEventFromUserInput() {
        String currentMode =  mBinding.scheduleLightSettings.modeContainer.field.getText().toString();

        if (currentMode.equals(getString(R.string.smarter_lighting))) {
            mLightModeEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mLightModeEvent,
                    LightScheduleEvent.class);
            mLightModeEvent.setMode("ALC");
            mLightModeEvent.setInitialAlcLevel(mBinding.scheduleLightSettings.lightBrightnessContainer.slider.getProgress());
            mLightModeEvent.setMinimumAlcLevel(Utils.convertStringToInt(mBinding.scheduleLightSettings.minBrightnessContainer.field.getText()
                    .toString()));
            convertLightLevelStringMaxToIntMax(mBinding.scheduleLightSettings.maxBrightnessContainer.field.getText()
                    .toString(), mLightModeEvent);

        } else if (currentMode.equals(getString(R.string.on_manual))) {
            if (isLightLevelEvent()) {
                mLightLevelEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mLightLevelEvent,
                        LightScheduleEvent.class);
                mLightLevelEvent.setLevel(mBinding.scheduleLightSettings.lightBrightnessContainer.slider.getProgress());
            } else {
                mLightLevelTransitionEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mLightLevelTransitionEvent,
                        LightScheduleEvent.class);
                mLightLevelTransitionEvent.setEndLevel(mBinding.scheduleLightSettings.lightBrightnessContainer.slider.getProgress());
                // Duration is stored in whole seconds, so a fade of 5000 ms becomes 5.
                mLightLevelTransitionEvent.setDuration(Utils.getDurationMillisecondsFromString(getContext(),
                        mBinding.scheduleLightSettings.fadelightBrightnessContainer.field.getText().toString()) / 1000);
            }
        } else if (currentMode.equals(getString(R.string.off))) {
            if (isLightLevelEvent()) {
                mLightPowerEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mLightPowerEvent,
                        LightScheduleEvent.class);
                mLightPowerEvent.setPowerEnabled("OFF");
            } else {
                mLightLevelTransitionEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mLightLevelTransitionEvent,
                        LightScheduleEvent.class);
                // End level 0 with a duration turns "off" into a fade-out instead of an immediate
                // power-off.
                mLightLevelTransitionEvent.setEndLevel(0);
                mLightLevelTransitionEvent.setDuration(Utils.getDurationMillisecondsFromString(getContext(),
                        mBinding.scheduleLightSettings.fadelightBrightnessContainer.field.getText().toString()) / 1000);
            }
        }
    }

    /**
     * A fade shorter than one second counts as none: integer division turns 500 ms into 0, so the
     * caller writes an immediate level event instead of a transition.
     */
    private boolean isLightLevelEvent() {
        int duration = Utils.getDurationMillisecondsFromString(getContext(),
                mBinding.scheduleLightSettings.fadelightBrightnessContainer.field.getText().toString()) / 1000;
        return duration < 1;
    }

    /**
     * Sleep is rebuilt only when its section is visible; the event then carries the switch state
     * converted by Utils.isThisOn, so an unchecked switch still produces an event.
     */
    private void saveSleepEvent() {
        mNewSchedule.removeEventFromList(mSleepEvent);
        mSleepEvent = null;

        if (mBinding.scheduleSleep.sleepSettingsLayout.getVisibility() == View.VISIBLE) {
            mSleepEvent = (SleepScheduleEvent) createEventAndAddToScheduleIfNecessary(mSleepEvent,
                    SleepScheduleEvent.class);
            mSleepEvent.setPowerEnabled(Utils.isThisOn(mBinding.scheduleSleep.scheduleSleepSwitch.isChecked()));
        }
    }

    /**
     * Same remove-then-rebuild pattern as the other save steps, gated on the motion section being
     * visible.
     */
    private void saveMotionEvent() {
        mNewSchedule.removeEventFromList(mMotionEvent);
        mMotionEvent = null;

        if (mBinding.scheduleMotion.motionSettingsLayout.getVisibility() == View.VISIBLE) {
            saveMotionEventFromUserInput();
        }
    }

    /**
     * Encodes the two motion switches as a flag and a power state: fan only gives "1" ON, light
     * only "2" ON, both "3" ON, neither "3" OFF. setupMotionEvent reads each of these four
     * combinations back into the same switch states.
     */
    private void saveMotionEventFromUserInput() {
        boolean fanSetting = mBinding.scheduleMotion.motionFanControl.motionFanSensorSwitch.isChecked();
        boolean lightSetting = mBinding.scheduleMotion.motionLightControl.motionLightSensorSwitch.isChecked();
        String fanLightMotionFlag = "";
        mMotionEvent = (MotionScheduleEvent) createEventAndAddToScheduleIfNecessary(mMotionEvent,
                MotionScheduleEvent.class);

        if(fanSetting && !lightSetting) {
            fanLightMotionFlag = "1";
            mMotionEvent.setPowerEnabled("ON");
        } else if (!fanSetting && lightSetting) {
            fanLightMotionFlag = "2";
            mMotionEvent.setPowerEnabled("ON");
        } else if (fanSetting && lightSetting) {
            fanLightMotionFlag = "3";
            mMotionEvent.setPowerEnabled("ON");
        } else if (!fanSetting && !lightSetting) {
            fanLightMotionFlag = "3";
            mMotionEvent.setPowerEnabled("OFF");
        }

        mMotionEvent.setFanLightMotionFlag(fanLightMotionFlag);
    }

    /**
     * When the card is visible, writes an instant color temperature if the fade is under one
     * second, otherwise an end color temperature with a duration in seconds. Either way the value
     * is slider progress × 100, so progress 50 saves 5000.
     */
    private void saveColorTemperatureEvent() {
        mNewSchedule.removeEventFromList(mColorTemperatureEvent);
        mColorTemperatureEvent = null;

        if (mBinding.scheduleColorTemperature.scheduleColorTempCard.getVisibility() == View.VISIBLE) {
            if (isLightTempEvent()) {
                mColorTemperatureEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mColorTemperatureEvent,
                        LightScheduleEvent.class);
                mColorTemperatureEvent.setColorTemperature(mBinding.scheduleColorTemperature.lightColorTemperatureControl
                        .lightColorTemperatureBar.getProgress() * 100);
            } else {
                mColorTemperatureEvent = (LightScheduleEvent) createEventAndAddToScheduleIfNecessary(mColorTemperatureEvent,
                        LightScheduleEvent.class);
                mColorTemperatureEvent.setEndColorTemperature(mBinding.scheduleColorTemperature.lightColorTemperatureControl
                        .lightColorTemperatureBar.getProgress() * 100);
                mColorTemperatureEvent.setDuration(Utils.getDurationMillisecondsFromString(getContext(),
                        mBinding.scheduleColorTemperature.fadeColorTempContainer.field.getText()
                                .toString()) / 1000);
            }
        }
    }

    /**
     * Same sub-second rule as isLightLevelEvent, applied to the color temperature fade field.
     */
    private boolean isLightTempEvent() {
        int duration = Utils.getDurationMillisecondsFromString(getContext(),
                mBinding.scheduleColorTemperature.fadeColorTempContainer.field.getText().toString()) / 1000;
        return duration < 1;
    }

    /**
     * Marks the schedule changed only when the two values differ; the test is symmetric, so the
     * order in which callers pass the values does not matter.
     */
    private void handleScheduleDataChange(int newValue, int oldValue) {
        if (oldValue != newValue) {
            scheduleChanged(true);
        }
    }

    /**
     * String variant for labels picked from dialogs; oldValue must not be null, since equals is
     * called on it.
     */
    private void handleScheduleDataChange(String newValue, String oldValue) {
        if (!oldValue.equals(newValue)) {
            scheduleChanged(true);
        }
    }

    /**
     * Order matters: injection comes first because initFanSettings reads sharedPreferences. The
     * section init* calls set default texts and hide each section, and initScheduleActions runs
     * last so it can overwrite those defaults from existing events and reveal the action
     * checkboxes.
     */
    private void initScreen() {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        initTimePicker();
        initDaysOfWeek();
        initDaySelector();
        initFanSettings();
        initLightSettings();
        initColorTempSettings();
        initMotionToggles();
        initSleepToggle();
        initScheduleActions();
    }

    private void initDaysOfWeek() {
        setDaysSelected(mNewSchedule.getDaysOfWeek());
    }

    /**
     * Highlights whichever of the weekdays, everyday and weekends shortcuts the Utils checks
     * report for the schedule's current days.
     */
    private void initDaySelector() {
        setSelectorsSelected(Utils.areWeekdaysOnlySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek()),
                Utils.isEverydaySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek()),
                Utils.areWeekendsOnlySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek()));
    }

    /**
     * The motion section starts hidden; for a known room, the fan or light switch row is hidden
     * when that device is absent, together with the divider between the rows. Without a room only
     * the section itself is hidden.
     */
    private void initMotionToggles() {
        mBinding.scheduleMotion.motionSettingsLayout.setVisibility(View.GONE);

        if (mRoom != null) {
            if (!mRoom.hasFan()) {
                mBinding.scheduleMotion.motionFanControl.fanControlContainer.setVisibility(View.GONE);
                mBinding.scheduleMotion.settingsDivider.setVisibility(View.GONE);
            }

            if (!mRoom.hasLight()) {
                mBinding.scheduleMotion.motionLightControl.lightControlContainer.setVisibility(View.GONE);
                mBinding.scheduleMotion.settingsDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the two motion switches from the stored flag and power state; flag "3" applies the
     * power state to both, and any flag other than "1", "2" or "3" leaves the switches alone.
     * setChecked fires the motion listeners, which call scheduleChanged(true).
     */
    private void setupMotionEvent(MotionScheduleEvent event) {
        boolean isOn = Utils.isThisOn(event.getPowerEnabled());
        String fanLightFlag = event.getFanLightMotionFlag();
        mMotionEvent = event;

        switch (fanLightFlag) {
            case "1":
                mBinding.scheduleMotion.motionFanControl.motionFanSensorSwitch.setChecked(isOn);
                mBinding.scheduleMotion.motionLightControl.motionLightSensorSwitch.setChecked(!isOn);
                break;
            case "2":
                mBinding.scheduleMotion.motionFanControl.motionFanSensorSwitch.setChecked(!isOn);
                mBinding.scheduleMotion.motionLightControl.motionLightSensorSwitch.setChecked(isOn);
                break;
            case "3":
                mBinding.scheduleMotion.motionFanControl.motionFanSensorSwitch.setChecked(isOn);
                mBinding.scheduleMotion.motionLightControl.motionLightSensorSwitch.setChecked(isOn);
                break;
        }
    }

    /**
     * Builds the color temperature slider and labels the fade row.
     */
    private void initColorTempSettings() {
        initColorTempSlider();
        mBinding.scheduleColorTemperature.fadeColorTempContainer.header.setText(getString(R.string.fade));
    }

    /**
     * The slider starts at mColorTempCoarseKelvin used as a raw slider value, 27 by default.
     */
    private void initColorTempSlider() {
        mBinding.scheduleColorTemperature.lightColorTemperatureControl.lightColorTemperatureBar
                .setThumbColor(getResources()
                        .getColorStateList(R.color.haikuCyan), getResources()
                        .getColor(R.color.haikuCyan));
        mBinding.scheduleColorTemperature.lightColorTemperatureControl.lightColorTemperatureBar
                .setProgress(mColorTempCoarseKelvin);
    }

    /**
     * Loads a color temperature event: an end temperature, with its duration converted from
     * seconds to milliseconds for the fade field, or an instant temperature. The slider is then
     * set to the full value divided by 100, so 5000 becomes 50. Values equal to -80085 are
     * skipped, and if both are set the instant temperature decides the slider.
     */
    private void setupColorTempEvent(LightScheduleEvent event) {
        mColorTemperatureEvent = event;
        if (event.getEndColorTemperature() != -80085) {
            mColorTempCoarseKelvin = event.getEndColorTemperature();
            mScheduleColorTempDurationMilliseconds = event.getDuration() * 1000;
            mBinding.scheduleColorTemperature.fadeColorTempContainer.field
                    .setText(Utils.getDurationStringFromMilliseconds(getContext(), mScheduleColorTempDurationMilliseconds));
        }
        if (event.getColorTemperature() != -80085) {
            mColorTempCoarseKelvin = event.getColorTemperature();
        }
        mBinding.scheduleColorTemperature.lightColorTemperatureControl.lightColorTemperatureBar
                .setProgress(mColorTempCoarseKelvin / 100);
    }

    /**
     * Each day button and shortcut gets its own listener instance; the shortcut listeners tell the
     * shortcuts apart by comparing the clicked view in setDaysSelected and setDaySelectors.
     */
    private void setupOnClickListeners() {
        mBinding.scheduleEventTimeAndActions.dayButtonBar.monday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.tuesday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.wednesday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.thursday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.friday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.saturday.dayBackground
                .setOnClickListener(setupDayOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.sunday.dayBackground
                .setOnClickListener(setupDayOnClickListener());

        mBinding.scheduleEventTimeAndActions.dayButtonBar.weekdays
                .setOnClickListener(setupDaySelectorOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.everyday
                .setOnClickListener(setupDaySelectorOnClickListener());
        mBinding.scheduleEventTimeAndActions.dayButtonBar.weekends
                .setOnClickListener(setupDaySelectorOnClickListener());

        mBinding.scheduleEventTimeAndActions.timePicker.headerAndFieldLayout.setOnClickListener(setupTimePickerOnClickListener());
        mBinding.scheduleColorTemperature.fadeColorTempContainer.headerAndFieldLayout
                .setOnClickListener(setupColorTempDurationOnClickListener());

        mBinding.scheduleColorTemperature.lightColorTemperatureControl.lightColorTemperatureBar
                .setOnProgressChangeListener(setupOnProgressChangeListener());

        mBinding.scheduleSleep.scheduleSleepSwitch
                .setOnCheckedChangeListener(setupSleepOnCheckedChangeListener());

        mBinding.scheduleMotion.motionLightControl.motionLightSensorSwitch
                .setOnCheckedChangeListener(setupMotionLightOnCheckedChangeListener());
        mBinding.scheduleMotion.motionFanControl.motionFanSensorSwitch
                .setOnCheckedChangeListener(setupMotionFanOnCheckedChangeListener());

        mBinding.scheduleFanSettings.fanSpeedContainer.slider
                .setOnProgressChangeListener(setupOnProgressChangeListener());
        mBinding.scheduleLightSettings.lightBrightnessContainer.slider
                .setOnProgressChangeListener(setupOnProgressChangeListener());
    }

    /**
     * Sleep starts unchecked and hidden; initSleepEvent may check the switch and reveal the
     * section later.
     */
    private void initSleepToggle() {
        mBinding.scheduleSleep.scheduleSleepSwitch.setChecked(false);
        mBinding.scheduleSleep.sleepSettingsLayout.setVisibility(View.GONE);
    }

    /**
     * setChecked fires the sleep listener, which calls scheduleChanged(true).
     */
    private void setupSleepEvent(SleepScheduleEvent event) {
        mSleepEvent = event;
        mBinding.scheduleSleep.scheduleSleepSwitch.setChecked(Utils.isThisOn(event.getPowerEnabled()));
    }

    @NonNull
    private DiscreteSeekBar.OnProgressChangeListener setupOnProgressChangeListener() {
        return new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // fromUser is ignored, so any progress change the slider reports counts as an
                // edit.
                scheduleChanged(true);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        };
    }

    @NonNull
    private CompoundButton.OnCheckedChangeListener setupSleepOnCheckedChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                scheduleChanged(true);
            }
        };
    }

    @NonNull
    private CompoundButton.OnCheckedChangeListener setupMotionLightOnCheckedChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                scheduleChanged(true);
            }
        };
    }

    @NonNull
    private CompoundButton.OnCheckedChangeListener setupMotionFanOnCheckedChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                scheduleChanged(true);
            }
        };
    }

    /**
     * Besides returning the listener, this writes the current color temperature fade into the
     * field, so it must run after an existing event has had the chance to set
     * mScheduleColorTempDurationMilliseconds.
     */
    @NonNull
    private View.OnClickListener setupColorTempDurationOnClickListener() {

        mBinding.scheduleColorTemperature.fadeColorTempContainer.field
                .setText(Utils.getDurationStringFromMilliseconds(getContext(), mScheduleColorTempDurationMilliseconds));

        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // -1 leaves nothing preselected in the single-choice list; it stays -1 when the
                // current duration is not one of the offered fade durations.
                int preselectedIndex = -1;
                if (Arrays.asList(Constants.SCHEDULE_FADE_DURATIONS)
                        .contains(mScheduleColorTempDurationMilliseconds)) {
                    preselectedIndex = Arrays.asList(Constants.SCHEDULE_FADE_DURATIONS)
                            .indexOf(mScheduleColorTempDurationMilliseconds);
                }

                new MaterialDialog.Builder(getContext())
                        .negativeText(R.string.Cancel)
                        .title(R.string.fade)
                        .content(R.string.fade_color_description)
                        .items(Utils.getDurationStringList(getContext(), Constants.SCHEDULE_FADE_DURATIONS))
                        .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                // Guards the index into SCHEDULE_FADE_DURATIONS; the change check
                                // runs before the stored duration is overwritten, so it compares
                                // the old and new values.
                                if (which < Constants.SCHEDULE_FADE_DURATIONS.length) {
                                    handleScheduleDataChange(mScheduleColorTempDurationMilliseconds,
                                            Constants.SCHEDULE_FADE_DURATIONS[which]);
                                    mScheduleColorTempDurationMilliseconds = Constants.SCHEDULE_FADE_DURATIONS[which];
                                    mBinding.scheduleColorTemperature.fadeColorTempContainer.field
                                            .setText(Utils.getDurationStringFromMilliseconds(getContext(),
                                                    mScheduleColorTempDurationMilliseconds));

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
     * Toggles the tapped day's selection, then recomputes the schedule's days and the shortcut
     * highlight from all seven buttons.
     */
    @NonNull
    private View.OnClickListener setupDayOnClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scheduleChanged(true);

                v.setSelected(!v.isSelected());
                checkDaysSelected();
            }
        };
    }

    /**
     * Shortcut flags are cleared first, so a day set matching no shortcut leaves none highlighted.
     * The buttons are copied into mNewSchedule before the checks because the Utils tests read the
     * schedule's days. Weekdays-only is tested before everyday, and only the first match is
     * highlighted.
     */
    private void checkDaysSelected() {
        setSelectorsSelected(false, false, false);
        setScheduleDaysOfWeek();

        if (Utils.areWeekdaysOnlySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek())) {
            setSelectorsSelected(true, false, false);
        } else if (Utils.isEverydaySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek())) {
            setSelectorsSelected(false, true, false);
        } else if (Utils.areWeekendsOnlySelected(mNewSchedule.getDaysOfWeek().getDaysOfWeek())) {
            setSelectorsSelected(false, false, true);
        }
    }

    /**
     * Index 0 is Monday through 6 for Sunday; this mapping must match setDaysSelected(DaysOfWeek),
     * which reads the same indexes back into the buttons.
     */
    private void setScheduleDaysOfWeek() {
        DaysOfWeek daysOfWeek = mNewSchedule.getDaysOfWeek();
        daysOfWeek.setDayByIndex(0, mBinding.scheduleEventTimeAndActions.dayButtonBar.monday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(1, mBinding.scheduleEventTimeAndActions.dayButtonBar.tuesday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(2, mBinding.scheduleEventTimeAndActions.dayButtonBar.wednesday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(3, mBinding.scheduleEventTimeAndActions.dayButtonBar.thursday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(4, mBinding.scheduleEventTimeAndActions.dayButtonBar.friday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(5, mBinding.scheduleEventTimeAndActions.dayButtonBar.saturday.dayBackground.isSelected());
        daysOfWeek.setDayByIndex(6, mBinding.scheduleEventTimeAndActions.dayButtonBar.sunday.dayBackground.isSelected());
    }

    /**
     * A shortcut tap highlights that shortcut, selects its days on the buttons, then copies the
     * buttons into mNewSchedule; the copy must come last because it reads the buttons' selection.
     */
    @NonNull
    private View.OnClickListener setupDaySelectorOnClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scheduleChanged(true);
                setDaySelectors(v);
                setDaysSelected(v);
                setScheduleDaysOfWeek();
            }
        };
    }

    /**
     * Clears all seven buttons first, then marks the shortcut's days on a fresh DaysOfWeek and
     * applies it; mNewSchedule is not touched here. A null or unrecognized view leaves every
     * button cleared.
     */
    private void setDaysSelected(View view) {
        DaysOfWeek daysOfWeek = new DaysOfWeek();
        daysOfWeek.setAllDaysToValue(false);
        setDaysSelected(daysOfWeek);

        if (view != null) {
            if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.weekdays)) {
                daysOfWeek.setWeekdaysToValue(true);
            } else if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.everyday)) {
                daysOfWeek.setAllDaysToValue(true);
            } else if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.weekends)) {
                daysOfWeek.setWeekendToValue(true);
            }

            setDaysSelected(daysOfWeek);
        }
    }

    /**
     * Turns all shortcuts off, then turns back on only the one that was tapped; a null view leaves
     * all off.
     */
    private void setDaySelectors(View view) {

        setSelectorsSelected(false, false, false);

        if (view != null) {
            if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.weekdays)) {
                setSelectorsSelected(true, false, false);
            } else if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.everyday)) {
                setSelectorsSelected(false, true, false);
            } else if (view.equals(mBinding.scheduleEventTimeAndActions.dayButtonBar.weekends)) {
                setSelectorsSelected(false, false, true);
            }
        }
    }

    /**
     * Expects a seven-entry array with Monday at index 0.
     */
    private void setDaysSelected(DaysOfWeek daysOfWeek) {
        boolean[] daysSelected = daysOfWeek.getDaysOfWeek();
        mBinding.scheduleEventTimeAndActions.dayButtonBar.monday.dayBackground.setSelected(daysSelected[0]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.tuesday.dayBackground.setSelected(daysSelected[1]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.wednesday.dayBackground.setSelected(daysSelected[2]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.thursday.dayBackground.setSelected(daysSelected[3]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.friday.dayBackground.setSelected(daysSelected[4]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.saturday.dayBackground.setSelected(daysSelected[5]);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.sunday.dayBackground.setSelected(daysSelected[6]);
    }

    private void setSelectorsSelected(boolean weekdays, boolean everyday, boolean weekends) {
        mBinding.scheduleEventTimeAndActions.dayButtonBar.weekdays.setSelected(weekdays);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.everyday.setSelected(everyday);
        mBinding.scheduleEventTimeAndActions.dayButtonBar.weekends.setSelected(weekends);
    }

    /**
     * Opens a 12-hour time picker seeded from the stored "hour:minute" time. The chosen time is
     * written to mNewSchedule at once, and the field text is compared with the new formatted time
     * before being replaced, so picking the same time does not mark a change.
     */
    @NonNull
    private View.OnClickListener setupTimePickerOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hours, int minute) {
                        mNewSchedule.setTime(Utils.buildTimeStringFromHourMinuteIntegers(hours, minute));

                        handleScheduleDataChange(mBinding.scheduleEventTimeAndActions.timePicker.field
                                .getText().toString(),
                                getTimeText());

                        mBinding.scheduleEventTimeAndActions.timePicker.field.setText(getTimeText());
                    }
                };

                int[] timePieces = Utils.splitTimeStringIntoIntegers(mNewSchedule.getTime());

                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        getContext(), R.style.DateTimePickerDialogTheme,
                        onTimeSetListener,
                        timePieces[0],
                        timePieces[1],
                        false);

                timePickerDialog.show();
                // Refreshes the field from the stored time as the dialog opens; the dialog's
                // callback updates it again when a time is set.
                mBinding.scheduleEventTimeAndActions.timePicker.field.setText(getTimeText());
            }
        };
    }

    /**
     * The stored time is 24-hour and is shown in 12-hour form through Utils.
     */
    @NonNull
    private String getTimeText() {
        return Utils.convert24to12HourFormat(mNewSchedule.getTime());
    }

    // Labels
    private void initTimePicker() {
        // Labels the time row and shows the schedule's time, which is the default time or the
        // edited schedule's time.
        mBinding.scheduleEventTimeAndActions.timePicker.header.setText(R.string.time_title);
        String time = getTimeText();
        mBinding.scheduleEventTimeAndActions.timePicker.field.setText(time);
    }

    // Table Setup
    private void initScheduleActions() {
        // Without a room no existing events are loaded and no action checkboxes are revealed. The
        // init*Event calls each reveal the next hidden checkbox, so checkboxes appear in the order
        // fan, light, color temperature, motion, sleep, skipping actions the room cannot perform.
        if(mRoom != null) {
            mTableLayout = mBinding.scheduleEventTimeAndActions.scheduledActions.actionTable;
            mEventArrayList = mNewSchedule.getEventList();
            initFanEvent();
            initLightEvent();
            initColorTemperatureEvent();
            initMotionEvent();
            initSleepEvent();
        }
    }

    /**
     * The sleep checkbox is revealed only for sleep-capable rooms; a sleep event in the list loads
     * the switch and pre-checks the box. If several sleep events exist, the last one found ends up
     * in mSleepEvent.
     */
    private void initSleepEvent() {
        boolean isEventPresent = false;
        if (mRoom.isSleepModeCapable()) {
            for (BaseScheduleEvent event : mEventArrayList) {
                if (event instanceof SleepScheduleEvent) {
                    isEventPresent = true;
                    setupSleepEvent((SleepScheduleEvent) event);
                }
            }
            enableNextCheckBox(getString(R.string.sleep), isEventPresent);
        }
    }

    /**
     * Same pattern for motion, gated on the room's motion capability.
     */
    private void initMotionEvent() {
        boolean isEventPresent = false;
        if (mRoom.isMotionModeCapable()) {
            for (BaseScheduleEvent event : mEventArrayList) {
                if (event instanceof MotionScheduleEvent) {
                    isEventPresent = true;
                    setupMotionEvent((MotionScheduleEvent) event);
                }
            }
            enableNextCheckBox(getString(R.string.motion), isEventPresent);
        }
    }

    /**
     * Light events are split between two checkboxes: those with either color temperature set (per
     * isColorTempEvent) go here, the rest to the light section.
     */
    private void initColorTemperatureEvent() {
        boolean isEventPresent = false;
        if (mRoom.isColorTemperatureControlPresent()) {
            for (BaseScheduleEvent event : mEventArrayList) {
                if (event instanceof LightScheduleEvent && isColorTempEvent((LightScheduleEvent) event)) {
                    isEventPresent = true;
                    setupColorTempEvent((LightScheduleEvent) event);
                }
            }
            enableNextCheckBox(getString(R.string.color_temp), isEventPresent);
        }
    }

    /**
     * A light event counts as a color temperature event when its end or instant color temperature
     * differs from -80085.
     */
    private boolean isColorTempEvent(LightScheduleEvent event) {
        boolean isColorTempEvent = false;
        if(event.getEndColorTemperature() != -80085) {
            isColorTempEvent = true;
        }
        if(event.getColorTemperature() != -80085) {
            isColorTempEvent = true;
        }
        return isColorTempEvent;
    }

    private void initLightEvent() {
        boolean isEventPresent = false;
        if (mRoom.hasLight()) {
            for (BaseScheduleEvent event : mEventArrayList) {
                if (event instanceof LightScheduleEvent && !isColorTempEvent((LightScheduleEvent) event)) {
                    isEventPresent = true;
                    setupLightEvent((LightScheduleEvent) event);
                }
            }
            enableNextCheckBox(getString(R.string.light), isEventPresent);
        }
    }

    /**
     * One FanScheduleEvent may fill several fields, because setupFanEvent dispatches on substrings
     * of its command string.
     */
    private void initFanEvent() {
        boolean isEventPresent = false;
        if (mRoom.hasFan()) {
            for (BaseScheduleEvent event : mEventArrayList) {
                if (event instanceof FanScheduleEvent) {
                    isEventPresent = true;
                    setupFanEvent((FanScheduleEvent) event);
                }
            }
            enableNextCheckBox(getString(R.string.fan), isEventPresent);
        }
    }

    /**
     * Walks the table's children in order and stops at the first row that still had a hidden
     * checkbox; if none is left, the action gets no checkbox.
     */
    private void enableNextCheckBox(String checkBoxName, boolean isEventPresent) {
        for (int i = 0; i < mTableLayout.getChildCount(); i++) {
            if (mTableLayout.getChildAt(i) instanceof TableRow) {
                TableRow tableRow = (TableRow) mTableLayout.getChildAt(i);
                if (setNextAvailableCheckBox(checkBoxName, tableRow, isEventPresent)) {
                    return;
                }
            }
        }
    }

    /**
     * Takes the first GONE checkbox in the row, labels and shows it, and attaches the listener
     * that toggles the matching section. For an existing event, performClick checks the box, which
     * fires that listener and reveals the section, so the listener has to be attached before
     * performClick.
     */
    private boolean setNextAvailableCheckBox(String checkBoxName, TableRow tableRow, boolean isEventPresent) {
        boolean retval = false;

        for (int i = 0; i < tableRow.getChildCount(); i++) {
            if (tableRow.getChildAt(i) instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) tableRow.getChildAt(i);
                if (checkBox.getVisibility() == View.GONE) {
                    checkBox.setText(checkBoxName);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setOnCheckedChangeListener(setupScheduledActionsOnCheckedChangeListener());
                    if (isEventPresent) {
                        checkBox.performClick();
                    }
                    retval = true;
                    break;
                }
            }
        }
        return retval;
    }

    /**
     * Identifies the action by the checkbox's label text, so the labels set in
     * setNextAvailableCheckBox must be exactly these string resources. Checking shows the section
     * and unchecking hides it; the save* methods treat visibility as whether the action belongs in
     * the schedule.
     */
    @NonNull
    private CompoundButton.OnCheckedChangeListener setupScheduledActionsOnCheckedChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                View view = null;
                scheduleChanged(true);

                // Animates the layout change only on API levels above 22.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    TransitionManager.beginDelayedTransition(mBinding.scheduleNewEventContainer);
                }

                if (buttonView.getText().equals(getString(R.string.fan))) {
                    view = mBinding.scheduleFanSettings.fanSettingsLayout;
                } else if (buttonView.getText().equals(getString(R.string.light))) {
                    view = mBinding.scheduleLightSettings.lightSettingsLayout;
                } else if (buttonView.getText().equals(getString(R.string.color_temp))) {
                    view = mBinding.scheduleColorTemperature.scheduleColorTempCard;
                } else if (buttonView.getText().equals(getString(R.string.motion))) {
                    view = mBinding.scheduleMotion.motionSettingsLayout;
                } else if (buttonView.getText().equals(getString(R.string.sleep))) {
                    view = mBinding.scheduleSleep.sleepSettingsLayout;
                }

                if (view != null) {
                    if (isChecked) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * The mode watcher is attached before the initial "off" text is set, so that text hides the
     * optional rows at once. The min/max watchers are attached after their initial texts, so those
     * texts do not trigger their clamping. Ideal temperature defaults to 22 in metric units and 72
     * otherwise.
     */
    private void initFanSettings() {
        mBinding.scheduleFanSettings.fanSettingsLayout.setVisibility(View.GONE);

        mFanSettingsFollowsTstatString = Utils.getFollowsThermostatType(getContext(), mRoom);

        mBinding.scheduleFanSettings.modeContainer.header.setText(getString(R.string.mode));
        mBinding.scheduleFanSettings.modeContainer.field.addTextChangedListener(setupFanModeFieldTextWatcher());
        mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.off));

        mBinding.scheduleFanSettings.fanSpeedContainer.header.setText(getString(R.string.fan_speed));
        mBinding.scheduleFanSettings.fanSpeedContainer.slider.setNumericTransformer(new DiscreteSeekBarTransformer());
        mBinding.scheduleFanSettings.fanSpeedContainer.slider.setMax(SLIDER_FAN_SPEED_MAX);
        mBinding.scheduleFanSettings.fanSpeedContainer.slider.setMin(SLIDER_FAN_SPEED_MIN);
        mBinding.scheduleFanSettings.fanSpeedContainer.slider.setProgress(SLIDER_FAN_SPEED_MIN);

        mBinding.scheduleFanSettings.idealTempContainer.header.setText(getString(R.string.ideal_temperature));
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            mBinding.scheduleFanSettings.idealTempContainer.field.setText(Utils.formatTemperatureForDisplay(22));
        } else {
            mBinding.scheduleFanSettings.idealTempContainer.field.setText(Utils.formatTemperatureForDisplay(72));
        }

        mBinding.scheduleFanSettings.minSpeedContainer.header.setText(getString(R.string.min_speed));
        mBinding.scheduleFanSettings.minSpeedContainer.field.setText(getString(R.string.no_min));
        mBinding.scheduleFanSettings.minSpeedContainer.field.addTextChangedListener(setupMinSpeedFieldTextWatcher());

        mBinding.scheduleFanSettings.maxSpeedContainer.header.setText(getString(R.string.max_speed));
        mBinding.scheduleFanSettings.maxSpeedContainer.field.setText(getString(R.string.no_max));
        mBinding.scheduleFanSettings.maxSpeedContainer.field.addTextChangedListener(setupMaxSpeedFieldTextWatcher());
        initFanSettingsOnClickListeners();
    }

    /**
     * The command string is matched by substring, and SPD, MODE and PWR are handled in that order;
     * when several match, the last handler to run sets the mode field.
     */
    private void setupFanEvent(FanScheduleEvent event) {
        if (isEventOfType(event, "SPD")) {
            handleFanSpeedEvent(event);
        }

        if (isEventOfType(event, "MODE")) {
            handleFanModeEvent(event);
        }

        if (isEventOfType(event, "PWR")) {
            handleFanPowerEvent(event);
        }
    }

    /**
     * A speed event always reads back as manual mode with the slider at the stored speed.
     */
    private void handleFanSpeedEvent(FanScheduleEvent event) {
        mFanSpeedEvent = event;
        mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.on_manual));
        mBinding.scheduleFanSettings.fanSpeedContainer.slider.setProgress(event.getSpeed());
    }

    /**
     * Power on shows the manual mode label and power off shows "off"; the slider keeps its value.
     */
    private void handleFanPowerEvent(FanScheduleEvent event) {
        boolean isPowerEnabled = Utils.isThisOn(event.getPowerEnabled());
        mFanPowerEvent = event;

        if (isPowerEnabled) {
            mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.on_manual));
        } else {
            mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.off));
        }
    }

    /**
     * Ideal temperature arrives in hundredths of a degree Celsius, so 2200 becomes 22.0, shown as
     * 22 in metric or converted to Fahrenheit otherwise. MANUAL and SMARTHEAT set only the mode
     * label; SMARTAUTO and SMARTCOOL also fill min, max and ideal temperature. Other modes still
     * keep the event in mFanModeEvent but change no field.
     */
    private void handleFanModeEvent(FanScheduleEvent event) {
        String mode =  event.getMode();
        String fanMinSpeed = Utils.convertIntToString(event.getMinSpeed());
        String fanMaxSpeed = Utils.convertIntToString(event.getMaxSpeed());
        double idealTemp = event.getIdealTemp() / 100.0;

        int userPreferredTempFormat = getUserPreferTemperatureFormat(idealTemp);
        mFanModeEvent = event;

        switch (mode) {
            case "MANUAL":
                mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.on_manual));
                break;
            case "SMARTAUTO": {
                String smartAutoString = Utils.getFollowsThermostatType(getContext(), mRoom);
                mBinding.scheduleFanSettings.modeContainer.field.setText(smartAutoString);
                mBinding.scheduleFanSettings.minSpeedContainer.field.setText(fanMinSpeed);
                mBinding.scheduleFanSettings.maxSpeedContainer.field.setText(fanMaxSpeed);
                mBinding.scheduleFanSettings.idealTempContainer.field
                        .setText(Utils.formatTemperatureForDisplay(userPreferredTempFormat));
                break;
            }
            case "SMARTHEAT":
                mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.smarter_heating));
                break;
            case "SMARTCOOL":
                mBinding.scheduleFanSettings.modeContainer.field.setText(getString(R.string.smarter_cooling));
                mBinding.scheduleFanSettings.minSpeedContainer.field.setText(fanMinSpeed);
                mBinding.scheduleFanSettings.maxSpeedContainer.field.setText(fanMaxSpeed);
                mBinding.scheduleFanSettings.idealTempContainer.field
                        .setText(Utils.formatTemperatureForDisplay(userPreferredTempFormat));
                break;
        }
    }

    /**
     * Metric truncates toward zero, so 22.7 becomes 22; otherwise Utils converts Celsius to
     * Fahrenheit.
     */
    private int getUserPreferTemperatureFormat(double temp) {
        int retval;
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            retval = (int) temp;
        } else {
            retval = Utils.convertCelsiusToFahrenheit(temp);
        }
        return retval;
    }

    /**
     * Shows only the rows the selected fan mode uses: off and smarter heating hide all optional
     * rows, manual shows the speed slider, and smarter cooling or any other label (including the
     * thermostat-following one) shows ideal temperature and min/max.
     */
    @NonNull
    private TextWatcher setupFanModeFieldTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(getString(R.string.off))) {
                    fanSettingsSetVisibility(View.GONE, View.GONE, View.GONE);
                } else if (s.toString().equals(getString(R.string.on_manual))) {
                    fanSettingsSetVisibility(View.VISIBLE, View.GONE, View.GONE);
                } else if (s.toString().equals(getString(R.string.smarter_cooling))) {
                    fanSettingsSetVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
                } else if (s.toString().equals(getString(R.string.smarter_heating))) {
                    fanSettingsSetVisibility(View.GONE, View.GONE, View.GONE);
                } else {
                    fanSettingsSetVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
                }
            }
        };
    }

    /**
     * When a new minimum is not below the current maximum, the maximum is pushed to min + 1: min
     * index 3 gives max 4, shown as "4", while min 6 gives max 7, shown as "no max". Writing the
     * max field fires the max watcher, but it then finds max above min and does nothing, so the
     * two watchers do not loop.
     */
    private TextWatcher setupMinSpeedFieldTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTempMinSpeed >= mTempMaxSpeed) {
                    mTempMaxSpeed = mTempMinSpeed + 1;
                    if (mTempMinSpeed < SLIDER_FAN_SPEED_MAX - 1) {
                        mBinding.scheduleFanSettings.maxSpeedContainer.field
                                .setText(Integer.toString(mTempMaxSpeed));
                    } else {
                        mBinding.scheduleFanSettings.maxSpeedContainer.field
                                .setText(getString(R.string.no_max));
                    }
                }
            }
        };
    }

    /**
     * Mirror rule: a maximum not above the minimum pulls the minimum down to max − 1. Max 4 with
     * min 5 gives min 3, shown as "3"; max 1 gives min 0, shown as "no min". The min watcher then
     * sees min below max and changes nothing.
     */
    private TextWatcher setupMaxSpeedFieldTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTempMaxSpeed <= mTempMinSpeed) {
                    mTempMinSpeed = mTempMaxSpeed - 1;
                    if (mTempMaxSpeed > SLIDER_FAN_SPEED_MIN) {
                        mBinding.scheduleFanSettings.minSpeedContainer.field
                                .setText(Integer.toString(mTempMinSpeed));
                    } else {
                        mBinding.scheduleFanSettings.minSpeedContainer.field
                                .setText(getString(R.string.no_min));
                    }
                }
            }
        };
    }

    /**
     * Each row is toggled together with its divider; min and max always share one visibility.
     */
    private void fanSettingsSetVisibility(int fanSpdVis, int idealTempVis, int minMaxSpdVis) {
        mBinding.scheduleFanSettings.fanSpeedDivider.setVisibility(fanSpdVis);
        mBinding.scheduleFanSettings.fanSpeedContainer.headerAndSliderLayout.setVisibility(fanSpdVis);

        mBinding.scheduleFanSettings.idealTempDivider.setVisibility(idealTempVis);
        mBinding.scheduleFanSettings.idealTempContainer.headerAndFieldLayout.setVisibility(idealTempVis);

        mBinding.scheduleFanSettings.minSpeedDivider.setVisibility(minMaxSpdVis);
        mBinding.scheduleFanSettings.minSpeedContainer.headerAndFieldLayout.setVisibility(minMaxSpdVis);
        mBinding.scheduleFanSettings.maxSpeedDivider.setVisibility(minMaxSpdVis);
        mBinding.scheduleFanSettings.maxSpeedContainer.headerAndFieldLayout.setVisibility(minMaxSpdVis);
    }

    // Fan Settings Dialogs
    private void initFanSettingsOnClickListeners() {
        mBinding.scheduleFanSettings.modeContainer.headerAndFieldLayout.setOnClickListener(setupFanSettingsOnClickListener());
        mBinding.scheduleFanSettings.idealTempContainer.headerAndFieldLayout.setOnClickListener(setupFanSettingsOnClickListener());
        mBinding.scheduleFanSettings.minSpeedContainer.headerAndFieldLayout.setOnClickListener(setupFanSettingsOnClickListener());
        mBinding.scheduleFanSettings.maxSpeedContainer.headerAndFieldLayout.setOnClickListener(setupFanSettingsOnClickListener());
    }

    /**
     * All four rows share one listener shape, which dispatches on the clicked row layout by
     * reference.
     */
    @NonNull
    private View.OnClickListener setupFanSettingsOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mBinding.scheduleFanSettings.modeContainer.headerAndFieldLayout) {
                    fanSettingModeClicked();
                } else if (v == mBinding.scheduleFanSettings.idealTempContainer.headerAndFieldLayout) {
                    fanSettingIdealTempClicked();
                } else if (v == mBinding.scheduleFanSettings.minSpeedContainer.headerAndFieldLayout) {
                    fanSettingMinSpeedClicked();
                } else if (v == mBinding.scheduleFanSettings.maxSpeedContainer.headerAndFieldLayout) {
                    fanSettingMaxSpeedClicked();
                }
            }
        };
    }

    /**
     * The offered modes depend on whether the room supports smart modes and on the
     * thermostat-following label. The change check runs before the field is replaced, and setting
     * the text fires the mode watcher that updates row visibility.
     */
    private void fanSettingModeClicked() {
        final String[] fanModes = getResources()
                .getStringArray(Utils.getAutoComfortArrayIdForScheduling(getContext(),
                        mRoom.isSmartModeCapable(),
                        mFanSettingsFollowsTstatString));

        new SimpleListDialog(getContext(), getString(R.string.mode),
                mBinding.scheduleFanSettings.modeContainer.field.getText().toString(), fanModes) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                handleScheduleDataChange(mBinding.scheduleFanSettings.modeContainer.field.getText().toString(),
                        fanModes[which]);
                mBinding.scheduleFanSettings.modeContainer.field.setText(fanModes[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * Offers the ideal temperatures in the user's preferred unit; the picked text is later parsed
     * back by getFirmwareApiTemperatureFromString.
     */
    private void fanSettingIdealTempClicked() {
        ArrayList<String> idealTempsList = Utils.getIdealTemperatureList(getContext(), sharedPreferences);
        final String[] idealTemps = idealTempsList.toArray(new String[idealTempsList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.ideal_temperature),
                mBinding.scheduleFanSettings.idealTempContainer.field.getText().toString(), idealTemps) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {
            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                handleScheduleDataChange(mBinding.scheduleFanSettings.idealTempContainer.field.getText().toString(),
                        idealTemps[which]);
                mBinding.scheduleFanSettings.idealTempContainer.field.setText(idealTemps[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * mTempMinSpeed becomes the picked index before setText, so the min watcher compares the new
     * value with mTempMaxSpeed.
     */
    private void fanSettingMinSpeedClicked() {
        ArrayList<String> minSpeedList = Utils.getMinFanSpeedList(getContext());
        final String[] minSpeeds = minSpeedList.toArray(new String[minSpeedList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.minimum_speed),
                mBinding.scheduleFanSettings.minSpeedContainer.field.getText().toString(), minSpeeds) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                handleScheduleDataChange(mBinding.scheduleFanSettings.minSpeedContainer.field.getText().toString(),
                        minSpeeds[which]);
                mTempMinSpeed = which;
                mBinding.scheduleFanSettings.minSpeedContainer.field.setText(minSpeeds[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * Stores index + 1 as the max, so the first entry counts as 1; it is set before setText so the
     * max watcher sees the new value.
     */
    private void fanSettingMaxSpeedClicked() {
        ArrayList<String> maxSpeedList = Utils.getMaxFanSpeedList(getContext());
        final String[] maxSpeeds = maxSpeedList.toArray(new String[maxSpeedList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.maximum_speed),
                mBinding.scheduleFanSettings.maxSpeedContainer.field.getText().toString(), maxSpeeds) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                handleScheduleDataChange(mBinding.scheduleFanSettings.maxSpeedContainer.field.getText().toString(),
                        maxSpeeds[which]);
                mTempMaxSpeed = which + 1;
                mBinding.scheduleFanSettings.maxSpeedContainer.field.setText(maxSpeeds[which]);
                dialog.dismiss();
            }
        };
    }

    // Light Settings
    private void initLightSettings() {
        // As with the fan section, the mode watcher is attached before the "off" text so the rows
        // update immediately. The slider spans 1..16 and starts at 1, and the fade field starts
        // from mScheduleLightLevelDurationMilliseconds, 0 by default.
        mBinding.scheduleLightSettings.lightSettingsLayout.setVisibility(View.GONE);

        mBinding.scheduleLightSettings.modeContainer.header.setText(getString(R.string.mode));
        mBinding.scheduleLightSettings.modeContainer.field.addTextChangedListener(setupLightModeTextWatcher());
        mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.off));

        mBinding.scheduleLightSettings.lightBrightnessContainer.header.setText(R.string.brightness);
        mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setMax(SLIDER_LIGHT_BRIGHTNESS_MAX);
        mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setMin(SLIDER_LIGHT_BRIGHTNESS_MIN);
        mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setProgress(1);

        mBinding.scheduleLightSettings.fadelightBrightnessContainer.header.setText(getString(R.string.fade));
        mBinding.scheduleLightSettings.fadelightBrightnessContainer.field
                .setText(Utils.getDurationStringFromMilliseconds(getContext(), mScheduleLightLevelDurationMilliseconds));

        mBinding.scheduleLightSettings.minBrightnessContainer.header.setText(R.string.min_brightness);
        mBinding.scheduleLightSettings.minBrightnessContainer.field.setText(getString(R.string.no_min));
        mBinding.scheduleLightSettings.minBrightnessContainer.field.addTextChangedListener(setupMinBrightnessFieldTextWatcher());

        mBinding.scheduleLightSettings.maxBrightnessContainer.header.setText(R.string.max_brightness);
        mBinding.scheduleLightSettings.maxBrightnessContainer.field.setText(getString(R.string.no_max));
        mBinding.scheduleLightSettings.maxBrightnessContainer.field.addTextChangedListener(setupMaxBrightnessFieldTextWatcher());

        initLightSettingsOnClickListeners();
    }

    /**
     * Substring test on the event's command string, so a type name found inside a longer word also
     * matches.
     */
    private boolean isEventOfType(BaseScheduleEvent event, String eventType) {
        return event.getCommandString().contains(eventType);
    }

    /**
     * Handlers run in the order LEVEL, TRANSITION, MODE, PWR, each able to set the mode field, so
     * the last matching one decides the label. A command containing both LEVEL and TRANSITION
     * passes through both handlers, and the transition handler wins.
     */
    private void setupLightEvent(LightScheduleEvent event) {
        if (isEventOfType(event, "LEVEL")) {
            handleLightLevelEvent(event);
        }

        if (isEventOfType(event, "TRANSITION")) {
            handleLightLevelTransitionEvent(event);
        }

        if (isEventOfType(event, "MODE")) {
            handleLightModeEvent(event);
        }

        if (isEventOfType(event, "PWR")) {
            handleLightPowerEvent(event);
        }
    }

    private void handleLightPowerEvent(LightScheduleEvent event) {
        mLightPowerEvent = event;

        if (Utils.isThisOn(event.getPowerEnabled())) {
            mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.on_manual));
        } else {
            mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.off));
        }
    }

    /**
     * A positive level moves the slider and shows manual mode; a level of 0 or less shows "off"
     * and leaves the slider.
     */
    private void handleLightLevelEvent(LightScheduleEvent event) {
        int lightLevel = event.getLevel();
        mLightLevelEvent = event;

        if (lightLevel > 0) {
            mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setProgress(lightLevel);
            mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.on_manual));
        } else {
            mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.off));
        }
    }

    /**
     * Converts the stored duration from seconds to milliseconds, so 5 becomes 5000. The slider,
     * fade field and label are updated only when the command also names LEVEL, and an end level of
     * 0 reads back as "off".
     */
    private void handleLightLevelTransitionEvent(LightScheduleEvent event) {
        mLightLevelTransitionEvent = event;
        mScheduleLightLevelDurationMilliseconds = (event.getDuration() * 1000);

        if (isEventOfType(event, "LEVEL")) {
            mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setProgress(event.getEndLevel());
            mBinding.scheduleLightSettings.fadelightBrightnessContainer.field
                    .setText(Utils.getDurationStringFromMilliseconds(getContext(), mScheduleLightLevelDurationMilliseconds));

            if (event.getEndLevel() == 0) {
                mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.off));
            } else {
                mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.on_manual));
            }
        }
    }

    /**
     * MANUAL restores the fade, end level and manual label; ALC restores the smart lighting label,
     * initial level and min/max text. Any other mode only records the event.
     */
    private void handleLightModeEvent(LightScheduleEvent event) {
        int endLightLevel = event.getEndLevel();
        int initialAlcLevel =  event.getInitialAlcLevel();
        String minAlcLevel = Utils.convertIntToString(event.getMinimumAlcLevel());
        String maxAlcLevel = Utils.convertIntToString(event.getMaximumAlcLevel());
        String mode = event.getMode();
        mLightModeEvent = event;

        switch (mode) {
            case "MANUAL":
                mScheduleLightLevelDurationMilliseconds = (event.getDuration() * 1000);
                mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.on_manual));
                String durationString = Utils.getDurationStringFromMilliseconds(getContext(),
                        mScheduleLightLevelDurationMilliseconds);

                mBinding.scheduleLightSettings.fadelightBrightnessContainer.field.setText(durationString);
                mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setProgress(endLightLevel);
                break;

            case "ALC":
                mBinding.scheduleLightSettings.modeContainer.field.setText(getString(R.string.smarter_lighting));
                mBinding.scheduleLightSettings.lightBrightnessContainer.slider.setProgress(initialAlcLevel);
                mBinding.scheduleLightSettings.minBrightnessContainer.field.setText(minAlcLevel);
                mBinding.scheduleLightSettings.maxBrightnessContainer.field.setText(maxAlcLevel);
                break;
        }
    }

    /**
     * Off shows only the fade row, used for a fade-out; manual shows brightness and fade; smarter
     * lighting shows brightness with min/max. Any other text leaves visibility unchanged.
     */
    private TextWatcher setupLightModeTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                 if (s.toString().equals(getString(R.string.off))) {
                     lightSettingsSetVisibility(View.GONE, View.VISIBLE, View.GONE);
                } else if (s.toString().equals(getString(R.string.on_manual))) {
                    lightSettingsSetVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
                } else if (s.toString().equals(getString(R.string.smarter_lighting))) {
                    lightSettingsSetVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                }
            }
        };
    }

    /**
     * Same row-and-divider pairing as fanSettingsSetVisibility, with min and max brightness
     * sharing one visibility.
     */
    private void lightSettingsSetVisibility(int brightnessVis, int durationVis, int minMaxVis) {
        mBinding.scheduleLightSettings.lightBrightnessDivider.setVisibility(brightnessVis);
        mBinding.scheduleLightSettings.lightBrightnessContainer.headerAndSliderLayout.setVisibility(brightnessVis);

        mBinding.scheduleLightSettings.fadeLightBrightnessDivider.setVisibility(durationVis);
        mBinding.scheduleLightSettings.fadelightBrightnessContainer.headerAndFieldLayout.setVisibility(durationVis);

        mBinding.scheduleLightSettings.minBrightnessDivider.setVisibility(minMaxVis);
        mBinding.scheduleLightSettings.minBrightnessContainer.headerAndFieldLayout.setVisibility(minMaxVis);
        mBinding.scheduleLightSettings.maxBrightnessDivider.setVisibility(minMaxVis);
        mBinding.scheduleLightSettings.maxBrightnessContainer.headerAndFieldLayout.setVisibility(minMaxVis);
    }

    /**
     * Brightness counterpart of the fan min watcher: a minimum at or above the maximum pushes max
     * to min + 1, shown as a number while min is below 15 and as "no max" when min reaches 15 and
     * max becomes 16.
     */
    private TextWatcher setupMinBrightnessFieldTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTempMinBrightness >= mTempMaxBrightness) {
                    mTempMaxBrightness = mTempMinBrightness + 1;
                    if (mTempMinBrightness < SLIDER_LIGHT_BRIGHTNESS_MAX - 1) {
                        mBinding.scheduleLightSettings.maxBrightnessContainer.field
                                .setText(Integer.toString(mTempMaxBrightness));
                    } else {
                        mBinding.scheduleLightSettings.maxBrightnessContainer.field
                                .setText(getString(R.string.no_max));
                    }
                }
            }
        };
    }

    /**
     * A maximum at or below the minimum pulls min down to max − 1, shown as a number while max is
     * above 1 and as "no min" when max is 1 and min becomes 0.
     */
    private TextWatcher setupMaxBrightnessFieldTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTempMaxBrightness <= mTempMinBrightness) {
                    mTempMinBrightness = mTempMaxBrightness - 1;
                    if (mTempMaxBrightness > SLIDER_LIGHT_BRIGHTNESS_MIN) {
                        mBinding.scheduleLightSettings.minBrightnessContainer.field
                                .setText(Integer.toString(mTempMinBrightness));
                    } else {
                        mBinding.scheduleLightSettings.minBrightnessContainer.field.setText(
                                getString(R.string.no_min));
                    }
                }
            }
        };
    }

    private void initLightSettingsOnClickListeners() {
        mBinding.scheduleLightSettings.modeContainer.headerAndFieldLayout.setOnClickListener(setupLightSettingsOnClickListener());
        mBinding.scheduleLightSettings.fadelightBrightnessContainer.headerAndFieldLayout.setOnClickListener(setupLightSettingsOnClickListener());
        mBinding.scheduleLightSettings.minBrightnessContainer.headerAndFieldLayout.setOnClickListener(setupLightSettingsOnClickListener());
        mBinding.scheduleLightSettings.maxBrightnessContainer.headerAndFieldLayout.setOnClickListener(setupLightSettingsOnClickListener());
    }

    @NonNull
    private View.OnClickListener setupLightSettingsOnClickListener() {
        mBinding.scheduleLightSettings.fadelightBrightnessContainer.field
                .setText(Utils.getDurationStringFromMilliseconds(getContext(), mScheduleColorTempDurationMilliseconds));

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mBinding.scheduleLightSettings.modeContainer.headerAndFieldLayout) {
                    lightSettingModeClicked();
                } else if (v == mBinding.scheduleLightSettings.fadelightBrightnessContainer.headerAndFieldLayout) {
                    fadeLightBrightnessClicked();
                } else if (v == mBinding.scheduleLightSettings.minBrightnessContainer.headerAndFieldLayout) {
                    lightSettingMinBrightnessClicked();
                } else if (v == mBinding.scheduleLightSettings.maxBrightnessContainer.headerAndFieldLayout) {
                    lightSettingMaxBrightnessClicked();
                }
            }
        };
    }

    /**
     * The mode list depends on whether the room supports smart lighting; replacing the field text
     * fires the light mode watcher.
     */
    private void lightSettingModeClicked() {
        mLightModes = getResources().getStringArray(Utils.getLightModeArrayIdForScheduling(mRoom.isSmartLightCapable()));

        new SimpleListDialog(getContext(), getString(R.string.mode),
                mBinding.scheduleLightSettings.modeContainer.field.getText().toString(), mLightModes) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                handleScheduleDataChange(mBinding.scheduleLightSettings.modeContainer.field.getText().toString(),
                        mLightModes[which]);
                mBinding.scheduleLightSettings.modeContainer.field.setText(mLightModes[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * The picked index becomes mTempMinBrightness before the text changes, so the min watcher
     * compares the new value.
     */
    private void lightSettingMinBrightnessClicked() {
        ArrayList<String> minBrightnessList = Utils.getMinLightBrightnessList(getContext());
        final String[] minBrightnesses = minBrightnessList.toArray(new String[minBrightnessList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.min_brightness),
                mBinding.scheduleLightSettings.minBrightnessContainer.field.getText().toString(), minBrightnesses) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                mTempMinBrightness = which;

                handleScheduleDataChange(mBinding.scheduleLightSettings.minBrightnessContainer.field.getText().toString(),
                        minBrightnesses[which]);
                mBinding.scheduleLightSettings.minBrightnessContainer.field.setText(minBrightnesses[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * Stores index + 1 as the maximum, as with fan speed, before setText fires the max watcher.
     */
    private void lightSettingMaxBrightnessClicked() {
        ArrayList<String> maxBrightnessList = Utils.getMaxLightBrightnessList(getContext());
        final String[] maxBrightnesses = maxBrightnessList.toArray(new String[maxBrightnessList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.max_brightness),
                mBinding.scheduleLightSettings.maxBrightnessContainer.field.getText().toString(), maxBrightnesses) {

            @Override
            public void onNegativeResult(DialogInterface dialog, int which) {

            }

            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                mTempMaxBrightness = which + 1;
                handleScheduleDataChange(mBinding.scheduleLightSettings.maxBrightnessContainer.field.getText().toString(),
                        maxBrightnesses[which]);
                mBinding.scheduleLightSettings.maxBrightnessContainer.field.setText(maxBrightnesses[which]);
                dialog.dismiss();
            }
        };
    }

    /**
     * Same dialog flow as the color temperature fade: -1 preselects nothing when the current
     * duration is not listed, and the change check runs before the new duration is stored.
     */
    private void fadeLightBrightnessClicked() {
        int preselectedIndex = -1;
        if (Arrays.asList(Constants.SCHEDULE_FADE_DURATIONS)
                .contains(mScheduleLightLevelDurationMilliseconds)) {
            preselectedIndex = Arrays.asList(Constants.SCHEDULE_FADE_DURATIONS)
                    .indexOf(mScheduleLightLevelDurationMilliseconds);
        }

        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.fade)
                .content(R.string.fade_brightness_description)
                .items(Utils.getDurationStringList(getContext(), Constants.SCHEDULE_FADE_DURATIONS))
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                        if(which < Constants.SCHEDULE_FADE_DURATIONS.length) {
                            handleScheduleDataChange(mScheduleLightLevelDurationMilliseconds,
                                    Constants.SCHEDULE_FADE_DURATIONS[which]);
                            mScheduleLightLevelDurationMilliseconds = Constants.SCHEDULE_FADE_DURATIONS[which];
                            mBinding.scheduleLightSettings.fadelightBrightnessContainer.field
                                    .setText(Utils.getDurationStringFromMilliseconds(getContext(),
                                    mScheduleLightLevelDurationMilliseconds));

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
     * Drops the last character of the display text, parses the rest as a whole number and returns
     * hundredths of a degree Celsius: metric 22 gives 2200, while a Fahrenheit number is converted
     * first. An empty string throws StringIndexOutOfBoundsException, and non-digits throw
     * NumberFormatException.
     */
    private int getFirmwareApiTemperatureFromString(String temperatureString) {
        String numbersParsed = temperatureString.substring(0, temperatureString.length() - 1);
        int initialNumber = Integer.parseInt(numbersParsed);

        double retval;
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            retval = initialNumber;
        } else {
            retval = Utils.convertFahrenheitToCelsius(initialNumber);
        }

        return (int) (retval * 100.0);
    }

    @Override
    public int onBackPressed() {
        // Puts back the navigation icon captured in onCreateView, so the close icon shown during
        // edits does not stay on the shared toolbar.
        mToolbar.setNavigationIcon(mOriginalToolbarDrawable);
        return 1;
    }

    // Setters
    public void setRoom(Room room) {
        // Must be called before the view is created: the init steps read the room's capabilities,
        // and without a room no action checkboxes are set up.
        mRoom = room;
    }

    public void setOriginalSchedule(Schedule schedule) {
        // Must also precede onCreateView. Edits go to a deep clone, so the passed schedule stays
        // unchanged until the rebuilt copy is sent; clearing mIsNewSchedule enables the delete
        // menu.
        mIsNewSchedule = false;
        mNewSchedule = (Schedule) Utils.deepClone(schedule);
        mOriginalSchedule = schedule;
    }
}
