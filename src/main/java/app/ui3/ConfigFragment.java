/*
 * Shows and edits the settings of one DeviceGroup. setModel supplies the group and disables it.
 * onResume wires the listeners, fills the rows through refreshAll and subscribes to the group, so
 * each event redraws the screen; onStop and onDestroy undo this. Switches and pickers write
 * straight back to the group through its broadcast and setter calls. The refresh methods detach
 * each switch listener before setting its state, so the update is not sent back to the group. Two
 * pairs of numeric pickers keep their values ordered through stepUp and stepDown, and the room
 * picker dialog is kept so its changes can be flushed.
 */
package app.ui3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.databinding.RoomSettingsBindingBase;
import app.device.DeviceClient;
import app.device3.DeviceManager;
import app.device3.NetworkDeviceList;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.dialog.ListChoiceDialog;
import app.dialog.MultiRoomSelectDialog;
import app.dialog.RenameDialog;
import app.dialog.SpinnerChoiceDialog;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

public class ConfigFragment extends BaseBackStackFragment {

    /**
     * Owner tag passed to model.subscribe in onResume.
     */
    private static final String ownerTag = "k";
    /**
     * Set through ConfigFragmentAccessor; supplies the connected devices offered by the room
     * picker.
     */
    DeviceManager repository;
    /**
     * Set through ConfigFragmentAccessor; receives the group through addGroup when it has no
     * devices, and removeReadyEntries on destroy.
     */
    NetworkDeviceList presenter;

    /**
     * Group being edited. It must be set with setModel before onResume, because onResume and
     * onDestroy dereference it without a null check.
     */
    private DeviceGroup model;

    /**
     * Taken in onResume; disposed in onStop and before each new subscription so the model never
     * holds two of this fragment's listeners.
     */
    private io.reactivex.disposables.Disposable subscription;

    /**
     * Most recent room picker, kept so disposePopup can call flushChanges on it; it is never set
     * back to null once assigned.
     */
    private MultiRoomSelectDialog activePopup = null;
    /**
     * Null until onCreateView; the refresh methods return early while it is null.
     */
    private RoomSettingsBindingBase binding;

    private View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog reference is not stored, so nothing here flushes or dismisses it later.
            new RenameDialog(getContext(), getActivity(), model);
        }
    };
    private View.OnClickListener subtypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new SpinnerChoiceDialog(getContext(), getActivity(), model);
        }
    };
    private View.OnClickListener pickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the repository's connected devices, the group and the group's current
            // devices; keeping the dialog in activePopup lets pause, destroy and navigation flush
            // it.
            activePopup = new MultiRoomSelectDialog(getContext(), repository.getConnectedDevices(), model, model.getDevices());
        }
    };
    private View.OnClickListener nameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current timer mode, as a string, is the preselected entry of the choice list.
            String selectedString = HaikuUtils.intToString(model.getTimerMode());
            ArrayList<String> stringList = HaikuUtils.getOneToSixList(getContext());
            String[] stringArray = stringList.toArray(new String[stringList.size()]);

            new ListChoiceDialog(getContext(), getString(R.string.select_timer), selectedString, stringArray) {
                @Override
                public void onItemSelected(DialogInterface dialog, int pos) {
                    int timerValue = HaikuUtils.addOne(pos);
                    int eco = model.getLockMode();
                    // Choosing a timer value can push the lock mode up: with lock mode 4 and
                    // timerValue 5, stepUp gives 6; with timerValue 7 the result 8 exceeds 7, so
                    // the lock mode stays 4.
                    eco = stepUp(eco, timerValue, 7);
                    // Sets the row title right away from the picked position.
                    binding.fanEco.secondRow.title.setText(HaikuUtils.intToString(HaikuUtils.addOne(pos)));
                    // Timer and lock values are written together so the pair sent to the group
                    // keeps the order stepUp enforced.
                    model.setSetpoints(HaikuUtils.intToString(timerValue), HaikuUtils.intToString(eco));
                    dialog.dismiss();
                }

                @Override
                public void onButtonClicked(DialogInterface dialog, int i) {

                }
            };
        }
    };

    private View.OnClickListener numberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String selectedString = HaikuUtils.intToString(model.getLockMode());
            ArrayList<String> stringList = HaikuUtils.getTwoToSevenList(getContext());
            String[] stringArray = stringList.toArray(new String[stringList.size()]);

            new ListChoiceDialog(getContext(), getString(R.string.select_eco_speed), selectedString, stringArray) {
                @Override
                public void onItemSelected(DialogInterface dialog, int pos) {
                    int ecoValue = HaikuUtils.addTwo(pos);
                    int timer = model.getTimerMode();
                    // Choosing a lock value can pull the timer down: with timer 5 and ecoValue 4,
                    // stepDown gives 3; with ecoValue 6 the timer stays 5.
                    timer = stepDown(timer, ecoValue, 1);
                    binding.fanEco.firstRow.title.setText(HaikuUtils.intToString(HaikuUtils.addTwo(pos)));
                    // Both values go out in one setSetpoints call, timer first.
                    model.setSetpoints(HaikuUtils.intToString(timer), HaikuUtils.intToString(ecoValue));
                    dialog.dismiss();
                }

                @Override
                public void onButtonClicked(DialogInterface dialog, int i) {

                }
            };
        }
    };

    private View.OnClickListener levelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The away mode is preselected here, while the picked value is written as the first
            // argument of setHumidityRange.
            String selectedString = HaikuUtils.intToString(model.getAwayMode());
            ArrayList<String> stringList = HaikuUtils.getOneToFifteenList();
            String[] stringArray = stringList.toArray(new String[stringList.size()]);

            new ListChoiceDialog(getContext(), getString(R.string.select_humidity_sensitivity), selectedString, stringArray) {
                @Override
                public void onItemSelected(DialogInterface dialog, int pos) {
                    int codeValue = HaikuUtils.addOne(pos);
                    int level = model.getSensorMode();
                    // Keeps the sensor mode above the new value within 16: sensor mode 9 with
                    // codeValue 12 becomes 13, while codeValue 16 would give 17, so the sensor
                    // mode is left unchanged.
                    level = stepUp(level, codeValue, 16);
                    binding.fanSpeedBookends.secondItem.title.setText(HaikuUtils.intToString(HaikuUtils.addOne(pos)));
                    // Away value first, sensor level second; the same order is used by
                    // codeClickListener.
                    model.setHumidityRange(HaikuUtils.intToString(codeValue), HaikuUtils.intToString(level));
                    dialog.dismiss();
                }

                @Override
                public void onButtonClicked(DialogInterface dialog, int i) {

                }
            };
        }
    };

    private View.OnClickListener codeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String selectedString = HaikuUtils.intToString(model.getSensorMode());
            ArrayList<String> stringList = HaikuUtils.getTwoToSixteenList();
            String[] stringArray = stringList.toArray(new String[stringList.size()]);

            new ListChoiceDialog(getContext(), getString(R.string.select_away_speed), selectedString, stringArray) {
                @Override
                public void onItemSelected(DialogInterface dialog, int pos) {
                    int levelValue = HaikuUtils.addTwo(pos);
                    int code = model.getAwayMode();
                    // Keeps the away mode below the new level, with a floor of 1: away mode 10
                    // with levelValue 8 becomes 7, while levelValue 1 would give 0, so the away
                    // mode stays 10.
                    code = stepDown(code, levelValue, 1);
                    binding.fanSpeedBookends.firstItem.title.setText(HaikuUtils.intToString(HaikuUtils.addTwo(pos)));
                    model.setHumidityRange(HaikuUtils.intToString(code), HaikuUtils.intToString(levelValue));
                    dialog.dismiss();
                }

                @Override
                public void onButtonClicked(DialogInterface dialog, int i) {

                }
            };
        }
    };

    /**
     * Bound to the fanReverse switch; sends the on/off text through broadcastLabel.
     */
    private CompoundButton.OnCheckedChangeListener autoSaveListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            model.broadcastLabel(HaikuUtils.getOnOffText(isChecked));
        }
    };

    /**
     * Bound to the ledIndicators switch; sends the on/off text through broadcastMessage.
     */
    private CompoundButton.OnCheckedChangeListener syncListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            model.broadcastMessage(HaikuUtils.getOnOffText(isChecked));
        }
    };

    /**
     * Bound to the fanBeep toggle; unlike the others it sends getDirectionName text, through
     * broadcastValue.
     */
    private CompoundButton.OnCheckedChangeListener notifyListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            model.broadcastValue(HaikuUtils.getDirectionName(isChecked));
        }
    };

    /**
     * Bound to the roomNameType switch; sends the on/off text through broadcastStatus.
     */
    private CompoundButton.OnCheckedChangeListener lockListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            model.broadcastStatus(HaikuUtils.getOnOffText(isChecked));
        }
    };


    /**
     * Updates UI when model data changes
     */
    io.reactivex.functions.Consumer<ItemEvent> dataListener = new io.reactivex.functions.Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent message) {
            // Every event triggers a full redraw, whatever its content.
            refreshAll();
        }
    };

    /**
     * Returns increment + 1 when increment >= base and increment + 1 <= maximum, otherwise base:
     * stepUp(4, 5, 7) is 6, stepUp(4, 3, 7) is 4 and stepUp(4, 7, 7) is 4.
     */
    private int stepUp(int base, int increment, int maximum) {
        int newValue = (increment >= base && (increment + 1) <= maximum) ? increment + 1 : base;
        return newValue;
    }

    /**
     * Returns increment - 1 when increment <= base and increment - 1 >= minimum, otherwise base:
     * stepDown(5, 4, 1) is 3, stepDown(5, 6, 1) is 5 and stepDown(5, 1, 1) is 5.
     */
    private int stepDown(int base, int increment, int minimum) {
        int newValue = (increment <= base && (increment - 1) >= minimum) ? increment - 1 : base;
        return newValue;
    }

    /*
     * Button Label Headers
     */
    private void setLabels() {
        // Subtitles are fixed captions; the titles holding values are written by the refresh
        // methods and pickers.
        binding.lightBrightness.secondControl.subtitle.setText(getString(R.string.title_city));
        binding.lightBrightness.thirdControl.subtitle.setText(getString(R.string.select_room_type));
        binding.lightBrightness.firstControl.subtitle.setText(getString(R.string.select_area));
        binding.fanEco.secondRow.subtitle.setText(getString(R.string.select_timer));
        binding.fanEco.firstRow.subtitle.setText(getString(R.string.select_eco_speed));
        binding.fanSpeedBookends.secondItem.subtitle.setText(getString(R.string.select_humidity_sensitivity));
        binding.fanSpeedBookends.firstItem.subtitle.setText(getString(R.string.select_away_speed));
    }

    private void bindCheckListeners() {
        // Each switch gets the listener that its refresh method removes and reattaches around
        // setChecked.
        binding.ledBeepReverse.fanReverse.toggleSwitch.setOnCheckedChangeListener(autoSaveListener);
        binding.ledBeepReverse.ledIndicators.switchControl.setOnCheckedChangeListener(syncListener);
        binding.ledBeepReverse.fanBeep.toggle.setOnCheckedChangeListener(notifyListener);
        binding.roomNameType.toggleSwitch.setOnCheckedChangeListener(lockListener);
    }

    private void bindClickListeners() {
        // Each row container opens the dialog for that setting.
        binding.lightBrightness.secondControl.container.setOnClickListener(typeClickListener);
        binding.lightBrightness.thirdControl.container.setOnClickListener(subtypeClickListener);
        binding.lightBrightness.firstControl.container.setOnClickListener(pickerClickListener);

        binding.fanEco.secondRow.container.setOnClickListener(nameClickListener);
        binding.fanEco.firstRow.container.setOnClickListener(numberClickListener);

        binding.fanSpeedBookends.secondItem.container.setOnClickListener(levelClickListener);
        binding.fanSpeedBookends.firstItem.container.setOnClickListener(codeClickListener);
    }

    private void sortByName(List<DeviceClient> deviceList) {
        Collections.sort(deviceList, new Comparator<DeviceClient>() {
            @Override
            public int compare(DeviceClient device1, DeviceClient device2) {
                // Orders devices case-insensitively by their status controller value.
                return device1.getDeviceInfo().getStatusController().getValue().compareToIgnoreCase(device2.getDeviceInfo().getStatusController().getValue());
            }
        });
    }

    private String joinNames(List<DeviceClient> deviceList) {

        // An empty list yields an empty string; otherwise the values are joined with a comma and a
        // space, so A, B and c give "A, B, c".
        String items = deviceList.size() > 0 ? deviceList.get(0).getDeviceInfo().getStatusController().getValue() : "";

        for (int i = 1; i < deviceList.size(); i++) {
            items += ", " + deviceList.get(i).getDeviceInfo().getStatusController().getValue();
        }

        return items;
    }

    private void refreshAutoSaveSwitch() {
        if (binding == null) {
            return;
        }

        // The ledIndicators switch reflects allHaveDehumidifier.
        boolean allHaveHumidity = model.allHaveDehumidifier();

        // setChecked notifies the attached listener, so it is removed first; otherwise restoring
        // the state would send broadcastMessage back to the group.
        binding.ledBeepReverse.ledIndicators.switchControl.setOnCheckedChangeListener(null);
        binding.ledBeepReverse.ledIndicators.switchControl.setChecked(allHaveHumidity);
        binding.ledBeepReverse.ledIndicators.switchControl.setOnCheckedChangeListener(syncListener);
    }

    private void refreshCounters() {
        if (binding == null || model == null) {
            return;
        }

        // The fan card is shown only while allHaveFan is true; otherwise its rows are left
        // unrefreshed.
        if (model.allHaveFan()) {
            binding.fanEco.card.setVisibility(View.VISIBLE);

            // Timer 1 reads as the auto text, and lock mode 7, the ceiling stepUp uses in the
            // timer picker, reads as none.
            String timeoutString = model.getTimerMode() == 1 ? getString(R.string.auto) : HaikuUtils.intToString(model.getTimerMode());
            String ecoSpeedString = model.getLockMode() == 7 ? getString(R.string.none) : HaikuUtils.intToString(model.getLockMode());
            binding.fanEco.secondRow.title.setText(timeoutString);
            binding.fanEco.firstRow.title.setText(ecoSpeedString);
        } else {
            binding.fanEco.card.setVisibility(View.GONE);
        }
    }

    private void refreshLockSwitch() {
        if (binding == null) {
            return;
        }

        boolean allLocked = model.allPairedHaveFlag();

        // Same detach, set and reattach order as the other switches, so lockListener does not fire
        // from here.
        binding.roomNameType.toggleSwitch.setOnCheckedChangeListener(null);
        binding.roomNameType.toggleSwitch.setChecked(allLocked);
        binding.roomNameType.toggleSwitch.setOnCheckedChangeListener(lockListener);
    }

    private void refreshNotifySwitch() {
        if (binding == null) {
            return;
        }

        boolean allNotify = model.allFanReversed();

        // Detached so that setting the state does not call broadcastValue.
        binding.ledBeepReverse.fanBeep.toggle.setOnCheckedChangeListener(null);
        binding.ledBeepReverse.fanBeep.toggle.setChecked(allNotify);
        binding.ledBeepReverse.fanBeep.toggle.setOnCheckedChangeListener(notifyListener);
    }

    private void refreshSections() {
        if (binding == null || model == null) {
            return;
        }

        // The switch card and its four refreshes run only when allHaveFan holds; the switches of a
        // hidden card keep stale states.
        if (model.allHaveFan()) {
            binding.ledBeepReverse.cardView.setVisibility(View.VISIBLE);
            refreshSyncSwitch();
            refreshAutoSaveSwitch();
            refreshNotifySwitch();
            refreshLockSwitch();
        } else {
            binding.ledBeepReverse.cardView.setVisibility(View.GONE);
        }

        // This card is only ever hidden here, never made visible, so while allPaired holds it
        // keeps its previous visibility.
        if (!model.allPaired()) {
            binding.roomNameType.cardView.setVisibility(View.GONE);
        }
    }

    private void refreshAuthors() {
        if (binding == null || model == null) {
            return;
        }

        // The devices row stays hidden, as onResume leaves it, until the group has a non-empty device
        // id.
        if (!TextUtils.isEmpty(model.getDeviceId())) {
            List<DeviceClient> deviceList = new ArrayList<>();
            // Sorting a new list leaves the order of model.getDevices() untouched.
            deviceList.addAll(model.getDevices());

            sortByName(deviceList);

            binding.lightBrightness.secondDivider.setVisibility(View.VISIBLE);
            binding.lightBrightness.firstControl.container.setVisibility(View.VISIBLE);
            binding.lightBrightness.firstControl.title.setText(joinNames(deviceList));
        }
    }

    private void refreshSyncSwitch() {
        if (binding == null) {
            return;
        }

        boolean allHaveHumidity = model.allHaveHumidity();

        // Detached so that setting the state does not call broadcastLabel.
        binding.ledBeepReverse.fanReverse.toggleSwitch.setOnCheckedChangeListener(null);
        binding.ledBeepReverse.fanReverse.toggleSwitch.setChecked(allHaveHumidity);
        binding.ledBeepReverse.fanReverse.toggleSwitch.setOnCheckedChangeListener(autoSaveListener);
    }

    private void refreshSecondaryCounters() {
        if (binding == null || model == null) {
            return;
        }

        // The bookend card is shown only while allHaveLight is true.
        if (model.allHaveLight()) {

            binding.fanSpeedBookends.cardView.setVisibility(View.VISIBLE);

            // Away mode 1 reads as the auto text, and sensor mode 16, the ceiling used by stepUp
            // in levelClickListener, reads as none.
            String timeoutString = model.getAwayMode() == 1 ? getString(R.string.auto) : HaikuUtils.intToString(model.getAwayMode());
            String targetString = model.getSensorMode() == 16 ? getString(R.string.none) : HaikuUtils.intToString(model.getSensorMode());
            binding.fanSpeedBookends.secondItem.title.setText(timeoutString);
            binding.fanSpeedBookends.firstItem.title.setText(targetString);
        } else {
            binding.fanSpeedBookends.cardView.setVisibility(View.GONE);
        }
    }

    private void showTitle() {
        if (binding == null || model == null) {
            return;
        }

        // The devices_title format string is filled with the group's device id.
        setActionBarTitle(String.format(getString(R.string.devices_title), model.getDeviceId()));
        binding.lightBrightness.secondControl.title.setText(model.getDeviceId());
    }

    private void showLocation() {
        // An empty device id returns before the row is revealed, leaving it hidden as onResume set
        // it.
        if (binding == null || model == null || TextUtils.isEmpty(model.getDeviceId())) {
            return;
        }

        binding.lightBrightness.firstDivider.setVisibility(View.VISIBLE);
        binding.lightBrightness.thirdControl.container.setVisibility(View.VISIBLE);
        // The group name is used as an index into getModeNameByIndex.
        binding.lightBrightness.thirdControl.title.setText(HaikuUtils.getModeNameByIndex(getContext(), model.getName()));
    }

    /**
     * Refreshes the view with content from the model
     */
    private void refreshAll() {
        // Each step checks binding and model itself and writes only its own rows or cards.
        showTitle();
        showLocation();
        refreshAuthors();
        refreshSections();
        refreshCounters();
        refreshSecondaryCounters();
    }

    /**
     * Creates the view from xml
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, ahead of onResume, which dereferences presenter.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_settings, container, false);
        return binding.getRoot();
    }

    /**
     * Attaches event listeners and subscribes to model updates
     */
    @Override
    public void onResume() {
        super.onResume();

        // Listeners are bound before refreshAll; the switch refreshes remove them and reattach
        // them, so they stay bound afterwards.
        bindCheckListeners();
        bindClickListeners();
        setLabels();

        // The optional rows and dividers start hidden on each resume, and showLocation and
        // refreshAuthors reveal them only for a non-empty device id.
        binding.lightBrightness.thirdControl.container.setVisibility(View.GONE);
        binding.lightBrightness.firstControl.container.setVisibility(View.GONE);
        binding.lightBrightness.firstDivider.setVisibility(View.GONE);
        binding.lightBrightness.secondDivider.setVisibility(View.GONE);

        refreshAll();

        if (model.hasNoDevices()) {
            // A group with no devices is handed to the presenter before subscribing.
            presenter.addGroup(model);
        }
        if (subscription != null) {
            // Clears any subscription still held from an earlier resume.
            subscription.dispose();
        }
        subscription = model.subscribe(ownerTag, dataListener);

    }

    @Override
    public void onDestroy() {
        // Pending room picker changes are flushed before the group is re-enabled.
        disposePopup();
        // Re-enables the group that setModel disabled.
        model.setEnabled(true);

        presenter.removeReadyEntries();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Flushes pending room picker changes whenever the fragment leaves the foreground.
        disposePopup();
        super.onPause();
    }

    /**
     * Disposes the model subscription
     */
    @Override
    public void onStop() {
        // Disposes only when a subscription was taken and subscription.isDisposed() returns false.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onStop();
    }

    @Override
    public int getNavigationMode() {
        // Each query of the navigation mode also flushes the room picker.
        disposePopup();
        return 1;
    }

    public void disposePopup() {
        // Does nothing until the room picker has been opened at least once.
        if (activePopup != null) {
            activePopup.flushChanges();
        }
    }

    /**
     * The model stays disabled until onDestroy re-enables it.
     */
    public void setModel(DeviceGroup model) {
        this.model = model;
        // Called before the fragment is shown; onResume then relies on model being non-null.
        model.setEnabled(false);
    }
}
