/*
 * Models one networked device: its id, type string, token, labels, capability flags derived from
 * the type, and a group of per-feature state controllers. Each controller receives the same
 * synchronized list of emitters. Setters push a status message (the DeviceStatus imported from the
 * models package) to every live emitter before storing the new value. Subscribers join through one
 * Observable built in the constructor, which adds each subscription's emitter to that list, runs
 * subscription on the io scheduler and delivers on the main thread. Parceling keeps only the
 * label, id, type, token and two identity labels; everything else starts fresh on the receiving
 * side.
 */
package app.device4;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.R;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.thermostat.state.BasicThermostatState;
import app.thermostat.state.BoostSettings;
import app.thermostat.state.DamperStatus;
import app.thermostat.state.DateTimeInfo;
import app.thermostat.state.DeviceLabels;
import app.thermostat.state.SetpointLimits;
import app.thermostat.state.SystemInfo;
import app.thermostat.state.ThermostatControls;
import app.thermostat.state.TimedEventList;
import app.thermostat.state.ZoneIndex;
import app.thermostat.state.ZoneLabel;
import app.thermostat.state.ZoneSettings;

import app.android.scheduler.MainThreadSchedulers;

import app.util.HaikuUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartDevice implements Comparable<SmartDevice>, Parcelable {

    private String ipString = "";
    private String deviceId = "";
    private String deviceType = "";
    private InetAddress address;
    private boolean powerOn;
    private boolean lightControl;

    private boolean updating = false;
    private boolean sleeping;
    private String token = "";

    private boolean sensorEnabled = true;
    private boolean timerEnabled = true;
    private boolean fan = false;
    private boolean speedControl = false;
    private boolean switchDevice = false;
    private boolean sleepSupported = false;
    private boolean modeSupported = false;
    private boolean scheduled = false;

    private long timestamp;
    private String label = "";
    private String location = "";
    private String name = "";
    private String model = "";
    private String description = "";
    /**
     * Shared with every controller built in the constructor. notifyListeners walks it under its
     * lock and drops emitters it finds disposed.
     */
    private List<ObservableEmitter<? super DeviceStatus>> listeners = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super DeviceStatus>>());
    /**
     * Each subscription runs the create callback and so adds one more emitter to listeners.
     */
    private Observable<DeviceStatus> observable;
    private ThermostatControls mainController;
    private ZoneSettings speedController;
    private DamperStatus fanController;
    private BoostSettings lightController;
    private SetpointLimits timerController;


    private TimedEventList sleepController;
    private BasicThermostatState brightnessController;

    private ZoneIndex modeController;

    private DateTimeInfo labelController;
    private ZoneLabel infoLabel;
    private DeviceLabels identityController;
    private SystemInfo timeController;
    /**
     * Starts true from the constructor; setMonitoring also resets the timestamp.
     */
    private boolean monitoring;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: the first three strings feed
        // this(label, deviceId, deviceType), and the last three are read after it.
        dest.writeString(this.infoLabel.getLabel());
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceType);
        dest.writeString(this.token);
        dest.writeString(this.identityController.getPrimaryLabel());
        dest.writeString(this.identityController.getSecondaryLabel());
    }


    public static final Parcelable.Creator<SmartDevice> CREATOR = new Parcelable.Creator<SmartDevice>() {
        @Override
        public SmartDevice createFromParcel(Parcel source) {
            return new SmartDevice(source);
        }

        @Override
        public SmartDevice[] newArray(int size) {
            return new SmartDevice[size];
        }
    };

    /**
     * The observable and all controllers are built before applyDeviceType runs, because that
     * method calls the controller getters. The label argument goes to infoLabel, not to the label
     * field.
     */
    public SmartDevice(String label, String deviceId, String deviceType) {

        observable = Observable.create(new ObservableOnSubscribe<DeviceStatus>() {
                    @Override
                    public void subscribe(final ObservableEmitter<DeviceStatus> emitter) {
                        listeners.add(emitter);
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.getMainThreadScheduler());

        mainController = new ThermostatControls(deviceId, listeners);
        speedController = new ZoneSettings(deviceId, listeners);
        fanController = new DamperStatus(deviceId, listeners);
        lightController = new BoostSettings(deviceId, listeners);
        timerController = new SetpointLimits(deviceId, listeners);
        sleepController = new TimedEventList(deviceId, listeners);
        brightnessController = new BasicThermostatState(deviceId, listeners);
        modeController = new ZoneIndex(deviceId, listeners);
        labelController = new DateTimeInfo(deviceId, listeners);
        infoLabel = new ZoneLabel(deviceId, listeners);
        infoLabel.setLabel(label);
        identityController = new DeviceLabels(deviceId, listeners);
        // The primary label starts empty, so isConfigured stays false until a real one is set.
        identityController.setPrimaryLabel("");
        timeController = new SystemInfo(deviceId, listeners);

        this.deviceId = deviceId;
        // Must come after the controllers exist: applyDeviceType configures the fan, timer, light
        // and main controllers.
        this.applyDeviceType(deviceType);
        this.token = "";
        timestamp = System.currentTimeMillis();
        monitoring = true;
    }

    /**
     * Sends code 100 with the millis as text, so setMonitoring(false) broadcasts "0".
     */
    private void updateTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.notifyListeners(new DeviceStatus(deviceId, 100, Long.toString(timestamp)));
    }

    protected SmartDevice(Parcel in) {
        // the controllers only exist after the main constructor has run
        this(in.readString(), in.readString(), in.readString());
        // Reads the three strings written after the first three, in the same order: token, primary
        // label, secondary label.
        this.token = in.readString();
        this.identityController.setPrimaryLabel(in.readString());
        this.identityController.setSecondaryLabel(in.readString());
    }

    public void setAddress(InetAddress address) {
        this.address = address;
        this.ipString = address.toString().substring(1);
    }

    public void setSpeedControl(boolean speedControl) {
        this.speedControl = speedControl;
    }

    public String getName() {
        return name;
    }

    public void setLightControl(boolean lightControl) {
        this.lightControl = lightControl;
    }

    public boolean isLightControl() {
        return lightControl;
    }

    public boolean isSleepSupported() {
        return sleepSupported;
    }

    public void setSleepSupported(boolean sleepSupported) {
        this.sleepSupported = sleepSupported;
    }

    public void setModeSupported(boolean modeSupported) {
        this.modeSupported = modeSupported;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setSensorEnabled(boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setIpString(String ipString) {
        this.ipString = ipString;
    }

    public String getModel() {
        return model;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Each setter of this kind sends its own numeric code together with the new value; this
        // one uses 340.
        this.notifyListeners(new DeviceStatus(deviceId, 340, token));
        this.token = token;
    }

    public void setModel(String model) {
        this.notifyListeners(new DeviceStatus(deviceId, 342, model));
        this.model = model;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.notifyListeners(new DeviceStatus(deviceId, 350, description));
        this.description = description;
    }

    public void setLocation(String location) {
        this.notifyListeners(new DeviceStatus(deviceId, 344, location));
        this.location = location;
    }

    /**
     * Each call adds a new emitter and returns the Disposable that ends that subscription; the
     * consumer runs on the main thread.
     */
    public Disposable subscribe(String id, Consumer<DeviceStatus> consumer) {

        return observable
                .subscribe(consumer)
        ;
    }

    public SmartDevice(String label, String deviceId, String deviceType, String primaryLabel) {
        // Runs the full three-argument setup first, then replaces the empty primary label.
        this(label, deviceId, deviceType);
        identityController.setPrimaryLabel(primaryLabel);
    }

    public SmartDevice(String label, String deviceId, String deviceType, String primaryLabel, String secondaryLabel) {

        this(label, deviceId, deviceType, primaryLabel);
        identityController.setSecondaryLabel(secondaryLabel);
    }

    public boolean isConfigured() {
        // TextUtils.isEmpty treats null and "" alike, so all four values must be non-empty for the
        // device to count as configured.
        return !TextUtils.isEmpty(infoLabel.getLabel())
                && !TextUtils.isEmpty(identityController.getPrimaryLabel())
                && !TextUtils.isEmpty(identityController.getSecondaryLabel())
                && !TextUtils.isEmpty(token);
    }

    public boolean hasDateTime() {
        return !TextUtils.isEmpty(labelController.getLabel());
    }

    public String getIpString() {
        return ipString;
    }

    public boolean isFan() {
        return fan;
    }

    public boolean isSwitchDevice() {
        return switchDevice;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        // Switch-type devices ignore the call entirely: no message is sent and the flag does not
        // change.
        if (!getDeviceType().contains("SWITCH")) {
            this.notifyListeners(new DeviceStatus(deviceId, 351, HaikuUtils.getOnOffText(sleeping)));
            this.sleeping = sleeping;
        }
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setPowerOn(boolean powerOn) {
        this.notifyListeners(new DeviceStatus(deviceId, 352, HaikuUtils.getOnOffText(powerOn)));
        this.powerOn = powerOn;
    }

    public void setName(String label) {
        this.notifyListeners(new DeviceStatus(deviceId, 341, label));
        this.name = label;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setMonitoring(boolean monitoring) {
        this.monitoring = monitoring;
        // Turning monitoring off zeroes the timestamp; turning it on stamps the current time. Both
        // cases notify listeners through updateTimestamp.
        if (!monitoring)
            this.updateTimestamp(0);
        else
            this.updateTimestamp(System.currentTimeMillis());

    }

    public boolean isMonitoring() {
        return monitoring;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null)
            return false;

        // Uses instanceof, so an instance of a subclass with the same deviceId is also equal.
        boolean b = object instanceof SmartDevice;

        if (!b) {
            return b;
        }
        SmartDevice other = (SmartDevice) object;

        return deviceId.equals(other.getDeviceId());
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Only deviceId is hashed, matching equals.
        result = 31 * result + (deviceId.hashCode());

        return result;
    }

    @Override
    public int compareTo(SmartDevice other) {
        // Sorts by the info label text, so the ordering can disagree with equals, which uses
        // deviceId.
        return infoLabel.getLabel().compareTo(other.getInfoLabel().getLabel());
    }

    public boolean isSensorEnabled() {
        return sensorEnabled;
    }

    public boolean isTimerEnabled() {
        return timerEnabled;
    }

    public boolean isFanSenseme() {
        return deviceType.contains("FAN,HAIKU,SENSEME");
    }

    public boolean isLightDevice() {
        return deviceType.contains("LIGHT,HAIKU");
    }

    public boolean isLSeries() {
        return deviceType.contains("LSERIES") || deviceType.contains("LOKU");
    }

    public boolean isSpeedControl() {
        return speedControl;
    }

    public void setLabel(String label) {
        this.notifyListeners(new DeviceStatus(deviceId, 343, label));
        this.label = label;
    }

    /**
     * The blocks are not exclusive: each whose marker appears in the type runs in turn, and later
     * blocks overwrite flags set by earlier ones. For example, a type containing the three-part
     * fan marker also contains "FAN", so the first block runs and then the third, which also
     * allows timer override and turns on light auto mode. A type matching no marker keeps the
     * current flags. This method sends no listener message.
     */
    public void applyDeviceType(String capabilities) {
        deviceType = capabilities;
        if (capabilities.contains("FAN")) {
            fan = true;
            speedControl = true;
            switchDevice = false;
            sensorEnabled = true;
            timerEnabled = false;
            getFanController().setEnabled(true);
        }

        // These markers turn the sensor off and disable the fan controller, timer override and
        // light auto mode, unlike the plain fan block.
        if (capabilities.contains("LSERIES") || capabilities.contains("LOKU")) {
            fan = true;
            speedControl = true;
            switchDevice = false;
            sensorEnabled = false;
            timerEnabled = false;
            getFanController().setEnabled(false);
            getTimerController().setOverrideAllowed(false);
            getLightController().setAutoMode(false);
        }

        if (capabilities.contains("FAN,HAIKU,SENSEME")) {
            fan = true;
            speedControl = true;
            switchDevice = false;
            sensorEnabled = true;
            timerEnabled = false;
            getFanController().setEnabled(true);
            getTimerController().setOverrideAllowed(true);
            getLightController().setAutoMode(true);
        }

        if (capabilities.contains("LIGHT")) {
            fan = false;
            speedControl = true;
            switchDevice = false;
            timerEnabled = true;
            sensorEnabled = true;
            getMainController().setCoolEnabled(false);
            getFanController().setEnabled(true);
            getMainController().setAuxEnabled(false);
            getTimerController().setOverrideAllowed(false);

        }

        if (capabilities.contains("SWITCH")) {
            fan = false;
            speedControl = false;
            switchDevice = true;
            timerEnabled = false;
            sensorEnabled = false;
            getMainController().setCoolEnabled(false);
            getFanController().setEnabled(true);
            getMainController().setAuxEnabled(false);
            getTimerController().setOverrideAllowed(false);
        }
        // This block runs after the others, so a type that also carries another marker still ends
        // with every capability flag off.
        if (capabilities.contains("UNKNOWN")) {
            fan = false;
            speedControl = false;
            switchDevice = false;
            timerEnabled = false;
            sensorEnabled = false;
            getMainController().setCoolEnabled(false);
            getFanController().setEnabled(false);
            getMainController().setAuxEnabled(false);

        }
        // Runs after all blocks, so override follows the final fan flag; for example, a switch
        // type ends with fan false and override off.
        getMainController().setOverrideEnabled(isFan());
    }


    /**
     * The device's name, as the NAME reply set it.
     */
    public ZoneLabel getStatusController() {
        // Returns the same ZoneLabel instance as getInfoLabel.
        return infoLabel;
    }

    public DeviceLabels getIdentityController() {
        return identityController;
    }

    public ZoneLabel getInfoLabel() {
        return infoLabel;
    }

    public DateTimeInfo getLabelController() {
        return labelController;
    }

    public ThermostatControls getMainController() {
        return mainController;
    }

    public ZoneSettings getSpeedController() {
        return speedController;
    }

    public DamperStatus getFanController() {
        return fanController;
    }

    public BoostSettings getLightController() {
        return lightController;
    }

    public SetpointLimits getTimerController() {
        return timerController;
    }

    public TimedEventList getSleepController() {
        return sleepController;
    }

    public SystemInfo getTimeController() {
        return timeController;
    }

    public ZoneIndex getModeController() {
        return modeController;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void notifyListeners(DeviceStatus deviceMessage) {

        // Locking the synchronized list's own monitor keeps subscribe-side adds and controller
        // access out for the whole walk. onNext is called while the lock is held.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                ObservableEmitter<? super DeviceStatus> e = listeners.get(i);
                if (!e.isDisposed())
                    e.onNext(deviceMessage);
                else {
                    // After removing, the next emitter shifts into slot i; the decrement makes the
                    // loop visit it instead of skipping it.
                    listeners.remove(i);
                    i--;
                }
            }
        }

    }

    public int getStateIconResId() {
        // The first match decides the icon. A fan-type device has both flags set and takes this
        // branch. A light type (speed control only) gets the third icon, and a switch type gets
        // the fourth.
        if (fan && speedControl)
            return R.drawable.haiku_thermostat_menu;
        if (fan)
            return R.drawable.haiku_thermostat_icon_app_bar;
        if (speedControl)
            return R.drawable.ic_haiku_lights_menu;
        if (switchDevice)
            return R.drawable.haiku_fan_icon_menu;
        return R.drawable.haiku_thermostat_menu;
    }

    // icon chosen by the product name stored as the device type
    public int getTypeIconResId() {
        // Unlike the substring tests elsewhere, this is an exact string match on the whole type;
        // "es6" and "i6" share one raw resource id.
        switch (getDeviceType()) {
            case "Haiku Switch":
                return R.drawable.haiku_fan_icon_menu;
            case "Haiku Light":
                return R.drawable.ic_haiku_lights_menu;
            case "es6":
            case "i6":
                return 2131230944;
            default:
                return R.drawable.haiku_thermostat_icon_app_bar;
        }
    }

}
