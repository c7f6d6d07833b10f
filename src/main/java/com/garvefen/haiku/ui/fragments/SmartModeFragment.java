/*
 * Shows and edits a room's smart-mode settings: the auto-comfort mode with its ideal temperature
 * and fan speed range, and the smarter-lighting switch with its brightness level and range. The
 * Room passed to setRoom is both where values come from and where edits go. onResume binds it,
 * builds the controls from its last received values and subscribes to its status, and every status
 * runs a full refresh through updateScreen. User edits come from MaterialDialog single-choice
 * lists, a switch and a seek bar, and each one writes straight to the Room and then redraws.
 * setRoom must be called before the fragment resumes, because setup reads mRoom without a null
 * check.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSmartModeBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Screen for smart mode settings.
 */
public class SmartModeFragment extends BaseFragment {
    public static final int SEEKBAR_DEBOUNCE_TIMEOUT = 400;
    /**
     * Key under which this fragment subscribes to the room in onResume.
     */
    private static final String TAG = SmartModeFragment.class.getSimpleName();
    @Inject
    SharedPreferences sharedPreferences;
    private FragmentSmartModeBinding mBinding;
    private Room mRoom;
    private String mFollowsThermostatType;
    /**
     * Views that hideShowAutoComfortControls shows or hides together. The list is built at the end
     * of setUpControls, so the hide/show methods need setUpControls to have run first.
     */
    private List<View> mAutoModeAuxControls;
    /**
     * Views that hideShowSmarterLightingControls shows or hides together. Like the auto-comfort
     * list, it is rebuilt on every onResume.
     */
    private List<View> mSmarterLightingAuxControls;
    /**
     * Fan speed range as picker values, not list positions. The min list is indexed by mMinSpeed
     * and the max list by mMaxSpeed - 1. The update methods keep mMinSpeed below mMaxSpeed.
     */
    private int mMinSpeed;
    private int mMaxSpeed;
    /**
     * Brightness range, held under the same rules as the fan speed range: min list at
     * mMinBrightness, max list at mMaxBrightness - 1, and min kept below max.
     */
    private int mMinBrightness;
    private int mMaxBrightness;
    /**
     * Live subscription to the room's status. It is replaced on each onResume and disposed in
     * onStop.
     */
    private Disposable mRoomDisposable;
    private CompoundButton.OnCheckedChangeListener mSmarterLightingSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the room's current mode rather than isChecked, so a tap flips whatever the
            // room last reported. Smart on goes to MANUAL, and smart off goes to ALC.
            if (mRoom.isLightSmartModeEnabled()) {
                mRoom.setLightMode("MANUAL");
            } else {
                mRoom.setLightMode("ALC");
                // The motion recommendation appears only when ALC is being turned on while the
                // motion sensor is off.
                if (!mRoom.isLightMotionSensorEnabled()) {
                    motionRecommendationAlert();
                }
            }
            // Resyncs the switch with the room and shows or hides the brightness controls to
            // match.
            updateSmarterLightingSetting();
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection has to happen here, before onResume and the temperature controls read
        // sharedPreferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_mode, container, false);
        setTitle(getString(R.string.smart_mode));
        return mBinding.getRoot();
    }

    public List<String> getAutoComfortChoices() {
        // As a side effect this caches the follows-thermostat type that updateAutoComfortControls
        // compares against. The choice list is then the string array chosen for that type.
        mFollowsThermostatType = Utils.getFollowsThermostatType(getContext(), mRoom);
        return Arrays.asList(getResources().getStringArray(Utils
                .getAutoComfortArrayId(getContext(), mFollowsThermostatType)));
    }

    /**
     * Each setUp call reads mRoom, and the aux view lists are built last. Because onResume calls
     * this, listeners are reattached and the lists rebuilt every time the fragment resumes.
     */
    private void setUpControls() {
        setUpAutoComfortPicker();
        setUpAutoComfortInfoButton();
        setUpIdealTemperatureControl();
        setUpFanMinSpeedControl();
        setUpFanMaxSpeedControl();
        setUpSmarterLightingInfoButton();
        setupSmarterLightingSwitch();
        setupIdealBrightnessSlider();
        setUpLightMinBrightnessControl();
        setUpLightMaxBrightnessControl();
        mAutoModeAuxControls = new ArrayList<>();
        mAutoModeAuxControls.add(mBinding.idealTemperatureDivider);
        mAutoModeAuxControls.add(mBinding.idealTemperatureContainer.headerAndFieldLayout);
        mAutoModeAuxControls.add(mBinding.minSpeedDivider);
        mAutoModeAuxControls.add(mBinding.minSpeedContainer.headerAndFieldLayout);
        mAutoModeAuxControls.add(mBinding.maxSpeedDivider);
        mAutoModeAuxControls.add(mBinding.maxSpeedContainer.headerAndFieldLayout);
        mSmarterLightingAuxControls = new ArrayList<>();
        mSmarterLightingAuxControls.add(mBinding.smarterLightingDividerOne);
        mSmarterLightingAuxControls.add(mBinding.idealBrightnesstitle);
        mSmarterLightingAuxControls.add(mBinding.idealBrightnessInfo);
        mSmarterLightingAuxControls.add(mBinding.lightBrightnessBar.minMaxControlContainer);
        mSmarterLightingAuxControls.add(mBinding.minBrightnessDivider);
        mSmarterLightingAuxControls.add(mBinding.minBrightnessContainer.headerAndFieldLayout);
        mSmarterLightingAuxControls.add(mBinding.maxBrightnessDivider);
        mSmarterLightingAuxControls.add(mBinding.maxBrightnessContainer.headerAndFieldLayout);
    }

    /**
     * Applies a minimum chosen in the picker and keeps min below max by pushing the maximum up.
     * Example: with max 3, choosing min 3 sends min 3, then calls updateMaxSpeedValue(4), which
     * sees 4 > 3 and stops. The nested call always leaves max = min + 1, so the recursion ends
     * after one step.
     */
    private void updateMinSpeedValue(int minSpeed) {
        mMinSpeed = minSpeed;
        // The fan speed is set to the new minimum only when it is above the last received fan
        // speed.
        if (mMinSpeed > mRoom.getLastReceivedFanSpeed()) {
            // Example: with last speed 1, a new min of 2 raises the fan to 2. With last speed 4,
            // the fan is left alone.
            mRoom.setFanSpeedAsInteger(mMinSpeed);
        }
        mRoom.setLearnMinimumFanSpeed(mMinSpeed);
        // Min list position equals the speed value, so speed 0 shows the first entry.
        mBinding.minSpeedContainer.field.setText(Utils.getMinFanSpeedList(getContext()).get(mMinSpeed + 0));
        if(mMinSpeed >= mMaxSpeed) {
            updateMaxSpeedValue(mMinSpeed + 1);
        }
    }

    /**
     * Mirror of updateMinSpeedValue. It lowers the fan if it runs above the new maximum, and pulls
     * the minimum down to max - 1 when needed. Example: min 4 and a chosen max of 2 lead to min 1.
     */
    private void updateMaxSpeedValue(int maxSpeed) {
        mMaxSpeed = maxSpeed;
        // The fan speed is set to the new maximum only when it is below the last received fan
        // speed.
        if (mMaxSpeed < mRoom.getLastReceivedFanSpeed()) {
            mRoom.setFanSpeedAsInteger(mMaxSpeed);
        }
        mRoom.setLearnMaximumFanSpeed(mMaxSpeed);
        // The max list starts at speed 1, so its position is mMaxSpeed - 1.
        mBinding.maxSpeedContainer.field.setText(Utils.getMaxFanSpeedList(getContext()).get(mMaxSpeed - 1));
        if(mMaxSpeed <= mMinSpeed) {
            updateMinSpeedValue(mMaxSpeed - 1);
        }
    }

    /**
     * @param shouldSendToDevice This is false when we're just correcting UI for an argument error.
     */
    private void updateMinBrightnessValue(int minBrightness, boolean shouldSendToDevice) {
        // The text is refreshed first. The pair is then clamped with shouldSendToDevice false, so
        // the nested call only fixes the display. The single send afterwards carries the corrected
        // pair. Example: with max 5, choosing min 6 makes max 7, followed by one
        // setAlcLightLevels(6, 7).
        mMinBrightness = minBrightness;
        mBinding.minBrightnessContainer.field.setText(Utils.getMinLightBrightnessList(getContext()).get(mMinBrightness + 0));
        if(mMinBrightness >= mMaxBrightness) {
            updateMaxBrightnessValue(mMinBrightness + 1,false);
        }
        if (shouldSendToDevice) {
            // Raises the current light level only when it sits below the new minimum.
            if (mMinBrightness > mRoom.getLastReceivedLightLevel()) {
                mRoom.setLightLevelAsInteger(mMinBrightness);
            }
            mRoom.setAlcLightLevels(mMinBrightness, mMaxBrightness);
        }
    }

    /**
     * Mirror of updateMinBrightnessValue. The nested call pulls min to max - 1 without sending,
     * and only the outer call sends both levels, plus a lower light level if the current one is
     * above the new maximum.
     */
    private void updateMaxBrightnessValue(int maxBrightness, boolean shouldSendToDevice) {
        mMaxBrightness = maxBrightness;
        mBinding.maxBrightnessContainer.field.setText(Utils.getMaxLightBrightnessList(getContext()).get(mMaxBrightness - 1));
        if(mMaxBrightness <= mMinBrightness) {
            updateMinBrightnessValue(mMaxBrightness - 1,false);
        }
        if (shouldSendToDevice) {
            if (mMaxBrightness < mRoom.getLastReceivedLightLevel()) {
                mRoom.setLightLevelAsInteger(mMaxBrightness);
            }
            mRoom.setAlcLightLevels(mMinBrightness, mMaxBrightness);
        }
    }

    private void setUpIdealTemperatureControl() {
        mBinding.idealTemperatureContainer.header.setText(getString(R.string.ideal_temperature));
        // Initial text in the unit the preferences select. updateScreen later overwrites it with
        // the room's value.
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(22));
        } else {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(72));
        }
        mBinding.idealTemperatureContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idealTemperatureControlOnClickHandler();
            }
        });
    }

    private void idealTemperatureControlOnClickHandler() {
        List<String> idealTempList = Utils.getIdealTemperatureList(getContext(), sharedPreferences);
        // Preselects the entry whose text matches what the field shows now.
        int preselectedIndex = idealTempList.indexOf(mBinding.idealTemperatureContainer.field.getText().toString());
        // With alwaysCallSingleChoiceCallback the callback runs on each tap. There is no positive
        // button, so the choice applies at once and dialog.cancel closes the list.
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.ideal_temperature)
                .items(idealTempList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Drops the final character, the degree symbol: "72°" becomes "72".
                        // Entries must be an integer followed by exactly one character, or
                        // parseInt throws NumberFormatException.
                        String selectedItemWithoutDegreeSymbol = text.toString().substring(0, text.length() - 1);
                        int selectedIdealTemperature = Integer.parseInt(selectedItemWithoutDegreeSymbol);
                        double selectedIdealTemperatureAsCelsius;
                        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
                            selectedIdealTemperatureAsCelsius = selectedIdealTemperature;
                        } else {
                            // The room always receives Celsius, whatever unit is displayed.
                            selectedIdealTemperatureAsCelsius = Utils.convertFahrenheitToCelsius(selectedIdealTemperature);
                        }
                        mRoom.setLearnZeroTemp(selectedIdealTemperatureAsCelsius);
                        mBinding.idealTemperatureContainer.field.setText(text);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void setUpFanMinSpeedControl() {
        // Negative values are clamped to 0 so the list lookup below stays in range.
        mMinSpeed = Math.max(mRoom.getLastReceivedFanLearnMinSpeed(), 0);
        mBinding.minSpeedContainer.header.setText(getString(R.string.min_speed));
        mBinding.minSpeedContainer.field.setText(Utils.getMinFanSpeedList(getContext()).get(mMinSpeed + 0));
        mBinding.minSpeedContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minFanSpeedControlOnClickHandler();
            }
        });
    }

    private void minFanSpeedControlOnClickHandler() {
        List<String> minSpeedList = Utils.getMinFanSpeedList(getContext());
        int preselectedIndex = minSpeedList.indexOf(mBinding.minSpeedContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.min_speed)
                .items(minSpeedList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The picker position is the speed value itself.
                        updateMinSpeedValue(which + 0);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void setUpFanMaxSpeedControl() {
        // Clamped to at least 1 so the max - 1 lookup is never negative.
        mMaxSpeed = Math.max(mRoom.getLastReceivedFanLearnMaxSpeed(), 1);
        mBinding.maxSpeedContainer.header.setText(getString(R.string.max_speed));
        mBinding.maxSpeedContainer.field.setText(Utils.getMaxFanSpeedList(getContext()).get(mMaxSpeed - 1));
        mBinding.maxSpeedContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maxFanSpeedControlOnClickHandler();
            }
        });
    }

    private void maxFanSpeedControlOnClickHandler() {
        List<String> maxSpeedList = Utils.getMaxFanSpeedList(getContext());
        int preselectedIndex = maxSpeedList.indexOf(mBinding.maxSpeedContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.max_speed)
                .items(maxSpeedList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Position 0 in the max list means speed 1.
                        updateMaxSpeedValue(which + 1);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void setUpAutoComfortPicker() {
        // Starts as Off until updateAutoComfortControls shows the room's state.
        mBinding.autoComfortControl.field.setText(getString(R.string.off));
        mBinding.autoComfortControl.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoComfortPickerControlOnClickHandler();
            }
        });
    }

    private void autoComfortPickerControlOnClickHandler() {
        // The choice list depends on the follows-thermostat type, so it is rebuilt each time the
        // picker opens.
        List<String> autoComfortChoices = getAutoComfortChoices();
        int preselectedIndex = autoComfortChoices.indexOf(mBinding.autoComfortControl.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.auto_comfort)
                .items(autoComfortChoices)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Maps the shown text back to a smart-mode state. The text is then written
                        // to the field because hideShowAutoComfortControls decides visibility from
                        // that field.
                        String smartSetting = Utils.getSmartModeStateFromFriendlyString(getContext(), text.toString());
                        mRoom.setSmartModeState(smartSetting);
                        mBinding.autoComfortControl.field.setText(text);
                        hideShowAutoComfortControls();
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void setUpAutoComfortInfoButton() {
        // The activity is captured once at setup, and the click handler uses it later.
        final FragmentActivity activity = getActivity();
        mBinding.autoComfortControl.autoComfortInfoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoComfortInfoFragment autoComfortInfoFragment = new AutoComfortInfoFragment();
                // Replaces the main content and adds the change to the back stack, so Back returns
                // to this screen.
                activity.getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, autoComfortInfoFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setUpSmarterLightingInfoButton() {
        final FragmentActivity activity = getActivity();
        mBinding.smarterLightingControl.smarterLightingInfoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmarterLightingInfoFragment smarterLightingInfoFragment = new SmarterLightingInfoFragment();
                // Same navigation as the auto-comfort info button, pointing at the
                // smarter-lighting info screen.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, smarterLightingInfoFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupSmarterLightingSwitch() {
        mBinding.smarterLightingControl.smarterLightingSwitch.setOnCheckedChangeListener(mSmarterLightingSwitchOnCheckedListener);
    }

    /**
     * Offers to enable the motion sensor. Only the positive button changes the room.
     */
    private void motionRecommendationAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.motion_recommended))
                .setMessage(getString(R.string.motion_recommendation))
                .setPositiveButton(R.string.turn_on_motion, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRoom.setLightMotionSensor(true);
                    }
                })
                .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                })
                .setIcon(R.drawable.ic_info_hollow).show();
    }

    private void setupIdealBrightnessSlider() {
        DiscreteSeekBar seekBar = mBinding.lightBrightnessBar.valueSlider;
        // The slider covers light levels 1 to 16.
        seekBar.setMin(1);
        seekBar.setMax(16);
        updateIdealBrightness();
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Sends only when the finger lifts, so one drag makes one request. setProgress
                // from updateIdealBrightness sends nothing, because onProgressChanged is empty.
                mRoom.setLightLevelAsInteger(seekBar.getProgress());
            }
        });
    }

    private void setUpLightMinBrightnessControl() {
        // Negative values become 0 so the list lookup below stays in range.
        mMinBrightness = Math.max(mRoom.getLastReceivedLightAlcMin(), 0);
        mBinding.minBrightnessContainer.header.setText(getString(R.string.min_brightness));
        mBinding.minBrightnessContainer.field.setText(Utils.getMinLightBrightnessList(getContext()).get(mMinBrightness + 0));
        mBinding.minBrightnessContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minLightBrightnessControlOnClickHandler();
            }
        });
    }

    private void minLightBrightnessControlOnClickHandler() {
        List<String> minBrightnessList = Utils.getMinLightBrightnessList(getContext());
        int preselectedIndex = minBrightnessList.indexOf(mBinding.minBrightnessContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.min_brightness)
                .items(minBrightnessList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The position is the brightness value, and true sends it to the room.
                        updateMinBrightnessValue(which + 0,true);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void setUpLightMaxBrightnessControl() {
        // At least 1, matching the max list's start at brightness 1.
        mMaxBrightness = Math.max(mRoom.getLastReceivedLightAlcMax(), 1);
        mBinding.maxBrightnessContainer.header.setText(getString(R.string.max_brightness));
        mBinding.maxBrightnessContainer.field.setText(Utils.getMaxLightBrightnessList(getContext()).get(mMaxBrightness - 1));
        mBinding.maxBrightnessContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maxLightBrightnessControlOnClickHandler();
            }
        });
    }

    private void maxLightBrightnessControlOnClickHandler() {
        List<String> maxBrightnessList = Utils.getMaxLightBrightnessList(getContext());
        int preselectedIndex = maxBrightnessList.indexOf(mBinding.maxBrightnessContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.max_brightness)
                .items(maxBrightnessList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Position 0 in the max list means brightness 1.
                        updateMaxBrightnessValue(which + 1,true);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    public void setRoom(Room room) {
        // Must be called before onResume, which binds, reads and subscribes to this room.
        mRoom = room;
    }

    public void updateScreen() {
        // Skipped until onCreateView has created the binding. The refresh itself runs inside the
        // activity callback from BaseFragment.
        if (mBinding != null) {
            getAvailableActivity(new BaseFragment.ActivityListener() {
                @Override
                public void onActivityEnabled(FragmentActivity activity) {
                    updateAutoComfortControls();
                    updateSmarterLightingControls();
                }
            });
        }
    }

    private void updateAutoComfortControls() {
        getAutoComfortChoices(); //To set mFollowsThermostatType
        String newAutoComfortState = Utils.getSmartModeStateFriendlyString(getContext(), mRoom.getLastReceivedFanSmartModeState());
        // Example: if the room reports FOLLOWTSTAT and the cached type is some other string, the
        // field shows that type instead of the generic friendly name.
        if (mRoom.getLastReceivedFanSmartModeState().equals("FOLLOWTSTAT") && !mFollowsThermostatType.equals("FOLLOWTSTAT")) {
            newAutoComfortState = mFollowsThermostatType; //Show the specific follows-thermostat setting.
        }
        mBinding.autoComfortControl.field.setText(newAutoComfortState);
        hideShowAutoComfortControls();
        // The whole auto-comfort card is hidden for rooms without a fan.
        hideShowFanControls(mRoom.hasFan());
        updateIdealTemperature();
        updateFanMinAndMaxSpeed();
    }

    private void updateFanMinAndMaxSpeed() {
        // Uses the same offsets as the pickers (min + 0, max - 1). An out-of-range index leaves
        // the old text. Only the text changes here; mMinSpeed and mMaxSpeed keep their values from
        // setup or the last picker change.
        int newMinSpeedIndex = mRoom.getLastReceivedFanLearnMinSpeed() + 0;
        int newMaxSpeedIndex = mRoom.getLastReceivedFanLearnMaxSpeed() - 1;
        if(newMinSpeedIndex >= 0 && newMinSpeedIndex < Utils.getMinFanSpeedList(getContext()).size()) {
            mBinding.minSpeedContainer.field.setText(Utils.getMinFanSpeedList(getContext()).get(newMinSpeedIndex));
        }
        if(newMaxSpeedIndex >= 0 && newMaxSpeedIndex < Utils.getMaxFanSpeedList(getContext()).size()) {
            mBinding.maxSpeedContainer.field.setText(Utils.getMaxFanSpeedList(getContext()).get(newMaxSpeedIndex));
        }
    }

    private void updateIdealTemperature() {
        // The received value divided by 100 gives Celsius. Example: 2250 gives 22.5, which shows
        // as 22 in metric after the int cast truncates it, or is converted for Fahrenheit.
        double idealTempCelsius = (double) mRoom.getLastReceivedFanLearnZeroTemp() / 100.0;
        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences)) {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(((int) idealTempCelsius)));
        } else {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(Utils.convertCelsiusToFahrenheit(idealTempCelsius)));
        }
    }

    private void updateSmarterLightingControls() {
        // The lighting card shows only for rooms with a light that is also smart-light capable.
        hideShowLightControls((mRoom.hasLight() && mRoom.isSmartLightCapable()));
        updateSmarterLightingSetting();
        updateIdealBrightness();
        updateMinAndMaxBrightness();
    }


    private void updateSmarterLightingSetting() {
        boolean isVisible = mRoom.isLightSmartModeEnabled();
        // Detaches the listener so setChecked does not fire it and send a mode change back to the
        // room, then reattaches it for user taps.
        mBinding.smarterLightingControl.smarterLightingSwitch.setOnCheckedChangeListener(null);
        mBinding.smarterLightingControl.smarterLightingSwitch.setChecked(isVisible);
        mBinding.smarterLightingControl.smarterLightingSwitch.setOnCheckedChangeListener(mSmarterLightingSwitchOnCheckedListener);
        hideShowSmarterLightingControls();
    }

    private void updateIdealBrightness() {
        if (mBinding != null) {
            int lightBrightness = mRoom.getLastReceivedLightLevel();
            // The room's light level moves the slider, which was given the range 1 to 16 at setup.
            mBinding.lightBrightnessBar.valueSlider.setProgress(lightBrightness);
        }

    }

    private void updateMinAndMaxBrightness() {
        // Same offsets and bounds check as updateFanMinAndMaxSpeed. Only the text is refreshed.
        int newMinBrightnessIndex = mRoom.getLastReceivedLightAlcMin() + 0;
        int newMaxBrightnessIndex = mRoom.getLastReceivedLightAlcMax() - 1;
        if(newMinBrightnessIndex >= 0 && newMinBrightnessIndex < Utils.getMinLightBrightnessList(getContext()).size()) {
            mBinding.minBrightnessContainer.field.setText(Utils.getMinLightBrightnessList(getContext()).get(newMinBrightnessIndex));
        }
        if(newMaxBrightnessIndex >= 0 && newMaxBrightnessIndex < Utils.getMaxLightBrightnessList(getContext()).size()) {
            mBinding.maxBrightnessContainer.field.setText(Utils.getMaxLightBrightnessList(getContext()).get(newMaxBrightnessIndex));
        }
    }

    private void hideShowFanControls(boolean isVisible) {
        int i;
        if (isVisible) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        // Hides or shows the card itself, then recomputes its inner controls.
        mBinding.autoComfortCard.setVisibility(i);
        hideShowAutoComfortControls();

    }

    private void hideShowAutoComfortControls() {
        if (mBinding != null) {
            int visibility;
            String currentAutoComfortMode = mBinding.autoComfortControl.field.getText().toString();
            // Compares the displayed text with localized strings, so the field must hold exactly
            // one of them. Off and smarter heating hide the temperature and speed rows.
            if (currentAutoComfortMode.equals(getString(R.string.off)) || currentAutoComfortMode.equals(getString(R.string.smarter_heating))) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            // Animates the visibility changes that follow inside the container.
            TransitionManager.beginDelayedTransition(mBinding.smartModeContainer);
            for (View i : mAutoModeAuxControls) {
                i.setVisibility(visibility);
            }
            // Asks the container to lay out again after its children change visibility.
            mBinding.autoComfortContainer.requestLayout();
        }
    }

    private void hideShowLightControls(boolean isVisible) {
        int i;
        if (isVisible) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        // Hides or shows the whole lighting card, then the brightness rows inside it.
        mBinding.smarterLightingCard.setVisibility(i);
        hideShowSmarterLightingControls();
    }

    private void hideShowSmarterLightingControls() {
        int visibility;
        // The brightness rows follow the room's reported smart state, not the switch.
        if (mRoom.isLightSmartModeEnabled()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        TransitionManager.beginDelayedTransition(mBinding.smartModeContainer);
        for (View i : mSmarterLightingAuxControls) {
            i.setVisibility(visibility);
        }
        mBinding.smarterLightingContainer.requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding gets the room before the controls read from it.
        mBinding.setRoom(mRoom);
        setUpControls();
        updateScreen();
        // Disposes any earlier subscription first, so only one is active at a time.
        if(mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
            mRoomDisposable.dispose();
        }
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    @Override
    public void onStop() {
        // Stops status updates while the fragment is not visible. onResume subscribes again.
        if(mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
            mRoomDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    /**
     * Every status from the room triggers a full refresh of both cards.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>() {
        @Override
        public void accept(RoomStatus roomStatus) {
            updateScreen();
        }
    };

}
