/*
 * Holds the running controls of one thermostat address: modes, setpoints, limits and on/off flags.
 * Most setters send a DeviceStatus with a code from 300 to 314 and then store the value.
 * setSystemMode also derives the heat flag from the new mode and sends that as a second message.
 * The stage, stage-limit and override setters only store.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class ThermostatControls extends AbstractThermostatState {
    /**
     * These defaults are what the getters return before any message sets a value: speed 0,
     * direction FWD, heat setpoint 0 and cool setpoint 7. The constructor adds fan and system mode
     * OFF and limits of 1 to 7.
     */
    private int fanSpeed = 0;
    private String fanDirection = "FWD";
    private int stage = 0;
    private int stageLimit = 7;
    private int highLimit;
    private int lowLimit;
    private boolean overrideEnabled;
    private boolean emergencyEnabled;
    private boolean primaryFlag = false;
    private boolean secondaryFlag = false;
    private int heatSetpoint = 0;
    private int coolSetpoint = 7;
    private int dehumidSetpoint = 0;
    private boolean heatEnabled = false;
    private boolean coolEnabled = false;
    private boolean auxEnabled = false;
    private String fanMode;
    private String systemMode;

    public ThermostatControls(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);

        this.fanMode = "OFF";
        this.systemMode = "OFF";
        this.lowLimit = 1;
        this.highLimit = 7;
    }

    // True for the modes in which the system is actively running
    private boolean isRunningMode(String systemMode) {
        // Matching is exact and case-sensitive. HEATING, COOLING and FOLLOWTSTAT give true, while
        // anything else, such as OFF or heating, gives false. A null mode throws
        // NullPointerException from the switch.
        switch (systemMode) {
            case "FOLLOWTSTAT":
            case "HEATING":
            case "COOLING":
                return true;
            default:
                return false;
        }
    }

    public void setHeatSetpoint(int heatSetpoint) {
        super.dispatch(new DeviceStatus(address, 307, HaikuUtils.intToString(heatSetpoint)));

        this.heatSetpoint = heatSetpoint;
    }

    public void setDehumidSetpoint(int dehumidSetpoint) {
        super.dispatch(new DeviceStatus(address, 309, HaikuUtils.intToString(dehumidSetpoint)));

        this.dehumidSetpoint = dehumidSetpoint;
    }

    /**
     * Stage limit, stage and override only store the value, so no message goes out and listeners
     * are not told of these changes.
     */
    public void setStageLimit(int stageLimit) {
        this.stageLimit = stageLimit;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setAuxEnabled(boolean auxEnabled) {
        super.dispatch(new DeviceStatus(address, 306, HaikuUtils.getOnOffText(auxEnabled)));

        this.auxEnabled = auxEnabled;
    }

    public void setFanMode(String fanMode) {
        super.dispatch(new DeviceStatus(address, 303, fanMode));
        this.fanMode = fanMode;

    }

    public void setHeatEnabled(boolean heatEnabled) {
        super.dispatch(new DeviceStatus(address, 304, HaikuUtils.getOnOffText(heatEnabled)));
        this.heatEnabled = heatEnabled;
    }

    /**
     * The 302 mode message goes out and the mode is stored before setHeatEnabled sends 304. For
     * example, COOLING sends 302 COOLING, then 304 with on text, and leaves heatEnabled true; OFF
     * leaves it false.
     */
    public void setSystemMode(String systemMode) {
        super.dispatch(new DeviceStatus(address, 302, systemMode));
        this.systemMode = systemMode;
        setHeatEnabled(isRunningMode(systemMode));
    }

    public void setCoolEnabled(boolean coolEnabled) {
        super.dispatch(new DeviceStatus(address, 305, HaikuUtils.getOnOffText(coolEnabled)));
        this.coolEnabled = coolEnabled;
    }

    @Override
    public void setSecondaryFlag(boolean occupied) {
        // The parameter is named occupied, and isOccupied reads this same field. The message uses
        // code 310.
        super.dispatch(new DeviceStatus(address, 310, HaikuUtils.getOnOffText(occupied)));
        this.secondaryFlag = occupied;
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Code 300 carries the primary flag. Unlike the empty overrides in other holders, this one
        // both notifies and stores.
        super.dispatch(new DeviceStatus(address, 300, HaikuUtils.getOnOffText(primaryFlag)));
        this.primaryFlag = primaryFlag;
    }

    public int getFanSpeed() {
        return fanSpeed;
    }

    public String getFanDirection() {
        return fanDirection;
    }

    public int getHighLimit() {
        return highLimit;
    }

    public int getCoolSetpoint() {
        return coolSetpoint;
    }

    public int getHeatSetpoint() {
        return heatSetpoint;
    }

    public int getDehumidSetpoint() {
        return dehumidSetpoint;
    }

    public int getLowLimit() {
        return lowLimit;
    }

    public String getFanMode() {
        return fanMode;
    }

    public String getSystemMode() {
        return systemMode;
    }

    public boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    public boolean isEmergencyEnabled() {
        return emergencyEnabled;
    }

    public boolean isOccupied() {
        return secondaryFlag;
    }

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public boolean isAuxEnabled() {
        return auxEnabled;
    }

    public boolean isHeatEnabled() {
        return heatEnabled;
    }

    public boolean isCoolEnabled() {
        return coolEnabled;
    }

    /**
     * Both fields are written before the 312 low message and the 313 high message, so a listener
     * handling 312 already reads the new high limit through getHighLimit.
     */
    public void setLimits(int low, int high) {
        this.lowLimit = low;
        this.highLimit = high;
        super.dispatch(new DeviceStatus(address, 312, HaikuUtils.intToString(low)));
        super.dispatch(new DeviceStatus(address, 313, HaikuUtils.intToString(high)));


    }

    public void setFanSpeed(int speed) {
        // Integer values go out as text from HaikuUtils.intToString, while string values such as
        // fan direction and mode are passed unchanged.
        super.dispatch(new DeviceStatus(address, 301, HaikuUtils.intToString(speed)));
        this.fanSpeed = speed;
    }

    public void setFanDirection(String fanDirection) {
        super.dispatch(new DeviceStatus(address, 311, fanDirection));
        this.fanDirection = fanDirection;
    }

    public void setOverrideEnabled(boolean enabled) {
        this.overrideEnabled = enabled;
    }


    public void setEmergencyEnabled(boolean enabled) {
        super.dispatch(new DeviceStatus(address, 314, HaikuUtils.getOnOffText(enabled)));
        this.emergencyEnabled = enabled;
    }


    public void setCoolSetpoint(int coolSetpoint) {
        super.dispatch(new DeviceStatus(address, 308, HaikuUtils.intToString(coolSetpoint)));
        this.coolSetpoint = coolSetpoint;

    }


}
