/*
 * Holds the settings of one zone for an address: setpoint bounds, current temperature, stage
 * values, times, humidity values, a deadband and several flags. Most setters send a DeviceStatus
 * with a code from 320 to 336, or 530 or 531, and store the value. setTimes, setLockEnabled and
 * setZoneCount store before they send, while the others send first. The hold count, hold time and
 * pending count setters only store.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class ZoneSettings extends AbstractThermostatState {
    private String zoneName;
    private int minSetpoint;
    private int maxSetpoint;
    private int currentTemp;
    private boolean scheduleEnabled;
    private boolean lockEnabled;
    private int zoneCount;
    private int holdCount;
    private int pendingCount;
    private int humidityLimit;
    private int deadband;
    private boolean ventEnabled;
    private boolean secondaryFlag;
    private boolean primaryFlag;
    private int dehumidSetpoint;
    private int stageThree;
    private int stageTwo;
    private int stageOne;
    private int holdTime;
    private int maxTime;
    private int minTime;
    private int stageFour;

    public ZoneSettings(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);
        // Most numbers start at -1, and both flags and vent start false. Zone count stays 0, and
        // the lock and schedule flags stay false, by Java default because the constructor leaves
        // them unset.
        this.zoneName = "";
        this.minSetpoint = -1;
        this.maxSetpoint = -1;
        this.currentTemp = -1;
        this.holdCount = -1;
        this.pendingCount = -1;
        this.humidityLimit = -1;
        this.deadband = -1;
        this.dehumidSetpoint = -1;
        this.holdTime = -1;
        this.stageOne = -1;
        this.stageTwo = -1;
        this.stageThree = -1;
        this.stageFour = -1;
        this.primaryFlag = false;
        this.secondaryFlag = false;
        this.ventEnabled = false;
        // getMinTime and getMaxTime return 1 and 16 until setTimes runs.
        this.minTime = 1;
        this.maxTime = 16;
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {

        // Dispatching before the write means a listener that calls isPrimaryFlag while handling
        // 320 still reads the old flag.
        super.dispatch(new DeviceStatus(address, 320, HaikuUtils.getOnOffText(primaryFlag)));

        this.primaryFlag = primaryFlag;

    }

    public int getStageThree() {
        return stageThree;
    }

    public int getStageTwo() {
        return stageTwo;
    }

    public int getZoneCount() {
        return zoneCount;
    }

    public int getDehumidSetpoint() {
        return dehumidSetpoint;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getDeadband() {
        return deadband;
    }

    public int getMinSetpoint() {
        return minSetpoint;
    }

    public int getMinTime() {
        return minTime;
    }

    public int getHumidityLimit() {
        return humidityLimit;
    }

    public int getMaxSetpoint() {
        return maxSetpoint;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public boolean isScheduleEnabled() {
        return scheduleEnabled;
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {

        super.dispatch(new DeviceStatus(address, 324, HaikuUtils.getOnOffText(secondaryFlag)));

        this.secondaryFlag = secondaryFlag;
    }

    public boolean isSecondaryFlag() {
        return secondaryFlag;
    }


    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public boolean isVentEnabled() {
        return ventEnabled;
    }

    public void setScheduleEnabled(boolean scheduleEnabled) {
        super.dispatch(new DeviceStatus(address, 326, HaikuUtils.getOnOffText(scheduleEnabled)));

        this.scheduleEnabled = scheduleEnabled;
    }

    /**
     * Pending count, hold count and hold time are stored without any message, so listeners are not
     * told of them.
     */
    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setDehumidSetpoint(int dehumidSetpoint) {
        super.dispatch(new DeviceStatus(address, 330, HaikuUtils.intToString(dehumidSetpoint)));

        this.dehumidSetpoint = dehumidSetpoint;

    }

    public void setCurrentTemp(int currentTemp) {
        // Code order does not follow field order: 321 current temperature, 322 min setpoint, 323
        // max setpoint, 324 secondary flag, 325 vent, 326 schedule, 327 name, 328 humidity limit,
        // 329 deadband, 330 dehumidify setpoint.
        super.dispatch(new DeviceStatus(address, 321, HaikuUtils.intToString(currentTemp)));
        this.currentTemp = currentTemp;
    }

    public void setZoneName(String zoneName) {
        super.dispatch(new DeviceStatus(address, 327, zoneName));

        this.zoneName = zoneName;
    }


    public void setHoldCount(int holdCount) {
        // Stored silently, like setPendingCount.
        this.holdCount = holdCount;
    }

    public void setDeadband(int deadband) {
        super.dispatch(new DeviceStatus(address, 329, HaikuUtils.intToString(deadband)));
        this.deadband = deadband;
    }

    public void setMinSetpoint(int minSetpoint) {
        super.dispatch(new DeviceStatus(address, 322, HaikuUtils.intToString(minSetpoint)));
        this.minSetpoint = minSetpoint;
    }

    public void setHoldTime(int holdTime) {
        // Stored silently, like setPendingCount.
        this.holdTime = holdTime;
    }

    public void setHumidityLimit(int humidityLimit) {
        super.dispatch(new DeviceStatus(address, 328, HaikuUtils.intToString(humidityLimit)));
        this.humidityLimit = humidityLimit;
    }

    public void setMaxSetpoint(int maxSetpoint) {
        super.dispatch(new DeviceStatus(address, 323, HaikuUtils.intToString(maxSetpoint)));
        this.maxSetpoint = maxSetpoint;
    }

    public void setVentEnabled(boolean ventEnabled) {
        super.dispatch(new DeviceStatus(address, 325, HaikuUtils.getOnOffText(ventEnabled)));
        this.ventEnabled = ventEnabled;
    }

    public void setStageThree(int stageThree) {
        // Stage codes run from 331 for one through 334 for four, so setStageThree sends 333 even
        // though it comes first here.
        super.dispatch(new DeviceStatus(address, 333, HaikuUtils.intToString(stageThree)));
        this.stageThree = stageThree;
    }

    public void setStageOne(int stageOne) {
        super.dispatch(new DeviceStatus(address, 331, HaikuUtils.intToString(stageOne)));
        this.stageOne = stageOne;
    }

    public void setStageTwo(int stageTwo) {
        super.dispatch(new DeviceStatus(address, 332, HaikuUtils.intToString(stageTwo)));
        this.stageTwo = stageTwo;
    }

    public void setStageFour(int stageFour) {
        super.dispatch(new DeviceStatus(address, 334, HaikuUtils.intToString(stageFour)));
        this.stageFour = stageFour;
    }

    /**
     * Both times are stored before either message goes out, so a listener handling 335 already
     * sees the new maxTime. 335 carries the short time and 336 the long one.
     */
    public void setTimes(int shortTime, int longTime) {

        this.minTime = shortTime;
        this.maxTime = longTime;
        super.dispatch(new DeviceStatus(address, 335, HaikuUtils.intToString(shortTime)));
        super.dispatch(new DeviceStatus(address, 336, HaikuUtils.intToString(longTime)));

    }


    public void setLockEnabled(boolean lockEnabled) {

        // Like setTimes, this assigns before dispatching, so isLockEnabled already returns the new
        // value during the 530 message.
        this.lockEnabled = lockEnabled;
        super.dispatch(new DeviceStatus(address, 530, HaikuUtils.getOnOffText(lockEnabled)));

    }


    public void setZoneCount(int zoneCount) {

        // The count is assigned before the 531 message, so getZoneCount called inside a listener
        // returns the new count.
        this.zoneCount = zoneCount;
        super.dispatch(new DeviceStatus(address, 531, HaikuUtils.intToString(zoneCount)));
    }
}
