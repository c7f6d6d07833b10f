/*
 * Shows and edits the settings of one Room: its name, type and included devices, the fan's LED,
 * beeper and direction switches, and the min/max limits for fan speed and light brightness.
 * setRoom supplies the room before the fragment resumes. onResume then wires the listeners, hides
 * the type and devices rows, draws every section and subscribes to the room, so each status
 * emission redraws the screen through updateScreen. Edits go straight to Room setters, from the
 * switch listeners or from list dialogs; the bookend dialogs also move the opposite limit one step
 * when the new value would meet or cross it. The room is marked not safe to remove from setRoom
 * until onDestroy, and the included-devices dialog is asked to reconfigure rooms on back, pause
 * and destroy.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomSettingsBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.dialogs.IncludedDevicesDialog;
import com.garvefen.haiku.ui.dialogs.RoomNameDialog;
import com.garvefen.haiku.ui.dialogs.RoomTypeDialog;
import com.garvefen.haiku.ui.dialogs.SimpleListDialog;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RoomSettingsFragment extends BaseFragment {
    private static final String TAG = RoomSettingsFragment.class.getSimpleName();

    /**
     * Set in onCreateView; the update methods check it for null because room status emissions call
     * them through mRoomConsumer.
     */
    private FragmentRoomSettingsBinding mBinding;

    @Inject
    DeviceManager deviceManager;

    @Inject
    RoomManager roomManager;

    private Room mRoom;
    /**
     * Stays null until the included-devices row is clicked; configureWallControls only acts once a
     * dialog exists, and only the most recently opened one is kept.
     */
    private IncludedDevicesDialog mIncludedDevicesDialog = null;
    /**
     * Holds the room subscription made in onResume. It is disposed before each new subscription
     * and again in onStop, so at most one subscription is live.
     */
    private Disposable mRoomDisposable;

    private View.OnClickListener mRoomNameOnClickListener = v -> new RoomNameDialog(getContext(), getActivity(), mRoom);

    private View.OnClickListener mRoomTypeOnClickListener = v -> new RoomTypeDialog(getContext(), getActivity(), mRoom);

    /**
     * Passes every proxy from deviceManager together with the room's current devices, and keeps
     * the dialog so its changed rooms can be reconfigured later.
     */
    private View.OnClickListener mIncludedDevicesOnClickListener = v -> {
        mIncludedDevicesDialog = new IncludedDevicesDialog(getContext(), deviceManager.getDeviceProxyList(), mRoom, mRoom.getDeviceList());
    };

    /**
     * Opens a list of min fan speeds, preselecting the room's last received low bookend, then
     * writes both bookends back so the max stays above the chosen min where the cap of 7 allows.
     */
    private View.OnClickListener mLowFanBookendOnClickListener = v -> {
        String defaultItem = Utils.convertIntToString(mRoom.getLastReceivedLowFanSpeedBookend());
        ArrayList<String> fanSpeedList = Utils.getMinBookendFanSpeedList(getContext());
        String[] fanSpeeds = fanSpeedList.toArray(new String[fanSpeedList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.room_settings_title_min_speed_limit), defaultItem, fanSpeeds) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                int selectedValue = Utils.getMinBookendValueFromIndex(which);
                int currentMax = mRoom.getLastReceivedHighFanSpeedBookend();
                // With a current max of 4 and a chosen min of 4, this gives a max of 5; with a
                // chosen min of 3, the max stays 4.
                int max = getMaxValueForSelectedMin(currentMax, selectedValue, 7);

                // The field shows the chosen number straight away; updateFanBookends writes the
                // "no min" label for a value of 1 when the screen next redraws.
                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMinimumContainer.field.setText(Utils.convertIntToString(Utils.getMinBookendValueFromIndex(which)));
                // Both limits are sent together, even when only the min changed, so the room
                // always gets a consistent pair.
                mRoom.setFanSpeedBookends(Utils.convertIntToString(selectedValue), Utils.convertIntToString(max));
                dialog.dismiss();
            }

            @Override
            public void onNegativeResult(DialogInterface Dialog, int which) {
                // Don't need to do anything on dismiss
            }
        };
    };

    /**
     * Mirror of the min handler: the chosen max is written along with a min pulled down one step
     * when needed, never below 1.
     */
    private View.OnClickListener mHighFanBookendOnClickListener = v -> {
        String defaultItem = Utils.convertIntToString(mRoom.getLastReceivedHighFanSpeedBookend());
        ArrayList<String> fanSpeedList = Utils.getMaxBookendFanSpeedList(getContext());
        String[] fanSpeeds = fanSpeedList.toArray(new String[fanSpeedList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.room_settings_title_max_speed_limit), defaultItem, fanSpeeds) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                int selectedValue = Utils.getMaxBookendValueFromIndex(which);
                int currentMin = mRoom.getLastReceivedLowFanSpeedBookend();
                // With a current min of 3 and a chosen max of 3, this gives a min of 2; with a
                // chosen max of 5, the min stays 3.
                int min = getMinValueForSelectedMax(currentMin, selectedValue, 1);

                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMaximumContainer.field.setText(Utils.convertIntToString(Utils.getMaxBookendValueFromIndex(which)));
                mRoom.setFanSpeedBookends(Utils.convertIntToString(min), Utils.convertIntToString(selectedValue));
                dialog.dismiss();
            }

            @Override
            public void onNegativeResult(DialogInterface Dialog, int which) {
                // Don't need to do anything on dismiss
            }
        };
    };

    /**
     * Same flow as the fan min handler, but for light brightness, with a cap of 16 for the
     * pushed-up max. The index is mapped through the same getMinBookendValueFromIndex that the fan
     * lists use.
     */
    private View.OnClickListener mLowLightBookendOnClickListener = v -> {
        String defaultItem = Utils.convertIntToString(mRoom.getLastReceivedLowLightLevelBookend());
        ArrayList<String> lightLevelList = Utils.getMinBookendLightLevelList();
        String[] lightLevels = lightLevelList.toArray(new String[lightLevelList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.room_settings_title_min_light_brightness), defaultItem, lightLevels) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                int selectedValue = Utils.getMinBookendValueFromIndex(which);
                int currentMax = mRoom.getLastReceivedHighLightLevelBookend();
                // With a current max of 16 and a chosen min of 16, 16 + 1 exceeds the cap, so the
                // max stays 16 and both limits end up equal.
                int max = getMaxValueForSelectedMin(currentMax, selectedValue, 16);

                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMinimumContainer.field.setText(Utils.convertIntToString(Utils.getMinBookendValueFromIndex(which)));
                mRoom.setLightLevelBookends(Utils.convertIntToString(selectedValue), Utils.convertIntToString(max));
                dialog.dismiss();
            }

            @Override
            public void onNegativeResult(DialogInterface Dialog, int which) {
                // Don't need to do anything on dismiss
            }
        };
    };

    /**
     * Same flow as the fan max handler, but for light brightness; the pulled-down min never goes
     * below 1.
     */
    private View.OnClickListener mHighLightBookendOnClickListener = v -> {
        String defaultItem = Utils.convertIntToString(mRoom.getLastReceivedHighLightLevelBookend());
        ArrayList<String> lightLevelList = Utils.getMaxBookendLightLevelList();
        String[] lightLevels = lightLevelList.toArray(new String[lightLevelList.size()]);

        new SimpleListDialog(getContext(), getString(R.string.room_settings_title_max_light_brightness), defaultItem, lightLevels) {
            @Override
            public void onItemSelected(DialogInterface dialog, int which) {
                int selectedValue = Utils.getMaxBookendValueFromIndex(which);
                int currentMin = mRoom.getLastReceivedLowLightLevelBookend();
                int min = getMinValueForSelectedMax(currentMin, selectedValue, 1);

                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMaximumContainer.field.setText(Utils.convertIntToString(Utils.getMaxBookendValueFromIndex(which)));
                mRoom.setLightLevelBookends(Utils.convertIntToString(min), Utils.convertIntToString(selectedValue));
                dialog.dismiss();
            }

            @Override
            public void onNegativeResult(DialogInterface Dialog, int which) {
                // Don't need to do anything on dismiss
            }
        };
    };

    /**
     * The three switch listeners turn the checked state into the value each Room setter expects
     * via the Utils helpers. The update methods detach them while setting the state from code, so
     * a redraw does not send a change back to the room.
     */
    private CompoundButton.OnCheckedChangeListener mLedIndicatorsSwitchOnCheckedListener = (buttonView, isChecked) -> mRoom.setLedIndicators(Utils.isThisOn(isChecked));

    private CompoundButton.OnCheckedChangeListener mFanBeepSwitchOnCheckedListener = (buttonView, isChecked) -> mRoom.setFanBeeper(Utils.isThisOn(isChecked));

    private CompoundButton.OnCheckedChangeListener mFanReverseSwitchOnCheckedListener = (buttonView, isChecked) -> mRoom.setFanDirection(Utils.isFanReversed(isChecked));

    /**
     * Ignores the RoomStatus payload and redraws every section from mRoom, so the screen always
     * shows the room's current state.
     */
    Consumer<RoomStatus> mRoomConsumer = roomStatus -> updateScreen();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first so deviceManager and roomManager are set before any listener or
        // lifecycle callback uses them.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_settings, container, false);
        return mBinding.getRoot();
    }

    /**
     * Each section update checks mBinding and mRoom itself, so this is safe to call from the
     * subscription at any point in the lifecycle.
     */
    private void updateScreen() {
        updateRoomName();
        updateRoomType();
        updateIncludedDevices();
        updateFanSettings();
        updateFanBookends();
        updateLightBookends();
    }

    /**
     * Sets the screen title from a format string as well as the name field.
     */
    private void updateRoomName() {
        if (mBinding != null && mRoom != null) {
            setTitle(String.format(getString(R.string.device_settings_title), mRoom.getName()));
            mBinding.roomSettingsNameType.roomSettingsNameContainer.field.setText(mRoom.getName());
        }
    }

    /**
     * The type row is shown only once the room has a non-empty name; onResume hides it first, so
     * an unnamed room keeps the row and its divider hidden.
     */
    private void updateRoomType() {
        if (mBinding != null && mRoom != null && !TextUtils.isEmpty(mRoom.getName())) {
            mBinding.roomSettingsNameType.roomSettingsDividerOne.setVisibility(View.VISIBLE);
            mBinding.roomSettingsNameType.roomSettingsTypeContainer.headerAndFieldLayout.setVisibility(View.VISIBLE);
            mBinding.roomSettingsNameType.roomSettingsTypeContainer.field.setText(Utils.getRoomTypeFromValue(getContext(), mRoom.getType()));
        }
    }

    /**
     * Works on a copy of the room's device list, so the sort does not reorder the room's own list.
     * Like the type row, this only becomes visible once the room has a name.
     */
    private void updateIncludedDevices() {
        if (mBinding != null && mRoom != null && !TextUtils.isEmpty(mRoom.getName())) {
            List<DeviceProxy> deviceProxyList = new ArrayList<>();
            deviceProxyList.addAll(mRoom.getDeviceList());

            sortDeviceProxyList(deviceProxyList);

            mBinding.roomSettingsNameType.roomSettingsDividerTwo.setVisibility(View.VISIBLE);
            mBinding.roomSettingsNameType.roomSettingsIncludedDevicesContainer.headerAndFieldLayout.setVisibility(View.VISIBLE);
            mBinding.roomSettingsNameType.roomSettingsIncludedDevicesContainer.field.setText(buildIncludedDevicesString(deviceProxyList));
        }
    }

    /**
     * Joins device names with ", " in list order. An empty list gives "", and a single device
     * gives just its name. Sorted input ["Den", "attic"] becomes "attic, Den".
     */
    private String buildIncludedDevicesString(List<DeviceProxy> deviceProxyList) {
        String deviceNames = "";

        if (deviceProxyList.size() > 0) {
            deviceNames = deviceProxyList.get(0).getDevice().getNameService().getDeviceName();
        }

        for (int i = 1; i < deviceProxyList.size(); i++) {
            Device device = deviceProxyList.get(i).getDevice();
            deviceNames += ", " + device.getNameService().getDeviceName();
        }

        return deviceNames;
    }

    /**
     * Orders proxies by device name without regard to case, so "attic" comes before "Den".
     */
    private void sortDeviceProxyList(List<DeviceProxy> deviceProxyList) {
        Collections.sort(deviceProxyList, new Comparator<DeviceProxy>() {
            @Override
            public int compare(DeviceProxy o1, DeviceProxy o2) {
                return o1.getDevice().getNameService().getDeviceName()
                        .compareToIgnoreCase(o2.getDevice().getNameService().getDeviceName());
            }
        });
    }

    /**
     * Shows the LED, beeper and reverse card only for rooms with a fan and syncs its three
     * switches; otherwise the whole card is removed from the layout.
     */
    private void updateFanSettings() {
        if (mBinding != null && mRoom != null) {
            if (mRoom.hasFan()) {
                mBinding.roomSettingsLedBeepReverse.roomSettingsLedBeepReverseCard.setVisibility(View.VISIBLE);

                updateLedIndicatorsSwitch();
                updateFanBeeperSwitch();
                updateFanReverseSwitch();
            }
            else {
                mBinding.roomSettingsLedBeepReverse.roomSettingsLedBeepReverseCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does not check mRoom itself; it relies on updateFanSettings having already checked it.
     */
    private void updateLedIndicatorsSwitch() {
        if (mBinding != null) {
            boolean indicators = mRoom.isAreIndicatorsEnabled();
            // The listener is removed before setChecked and put back afterwards, so that setting
            // the state from code does not call setLedIndicators again.
            mBinding.roomSettingsLedBeepReverse.roomSettingsLedIndicatorsContainer.ledIndicatorsSwitch.setOnCheckedChangeListener(null);
            mBinding.roomSettingsLedBeepReverse.roomSettingsLedIndicatorsContainer.ledIndicatorsSwitch.setChecked(indicators);
            mBinding.roomSettingsLedBeepReverse.roomSettingsLedIndicatorsContainer.ledIndicatorsSwitch.setOnCheckedChangeListener(mLedIndicatorsSwitchOnCheckedListener);
        }
    }

    private void updateFanBeeperSwitch() {
        if (mBinding != null) {
            boolean fanBeeper = mRoom.isBeeperEnabled();
            // Same detach, set and reattach order as the LED switch, for the beeper.
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanBeepContainer.fanBeepSwitch.setOnCheckedChangeListener(null);
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanBeepContainer.fanBeepSwitch.setChecked(fanBeeper);
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanBeepContainer.fanBeepSwitch.setOnCheckedChangeListener(mFanBeepSwitchOnCheckedListener);
        }
    }

    private void updateFanReverseSwitch() {
        if (mBinding != null) {
            boolean fanReversed = mRoom.isFanDirectionReverse();
            // Same detach, set and reattach order, for the fan direction.
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanReverseContainer.fanReverseSwitch.setOnCheckedChangeListener(null);
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanReverseContainer.fanReverseSwitch.setChecked(fanReversed);
            mBinding.roomSettingsLedBeepReverse.roomSettingsFanReverseContainer.fanReverseSwitch.setOnCheckedChangeListener(mFanReverseSwitchOnCheckedListener);
        }
    }

    /**
     * A low bookend of 1 is shown as the "no min" label and a high bookend of 7 as the "no max"
     * label; any other value is shown as its number. The card is hidden when the room has no fan.
     */
    private void updateFanBookends() {
        if (mBinding != null && mRoom != null) {
            if (mRoom.hasFan()) {
                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedBookendsCard.setVisibility(View.VISIBLE);

                String minFanBookend;

                if (mRoom.getLastReceivedLowFanSpeedBookend() == 1) {
                    minFanBookend = getString(R.string.room_settings_no_min);
                } else {
                    minFanBookend = Utils.convertIntToString(mRoom.getLastReceivedLowFanSpeedBookend());
                }

                String maxFanBookend;

                if (mRoom.getLastReceivedHighFanSpeedBookend() == 7) {
                    maxFanBookend = getString(R.string.room_settings_no_max);
                } else {
                    maxFanBookend = Utils.convertIntToString(mRoom.getLastReceivedHighFanSpeedBookend());
                }

                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMinimumContainer.field.setText(minFanBookend);
                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMaximumContainer.field.setText(maxFanBookend);
            }
            else {
                mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedBookendsCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same labelling as the fan bookends, but a high bookend of 16 is shown as "no max". The card
     * is hidden when the room has no light.
     */
    private void updateLightBookends() {
        if (mBinding != null && mRoom != null) {
            if (mRoom.hasLight()) {
                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessBookendsCard.setVisibility(View.VISIBLE);
                String minLightBookend;

                if (mRoom.getLastReceivedLowLightLevelBookend() == 1) {
                    minLightBookend = getString(R.string.room_settings_no_min);
                } else {
                    minLightBookend = Utils.convertIntToString(mRoom.getLastReceivedLowLightLevelBookend());
                }

                String maxLightBookend;

                if (mRoom.getLastReceivedHighLightLevelBookend() == 16) {
                    maxLightBookend = getString(R.string.room_settings_no_max);
                } else {
                    maxLightBookend = Utils.convertIntToString(mRoom.getLastReceivedHighLightLevelBookend());
                }

                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMinimumContainer.field.setText(minLightBookend);
                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMaximumContainer.field.setText(maxLightBookend);
            }
            else {
                mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessBookendsCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Header text is set in code each time the fragment resumes, not taken from the layout.
     */
    private void setHeaders() {
        mBinding.roomSettingsNameType.roomSettingsNameContainer.header.setText(getString(R.string.room_settings_title_name));
        mBinding.roomSettingsNameType.roomSettingsTypeContainer.header.setText(getString(R.string.room_settings_title_room_type));
        mBinding.roomSettingsNameType.roomSettingsIncludedDevicesContainer.header.setText(getString(R.string.room_settings_title_included_devices));

        mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMinimumContainer.header.setText(getString(R.string.room_settings_title_min_speed_limit));
        mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMaximumContainer.header.setText(getString(R.string.room_settings_title_max_speed_limit));

        mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMinimumContainer.header.setText(getString(R.string.room_settings_title_min_light_brightness));
        mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMaximumContainer.header.setText(getString(R.string.room_settings_title_max_light_brightness));
    }

    /**
     * Attaches the switch listeners at resume; the sync methods later detach and reattach them
     * around each setChecked.
     */
    private void setupCheckedListeners() {
        mBinding.roomSettingsLedBeepReverse.roomSettingsLedIndicatorsContainer.ledIndicatorsSwitch.setOnCheckedChangeListener(mLedIndicatorsSwitchOnCheckedListener);
        mBinding.roomSettingsLedBeepReverse.roomSettingsFanBeepContainer.fanBeepSwitch.setOnCheckedChangeListener(mFanBeepSwitchOnCheckedListener);
        mBinding.roomSettingsLedBeepReverse.roomSettingsFanReverseContainer.fanReverseSwitch.setOnCheckedChangeListener(mFanReverseSwitchOnCheckedListener);
    }

    private void setupClickListeners() {
        mBinding.roomSettingsNameType.roomSettingsNameContainer.headerAndFieldLayout.setOnClickListener(mRoomNameOnClickListener);
        mBinding.roomSettingsNameType.roomSettingsTypeContainer.headerAndFieldLayout.setOnClickListener(mRoomTypeOnClickListener);
        mBinding.roomSettingsNameType.roomSettingsIncludedDevicesContainer.headerAndFieldLayout.setOnClickListener(mIncludedDevicesOnClickListener);
        mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMinimumContainer.headerAndFieldLayout.setOnClickListener(mLowFanBookendOnClickListener);
        mBinding.roomSettingsFanSpeedBookends.roomSettingsFanSpeedMaximumContainer.headerAndFieldLayout.setOnClickListener(mHighFanBookendOnClickListener);
        mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMinimumContainer.headerAndFieldLayout.setOnClickListener(mLowLightBookendOnClickListener);
        mBinding.roomSettingsLightBrightnessBookends.roomSettingsLightBrightnessMaximumContainer.headerAndFieldLayout.setOnClickListener(mHighLightBookendOnClickListener);
    }

    /**
     * Raises the max to one above the chosen min only when the min meets or passes the current max
     * and the result stays within actualMax; otherwise the current max is kept. With a current max
     * of 5, a chosen min of 5 and a cap of 7, this returns 6.
     */
    private int getMaxValueForSelectedMin(int currentMax, int selectedValue, int actualMax) {
        if (selectedValue >= currentMax && selectedValue + 1 <= actualMax) {
            return selectedValue + 1;
        }

        return currentMax;
    }

    /**
     * Lowers the min to one below the chosen max only when the max meets or falls below the
     * current min and the result stays at or above actualMin; otherwise the current min is kept.
     * With a current min of 3, a chosen max of 2 and a floor of 1, this returns 1.
     */
    private int getMinValueForSelectedMax(int currentMin, int selectedValue, int actualMin) {
        if (selectedValue <= currentMin && selectedValue - 1 >= actualMin) {
            return selectedValue - 1;
        }

        return currentMin;
    }

    /**
     * Must be called before onResume, which uses mRoom without a null check. The
     * not-safe-to-remove flag is cleared again in onDestroy.
     */
    public void setRoom(Room room) {
        mRoom = room;
        mRoom.setSafeToRemove(false);
    }

    /**
     * Does nothing unless the included-devices dialog has been opened during this fragment's life.
     */
    public void configureWallControls() {
        if (mIncludedDevicesDialog != null) {
            mIncludedDevicesDialog.reconfigureChangedRooms();
        }
    }

    /**
     * Reconfigures any rooms changed in the included-devices dialog before returning 1.
     */
    @Override
    public int onBackPressed() {
        configureWallControls();
        return 1;
    }

    /**
     * Requires mBinding from onCreateView and mRoom from setRoom.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupCheckedListeners();
        setupClickListeners();
        setHeaders();

        // Hides the type and devices rows and both dividers before the redraw, so updateRoomType
        // and updateIncludedDevices decide whether they reappear.
        mBinding.roomSettingsNameType.roomSettingsTypeContainer.headerAndFieldLayout.setVisibility(View.GONE);
        mBinding.roomSettingsNameType.roomSettingsIncludedDevicesContainer.headerAndFieldLayout.setVisibility(View.GONE);

        mBinding.roomSettingsNameType.roomSettingsDividerOne.setVisibility(View.GONE);
        mBinding.roomSettingsNameType.roomSettingsDividerTwo.setVisibility(View.GONE);

        updateScreen();

        // An empty room is registered with roomManager each time the fragment resumes; onDestroy
        // later calls cleanUpEmptyRooms.
        if (mRoom.isEmpty()) {
            roomManager.addEmptyRoom(mRoom);
        }

        // Any earlier subscription is disposed first, so a repeated resume does not leave two
        // consumers redrawing the screen.
        if (mRoomDisposable != null) {
            mRoomDisposable.dispose();
        }
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    /**
     * Reconfiguration runs before the superclass pause.
     */
    @Override
    public void onPause() {
        configureWallControls();
        super.onPause();
    }

    /**
     * Stops redraws while the fragment is not visible; onResume subscribes again.
     */
    @Override
    public void onStop() {
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
            mRoomDisposable.dispose();
        }

        super.onStop();
    }

    /**
     * The room is marked safe to remove before cleanUpEmptyRooms runs, so that call runs with this
     * room marked removable.
     */
    @Override
    public void onDestroy() {
        configureWallControls();
        mRoom.setSafeToRemove(true);
        roomManager.cleanUpEmptyRooms();
        super.onDestroy();
    }
}
