/*
 * Models one discovered device: it holds identity, firmware and network details, a set of
 * capability flags, and one instance of each feature service. A single emitter list is built in
 * the constructor and handed to every service. Status changes go into that list, whether raised by
 * a service or by this class's own setters through emit, so they reach the same subscribers, who
 * receive DeviceStatus values on the Android main thread. setDeviceType derives the capability
 * flags and adjusts the services from substrings of the type string, which is why the constructor
 * creates all services before calling it. Equality and hashing use only the MAC id, sorting uses
 * the device name, and parceling carries six strings.
 */
package com.garvefen.haiku.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.services.ErrorService;
import com.garvefen.haiku.models.services.FanService;
import com.garvefen.haiku.models.services.GroupService;
import com.garvefen.haiku.models.services.LightService;
import com.garvefen.haiku.models.services.MotionSensorService;
import com.garvefen.haiku.models.services.NameService;
import com.garvefen.haiku.models.services.NetworkService;
import com.garvefen.haiku.models.services.ScheduleService;
import com.garvefen.haiku.models.services.SleepModeService;
import com.garvefen.haiku.models.services.SmartSleepService;
import com.garvefen.haiku.models.services.TimeService;
import com.garvefen.haiku.models.services.WinterModeService;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Device implements Comparable<Device>, Parcelable {

    private static final String TAG = Device.class.getSimpleName();

    /**
     * Set only through setIpAddress, which also refreshes mStringIpAddress; setStringIpAddress
     * changes the string alone, so the two can differ.
     */
    private InetAddress mIpAddress;

    /**
     * Each device should have an macId, deviceType, and firmwareVersion
     */

    private String mStringIpAddress = "";

    /**
     * Identity key used by equals and hashCode and stamped on every status this class emits.
     */
    private String macId= "";

    /**
     * Matched only by substring (contains), never by equality, in setDeviceType, isLoku and
     * setAreIndicatorsEnabled.
     */
    private String deviceType= "";

    private boolean isFirmwareUpdateNeeded = false;

    private String firmwareVersion = "";

    private String firmwareName = "";

    private String bootVersion = "";

    private String updaterVersion = "";

    private String firmwareDownloadProgress = "";

    private String serverType = "";

    /**
     * Defaults to true and is rewritten by setDeviceType for each type word it knows, e.g. false
     * for Loku, SWITCH and UNKNOWN types.
     */
    private boolean mIsSmartModeCapable = true;

    private boolean mIsSmartLightCapable = true; // determines if the device has smart lighting

    /**
     * Capability flags written together by setDeviceType; they pick the icon in
     * getNoNetworkImageResourceId, and mHasFan gates whoosh and sleep mode.
     */
    private boolean mHasFan = false;

    private boolean mHasLight = false;

    private boolean mHasSwitch = false;

    private boolean mIsSensorsPresent = false;

    private boolean mIsSignalEnabled = false;

    private boolean mHasTriedServerMigration = false;

    /**
     * Both start false and change only through their setters, which also emit a status.
     */
    private boolean isBeeperEnabled;
    private boolean areIndicatorsEnabled;


    // status updates
    private Observable<DeviceStatus> mObservable;
    /**
     * Shared, synchronized list of subscriber emitters: each subscription adds one from an IO
     * thread, every service receives this same list, and emit prunes disposed entries.
     */
    private List<ObservableEmitter<? super DeviceStatus>> mEmitterList;


    // services
    private FanService mFanService;
    private LightService mLightService;
    private MotionSensorService mMotionSensorService;
    private SleepModeService mSleepModeService;
    private SmartSleepService mSmartSleepService;
    private ScheduleService mScheduleService;
    private ErrorService mErrorService;
    private WinterModeService mWinterModeService;
    private TimeService mTimeService;
    private NameService mNameService;
    private GroupService mGroupService;
    private NetworkService mNetworkService;
    // end services


    private long mLastReachableTimestamp;
    /**
     * Starts true in the constructor; setIsReachable keeps it and the timestamp in step.
     */
    private boolean mIsReachable;

    public FanService getFanService() {
        return mFanService;
    }

    public LightService getLightService() {
        return mLightService;
    }

    public MotionSensorService getMotionSensorService() {
        return mMotionSensorService;
    }

    public SleepModeService getSleepModeService() {
        return mSleepModeService;
    }

    public SmartSleepService getSmartSleepService() {
        return mSmartSleepService;
    }

    public ScheduleService getScheduleService() {
        return mScheduleService;
    }

    public ErrorService getErrorService() {
        return mErrorService;
    }

    public WinterModeService getWinterModeService() {
        return mWinterModeService;
    }

    public TimeService getTimeService() {
        return mTimeService;
    }

    public NameService getNameService() {
        return mNameService;
    }

    public GroupService getGroupService() {
        return mGroupService;
    }

    public NetworkService getNetworkService() {
        return mNetworkService;
    }


    /**
     * Each call subscribes anew, so the create callback adds a fresh emitter to mEmitterList and
     * the consumer runs on the main thread. Disposing the returned Disposable marks that emitter
     * disposed, and the next emit removes it from the list.
     */
    public Disposable subscribe(String TAG, Consumer<DeviceStatus> consumer){
        return mObservable.subscribe(consumer);
    }

    public Disposable subscribe(Consumer<DeviceStatus> consumer){
        return subscribe("NO TAG", consumer);
    }

    public List<ObservableEmitter<? super DeviceStatus>> getEmitterList() {
        return mEmitterList;
    }

    /**
     * Pushes the status to every live emitter and removes disposed ones in the same pass. After a
     * removal the index is stepped back because later entries shift down: with [A disposed, B],
     * i=0 removes A, i becomes -1, and the loop increment visits B at index 0.
     */
    public void emit(DeviceStatus deviceStatus){
        for (int i = 0; i < mEmitterList.size(); i++) {
            ObservableEmitter<? super DeviceStatus> emitter = mEmitterList.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(deviceStatus);
            } else {
                // drop emitters whose subscribers are gone
                mEmitterList.remove(i);
                i--;
            }
        }
    }

    public Device(String controlName, String macId, String deviceType) {

        // Synchronized because subscribe callbacks add to it from IO threads while emit may run on
        // another thread.
        mEmitterList = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super DeviceStatus>>());
        // Observable.create runs the callback once per subscriber, on an IO thread because of
        // subscribeOn; nothing here completes the stream, so values arrive only through emitters
        // in the shared list, and observeOn delivers them on the main thread.
        mObservable = Observable.create(new ObservableOnSubscribe<DeviceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<DeviceStatus> emitter) throws Exception {
                // Each subscriber's emitter is added to the emitter list
                mEmitterList.add(emitter);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        //services setup
        mFanService = new FanService(macId, mEmitterList);
        mLightService = new LightService(macId, mEmitterList);
        mMotionSensorService = new MotionSensorService(macId, mEmitterList);
        mSleepModeService = new SleepModeService(macId, mEmitterList);
        mSmartSleepService = new SmartSleepService(macId, mEmitterList);
        mScheduleService = new ScheduleService(macId, mEmitterList);
        mErrorService = new ErrorService(macId, mEmitterList);
        mWinterModeService = new WinterModeService(macId, mEmitterList);
        mTimeService = new TimeService(macId, mEmitterList);
        mNameService = new NameService(macId, mEmitterList);
        // The device name lives in the name service, not in a field here; compareTo, writeToParcel
        // and hasAllVitalInformationFromGetall read it back from there.
        mNameService.setDeviceName(controlName);
        mGroupService = new GroupService(macId, mEmitterList);
        // Group name starts empty, so hasAllVitalInformationFromGetall stays false until a
        // non-empty group name is set.
        mGroupService.setGroupName("");
        mNetworkService = new NetworkService(macId, mEmitterList);

        //other members
        this.macId = macId;
        // Must come after all services exist, since setDeviceType calls into the motion, smart
        // sleep, sleep and fan services.
        setDeviceType(deviceType);
        this.firmwareVersion = "";
        // A new device counts as reachable as of now; this direct write emits nothing, unlike
        // setIsReachable.
        mLastReachableTimestamp = System.currentTimeMillis();
        mIsReachable = true;
    }


    public Device(String controlName, String macId, String deviceType, String groupName) {
        this(controlName, macId, deviceType);
        this.mGroupService.setGroupName(groupName);
    }

    public Device(String controlName, String macId, String deviceType, String groupName, String groupType) {
        this(controlName, macId, deviceType, groupName);
        this.mGroupService.setGroupType(groupType);

    }



    protected Device(Parcel in) {
        // reads device name, macId and device type, in that order
        this(in.readString(), in.readString(), in.readString());
        // The last three strings follow in writeToParcel's order; the group values overwrite the
        // empty name set by the three-argument constructor. Fields not written, such as the IP
        // address, server type and reachability, return to their constructor values.
        this.firmwareVersion = in.readString();
        this.mGroupService.setGroupName(in.readString());
        this.mGroupService.setGroupType(in.readString());
    }

    public InetAddress getIpAddress() {
        return mIpAddress;
    }

    public void setIpAddress(InetAddress mIpAddress) {
        this.mIpAddress = mIpAddress;
        mStringIpAddress = mIpAddress.toString().substring(1);
    }

    public String getStringIpAddress() {
        return mStringIpAddress;
    }

    public void setStringIpAddress(String ipAddress) {
        mStringIpAddress = ipAddress;
    }


    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getMacId() {
        return this.macId;
    }


    public String getDeviceType() {
        return this.deviceType;
    }

    public boolean isLoku() {
        return deviceType.contains("LSERIES") || deviceType.contains("LOKU");
    }


    /**
     * Checks run one after another with contains, not as else-if, so when several words match, the
     * later block overrides the earlier. For "FAN,HAIKU,SENSEME" the FAN block runs, then the
     * SENSEME block also turns smart sleep and sleep mode capability on. A type holding both FAN
     * and LIGHT ends with mHasFan false because the LIGHT block comes later. A type matching none
     * of the words leaves all flags and services as they were.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;

        if (deviceType.contains("FAN")) {
            mHasFan = true;
            mHasLight = true;
            mHasSwitch = false;
            mIsSmartModeCapable = true;
            mIsSmartLightCapable = false;
            getMotionSensorService().setMotionCapable(true);
        }

        // Loku devices
        if (deviceType.contains("LSERIES") || deviceType.contains("LOKU")) {
            mHasFan = true;
            mHasLight = true;
            mHasSwitch = false;
            mIsSmartModeCapable = false;
            mIsSmartLightCapable = false;

            // No Motion features
            getMotionSensorService().setMotionCapable(false);

            // No sleep modes
            getSmartSleepService().setSmartSleepModeCapable(false);
            getSleepModeService().setSleepModeCapable(false);
        }

        // Needs the exact comma-joined sequence; a type containing only "FAN" stops at the first
        // block and leaves sleep capability unchanged.
        if (deviceType.contains ("FAN,HAIKU,SENSEME")) {
            mHasFan = true;
            mHasLight = true;
            mHasSwitch = false;
            mIsSmartModeCapable = true;
            mIsSmartLightCapable = false;
            getMotionSensorService().setMotionCapable(true);
            getSmartSleepService().setSmartSleepModeCapable(true);
            getSleepModeService().setSleepModeCapable(true);
        }

        if (deviceType.contains("LIGHT")) {
            mHasFan = false;
            mHasLight = true;
            mHasSwitch = false;
            mIsSmartLightCapable = true;
            mIsSmartModeCapable = true;
            getFanService().setWhooshModeEnabled(false);
            getMotionSensorService().setMotionCapable(true);
            getFanService().setSleepModeEnabled(false);

            getSmartSleepService().setSmartSleepModeCapable(false);

        }
        if (deviceType.contains("SWITCH")) {
            mHasFan = false;
            mHasLight = false;
            mHasSwitch = true;
            mIsSmartLightCapable = false;
            mIsSmartModeCapable = false;
            getFanService().setWhooshModeEnabled(false);
            getMotionSensorService().setMotionCapable(true);
            getFanService().setSleepModeEnabled(false);

            getSmartSleepService().setSmartSleepModeCapable(false);
        }
        // Clears every capability flag, so getNoNetworkImageResourceId falls back to the combined
        // fan-and-light icon.
        if (deviceType.contains("UNKNOWN")) {
            mHasFan = false;
            mHasLight = false;
            mHasSwitch = false;
            mIsSmartLightCapable = false;
            mIsSmartModeCapable = false;
            getFanService().setWhooshModeEnabled(false);
            getMotionSensorService().setMotionCapable(false);
            getFanService().setSleepModeEnabled(false);
        }
    }

    public boolean isFirmwareUpdateNeeded() {
        return this.isFirmwareUpdateNeeded;
    }

    public void setFirmwareUpdateNeeded(boolean isFirmwareUpdateNeeded) {
        this.isFirmwareUpdateNeeded = isFirmwareUpdateNeeded;
    }

    /**
     * Emits before storing; the status carries the new value itself, so listeners need not read
     * the field.
     */
    public void setFirmwareVersion(String firmwareVersion) {
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_FW_VERSION, firmwareVersion));
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_FW_NAME, firmwareName));
        this.firmwareName = firmwareName;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public void setBootVersion(String bootVersion) {
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_FW_BOOT_VERSION, bootVersion));
        this.bootVersion = bootVersion;
    }

    public String getUpdaterVersion() {
        return updaterVersion;
    }

    public void setUpdaterVersion(String updaterVersion) {
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_FW_UPDATER_VERSION, updaterVersion));
        this.updaterVersion = updaterVersion;
    }

    public String getFirmwareDownloadProgress (){
        return firmwareDownloadProgress;
    }

    public void setFirmwareDownloadProgress (String fwDownloadProgress){
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_FW_DOWNLOAD_PROGRESS, fwDownloadProgress));
        firmwareDownloadProgress = fwDownloadProgress;
    }

    /**
     * The first matching case wins, in the order fan and light, fan, light, switch; with no flag
     * set the default is the fan-and-light icon. Example: a LIGHT type (fan off, light on) gets
     * ic_light.
     */
    public int getNoNetworkImageResourceId() {
        int imageResourceId = R.drawable.ic_fan_light;

        if (mHasFan && mHasLight) {
            imageResourceId = R.drawable.ic_fan_light;

        } else if (mHasFan) {
            imageResourceId = R.drawable.ic_fan;

        } else if (mHasLight) {
            imageResourceId = R.drawable.ic_light;

        } else if (mHasSwitch) {
            imageResourceId = R.drawable.ic_wall_controller;

        }
        return imageResourceId;
    }

    public boolean isReachable () {
        return mIsReachable;
    }

    /**
     * Unreachable stores 0 instead of a time, so a zero timestamp marks a device not reachable;
     * both branches emit UPDATED_TIMESTAMP through setLastReachableTimestamp, with the value as a
     * decimal string such as "0".
     */
    public void setIsReachable (boolean isReachable) {
        mIsReachable = isReachable;

        if (!isReachable) {
            setLastReachableTimestamp(0);

        } else {
            setLastReachableTimestamp(System.currentTimeMillis());

        }
    }

    public long getLastReachableTimestamp() {
        return mLastReachableTimestamp;
    }

    private void setLastReachableTimestamp(long timestamp) {
        mLastReachableTimestamp = timestamp;
        emit(new DeviceStatus(macId, DeviceStatus.UPDATED_TIMESTAMP, Long.toString(timestamp)));

    }





    /**
     * Devices are equal when their MAC ids match, whatever their name, type or firmware;
     * this.macId must be non-null or the call throws.
     */
    @Override
    public boolean equals (Object otherDevice) {

        if (this == otherDevice) return true;
        if (otherDevice == null) return false;
        if (otherDevice instanceof Device)
        {
            Device device = (Device) otherDevice;
            return this.macId.equals (device.getMacId());
        } else {
            return otherDevice instanceof Device;
        }
    }


    /**
     * Only the MAC id is hashed, matching equals.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // For result 1 this is 31 plus the MAC id's hash.
        result = 31 * result + this.macId.hashCode();
        return result;
    }

    @Override
    public int compareTo(Device another) {
        // Orders by device name with case-sensitive String.compareTo, so devices with different
        // MAC ids but the same name compare as 0; both names must be non-null.
        return this.mNameService.getDeviceName().compareTo(another.getNameService().getDeviceName());
    }

    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings in the exact order the Parcel constructor reads them; a field added here
     * must be read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mNameService.getDeviceName());
        dest.writeString(this.macId);
        dest.writeString(this.deviceType);
        dest.writeString(this.firmwareVersion);
        dest.writeString(this.mGroupService.getGroupName());
        dest.writeString(this.mGroupService.getGroupType());
    }


    public boolean hasFan() { return mHasFan; }

    /**
     * Turning the fan off also forces whoosh and sleep off: those setters see mHasFan already
     * false and pass false to the fan service. Turning it on leaves both as they were.
     */
    public void setHasFan(boolean hasFan) {
        mHasFan = hasFan;

        // if there is no fan, then these cannot be on
        if (!mHasFan) {
            setWhooshMode(false);
            setSleepMode(false);
        }
    }

    public boolean hasLight() { return mHasLight; }

    public void setHasLight(boolean hasLight) { mHasLight = hasLight; }

    public boolean hasSwitch() { return mHasSwitch; }

    public void setHasSwitch(boolean hasSwitch) { mHasSwitch = hasSwitch; }

    public boolean isWhooshModeOn () { return getFanService().isWhooshModeEnabled(); }

    public void setWhooshMode (boolean whooshOn) {
        if (mHasFan) {
            getFanService().setWhooshModeEnabled(whooshOn);

        } else { // If there is no fan, then there is no whoosh
            getFanService().setWhooshModeEnabled(false);
        }
    }

    public boolean isSleepModeOn () { return getFanService().isSleepModeEnabled(); }

    public void setSleepMode (boolean sleepModeOn) {
        if (mHasFan) {
            getFanService().setSleepModeEnabled(sleepModeOn);

        } else { // If there is no fan, then there is no sleep mode
            getFanService().setSleepModeEnabled(false);
        }
    }

    public boolean isSensorsPresent() {
        return mIsSensorsPresent;
    }

    public void setSensorsPresent(boolean sensorsPresent) {
        mIsSensorsPresent = sensorsPresent;
    }

    public boolean isSmartModeCapable () {
        return mIsSmartModeCapable;
    }

    public void setSmartModeCapable (boolean isCapable) {
        mIsSmartModeCapable = isCapable;
    }

    public boolean isSignalEnabled() {
        return mIsSignalEnabled;
    }

    public void setSignalEnabled(boolean signalEnabled) {
        mIsSignalEnabled = signalEnabled;
    }

    public boolean isSmartLightCapable() {
        return mIsSmartLightCapable;
    }

    public void setSmartLightCapable(boolean smartLightCapable) {
        mIsSmartLightCapable = smartLightCapable;
    }


    public String getServerType()
    {
        return serverType;
    }

    public void setServerType(String serverType)
    {
        emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_DEVICE_SERVER_TYPE, serverType));
        this.serverType = serverType;
    }

    public boolean isBeeperEnabled() {
        return isBeeperEnabled;
    }

    public void setBeeperEnabled(boolean beeperEnabled) {
        emit(new DeviceStatus (this.macId, DeviceStatus.UPDATED_BEEPER, Utils.isThisOn (beeperEnabled)));
        isBeeperEnabled = beeperEnabled;
    }

    public boolean isAreIndicatorsEnabled() {
        return areIndicatorsEnabled;
    }

    public void setAreIndicatorsEnabled(boolean areIndicatorsEnabled) {

        // switches ignore indicator updates
       if( !getDeviceType().contains("SWITCH")) {
            // For switch types both the emit and the store are skipped, so isAreIndicatorsEnabled
            // keeps its previous value.
            emit(new DeviceStatus(this.macId, DeviceStatus.UPDATED_LED_INDICATORS, Utils.isThisOn(areIndicatorsEnabled)));
            this.areIndicatorsEnabled = areIndicatorsEnabled;
        }

    }


    /**
     * TextUtils.isEmpty treats null and empty alike, so a missing or empty name, group name, group
     * type or firmware version each makes this false.
     */
    public boolean hasAllVitalInformationFromGetall()
    {
        return (!TextUtils.isEmpty(mNameService.getDeviceName())
                && !TextUtils.isEmpty(mGroupService.getGroupName())
                && !TextUtils.isEmpty(mGroupService.getGroupType())
                && !TextUtils.isEmpty(firmwareVersion));
    }

    public boolean hasTimeZone()
    {
        return !TextUtils.isEmpty(mTimeService.getTimeZone());
    }

    public boolean hasTriedServerMigration()
    {
        return mHasTriedServerMigration;
    }

    public void setHasTriedServerMigration(boolean hasTriedServerMigration)
    {
        mHasTriedServerMigration = hasTriedServerMigration;
    }
}
