/*
 * Holds descriptive text, two on/off flags and a tag set for one device address. Each setter sends
 * a DeviceStatus with a code from 510 to 517 through dispatch and then stores the value; flags
 * become on/off text and strings pass unchanged. addTags instead stores first and then sends 518.
 * The inherited flag setters do nothing here.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import java.util.HashSet;
import java.util.List;

public class SystemInfo extends AbstractThermostatState {
    private boolean alarmActive;
    private boolean sensorEnabled;
    private String deviceName;
    private String deviceModel;
    private String firmwareVersion;
    private String serialNumber;
    private String location;
    private String macAddress;
    private HashSet<String> tags;

    public SystemInfo(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);
        // All strings start empty and both flags start false, so the getters do not return null
        // before a setter has run.
        tags = new HashSet<>();
        this.sensorEnabled = false;
        this.alarmActive = false;
        this.deviceName = "";
        this.deviceModel = "";
        this.firmwareVersion = "";
        this.serialNumber = "";
        this.location = "";
        this.macAddress = "";
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not applicable for system info
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not applicable for system info
    }

    public boolean isSensorEnabled() {
        return sensorEnabled;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setSensorEnabled(boolean enabled) {
        // Each setter here dispatches first and assigns second, so listeners see the new value in
        // the message but not yet through the getter.
        super.dispatch(new DeviceStatus(address, 510, app.util.HaikuUtils.getOnOffText(enabled)));
        this.sensorEnabled = enabled;
    }

    public void setFirmwareVersion(String version) {
        // The codes are not in field order: sensor 510, alarm 511, name 512, model 513, firmware
        // 514, serial 515, location 516, MAC 517.
        super.dispatch(new DeviceStatus(address, 514, version));
        this.firmwareVersion = version;
    }

    public void setDeviceName(String name) {
        super.dispatch(new DeviceStatus(address, 512, name));
        this.deviceName = name;
    }

    public void setDeviceModel(String model) {
        super.dispatch(new DeviceStatus(address, 513, model));
        this.deviceModel = model;
    }

    public void setAlarmActive(boolean active) {
        super.dispatch(new DeviceStatus(address, 511, app.util.HaikuUtils.getOnOffText(active)));
        this.alarmActive = active;
    }

    public void setLocation(String location) {
        // The parameter shadows the field, so this.location is what stores the value.
        super.dispatch(new DeviceStatus(address, 516, location));
        this.location = location;
    }

    /**
     * The given tags replace the stored ones, duplicates collapse, and a null list throws from
     * addAll. The 518 message goes out after the update and carries empty text, not the tags.
     */
    public void addTags(List<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        super.dispatch(new DeviceStatus(address, 518, ""));
    }

    public void setSerialNumber(String serialNumber) {
        super.dispatch(new DeviceStatus(address, 515, serialNumber));
        this.serialNumber = serialNumber;
    }

    public void setMacAddress(String macAddress) {
        super.dispatch(new DeviceStatus(address, 517, macAddress));
        this.macAddress = macAddress;
    }
}
