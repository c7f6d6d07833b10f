/*
 * Groups several DeviceProxy objects into one controllable room: commands fan out to every proxy
 * in list order, and capability and state queries are true as soon as any device reports true.
 * Device status reports flow back through one shared Consumer into cached lastReceived fields.
 * Each cached change is then re-broadcast as a RoomStatus to room subscribers through an RxJava
 * Observable, delivered on the Android main thread. addDeviceProxy subscribes that consumer to
 * each device and keeps the returned Disposable under the device's MAC id so removeDeviceProxy can
 * cancel it. Schedules live on the first proxy whose device has no switch.
 */
package com.garvefen.haiku.models;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Equality, hash code and ordering all use the name alone, so two Room objects with the same name
 * are equal whatever their devices or type.
 */
public class Room implements Comparable<Room> {
    private static final String TAG = Room.class.getSimpleName();
    /**
     * Defaults copied into the m*Bookend fields by the constructor, so a new room starts with fan
     * speed bookends 1 to 7 and light level bookends 1 to 16 until setFanSpeedBookends or
     * setLightLevelBookends replace them.
     */
    private static final int MINIMUM_LIGHT_LEVEL_BOOKEND = 1;
    private static final int MAXIMUM_LIGHT_LEVEL_BOOKEND = 16;
    private static final int MINIMUM_FAN_SPEED_BOOKEND = 1;
    private static final int MAXIMUM_FAN_SPEED_BOOKEND = 7;

    /**
     * Starts true in the constructor and changes only through setSafeToRemove; within this class
     * only isSafeToRemove reads it.
     */
    private boolean mIsSafeToRemove;

    private String mName;
    private String mType;
    private String mStatus;
    private int mImageResourceId;
    /**
     * Order matters here: getScheduleCapableDeviceProxy takes the first non-switch entry,
     * getUngroupedDeviceProxy and updateRoomNameIfNecessary use index 0, and the list constructor
     * seeds cached values from the first entry.
     */
    private List<DeviceProxy> mDeviceProxyList;
    /**
     * Room-wide bookends set through setFanSpeedBookends and setLightLevelBookends; they are
     * separate from the lastReceived bookend fields, which change only when a device reports them
     * or a device's values are copied in.
     */
    private int mLowFanSpeedBookend;
    private int mHighFanSpeedBookend;
    private int mLowLightLevelBookend;
    private int mHighLightLevelBookend;
    /**
     * Set only by the single-proxy constructor, and true when that device's group name equals
     * "EMPTY" ignoring case; rooms built any other way keep false, which also makes
     * updateRoomNameIfNecessary do nothing.
     */
    private boolean mIsUngrouped = false;

    /* These variables store the data that each respective service passes in the consumer. */
    private int lastReceivedFanSpeed;
    /**
     * Seeded from a device's services by updateFanValuesWithDeviceValues,
     * updateLightValuesWithDeviceValues or updateRoomWithDeviceCharacteristics, then overwritten
     * by the consumer's setters as reports arrive from any device in the room.
     */
    private int lastReceivedFanLearnMinSpeed;
    private int lastReceivedFanLearnMaxSpeed;
    private int lastReceivedFanLearnZeroTemp;
    private String lastReceivedFanSmartModeState;
    private String lastReceivedFanSmartModeActual;
    private int lastReceivedLightLevel;
    private int lastReceivedLightLevelMin;
    private int lastReceivedLightLevelMax;
    private int lastReceivedLightColorTemperature;
    private int lastReceivedLightMaxColorTemperature;
    private int lastReceivedLightMinColorTemperature;
    private int lastReceivedLightAlcMax;
    private int lastReceivedLightAlcMin;
    private int lastReceivedSmartSleepIdealTemperature;
    private int lastReceivedMotionSensorTimeout;
    private int lastReceivedSmartSleepMinimumFanSpeed;
    private int lastReceivedSmartSleepMaximumFanSpeed;
    private int lastReceivedLightWakeUpPowerLevel;
    /**
     * These four bookend caches are filled by String-taking setters that convert the text
     * themselves, and they never change the m*Bookend fields.
     */
    private int lastReceivedLowLightLevelBookend;
    private int lastReceivedHighLightLevelBookend;
    private int lastReceivedLowFanSpeedBookend;
    private int lastReceivedHighFanSpeedBookend;

    /**
     * One emitter per subscription to mObservable. The list is wrapped as synchronized because
     * emitters are added on an io thread while emit can run on whichever thread changes the room.
     */
    private List<ObservableEmitter<RoomStatus>> mEmitterList;
    /**
     * Each subscribe call runs the create block again and registers a new emitter. subscribeOn
     * moves that registration to the io scheduler, and observeOn makes every onNext reach
     * consumers on the Android main thread. The stream never completes or errors on its own;
     * subscribers stop by disposing.
     */
    private Observable<RoomStatus> mObservable;
    /**
     * One consumer shared by every device subscription, so a report from any device updates the
     * same cached fields; the latest report wins, whichever device sent it.
     */
    private Consumer<DeviceStatus> mDeviceConsumer;
    /**
     * Keyed by device MAC id; holds the Disposable of each device's subscription to
     * mDeviceConsumer.
     */
    private HashMap<String, Disposable> mDisposableHashMap;

    /**
     * Builds an empty room. The emitter list and observable must exist before anything calls emit,
     * and mDeviceConsumer before addDeviceProxy subscribes it, which is why the proxy-taking
     * constructors delegate here first.
     */
    public Room(String name, String type) {
        mEmitterList = Collections.synchronizedList(new ArrayList<ObservableEmitter<RoomStatus>>());

        mObservable = Observable.create(new ObservableOnSubscribe<RoomStatus>() {
            @Override
            public void subscribe(ObservableEmitter<RoomStatus> emitter) {
                // Registration only: nothing is replayed, so a subscriber sees just the statuses
                // emitted after its emitter lands in the list. Because registration runs on the io
                // scheduler, an emit made right after subscribe can arrive before the emitter is
                // added and be missed.
                mEmitterList.add(emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


        mIsSafeToRemove = true;

        mDeviceProxyList = new ArrayList<>();

        mName = name;
        mType = type;
        mStatus = "";
        mLowFanSpeedBookend = MINIMUM_FAN_SPEED_BOOKEND;
        mHighFanSpeedBookend = MAXIMUM_FAN_SPEED_BOOKEND;
        mLowLightLevelBookend = MINIMUM_LIGHT_LEVEL_BOOKEND;
        mHighLightLevelBookend = MAXIMUM_LIGHT_LEVEL_BOOKEND;
        // Only a starting icon: addDeviceProxy recomputes it through updateImageResourceId, and a
        // room with no devices keeps it.
        mImageResourceId = R.drawable.ic_fan_light;

        // These defaults hold until a device's values are copied in or the consumer receives a
        // report for that value.
        lastReceivedFanSpeed = 0;
        lastReceivedFanLearnMinSpeed = 0;
        lastReceivedFanLearnMaxSpeed = 7;
        lastReceivedFanLearnZeroTemp = 0;
        lastReceivedFanSmartModeState = "OFF";
        lastReceivedFanSmartModeActual = "OFF";
        lastReceivedLightLevel = 0;
        lastReceivedLightLevelMin = 1;
        lastReceivedLightLevelMax= 16;
        lastReceivedLightColorTemperature = 2700;
        lastReceivedLightMaxColorTemperature = 5000;
        lastReceivedLightMinColorTemperature = 2200;
        lastReceivedLightAlcMax = 16;
        lastReceivedLightAlcMin = 1;
        lastReceivedSmartSleepIdealTemperature = 0;
        lastReceivedMotionSensorTimeout = 0;
        lastReceivedSmartSleepMinimumFanSpeed = 0;
        lastReceivedSmartSleepMaximumFanSpeed = 7;
        lastReceivedLightWakeUpPowerLevel = 0;
        lastReceivedLowLightLevelBookend = 1;
        lastReceivedHighLightLevelBookend = 16;
        lastReceivedLowFanSpeedBookend = 1;
        lastReceivedHighFanSpeedBookend = 7;

        // Created once per room and reused for every device subscription made in addDeviceProxy.
        mDeviceConsumer = createDeviceConsumer();
        mDisposableHashMap = new HashMap<>();
    }

    @Override
    public boolean equals(Object o) {
        boolean retval = false;
        if (o instanceof Room) {
            Room toCompare = (Room) o;
            retval = getName().equals(toCompare.getName());
        }
        return retval;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the name only. Since setName and updateRoomNameIfNecessary
        // change mName, a room stored in a hash-based set or map under its old name is no longer
        // found there after a rename.
        return getName().hashCode();
    }

    /**
     * Maps each status's component code to one cached-value setter, and each setter stores the
     * value and emits a RoomStatus carrying the room name and the value as text. Code 392
     * refreshes the schedule holder's index list, 420 may rename an ungrouped room, and 431
     * changes the room type. Code 100 is dropped without emitting, and any code not listed emits a
     * RoomStatus built with no arguments.
     */
    private Consumer<DeviceStatus> createDeviceConsumer() {
        return new Consumer<DeviceStatus>() {
            @Override
            public void accept(DeviceStatus deviceStatus) throws Exception {
                /* Dispatch on the component code reported by the device. */
                switch (deviceStatus.getUpdatedComponent()) {
                    case 100:
                        break;
                    case 301:
                        // Numeric values arrive as strings and are converted with
                        // Utils.convertStringToInt before reaching the int setters. The four
                        // bookend cases below pass the raw string instead, because their setters
                        // convert it and emit the original text.
                        setLastReceivedFanSpeed(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 302:
                        setLastReceivedFanSmartModeState(deviceStatus.getValue());
                        break;
                    case 303:
                        setLastReceivedFanSmartModeActual(deviceStatus.getValue());
                        break;
                    case 307:
                        setLastReceivedFanLearnMinSpeed(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 308:
                        setLastReceivedFanLearnMaxSpeed(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 309:
                        setLastReceivedFanLearnZeroTemp(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 312:
                        setLastReceivedLowFanSpeedBookend(deviceStatus.getValue());
                        break;
                    case 313:
                        setLastReceivedHighFanSpeedBookend(deviceStatus.getValue());
                        break;
                    case 321:
                        setLastReceivedLightLevel(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 322:
                        setLastReceivedLightLevelMax(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 323:
                        setLastReceivedLightLevelMin(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 328:
                        setLastReceivedLightMinColorTemperature(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 329:
                        setLastReceivedLightMaxColorTemperature(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 330:
                        setLastReceivedLightColorTemperature(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 332:
                        setLastReceivedLightAlcMin(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 333:
                        setLastReceivedLightAlcMax(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 335:
                        setLastReceivedLowLightLevelBookend(deviceStatus.getValue());
                        break;
                    case 336:
                        setlastReceivedHighLightLevelBookend(deviceStatus.getValue());
                        break;
                    case 362:
                        setLastReceivedMotionSensorTimeout(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 371:
                        setLastReceivedLightWakeUpPowerLevel(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 380:
                        setLastReceivedSmartSleepIdealTemperature(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 381:
                        setLastReceivedSmartSleepMaximumFanSpeed(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 382:
                        setLastReceivedSmartSleepMinimumFanSpeed(Utils.convertStringToInt(deviceStatus.getValue()));
                        break;
                    case 392:
                        // Passes the raw index string on; this path updates the schedule holder
                        // but emits no RoomStatus.
                        setDevicesScheduleList(deviceStatus.getValue());
                        break;
                    case 420:
                        // Renames by assigning mName directly, so unlike setName it neither emits
                        // nor sends the name to devices; only an ungrouped room with at least one
                        // device changes.
                        updateRoomNameIfNecessary();
                        break;
                    case 431:
                        // Goes through the private setType, which emits but does not send the type
                        // back to devices, so a reported type is not echoed out again.
                        setType(deviceStatus.getValue());
                        break;
                    default:
                        emit(new RoomStatus());
                }
            }
        };
    }

    /**
     * Adds the proxy first, which subscribes the consumer and emits "Added: ...". No subscriber
     * can exist yet, so that status reaches nobody. updateRoomWithDeviceCharacteristics then
     * rewrites every cached value from this device, including those addDeviceProxy already set.
     */
    public Room(String name, String type, DeviceProxy deviceProxy) {
        this(name, type);
        addDeviceProxy(deviceProxy);
        updateRoomWithDeviceCharacteristics(deviceProxy);
        // Both sides are lowercased, so a group named "Empty" or "empty" also marks the room
        // ungrouped.
        mIsUngrouped = deviceProxy.getDevice().getGroupService().getGroupName().toLowerCase()
                .equals("EMPTY".toLowerCase());
    }

    /**
     * Because addDeviceProxy checks hasFan and hasLight before inserting, fan values are seeded
     * from the first fan device and light values from the first light device. The first entry then
     * overwrites all of them. Example: for [A light-only, B fan-only], A seeds light values, B
     * seeds fan values, then updateRoomWithDeviceCharacteristics(A) rewrites fan and light fields
     * from A's services. mIsUngrouped stays false here.
     */
    public Room(String name, String type, List<DeviceProxy> deviceProxyList) {
        this(name, type);
        for (DeviceProxy deviceProxy : deviceProxyList) {
            addDeviceProxy(deviceProxy);
        }
        // An empty list leaves every cached value at the constructor defaults and the room empty.
        if (deviceProxyList.size() > 0) {
            updateRoomWithDeviceCharacteristics(deviceProxyList.get(0));
        }
    }

    /**
     * Copies the full cached set from one device: fan and light groups plus the smart-sleep and
     * wake-up values, which addDeviceProxy never seeds.
     */
    private void updateRoomWithDeviceCharacteristics(DeviceProxy deviceProxy) {
        updateFanValuesWithDeviceValues(deviceProxy);
        updateLightValuesWithDeviceValues(deviceProxy);

        /* Initialize the remaining last received values with values pulled from the device
         * itself so they are not left at the defaults set in the constructor. */
        lastReceivedSmartSleepIdealTemperature = deviceProxy.getDevice()
                .getSmartSleepService().getIdealTemperature();
        lastReceivedSmartSleepMinimumFanSpeed = deviceProxy.getDevice()
                .getSmartSleepService().getMinimumFanSpeed();
        lastReceivedSmartSleepMaximumFanSpeed = deviceProxy.getDevice()
                .getSmartSleepService().getMaximumFanSpeed();
        lastReceivedLightWakeUpPowerLevel = deviceProxy.getDevice()
                .getSleepModeService().getLightWakeUpPowerLevel();
    }

    /**
     * Also reads the motion sensor timeout, which updateLightValuesWithDeviceValues reads too, so
     * whichever of the two runs last decides that value.
     */
    private void updateFanValuesWithDeviceValues(DeviceProxy deviceProxy) {
        lastReceivedFanSpeed = deviceProxy.getDevice().getFanService().getCurrentSpeed();
        lastReceivedFanLearnMinSpeed = deviceProxy.getDevice().getFanService().getLearnMinSpeed();
        lastReceivedFanLearnMaxSpeed = deviceProxy.getDevice().getFanService().getLearnMaxSpeed();
        lastReceivedFanLearnZeroTemp = deviceProxy.getDevice().getFanService().getLearnZeroTemp();
        lastReceivedFanSmartModeState = deviceProxy.getDevice().getFanService().getSmartModeState();
        lastReceivedFanSmartModeActual = deviceProxy.getDevice().getFanService().getSmartModeActualState();
        lastReceivedLowFanSpeedBookend = deviceProxy.getDevice().getFanService().getLowFanSpeedBookend();
        lastReceivedHighFanSpeedBookend = deviceProxy.getDevice().getFanService().getHighFanSpeedBookend();
        lastReceivedMotionSensorTimeout = deviceProxy.getDevice().getMotionSensorService().getCurrentTimeout();
    }

    /**
     * Called from addDeviceProxy only for the first light-capable device added, and from
     * updateRoomWithDeviceCharacteristics for the seeding device.
     */
    private void updateLightValuesWithDeviceValues(DeviceProxy deviceProxy) {
        lastReceivedLightLevel = deviceProxy.getDevice().getLightService().getCurrentLevel();
        lastReceivedLightLevelMin = deviceProxy.getDevice().getLightService().getMinLevel();
        lastReceivedLightLevelMax = deviceProxy.getDevice().getLightService().getMaxLevel();
        lastReceivedLightColorTemperature = deviceProxy.getDevice().getLightService().getCurrentColorTemperature();
        lastReceivedLightMaxColorTemperature = deviceProxy.getDevice().getLightService().getMaxColorTemperature();
        lastReceivedLightMinColorTemperature = deviceProxy.getDevice().getLightService().getMinColorTemperature();
        lastReceivedLightAlcMax = deviceProxy.getDevice().getLightService().getAlcMaximumValue();
        lastReceivedLightAlcMin = deviceProxy.getDevice().getLightService().getAlcMinimumValue();
        lastReceivedLowLightLevelBookend = deviceProxy.getDevice().getLightService().getMinBookend();
        lastReceivedHighLightLevelBookend = deviceProxy.getDevice().getLightService().getMaxBookend();
        lastReceivedMotionSensorTimeout = deviceProxy.getDevice().getMotionSensorService().getCurrentTimeout();
    }

    public void setSafeToRemove(boolean isDeleteable) {
        mIsSafeToRemove = isDeleteable;
    }

    public boolean isSafeToRemove() {
        return mIsSafeToRemove;
    }

    /**
     * Returns the room's own list, not a copy. Adding or removing through it skips the
     * subscription, Disposable bookkeeping, icon update and emit that addDeviceProxy and
     * removeDeviceProxy perform.
     */
    public List<DeviceProxy> getDeviceList() {
        return mDeviceProxyList;
    }

    /**
     * The capability checks run before the proxy joins the list, so hasFan() and hasLight()
     * describe only earlier devices. Only the first fan device and the first light device seed
     * cached values. If the add came first, the checks would already be true and no device would
     * ever seed them.
     */
    public void addDeviceProxy(DeviceProxy deviceProxy) {
        if (!hasFan() && deviceProxy.getDevice().hasFan()) {
            updateFanValuesWithDeviceValues(deviceProxy);
        }
        if (!hasLight() && deviceProxy.getDevice().hasLight()) {
            updateLightValuesWithDeviceValues(deviceProxy);
        }
        // Insertion precedes updateImageResourceId so the icon reflects the new device's fan and
        // light.
        mDeviceProxyList.add(deviceProxy);
        updateImageResourceId();

        // The subscription label uses the room name at the moment of adding. A second proxy with
        // the same MAC id replaces the stored entry, and the earlier Disposable is then no longer
        // reachable through the map.
        Disposable disposable = deviceProxy.getDevice().subscribe(TAG + " " + mName, mDeviceConsumer);
        mDisposableHashMap.put(deviceProxy.getDevice().getMacId(), disposable);
        emit(new RoomStatus(mName, "Added: " + deviceProxy.getDevice().getNameService().getDeviceName()));
    }

    /**
     * List.remove drops the first entry equal to the argument. Cancelling the Disposable stops
     * that device's reports from reaching this room's consumer. The "Removed" status is emitted
     * whether or not a Disposable was found.
     */
    public void removeDeviceProxy(DeviceProxy deviceProxy) {
        mDeviceProxyList.remove(deviceProxy);
        String key = deviceProxy.getDevice().getMacId();
        Disposable disposable = mDisposableHashMap.get(key);
        if (disposable != null){
            // HashMap.remove returns the value just checked as non-null, so removal and dispose
            // happen in one expression.
            mDisposableHashMap.remove(key).dispose();
        } else {
            Log.e(TAG, "NPE avoided: MacID: " + key + " for " + deviceProxy.getDevice().getNameService().getDeviceName());
        }
        emit(new RoomStatus(mName, "Removed: " + deviceProxy.getDevice().getNameService().getDeviceName()));
    }

    public String getName() {
        return mName;
    }

    /**
     * Emits before contacting devices, with the new name as both room name and value, then
     * forwards the name to every proxy in list order.
     */
    public void setName(String newRoomName) {
        mName = newRoomName;
        emit(new RoomStatus(mName, newRoomName));
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendRoomName(newRoomName);
        }
    }

    public String getType() {
        return mType;
    }

    /**
     * Reached from the consumer for code 431 and from updateTypeOnAllDevices.
     */
    private void setType(String roomType) {
        mType = roomType;
        emit(new RoomStatus(mName, mType));
    }

    /**
     * Sets and emits locally first, then forwards the same type string to every proxy.
     */
    public void updateTypeOnAllDevices(String roomType) {
        setType(roomType);
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendRoomType(mType);
        }
    }

    public String getStatus() {
        return mStatus;
    }

    public boolean isUngrouped() {
        return mIsUngrouped;
    }

    /**
     * Chooses the icon from the current devices: fan and light give ic_fan_light, fan only gives
     * ic_fan, light only gives ic_light, and neither (an empty room or one with only switch
     * devices) gives ic_wall_controller. Each hasFan and hasLight call walks the whole list.
     */
    public void updateImageResourceId(){
        if (hasFan() && hasLight()) {
            mImageResourceId = R.drawable.ic_fan_light;
        } else if (hasFan()) {
            mImageResourceId = R.drawable.ic_fan;
        } else if (hasLight()) {
            mImageResourceId = R.drawable.ic_light;
        } else {
            mImageResourceId = R.drawable.ic_wall_controller;
        }
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public int getLowFanSpeedBookend() {
        return mLowFanSpeedBookend;
    }

    public int getHighFanSpeedBookend() {
        return mHighFanSpeedBookend;
    }

    public int getLowLightLevelBookend() {
        return mLowLightLevelBookend;
    }

    public int getHighLightLevelBookend() {
        return mHighLightLevelBookend;
    }

    /**
     * Stores the parsed int but emits the string exactly as the device sent it; the same holds for
     * the other three String bookend setters.
     */
    private void setLastReceivedLowFanSpeedBookend(String lowFanSpeedBookend) {
        lastReceivedLowFanSpeedBookend = Utils.convertStringToInt(lowFanSpeedBookend);
        emit(new RoomStatus(mName, lowFanSpeedBookend));
    }

    public int getLastReceivedLowFanSpeedBookend() {
        return lastReceivedLowFanSpeedBookend;
    }

    public int getLastReceivedHighFanSpeedBookend() {
        return lastReceivedHighFanSpeedBookend;
    }

    public int getLastReceivedLowLightLevelBookend() {
        return lastReceivedLowLightLevelBookend;
    }

    public int getLastReceivedHighLightLevelBookend() {
        return lastReceivedHighLightLevelBookend;
    }

    private void setLastReceivedLowLightLevelBookend(String lowLightLevelBookend) {
        lastReceivedLowLightLevelBookend = Utils.convertStringToInt(lowLightLevelBookend);
        emit(new RoomStatus(mName, lowLightLevelBookend));
    }

    private void setlastReceivedHighLightLevelBookend(String highLightLevelBookend) {
        lastReceivedHighLightLevelBookend = Utils.convertStringToInt(highLightLevelBookend);
        emit(new RoomStatus(mName, highLightLevelBookend));
    }

    private void setLastReceivedHighFanSpeedBookend(String highFanSpeedBookend) {
        lastReceivedHighFanSpeedBookend = Utils.convertStringToInt(highFanSpeedBookend);
        emit(new RoomStatus(mName, highFanSpeedBookend));
    }

    /**
     * Example: ("2", "6") stores 2 and 6 room-wide, emits two statuses carrying "2" then "6", and
     * sends sendFanBookends("2", "6") to every proxy. The lastReceived fan bookends stay unchanged
     * until devices report.
     */
    public void setFanSpeedBookends(String minimumSpeed, String maximumSpeed) {
        mLowFanSpeedBookend = Utils.convertStringToInt(minimumSpeed);
        mHighFanSpeedBookend = Utils.convertStringToInt(maximumSpeed);
        emit(new RoomStatus(mName, minimumSpeed));
        emit(new RoomStatus(mName, maximumSpeed));
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendFanBookends(minimumSpeed, maximumSpeed);
        }
    }

    /**
     * Same flow as setFanSpeedBookends, for the light level bookends.
     */
    public void setLightLevelBookends(String minimumLevel, String maximumLevel) {
        mLowLightLevelBookend = Utils.convertStringToInt(minimumLevel);
        mHighLightLevelBookend = Utils.convertStringToInt(maximumLevel);
        emit(new RoomStatus(mName, minimumLevel));
        emit(new RoomStatus(mName, maximumLevel));
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLightBookends(minimumLevel, maximumLevel);
        }
    }

    /**
     * The private int setters all follow this pattern: store, then emit the value turned back into
     * text; for example a speed of 4 emits RoomStatus(name, "4"). They are reached only through
     * the consumer.
     */
    private void setLastReceivedFanSpeed(int lastReceivedFanSpeed) {
        this.lastReceivedFanSpeed = lastReceivedFanSpeed;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedFanSpeed)));
    }

    public int getLastReceivedFanSpeed() {
        return lastReceivedFanSpeed;
    }

    private void setLastReceivedFanLearnMinSpeed(int lastReceivedFanLearnMinSpeed) {
        this.lastReceivedFanLearnMinSpeed = lastReceivedFanLearnMinSpeed;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedFanLearnMinSpeed)));
    }

    public int getLastReceivedFanLearnMinSpeed() {
        return lastReceivedFanLearnMinSpeed;
    }

    private void setLastReceivedFanLearnMaxSpeed(int lastReceivedFanLearnMaxSpeed) {
        this.lastReceivedFanLearnMaxSpeed = lastReceivedFanLearnMaxSpeed;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedFanLearnMaxSpeed)));
    }

    public int getLastReceivedFanLearnMaxSpeed() {
        return lastReceivedFanLearnMaxSpeed;
    }

    private void setLastReceivedFanLearnZeroTemp(int lastReceivedFanLearnZeroTemp) {
        this.lastReceivedFanLearnZeroTemp = lastReceivedFanLearnZeroTemp;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedFanLearnZeroTemp)));
    }

    public int getLastReceivedFanLearnZeroTemp() {
        return lastReceivedFanLearnZeroTemp;
    }

    /**
     * String-valued reports are stored and emitted unchanged.
     */
    private void setLastReceivedFanSmartModeState(String lastReceivedFanSmartModeState) {
        this.lastReceivedFanSmartModeState = lastReceivedFanSmartModeState;
        emit(new RoomStatus(mName, lastReceivedFanSmartModeState));
    }

    public String getLastReceivedFanSmartModeState() {
        return lastReceivedFanSmartModeState;
    }

    private void setLastReceivedFanSmartModeActual(String lastReceivedFanSmartModeActual) {
        this.lastReceivedFanSmartModeActual = lastReceivedFanSmartModeActual;
        emit(new RoomStatus(mName, lastReceivedFanSmartModeActual));
    }

    public String getLastReceivedFanSmartModeActual() {
        return lastReceivedFanSmartModeActual;
    }

    private void setLastReceivedLightLevel(int lastReceivedLightLevel) {
        this.lastReceivedLightLevel = lastReceivedLightLevel;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightLevel)));
    }

    public int getLastReceivedLightLevel() {
        return lastReceivedLightLevel;
    }

    private void setLastReceivedLightLevelMin(int lastReceivedLightLevelMin) {
        this.lastReceivedLightLevelMin = lastReceivedLightLevelMin;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightLevelMin)));
    }

    public int getLastReceivedLightLevelMin() {
        return lastReceivedLightLevelMin;
    }

    private void setLastReceivedLightLevelMax(int lastReceivedLightLevelMax) {
        this.lastReceivedLightLevelMax = lastReceivedLightLevelMax;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightLevelMax)));
    }

    public int getLastReceivedLightLevelMax() {
        return lastReceivedLightLevelMax;
    }

    private void setLastReceivedLightColorTemperature(int lastReceivedColorTemperature) {
        this.lastReceivedLightColorTemperature = lastReceivedColorTemperature;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedColorTemperature)));
    }

    public int getLastReceivedLightColorTemperature() {
        return lastReceivedLightColorTemperature;
    }

    private void setLastReceivedLightMaxColorTemperature(int lastReceivedMaxColorTemperature) {
        this.lastReceivedLightMaxColorTemperature = lastReceivedMaxColorTemperature;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedMaxColorTemperature)));
    }

    public int getLastReceivedMaxColorTemperature() {
        return lastReceivedLightMaxColorTemperature;
    }

    private void setLastReceivedLightMinColorTemperature(int lastReceivedMinColorTemperature) {
        this.lastReceivedLightMinColorTemperature = lastReceivedMinColorTemperature;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedMinColorTemperature)));
    }

    public int getLastReceivedMinColorTemperature() {
        return lastReceivedLightMinColorTemperature;
    }

    private void setLastReceivedLightAlcMax(int lastReceivedLightAlcMax) {
        this.lastReceivedLightAlcMax = lastReceivedLightAlcMax;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightAlcMax)));
    }

    public int getLastReceivedLightAlcMax() {
        return lastReceivedLightAlcMax;
    }

    private void setLastReceivedLightAlcMin(int lastReceivedLightAlcMin) {
        this.lastReceivedLightAlcMin = lastReceivedLightAlcMin;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightAlcMin)));
    }

    public int getLastReceivedLightAlcMin() {
        return lastReceivedLightAlcMin;
    }

    private void setLastReceivedSmartSleepIdealTemperature(int lastReceivedSmartSleepIdealTemperature) {
        this.lastReceivedSmartSleepIdealTemperature = lastReceivedSmartSleepIdealTemperature;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedSmartSleepIdealTemperature)));
    }

    public int getLastReceivedSmartSleepIdealTemperature() {
        return lastReceivedSmartSleepIdealTemperature;
    }

    private void setLastReceivedMotionSensorTimeout(int lastReceivedMotionSensorTimeout) {
        this.lastReceivedMotionSensorTimeout = lastReceivedMotionSensorTimeout;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedMotionSensorTimeout)));
    }

    public int getLastReceivedMotionSensorTimeout() {
        return lastReceivedMotionSensorTimeout;
    }

    private void setLastReceivedSmartSleepMinimumFanSpeed(int lastReceivedSmartSleepMinimumFanSpeed) {
        this.lastReceivedSmartSleepMinimumFanSpeed = lastReceivedSmartSleepMinimumFanSpeed;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedSmartSleepMinimumFanSpeed)));
    }

    public int getLastReceivedSmartSleepMinimumFanSpeed() {
        return lastReceivedSmartSleepMinimumFanSpeed;
    }

    private void setLastReceivedSmartSleepMaximumFanSpeed(int lastReceivedSmartSleepMaximumFanSpeed) {
        this.lastReceivedSmartSleepMaximumFanSpeed = lastReceivedSmartSleepMaximumFanSpeed;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedSmartSleepMaximumFanSpeed)));
    }

    public int getLastReceivedSmartSleepMaximumFanSpeed() {
        return lastReceivedSmartSleepMaximumFanSpeed;
    }

    private void setLastReceivedLightWakeUpPowerLevel(int lastReceivedLightWakeUpPowerLevel) {
        this.lastReceivedLightWakeUpPowerLevel = lastReceivedLightWakeUpPowerLevel;
        emit(new RoomStatus(mName, Utils.convertIntToString(lastReceivedLightWakeUpPowerLevel)));
    }

    public int getLastReceivedLightWakeUpPowerLevel() {
        return lastReceivedLightWakeUpPowerLevel;
    }

    /**
     * Hands both the raw index string and its split form to the schedule holder's schedule service
     * with the flag true, while deleteSchedule passes false. With no holder in the room, the
     * report is dropped.
     */
    private void setDevicesScheduleList(String scheduleIndexString) {
        String[] indices = Utils.splitArgumentMessage(scheduleIndexString);

        DeviceProxy controlDeviceProxy = getScheduleCapableDeviceProxy();
        if (controlDeviceProxy != null) {
            controlDeviceProxy.getDevice().getScheduleService().setIndexIdentifierList(scheduleIndexString, indices, true);
        }
    }

    /**
     * Any-of aggregation used by the is* and has* queries below: it starts false, turns true once
     * a device reports true, and after that the || short-circuits so later devices are not
     * queried. An empty room yields false.
     */
    public boolean isAreIndicatorsEnabled() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().isAreIndicatorsEnabled()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Used by addDeviceProxy before insertion, by updateImageResourceId and by
     * configureWallControls.
     */
    public boolean hasFan() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().hasFan()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Only fan devices are asked about power, so a light-only device never makes the room's fan
     * look on. switchFanPower inverts this result.
     */
    public boolean isFanPowerOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (deviceProxy.getDevice().hasFan()) {
                if (retval || deviceProxy.isFanPowerOn()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    public boolean isBeeperEnabled() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().isBeeperEnabled()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Asks every device's fan service for its direction, including devices without a fan, and
     * matches only the exact string "REV".
     */
    public boolean isFanDirectionReverse() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getFanService().getDirection().equals("REV")) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean hasLight() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().hasLight()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * True when any device has a switch. Those devices are the only ones sendWallControlConfig
     * configures, and they are never picked as schedule holder.
     */
    public boolean hasWallControl() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().hasSwitch()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Only light devices are asked about power; switchLightPower inverts this result.
     */
    public boolean isLightPowerOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (deviceProxy.getDevice().hasLight()) {
                if (retval || deviceProxy.isLightPowerOn()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    public boolean isSmartModeOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isSmartModeOn()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isLightSmartModeEnabled() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getLightService().isSmartModeEnabled()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isColorTemperatureControlPresent() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getLightService().isColorTemperatureControlPresent()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isSmartModeCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isSmartModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isSmartLightCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().isSmartLightCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isSmartSleepCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getSmartSleepService().isSmartSleepModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isScheduleModeOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isScheduleModeOn()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isScheduleModeCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isScheduleModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isFanMotionSensorOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isFanMotionSensorOn()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isLightMotionSensorOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isLightMotionSensorOn()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isMotionModeOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isMotionModeOn()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isMotionModeCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isMotionModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isLightMotionSensorEnabled() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getLightService().isMotionSensorEnabled()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Only whoosh-capable devices are consulted, so one lacking the mode cannot turn the result
     * true.
     */
    public boolean isWhooshModeOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (deviceProxy.isWhooshModeCapable()) {
                if (retval || deviceProxy.isWhooshModeOn()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    public boolean isWhooshModeCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isWhooshModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Only sleep-capable devices are consulted.
     */
    public boolean isSleepModeOn() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (deviceProxy.isSleepModeCapable()) {
                if (retval || deviceProxy.isSleepModeOn()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    public boolean isSleepModeCapable() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.isSleepModeCapable()) {
                retval = true;
            }
        }
        return retval;
    }

    public boolean isLightWakeUpPower() {
        boolean retval = false;
        for (DeviceProxy deviceProxy : mDeviceProxyList) {
            if (retval || deviceProxy.getDevice().getSleepModeService().isLightWakeUpPower()) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Calls disconnect on every proxy but keeps them in the list and leaves their Disposables in
     * mDisposableHashMap.
     */
    public void disconnectDevices() {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).disconnect();
        }
    }

    /**
     * Lexicographic and case-sensitive by String order: "Zen" sorts before "attic" because 'Z'
     * (90) is below 'a' (97). This is consistent with equals, since both use only the name.
     */
    @Override
    public int compareTo(@NonNull Room another) {
        return getName().compareTo(another.getName());
    }

    public boolean isEmpty() {
        return mDeviceProxyList.size() == 0;
    }

    /**
     * Returns the live map, so callers see and can change the room's own subscription bookkeeping.
     */
    public HashMap<String, Disposable> getDisposableHashMap() {
        return mDisposableHashMap;
    }

    public Consumer<DeviceStatus> getDeviceConsumer() {
        return mDeviceConsumer;
    }

    /**
     * Each call adds one emitter. Disposing the returned Disposable ends that subscription, and
     * emit drops its emitter on the next pass.
     */
    public Disposable subscribe(String TAG, Consumer<RoomStatus> consumer) {
         return mObservable.subscribe(consumer);
    }

    /**
     * Walks emitters by index. A disposed emitter is removed and i is stepped back so the one
     * shifting into its slot is not skipped. Example: for [a disposed, b live], i=0 removes a, i
     * becomes -1, the loop raises it to 0 and delivers to b.
     */
    public void emit(RoomStatus roomStatus) {
        for (int i = 0; i < mEmitterList.size(); i++) {
            ObservableEmitter<RoomStatus> emitter = mEmitterList.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(roomStatus);
            } else {
                mEmitterList.remove(i);
                i--;
            }
        }
    }

    /**
     * Forwards the argument unchanged to every proxy in list order, with no capability filter.
     * Most of the setters below follow this pattern, and the method itself changes no Room field
     * and emits nothing.
     */
    public void setLedIndicators(String onOrOff) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLedIndicators(onOrOff);
        }
    }

    public void setFanBeeper(String onOrOff) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendFanBeeper(onOrOff);
        }
    }

    public void setFanDirection(String forwardOrReverse) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendFanDirection(forwardOrReverse);
        }
    }

    /**
     * Toggles as a group: the target is the opposite of the room's any-on state, and every proxy
     * receives it, including those without a fan. Example: one of two fans on gives isFanPowerOn()
     * true, so the target is false and both are told off. Utils.isThisOn turns the boolean into
     * the argument setPower takes.
     */
    public void switchFanPower() {
        boolean targetValue =  !isFanPowerOn();
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setPower("FAN", Utils.isThisOn(targetValue));
        }
    }

    public void setFanPower(String onOrOff) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setPower("FAN", onOrOff);
        }
    }

    /**
     * Same group toggle as switchFanPower, driven by isLightPowerOn.
     */
    public void switchLightPower() {
        boolean targetValue =  !isLightPowerOn();
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setPower("LIGHT", Utils.isThisOn(targetValue));
        }
    }

    public void setLightPower(String onOrOff) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setPower("LIGHT", onOrOff);
        }
    }

    /**
     * Target is the opposite of isFanMotionSensorOn, which asks every proxy without a fan filter.
     */
    public void switchFanMotionSensor() {
        boolean targetValue =  !isFanMotionSensorOn();
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setMotionSensor("FAN", Utils.isThisOn(targetValue));
        }
    }

    public void switchLightMotionSensor() {
        boolean targetValue =  !isLightMotionSensorOn();
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setMotionSensor("LIGHT", Utils.isThisOn(targetValue));
        }
    }

    /**
     * The room does not clamp the value to its fan bookends; each proxy receives the integer as
     * given.
     */
    public void setFanSpeedAsInteger(int integerSpeed) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setFanSpeedAsInteger(integerSpeed);
        }
    }

    public void setLightLevelAsInteger(int integerLevel) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setLightLevelAsInteger(integerLevel);
        }
    }

    public void setLightColorTemperatureAsInteger(int colorTemperature) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).setLightColorTemperatureAsInteger(colorTemperature);
        }
    }

    public void setLearnMinimumFanSpeed(int minimumSpeed) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLearnMinimumFanSpeed(minimumSpeed);
        }
    }

    public void setLearnMaximumFanSpeed(int maximumSpeed) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLearnMaximumFanSpeed(maximumSpeed);
        }
    }

    public void setSmartModeState(String smartSetting) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendSmartModeState(smartSetting);
        }
    }

    public void setLightMode(String lightMode) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLightMode(lightMode);
        }
    }

    /**
     * Unlike the send-style setters, this sets the flag directly on each device's fan service
     * instead of calling a proxy send method; setLightMotionSensor does the same with the light
     * service.
     */
    public void setFanMotionSensor(boolean motionSensorEnabled) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).getDevice().getFanService().setMotionSensorEnabled(motionSensorEnabled);
        }
    }

    public void setLightMotionSensor(boolean motionSensorEnabled) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).getDevice().getLightService().setMotionSensorEnabled(motionSensorEnabled);
        }
    }

    /**
     * The minimum and maximum travel together to every proxy as one pair.
     */
    public void setAlcLightLevels(int minimumValue, int maximumValue) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendAlcLightLevels(minimumValue, maximumValue);
        }
    }

    /**
     * Sends the fan calibration temperature to every device in the room.
     *
     * @param temperature The temperature set during calibration.
     */
    public void setLearnZeroTemp(double temperature) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendLearnZeroTemp(temperature);
        }
    }

    /**
     * The temperature is forwarded as a double, unrounded, to every proxy.
     */
    public void setSmartSleepIdealTemperature(double idealTemp) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendSmartSleepIdealTemperature(idealTemp);
        }
    }

    public void setMotionTimeoutSetting(int timeoutSetting) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendMotionTimeoutSetting(timeoutSetting);
        }
    }

    public void setWhooshMode(boolean whooshMode) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendWhooshMode(whooshMode);
        }
    }

    public void setSleepMode(boolean sleepMode) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendSleepMode(sleepMode);
        }
    }

    public void setSmartSleepMaximumFanSpeed(int maximumFanSpeed) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendSmartSleepMaximumFanSpeed(maximumFanSpeed);
        }
    }

    public void setSmartSleepMinimumFanSpeed(int minimumFanSpeed) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendSmartSleepMinimumFanSpeed(minimumFanSpeed);
        }
    }

    public void setWakeUpLightPowerSetting(boolean lightPowerOn) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendWakeUpLightPowerSetting(lightPowerOn);
        }
    }

    /**
     * Overload that also carries a power level along with the on/off flag.
     */
    public void setWakeUpLightPowerSetting(boolean lightPowerOn, int powerLevel) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).sendWakeUpLightPowerSetting(lightPowerOn, powerLevel);
        }
    }

    /**
     * Returns the holder device's schedule list as its service supplies it, or a fresh empty list
     * when the room has no holder.
     */
    public ArrayList<Schedule> getRoomScheduleList() {
        ArrayList<Schedule> scheduleList = new ArrayList<>();
        DeviceProxy controlDeviceProxy = getScheduleCapableDeviceProxy();
        if (controlDeviceProxy != null) {
            scheduleList = controlDeviceProxy.getDevice().getScheduleService().getScheduleArrayList();
        }
        return scheduleList;
    }

    /**
     * True only when the holder reports at least one schedule, and false for a room without a
     * holder.
     */
    public boolean doesRoomHaveAnySchedules() {
        return !(getRoomScheduleList().size() == 0);
    }

    /**
     * A device counts as schedule-capable exactly when it has no switch.
     */
    private boolean isScheduleCapableDevice(Device device) {
        return !device.hasSwitch();
    }

    /**
     * Example: holder indices ["2","5","7"] with fwIndex "5" become ["2","7"] and "2,7", stored
     * with the flag false. If removal leaves nothing, clearAllSchedules runs first and the empty
     * string and array are still stored. Every proxy, including the holder, then receives
     * deleteSchedule. A room without a holder skips the local bookkeeping but still forwards.
     */
    public void deleteSchedule(String fwIndex) {
        DeviceProxy controlDeviceProxy = getScheduleCapableDeviceProxy();
        if (controlDeviceProxy != null) {
            Device device = controlDeviceProxy.getDevice();
            String[] fwIndexArray = device.getScheduleService().getIndexIdentifierList();
            String[] newFwIndexArray = removeFwIndexFromArray(fwIndex, fwIndexArray);
            String fwIndexString = convertFwIndexArrayToFwIndexString(newFwIndexArray);
            if (TextUtils.isEmpty(fwIndexString)) {
                device.getScheduleService().clearAllSchedules();
            }
            device.getScheduleService().setIndexIdentifierList(fwIndexString, newFwIndexArray, false);
        }
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            mDeviceProxyList.get(i).deleteSchedule(fwIndex);
        }
    }

    @NonNull
    private String[] removeFwIndexFromArray(String fwIndex, String[] fwIndexArray) {
        // Arrays.asList gives a fixed-size list whose remove throws UnsupportedOperationException,
        // hence the copy. remove(Object) drops only the first equal entry, and an absent index
        // leaves the contents unchanged.
        List<String> newFwIndexList = new ArrayList<>(Arrays.asList(fwIndexArray));
        newFwIndexList.remove(fwIndex);
        return newFwIndexList.toArray(new String[newFwIndexList.size()]);
    }

    @NonNull
    private String convertFwIndexArrayToFwIndexString(String[] newIndices) {
        // Appends each index followed by a comma, then cuts the last character: ["2","7"] gives
        // "2,7," and then "2,7". An empty array stays empty and skips the substring, which would
        // otherwise be substring(0, -1) and throw.
        String indexString = "";
        for (String index : newIndices) {
            indexString += index + ",";
        }
        if (!TextUtils.isEmpty(indexString)) {
            indexString = indexString.substring(0, indexString.length() - 1);
        }
        return indexString;
    }

    /**
     * Only the holder receives the schedule; with no holder nothing is sent.
     */
    public void sendScheduleCommand(Schedule schedule) {
        DeviceProxy controlDeviceProxy = getScheduleCapableDeviceProxy();
        if (controlDeviceProxy != null) {
            controlDeviceProxy.sendSchedule(schedule);
        }
    }

    /**
     * Looks for the first device without a switch to act as the room's schedule holder. Returns
     * null when the room has no such device.
     */
    public DeviceProxy getScheduleCapableDeviceProxy() {
        DeviceProxy controlDeviceProxy = null;
        // Scans in list order and the first match wins, so removing the current holder makes the
        // next non-switch device the holder.
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            if (isScheduleCapableDevice(mDeviceProxyList.get(i).getDevice())) {
                controlDeviceProxy = mDeviceProxyList.get(i);
                break;
            }
        }
        return controlDeviceProxy;
    }

    /**
     * Examples: fan-only sends FANSPEED on both rows, and fan plus light sends FANSPEED on top and
     * LIGHTLEVEL below. Light-only with colour temperature control sends LIGHTCOLOR on top and
     * LIGHTLEVEL below, and without it LIGHTLEVEL on both. A room whose devices have switches but
     * neither fan nor light matches no branch and sends nothing.
     */
    public void configureWallControls() {
        Log.d(TAG, "configureWallControls " + getName());

        if (!hasWallControl()) {
            Log.d(TAG, "configureWallControls...no wall controls..." + getName() );
            return;
        } else if (hasFan() && !hasLight()) { /*Configure wall controls for a fan-only room. */
            sendWallControlConfig("FANSPEED", "FANSPEED");
        } else if (hasFan() && hasLight()) { /* Configure wall controls for a hybrid room. */
            sendWallControlConfig("FANSPEED", "LIGHTLEVEL");
        } else if (!hasFan() && hasLight() && !isColorTemperatureControlPresent()) { /* Configure wall controls for a lights-only room. */
            sendWallControlConfig("LIGHTLEVEL", "LIGHTLEVEL");
        } else if (!hasFan() && hasLight() && isColorTemperatureControlPresent()) {
            sendWallControlConfig("LIGHTCOLOR", "LIGHTLEVEL");
        }
    }

    /**
     * Only proxies whose device has a switch receive the two row arguments.
     */
    public void sendWallControlConfig(String topRowArgument, String bottomRowArgument) {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            if (mDeviceProxyList.get(i).getDevice().hasSwitch()) {
                mDeviceProxyList.get(i).sendWallControlConfiguration(topRowArgument, bottomRowArgument);
            }
        }
    }

    /**
     * Returns the first proxy; an empty room makes get(0) throw IndexOutOfBoundsException.
     */
    public DeviceProxy getUngroupedDeviceProxy() {
        return mDeviceProxyList.get(0);
    }

    public void updateRoomNameIfNecessary() {
        // Takes the first device's current name, reached when any device reports code 420.
        if (mIsUngrouped && mDeviceProxyList.size() > 0) {
            mName = mDeviceProxyList.get(0).getDevice().getNameService().getDeviceName();
        }
    }
}
