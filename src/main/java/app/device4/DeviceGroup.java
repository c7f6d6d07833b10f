/*
 * Groups a list of DeviceClient members so they can be read and driven as one unit. The group
 * caches a set of settings, sends outgoing changes to every member, and republishes member updates
 * to subscribers. Members join through addDevice, which may seed the cached fields from the
 * newcomer and attaches one shared command handler to it. That handler dispatches each incoming
 * DeviceStatus by numeric component code to a private setter, which updates a field and calls
 * notifyListeners. Subscribers get those events through subscribe: their emitters are collected in
 * a synchronized list, and events are observed on the main-thread scheduler. Identity, equality,
 * hashing and ordering all rest on deviceId.
 */
package app.device4;

import com.garvefen.haiku.models.DeviceStatus;
import app.android.scheduler.MainThreadSchedulers;
import app.device.DeviceClient;
import app.util.HaikuUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import home.device.Routine;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Members keep insertion order. Every method whose name starts with "all" starts pending at false,
 * and once pending is true it can only stay true. So each returns true when at least one counted
 * member reports its flag, and false on an empty group.
 */
public class DeviceGroup implements Comparable<DeviceGroup> {
    /**
     * Serves both as the log tag and as the prefix of the subscription key passed to each member
     * in addDevice.
     */
    private static final String TAG = "k";

    private List<DeviceClient> devices;
    private int heatMax;

    private boolean enabled = true;
    /**
     * Holds the emitters of current subscribers to updates. It is a synchronized list because
     * entries are added from the io scheduler inside updates, while notifyListeners reads and
     * removes them from the caller's thread.
     */
    private List<ObservableEmitter<ItemEvent>> listeners = Collections.synchronizedList(new ArrayList<ObservableEmitter<ItemEvent>>());
    /**
     * Each subscription runs this subscribe on an io thread, and the only thing it does is
     * register the emitter. Events then come solely from notifyListeners and are observed on the
     * main-thread scheduler. Registration is asynchronous, so events emitted before it has run do
     * not reach that subscriber.
     */
    private Observable<ItemEvent> updates = Observable.create(new ObservableOnSubscribe<ItemEvent>() {
        @Override
        public void subscribe(ObservableEmitter<ItemEvent> source) {
            listeners.add(source);
        }
    })
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadSchedulers.getMainThreadScheduler());

    private int coolMin;
    private int airPurifierLevel;

    private int humidityLow;
    private int coolMax;
    private int ventLevel;
    private int coolTarget;
    private int humidityHigh;
    private int fanSpeed;
    private int lightColorTemp;
    private int lockMode;
    private String lightPreset;
    private String fanPreset;
    private int timerMode;
    private int fanMode;
    private int heatSetpoint;
    private int humidityLevel;
    private int iconRes;
    private int sensorMode;
    /**
     * Set only in the three-argument constructor; it gates refreshDeviceId.
     */
    private boolean unnamed = false;
    private int coolSetpoint;
    private int fanSpeedCount;
    private int humidifierLevel;
    private int dehumidifierLevel;
    private int heatTarget;
    private String label;
    private String deviceId;
    private int awayMode;
    private String name;
    private int lightBrightness;
    private String fanDirection;
    private int heatMin;
    private int lightLevel;

    /**
     * One handler instance, built in the constructor, is attached to every member in addDevice, so
     * all members feed the same setters and fields.
     */
    private Consumer<DeviceStatus> commandHandler;
    /**
     * Maps each member info's getDeviceId to the disposable returned when the handler was
     * attached. removeDevice disposes that disposable and drops the entry.
     */
    private HashMap<String, Disposable> subscriptions;


    /**
     * Seeds every cached field with fixed defaults, so getters return values before any member is
     * loaded; the three-argument constructor later overwrites them from its device. iconRes starts
     * at the same drawable id that updateIconRes picks when both the fan and light checks are
     * true.
     */
    public DeviceGroup(String newIndex, String name) {
        devices = new ArrayList<>();

        this.deviceId = newIndex;
        this.name = name;
        label = "";
        heatSetpoint = 1;
        coolSetpoint = 7;
        humidityLow = 1;
        humidityHigh = 16;
        iconRes = 2131230946; // drawable resource id

        fanMode = 0;
        fanDirection = "FWD";
        fanSpeed = 0;
        fanSpeedCount = 7;
        lightLevel = 0;
        fanPreset = "OFF";
        lightPreset = "OFF";
        heatTarget = 0;
        coolTarget = 1;
        heatMin = 16;
        coolMin = 2700;
        heatMax = 5000;
        coolMax = 2200;
        lightBrightness = 16;
        lightColorTemp = 1;
        humidityLevel = 0;
        ventLevel = 0;
        humidifierLevel = 0;
        dehumidifierLevel = 7;
        airPurifierLevel = 0;
        awayMode = 1;
        sensorMode = 16;
        timerMode = 1;
        lockMode = 7;

        commandHandler = createCommandHandler();
        subscriptions = new HashMap<>();
    }

    /**
     * Copies values from the member's main controller into the group's fields, each field taking
     * the getter on its own line; for example, fanSpeed takes getHeatSetpoint and fanPreset takes
     * getSystemMode. ventLevel is read from the fan controller and is also set by
     * loadThermostatState. No event is sent.
     */
    private void loadFanState(DeviceClient device) {
        fanMode = device.getDeviceInfo().getMainController().getFanSpeed();
        fanDirection = device.getDeviceInfo().getMainController().getFanDirection();
        fanSpeed = device.getDeviceInfo().getMainController().getHeatSetpoint();
        fanSpeedCount = device.getDeviceInfo().getMainController().getCoolSetpoint();
        lightLevel = device.getDeviceInfo().getMainController().getDehumidSetpoint();
        fanPreset = device.getDeviceInfo().getMainController().getSystemMode();

        lightPreset = device.getDeviceInfo().getMainController().getFanMode();

        timerMode = device.getDeviceInfo().getMainController().getLowLimit();
        lockMode = device.getDeviceInfo().getMainController().getHighLimit();
        ventLevel = device.getDeviceInfo().getFanController().getDamperPosition();
    }

    /**
     * Follows the same pattern for the speed controller: ten fields come from its getters, plus
     * ventLevel again from the fan controller. Whichever loader runs last therefore decides
     * ventLevel. No event is sent.
     */
    private void loadThermostatState(DeviceClient device) {
        heatTarget = device.getDeviceInfo().getSpeedController().getCurrentTemp();
        coolTarget = device.getDeviceInfo().getSpeedController().getMaxSetpoint();
        heatMin = device.getDeviceInfo().getSpeedController().getMinSetpoint();
        coolMin = device.getDeviceInfo().getSpeedController().getDehumidSetpoint();
        heatMax = device.getDeviceInfo().getSpeedController().getDeadband();
        coolMax = device.getDeviceInfo().getSpeedController().getHumidityLimit();
        lightBrightness = device.getDeviceInfo().getSpeedController().getStageThree();
        lightColorTemp = device.getDeviceInfo().getSpeedController().getStageTwo();
        awayMode = device.getDeviceInfo().getSpeedController().getMinTime();
        sensorMode = device.getDeviceInfo().getSpeedController().getMaxTime();
        ventLevel = device.getDeviceInfo().getFanController().getDamperPosition();
    }

    /**
     * The private setters below all share one shape: store the value, then emit an ItemEvent
     * carrying deviceId and the value as text. They never write to members; they are called from
     * commandHandler, and setName is also called from updateName.
     */
    private void setFanDirection(String value) {
        this.fanDirection = value;
        notifyListeners(new ItemEvent(deviceId, value));
    }

    private void setFanSpeedCount(int fanSpeedCount) {
        this.fanSpeedCount = fanSpeedCount;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(fanSpeedCount)));
    }

    /**
     * Runs both loaders, thermostat last so its ventLevel wins, then copies three values from the
     * timer controller and one from the light controller. It is called only by the three-argument
     * constructor, after addDevice, so it overwrites whatever addDevice seeded.
     */
    private void loadDeviceState(DeviceClient device) {
        loadFanState(device);
        loadThermostatState(device);
        humidityLevel = device.getDeviceInfo().getTimerController().getMinLimit();
        humidifierLevel = device.getDeviceInfo().getTimerController().getStepSize();
        dehumidifierLevel = device.getDeviceInfo().getTimerController().getMaxLimit();
        airPurifierLevel = device.getDeviceInfo().getLightController().getBoostTime();
    }

    private void setFanSpeed(int fanSpeed) {
        this.fanSpeed = fanSpeed;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(fanSpeed)));
    }

    private void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(lightLevel)));
    }

    private void setLightPreset(String preset) {
        this.lightPreset = preset;
        notifyListeners(new ItemEvent(deviceId, lightPreset));
    }

    private void setFanPreset(String preset) {
        this.fanPreset = preset;
        notifyListeners(new ItemEvent(deviceId, fanPreset));
    }

    private void setFanMode(int fanMode) {
        this.fanMode = fanMode;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(fanMode)));
    }

    /**
     * Stores the parsed integer but emits the raw text, so the field and the event can differ when
     * the text is not a plain integer. setTimerMode, setAwayMode and setSensorMode follow the same
     * rule.
     */
    private void setLockMode(String lockMode) {
        this.lockMode = HaikuUtils.parseIntOrZero(lockMode);
        notifyListeners(new ItemEvent(deviceId, lockMode));
    }

    private void setLightBrightness(int lightBrightness) {
        this.lightBrightness = lightBrightness;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(lightBrightness)));
    }

    private void setLightColorTemp(int colorTemp) {
        this.lightColorTemp = colorTemp;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(colorTemp)));
    }

    private void setCoolMin(int value) {
        this.coolMin = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(coolMin)));
    }

    private void setHeatTarget(int value) {
        this.heatTarget = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(heatTarget)));
    }

    private void setHeatMin(int value) {
        this.heatMin = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(heatMin)));
    }

    private void setCoolTarget(int value) {
        this.coolTarget = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(coolTarget)));
    }

    private void setHeatMax(int value) {
        this.heatMax = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(heatMax)));
    }

    private void setCoolMax(int value) {
        this.coolMax = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(coolMax)));
    }

    private void setAirPurifierLevel(int value) {
        this.airPurifierLevel = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(airPurifierLevel)));
    }

    private void setTimerMode(String value) {
        this.timerMode = HaikuUtils.parseIntOrZero(value);
        notifyListeners(new ItemEvent(deviceId, value));
    }

    private void setAwayMode(String value) {
        awayMode = HaikuUtils.parseIntOrZero(value);
        notifyListeners(new ItemEvent(deviceId, value));
    }

    private void setVentLevel(int value) {
        ventLevel = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(ventLevel)));
    }

    private void setHumidityLevel(int value) {
        humidityLevel = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(humidityLevel)));
    }

    private void setDehumidifierLevel(int value) {
        dehumidifierLevel = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(dehumidifierLevel)));
    }

    private void setHumidifierLevel(int value) {
        humidifierLevel = value;
        notifyListeners(new ItemEvent(deviceId, HaikuUtils.intToString(humidifierLevel)));
    }

    /**
     * Appends every entry followed by a comma, then cuts off the final comma; an empty array
     * leaves the string empty and skips the cut. Example: {"A","B"} builds "A,B," and returns
     * "A,B".
     */
    private String joinNames(String[] deviceList) {
        String fanNames = "";
        int len = deviceList.length;
        for (int i = 0; i < len; i++) {
            fanNames += deviceList[i] + ",";
        }

        if (!TextUtils.isEmpty(fanNames)) fanNames = fanNames.substring(0, fanNames.length() - 1);
        return fanNames;
    }


    // Applies incoming device commands, keyed by command code, to the group state
    private Consumer<DeviceStatus> createCommandHandler() {
        return new Consumer<DeviceStatus>() {
            @Override
            public void accept(DeviceStatus cmd) {
                // Dispatches on the component code of each status. Code 100 is dropped with no
                // event, while 392, 420 and 431 act on slot names, the group id and the name. Any
                // code not listed emits an ItemEvent built with no arguments.
                switch (cmd.getUpdatedComponent()) {
                    case 311:
                        setFanDirection(cmd.getValue());
                        break;
                    case 302:
                        setFanPreset(cmd.getValue());
                        break;
                    case 303:
                        setLightPreset(cmd.getValue());
                        break;
                    case 301:
                        // The int-valued cases parse with HaikuUtils.parseIntOrZero before calling
                        // the setter. The cases 312, 313, 335 and 336 pass the raw text, and their
                        // setters parse it themselves.
                        setFanMode(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;
                    case 307:
                        setFanSpeed(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;
                    case 308:
                        setFanSpeedCount(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;
                    case 309:
                        setLightLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;
                    case 313:
                        setLockMode(cmd.getValue());
                        break;
                    case 312:
                        setTimerMode(cmd.getValue());
                        break;

                    case 321:
                        setHeatTarget(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 322:
                        setHeatMin(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 323:
                        setCoolTarget(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 328:
                        setCoolMax(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 329:
                        setHeatMax(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 330:
                        setCoolMin(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 332:
                        setLightColorTemp(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 333:
                        setLightBrightness(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 335:
                        setAwayMode(cmd.getValue());
                        break;

                    case 336:
                        setSensorMode(cmd.getValue());
                        break;

                    case 362:
                        setVentLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;
                    case 371:
                        setAirPurifierLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 380:
                        setHumidityLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 381:
                        setDehumidifierLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;

                    case 382:
                        setHumidifierLevel(HaikuUtils.parseIntOrZero(cmd.getValue()));
                        break;


                    case 100:
                        break;

                    case 392:
                        // Forwards the comma-separated names to the primary device only; see
                        // sendFanSpeeds.
                        sendFanSpeeds(cmd.getValue());
                        break;

                    case 420:
                        // Has an effect only when the group is unnamed and still has members; see
                        // refreshDeviceId.
                        refreshDeviceId();
                        break;
                    case 431:
                        // Unlike updateName, this only changes the cached name and notifies
                        // listeners; nothing is sent back to members.
                        setName(cmd.getValue());
                        break;
                    default:
                        notifyListeners(new ItemEvent());
                        break;
                }
            }
        };
    }

    /**
     * Membership is decided by equality of the members' device info objects, not of the
     * DeviceClient instances. A second client wrapping equal info therefore counts as present, and
     * addDevice ignores it.
     */
    private boolean containsDevice(DeviceClient device) {
        for (DeviceClient client : devices) {
            // comapre internal objects
            if (client.getDeviceInfo().equals(device.getDeviceInfo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A member qualifies as primary only if its info is not a switch device; getPrimaryDevice
     * applies this filter in list order.
     */
    private boolean isSelectable(SmartDevice info) {
        return !info.isSwitchDevice();
    }

    /**
     * Copies the array into a list and removes the first element equal to item. Further duplicates
     * stay, and an absent item returns an unchanged copy. Example: removing "B" from {"A","B","B"}
     * gives {"A","B"}.
     */
    private String[] withoutItem(String item, String[] source) {
        List<String> temp = new ArrayList<>(Arrays.asList(source));
        temp.remove(item);

        String[] array = new String[temp.size()];
        temp.toArray(array);
        return array;
    }

    private void setName(String name) {
        this.name = name;
        notifyListeners(new ItemEvent(deviceId, name));
    }

    private void setSensorMode(String value) {
        sensorMode = HaikuUtils.parseIntOrZero(value);
        notifyListeners(new ItemEvent(deviceId, value));
    }

    /**
     * Splits the comma-separated text and hands both the text and the pieces to the primary
     * device's sleep controller with the flag set to true. With no primary device nothing happens.
     * removeFanDevice calls the same setter with false.
     */
    private void sendFanSpeeds(String names) {
        String[] array = HaikuUtils.splitByComma(names);
        DeviceClient master = getPrimaryDevice();

        if (master != null) {
            master.getDeviceInfo().getSleepController().setSlotNames(names, array, true);
        }
    }

    public int getDehumidifierLevel() {
        return dehumidifierLevel;
    }

    /**
     * The broadcast methods from here on forward the argument to each member in list order. They
     * leave the group's own fields and listeners untouched, and on an empty group they do nothing.
     */
    public void broadcastFanValue(String value) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setPowerModeSchedule("FAN", value);
        }
    }

    public int getHumidifierLevel() {
        return humidifierLevel;
    }

    public void broadcastFanSpeedIndex(int speedIndex) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setFanSpeedIndex(speedIndex);
        }
    }

    /**
     * Picks one of four drawable ids from two any-member checks: both true, fan only, light only,
     * or neither. addDevice calls it after each append; removeDevice does not call it, so the icon
     * keeps reflecting the last add until it is called again.
     */
    public void updateIconRes() {
        // drawable resource ids
        if (allHaveFan() && allHaveLight()) {
            iconRes = 2131230946;
        } else {
            if (allHaveFan()) {
                iconRes = 2131230943;
            } else if (allHaveLight()) {
                iconRes = 2131230962;
            } else {
                iconRes = 2131231010;
            }
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Stores both parsed values, emits one event per raw value (value1 first, then value2), and
     * then sends the raw strings to every member through setPairValue.
     */
    public void setSetpoints(String value1, String value2) {
        heatSetpoint = HaikuUtils.parseIntOrZero(value1);
        coolSetpoint = HaikuUtils.parseIntOrZero(value2);
        notifyListeners(new ItemEvent(deviceId, value1));
        notifyListeners(new ItemEvent(deviceId, value2));

        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setPairValue(value1, value2);
        }
    }

    /**
     * Returns the primary device's sleep-controller entries. When the group is empty or every
     * member is a switch device, it returns a new empty list instead. hasSettings relies on the
     * size of this list.
     */
    public ArrayList<Routine> getDeviceInfoList() {
        ArrayList<Routine> list = new ArrayList<>();
        DeviceClient master = getPrimaryDevice();
        if (master != null) {
            list = master.getDeviceInfo().getSleepController().getEntries();
        }
        return list;
    }

    /**
     * Acts only when the group was built from a device whose primary label matched "EMPTY" and
     * still has members; it then takes the first member's status-controller name as the id.
     * equals, hashCode and compareTo all read deviceId, so the group's identity in any collection
     * changes with it.
     */
    public void refreshDeviceId() {
        if (unnamed) {
            if (devices.size() > 0) {
                String statId = devices.get(0).getDeviceInfo().getStatusController().getName();
                deviceId = statId;
            }
        }
    }

    /**
     * Returns the first member that is not a switch device, or null when there is none.
     */
    public DeviceClient getPrimaryDevice() {
        DeviceClient client = null;
        for (int i = 0; i < devices.size(); i++) {
            client = devices.get(i);
            if (isSelectable(client.getDeviceInfo())) {
                return client;
            }
        }
        return null;
    }

    /**
     * Counts powered members and remembers the last one seen, returning it only when exactly one
     * is powered. Example: powered flags false, true, false return the second member; true, true
     * or all false return null.
     */
    public DeviceClient getSingleActiveDevice() {
        DeviceClient client = null;
        int counter = 0;
        for (DeviceClient d : devices) {
            if (d.isPowered()) {
                counter++;
                client = d;
            }
        }
        if (counter == 1) {
            return client;
        }
        return null;
    }

    /**
     * Goes through setName so listeners hear the change, then sends this.name, now equal to name,
     * to each member through setSpeedMode.
     */
    public void updateName(String name) {
        setName(name);
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setSpeedMode(this.name);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Calls get(0), which throws IndexOutOfBoundsException on an empty group; check hasNoDevices
     * first.
     */
    public DeviceClient getFirstDevice() {
        return devices.get(0);
    }

    /**
     * Builds a new list on each call, in member order, holding only the powered members.
     */
    public List<DeviceClient> getActiveDevices() {
        List<DeviceClient> list = new ArrayList<>();
        for (DeviceClient client : devices) {
            if (client.isPowered()) {
                list.add(client);
            }
        }
        return list;
    }

    /**
     * Uses the any-member pattern on the info's isFan flag. Example: members reporting false,
     * true, false give true.
     */
    public boolean allHaveFan() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isFan();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveLight() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isSpeedControl();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveWallControls() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isSwitchDevice();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveHumidity() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isSleeping();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveDehumidifier() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isPowerOn();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Returns true when at least one member isPowered; compare getSingleActiveDevice, which
     * requires exactly one.
     */
    public boolean allActive() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isPowered();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveMotion() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isLightOn();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allHaveThermostat() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().getSpeedController().isScheduleEnabled();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean hasNoDevices() {
        return devices.size() == 0;
    }

    public boolean allFanReversed() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            // The comparison against "REV" is case-sensitive.
            boolean status = devices.get(i).getDeviceInfo().getMainController().getFanDirection().equals("REV");
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }


    public boolean allPaired() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isFanEnabled();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }


    /**
     * Members whose isFanEnabled is false are skipped entirely. The result is true when at least
     * one fan-enabled member has emergency enabled, and false when no member is fan-enabled.
     * allFanSettingsSet, allHaveAwayMode, allAwayModeOn and allSettingsOnOscillating filter the
     * same way on their own first check.
     */
    public boolean allPairedHaveFlag() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            DeviceClient client = devices.get(i);
            if (client.isFanEnabled()) {
                boolean status = client.getDeviceInfo().getMainController().isEmergencyEnabled();

                if (pending) {
                    pending |= status;
                } else {
                    pending = status;
                }
            }
        }
        return pending;
    }

    public boolean allOnline() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isFanLocked();

            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public boolean allFanSettingsSet() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            DeviceClient client = devices.get(i);
            if (client.getDeviceInfo().isFan()) {
                boolean status = client.isFanTimerOn();
                if (pending) {
                    pending |= status;
                } else {
                    pending = status;
                }
            }
        }
        return pending;
    }

    /**
     * Order matters here: the two any-member checks run before the new device is appended. The
     * newcomer seeds the fan fields only when no existing member reports isFan, and the thermostat
     * fields only when none reports isSpeedControl. A duplicate, as judged by containsDevice,
     * returns at once with no event.
     */
    public void addDevice(DeviceClient device) {
        if (containsDevice(device)) {
            return;
        }

        if (!allHaveFan() && device.getDeviceInfo().isFan()) {
            // The device group has no devices with fan (yet)
            // As soon as a device is added that does, reset the fan settings to match that device
            loadFanState(device);
        }

        // The same rule applies to speed-control members, which seed the fields filled by
        // loadThermostatState.
        if (!allHaveLight() && device.getDeviceInfo().isSpeedControl()) {
            loadThermostatState(device);
        }

        devices.add(device);
        updateIconRes();

        // The subscription key combines TAG with the group's current deviceId. The disposable is
        // stored under the member info's own id so removeDevice can find it later.
        Disposable disposable = device.getDeviceInfo().subscribe(TAG + " " + deviceId, commandHandler);
        subscriptions.put(device.getDeviceInfo().getDeviceId(), disposable);

        notifyListeners(new ItemEvent(deviceId, "Added: " + device.getDeviceInfo().getStatusController().getName()));
    }

    /**
     * Orders groups by deviceId in natural String order, consistent with equals and hashCode.
     */
    @Override
    public int compareTo(DeviceGroup another) {
        return getDeviceId().compareTo(another.getDeviceId());
    }

    public boolean allHaveSensor() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().getSpeedController().isSecondaryFlag();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Does nothing unless at least one member is a switch device. The up/down pair then depends on
     * the fan, light and allHaveThermostat checks. When no member reports isFan or isSpeedControl,
     * none of the four branches match and nothing is sent.
     */
    public void configureWallControls() {
        Log.d(TAG, "configureWallControls " + getDeviceId());

        if (!allHaveWallControls()) {
            Log.d(TAG, "configureWallControls...no wall controls..." + getDeviceId());
            return;
        }

        if (allHaveFan() && !allHaveLight()) {
            setWallControls("FANSPEED", "FANSPEED");
        } else if (allHaveFan() && allHaveLight()) {
            setWallControls("FANSPEED", "LIGHTLEVEL");
        } else if (!allHaveFan() && allHaveLight() && !allHaveThermostat()) {
            setWallControls("LIGHTLEVEL", "LIGHTLEVEL");
        } else if (!allHaveFan() && allHaveLight() && allHaveThermostat()) {
            setWallControls("LIGHTCOLOR", "LIGHTLEVEL");
        }
    }

    public boolean allHaveSchedule() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isLightModeOn();

            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }


    public boolean allHaveAwayMode() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            DeviceClient client = devices.get(i);
            if (client.getDeviceInfo().isSpeedControl()) {
                boolean status = client.isLightDimmed();
                if (pending) {
                    pending |= status;
                } else {
                    pending = status;
                }
            }
        }
        return pending;
    }


    public boolean allHaveAirPurifier() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().getSpeedController().isVentEnabled();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastFanSpeed(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setFanMode(newOption);
        }
    }

    /**
     * When a primary device exists, this removes the first matching name from its slot list. If
     * nothing is left it resets the sleep controller, then stores the shortened list with the flag
     * set to false. Every member then gets setDeviceName(name), whether or not a primary device
     * was found.
     */
    public void removeFanDevice(String name) {
        DeviceClient master = getPrimaryDevice();
        if (master != null) {
            SmartDevice info = master.getDeviceInfo();

            String[] fans = info.getSleepController().getSlotNames();
            String[] copy = withoutItem(name, fans);
            String fanNames = joinNames(copy);
            if (TextUtils.isEmpty(fanNames)) {
                info.getSleepController().reset();
            }

            info.getSleepController().setSlotNames(fanNames, copy, false);
        }

        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setDeviceName(name);
        }
    }

    public boolean allHaveSchedulesEnabled() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().getLightController().isBoostActive();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastHumidity(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setFanTimer(newOption);
        }
    }


    public boolean allHaveHeat() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isSensorActive();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Forwards the ratio unchanged to setFanRatio; no range check is made here.
     */
    public void broadcastTemperature(double ratio) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setFanRatio(ratio);
        }
    }

    /**
     * Returns true when the primary device has at least one entry. It returns false for an empty
     * group or when every member is a switch device.
     */
    public boolean hasSettings() {
        return getDeviceInfoList().size() != 0;
    }

    public boolean allHaveTimer() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isAnyActive();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastLabel(String text) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setOperatingMode(text);
        }
    }

    /**
     * Walks the list by index. A disposed emitter is removed and i is decremented, so the element
     * that slides into slot i is not skipped. Example: with [A disposed, B], A is removed at i=0,
     * i becomes -1, the loop increments it to 0, and B receives the event.
     */
    public void notifyListeners(ItemEvent event) {
        for (int i = 0; i < listeners.size(); i++) {
            ObservableEmitter<ItemEvent> listener = listeners.get(i);

            if (!listener.isDisposed()) {
                listener.onNext(event);
            } else {
                listeners.remove(i);
                i--;
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void broadcastTimerValue(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setLightColorTempIndex(newOption);
        }
    }

    /**
     * Two groups are equal when their deviceIds are equal, whatever members they hold; a
     * non-DeviceGroup or null argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DeviceGroup) {
            DeviceGroup dg = (DeviceGroup) obj;
            return getDeviceId().equals(dg.getDeviceId());
        }
        return false;
    }

    /**
     * Returns the highest light level among powered members, starting from 0, so an empty group or
     * one with no powered member returns 0. Example: powered 3, unpowered 5, powered 4 gives 4.
     */
    public int getMaxLevel() {
        int max = 0;
        for (DeviceClient dp : devices) {
            if (dp.isPowered()) {
                int level = dp.getLightLevel();
                if (level > max) {
                    max = level;
                }
            }
        }
        return max;
    }

    public void broadcastLockMode(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setLightLevelIndex(newOption);
        }
    }

    /**
     * Returns the live member list, not a copy. Adding or removing through it skips the
     * subscription handling done in addDevice and removeDevice.
     */
    public List<DeviceClient> getDevices() {
        return devices;
    }

    public boolean allHaveLock() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isHeatingOrCooling();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Follows the same shape as setSetpoints for the humidity pair: parse into humidityLow and
     * humidityHigh, emit both raw values in order, then send them to every member through
     * setConfigPair.
     */
    public void setHumidityRange(String value1, String value2) {
        humidityLow = HaikuUtils.parseIntOrZero(value1);
        humidityHigh = HaikuUtils.parseIntOrZero(value2);
        notifyListeners(new ItemEvent(deviceId, value1));
        notifyListeners(new ItemEvent(deviceId, value2));

        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setConfigPair(value1, value2);
        }
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean allHaveSensors() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isTimerEnabled();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastMode(String newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setLightMode(newOption);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from deviceId only, matching equals.
        return getDeviceId().hashCode();
    }

    public int getFanSpeedCount() {
        return fanSpeedCount;
    }

    public boolean allHaveAwayReady() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).hasPendingState();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    // SPEED CONTROLLER
    public void setThermostatPower(boolean status) {
        // Sets the speed controller's primary flag on every member, switch devices included.
        for (int i = 0; i < devices.size(); i++) {
            SmartDevice device = devices.get(i).getDeviceInfo();
            device.getSpeedController().setPrimaryFlag(status);
        }
    }

    public int getFanSpeed() {
        return fanSpeed;
    }

    public boolean allAwayModeOn() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            DeviceClient client = devices.get(i);
            if (client.hasPendingState()) {
                boolean status = client.isFanSleep();
                if (pending) {
                    pending |= status;
                } else {
                    pending = status;
                }
            }
        }
        return pending;
    }

    /**
     * Uses the same member method as broadcastFanValue, with "LIGHT" in place of "FAN".
     */
    public void setLightValue(String newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setPowerModeSchedule("LIGHT", newOption);
        }
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public boolean allHaveKeyLock() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).getDeviceInfo().isTimerEnabled();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastDehumidifier(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setSensorTimeout(newOption);
        }
    }

    public String getFanPreset() {
        return fanPreset;
    }

    public boolean allHaveCycle() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isSleepMode();

            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Changes the group's identity (see refreshDeviceId), emits an event whose id and value are
     * both the new id, and pushes the id to each member through setPowerMode. Subscriptions made
     * earlier in addDevice keep the key built from the old id.
     */
    public void setDeviceId(String newId) {
        deviceId = newId;
        notifyListeners(new ItemEvent(newId, newId));
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setPowerMode(newId);
        }
    }

    public int getFanMode() {
        return fanMode;
    }

    public boolean allHaveOutputs() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isDeviceActive();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    /**
     * Only stores the flag; within this class it is read solely by isEnabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLockMode() {
        return lockMode;
    }

    public boolean isUnnamed() {
        return unnamed;
    }

    public void broadcastOverride(boolean value) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setSleepState(value);
        }
    }

    public int getSensorMode() {
        return sensorMode;
    }

    public boolean allSettingsOn() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            boolean status = devices.get(i).isDeviceBusy();
            if (pending) {
                pending |= status;
            } else {
                pending = status;
            }
        }
        return pending;
    }

    public void broadcastPreset(String newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setMode(newOption);
        }
    }

    public int getLightBrightness() {
        return lightBrightness;
    }

    public boolean allSettingsOnOscillating() {
        boolean pending = false;
        for (int i = 0; i < devices.size(); i++) {
            DeviceClient client = devices.get(i);
            if (client.isDeviceBusy()) {
                boolean status = client.isFanOscillating();
                if (pending) {
                    pending |= status;
                } else {
                    pending = status;
                }
            }
        }
        return pending;
    }

    public void broadcastTempSetting(double ratio) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setBrightnessRatio(ratio);
        }
    }

    public int getLightColorTemp() {
        return lightColorTemp;
    }

    /**
     * Removes the member by DeviceClient equality, then disposes the subscription stored under the
     * member info's id; a missing entry is only logged. The Removed event is sent even when the
     * device was not a member.
     */
    public void removeDevice(DeviceClient device) {
        devices.remove(device);

        String macId = device.getDeviceInfo().getDeviceId();

        if (subscriptions.get(macId) != null) {
            Disposable d = subscriptions.remove(macId);
            d.dispose();
        } else
            Log.e(TAG, "NPE avoided: MacID: " + macId + " for " + device.getDeviceInfo().getStatusController().getName());
        notifyListeners(new ItemEvent(deviceId, "Removed: " + device.getDeviceInfo().getStatusController().getName()));
    }

    public void broadcastSensorMode(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setWallControlLevel(newOption);
        }
    }

    public int getCoolMin() {
        return coolMin;
    }

    public void broadcastCoolMax(int newOption) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setWallControlValue(newOption);
        }
    }

    public int getHeatTarget() {
        return heatTarget;
    }

    /**
     * Sends the routine only to the primary device, and does nothing when the group is empty or
     * every member is a switch device.
     */
    public void sendDeviceInfo(Routine info) {
        DeviceClient master = getPrimaryDevice();
        if (master != null) {
            master.sendSchedule(info);
        }
    }

    public int getAirPurifierLevel() {
        return airPurifierLevel;
    }

    /**
     * Sends the pair only to members whose info reports isSwitchDevice; all other members are
     * skipped.
     */
    public void setWallControls(String up, String down) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getDeviceInfo().isSwitchDevice()) {
                DeviceClient device = devices.get(i);
                device.sendWallControlConfiguration(up, down);
            }
        }
    }

    public void broadcastFanPower(boolean status) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setLightPower(status);
        }
    }

    public int getTimerMode() {
        return timerMode;
    }

    /**
     * Passes both ints unchanged to setTimeRange; no order between them is enforced here.
     */
    public void broadcastTargetRange(int value1, int value2) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setTimeRange(value1, value2);
        }
    }

    public void broadcastAwayState(boolean status, int value) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setLightPowerAtLevel(status, value);
        }
    }

    public int getAwayMode() {
        return awayMode;
    }

    public void broadcastLabelText(String text) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setDeviceTitle(text);
        }
    }

    public void broadcastEnabled(boolean status) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setFanWhoosh(status);
        }
    }

    public int getHeatMax() {
        return heatMax;
    }

    public int getCoolMax() {
        return coolMax;
    }

    public void broadcastMessage(String message) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setNightMode(message);
        }
    }

    /**
     * Each call registers a new emitter through updates. Disposing the returned Disposable marks
     * that emitter disposed, and notifyListeners drops it on its next pass.
     */
    public Disposable subscribe(String key, Consumer<ItemEvent> consumer) {
        return updates.subscribe(consumer);
    }

    public int getVentLevel() {
        return ventLevel;
    }

    public void broadcastValue(String newValue) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setName(newValue);
        }
    }

    /**
     * Reads allOnline, which is true when any member isFanLocked, and sends the opposite on/off
     * text to every member. Example: if one member reports true, all members receive the text for
     * false.
     */
    public void toggleFan() {
        boolean currentStatus = allOnline();
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setAutoModeSchedule("FAN", HaikuUtils.getOnOffText(!currentStatus));
        }
    }

    public int getHumidityLevel() {
        return humidityLevel;
    }

    public void broadcastStatus(String status) {
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setTimeZone(status);
        }
    }

    /**
     * Works like toggleFan but reads allHaveSchedule (any member isLightModeOn) and uses "LIGHT".
     */
    public void toggleLight() {
        boolean currentStatus = allHaveSchedule();
        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setAutoModeSchedule("LIGHT", HaikuUtils.getOnOffText(!currentStatus));
        }
    }

    /**
     * Order matters: addDevice runs first so the member is subscribed and may seed fields, then
     * loadDeviceState overwrites the fan, thermostat, timer and light values from the same device.
     * Last, unnamed is set by comparing the primary label with "EMPTY" with both sides lowercased.
     * The list starts empty, so the duplicate check in addDevice cannot reject this device.
     */
    public DeviceGroup(String newIndex, String name, DeviceClient device) {
        this(newIndex, name);
        addDevice(device);
        loadDeviceState(device);
        unnamed = device.getDeviceInfo().getIdentityController().getPrimaryLabel().toLowerCase().equals("EMPTY".toLowerCase());
    }
}
