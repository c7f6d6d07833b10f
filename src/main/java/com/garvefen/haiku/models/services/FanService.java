/*
 * Caches the state of one fan, keyed by mMacId, and publishes each change to the shared emitter
 * list as a DeviceStatus carrying a numeric code and a string value. Most setters call
 * BaseService.emit first and assign the field afterwards. emit delivers synchronously to every
 * live emitter and drops disposed ones, so a getter called from inside onNext still returns the
 * previous value. setSmartModeState also derives and publishes the smart-mode flag. setBookends
 * assigns before emitting, and the min and max speed setters only store.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class FanService extends BaseService{
    private int mCurrentSpeed = 0;
    private int mMinSpeed = 0;
    /**
     * Defaults give a speed range of 0 to 7 and bookends of 1 to 7; nothing in this class keeps
     * later values inside these ranges or keeps min below max.
     */
    private int mMaxSpeed  = 7;
    /**
     * Starts as "FWD"; setDirection stores whatever string it is given, null included.
     */
    private String mDirection = "FWD";
    private boolean mPowerEnabled = false;
    private boolean mMotionSensorEnabled = false;
    private boolean mSmartModeEnabled = false;
    private boolean mWhooshModeEnabled = false;
    private boolean mSleepModeEnabled = false;
    private int mLearnMinSpeed = 0;
    private int mLearnMaxSpeed = 7;
    private int mLearnZeroTemp = 0;
    /**
     * Both smart-mode strings start as "OFF", which isSmartModeOnForValue maps to false, matching
     * the initial mSmartModeEnabled.
     */
    private String mSmartModeActualState = "OFF";
    private String mSmartModeState = "OFF";
    private int mLowFanSpeedBookend = 1;
    private int mHighFanSpeedBookend = 7;

    /*
     * Constructor. Set the mac ID and emitter list
     */
    public FanService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
    }

    /*
     * Get the device power status. True = power is on.
     * @return boolean
     */
    @Override
    public boolean isPowerEnabled() {
        return mPowerEnabled;
    }

    /*
     * Set the device power status.
     * @param powerState
     */
    @Override
    public void setPowerEnabled(boolean powerState) {
        // Emits code 300 before storing, so a listener calling isPowerEnabled during delivery sees
        // the old state.
        super.emit(new DeviceStatus(mMacId, 300, Utils.isThisOn(powerState)));
        mPowerEnabled = powerState;
    }

    /*
     * Get the low fan speed bookend
     * @return int
     */
    public int getLowFanSpeedBookend() {
        return mLowFanSpeedBookend;
    }

    /*
     * Get the high fan speed bookend
     * @return int
     */
    public int getHighFanSpeedBookend() {
        return mHighFanSpeedBookend;
    }

    /*
     * Set the low and high fan speed bookends
     * @param min
     * @param max
     */
    public void setBookends(int min, int max) {
        // Unlike the other setters, both fields are assigned before emitting, so listeners reading
        // the getters see the new pair; codes 312 and 313 go out as two separate statuses, low
        // first.
        this.mLowFanSpeedBookend = min;
        this.mHighFanSpeedBookend = max;
        super.emit(new DeviceStatus(mMacId, 312, Utils.convertIntToString(min)));
        super.emit(new DeviceStatus(mMacId, 313, Utils.convertIntToString(max)));
    }

    public int getMinSpeed() {
        return mMinSpeed;
    }

    /**
     * Only stores the value; no status is emitted for min or max speed.
     */
    public void setMinSpeed(int minSpeed) {
        this.mMinSpeed = minSpeed;
    }

    public int getMaxSpeed() {
        return mMaxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.mMaxSpeed = maxSpeed;
    }

    public int getCurrentSpeed() {
        return mCurrentSpeed;
    }

    public void setCurrentSpeed(int currentSpeed) {
        super.emit(new DeviceStatus(mMacId, 301, Utils.convertIntToString(currentSpeed)));
        mCurrentSpeed = currentSpeed;
    }

    public String getDirection() {
        return mDirection;
    }

    public void setDirection(String direction) {
        super.emit(new DeviceStatus(mMacId, 311, direction));
        mDirection = direction;
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return mMotionSensorEnabled;
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorEnabled) {
        super.emit(new DeviceStatus(mMacId, 310, Utils.isThisOn(motionSensorEnabled)));
        this.mMotionSensorEnabled = motionSensorEnabled;
    }

    public boolean isSmartModeEnabled() {
        return mSmartModeEnabled;
    }

    /**
     * A direct call changes the flag without touching mSmartModeState, so the two can disagree
     * until setSmartModeState runs again.
     */
    public void setSmartModeEnabled(boolean smartModeEnabled) {
        super.emit(new DeviceStatus(mMacId, 304, Utils.isThisOn(smartModeEnabled)));
        this.mSmartModeEnabled = smartModeEnabled;
    }

    public String getSmartModeActualState() {
        return mSmartModeActualState;
    }

    public void setSmartModeActualState(String smartModeActualState) {
        super.emit(new DeviceStatus(mMacId, 303, smartModeActualState));
        this.mSmartModeActualState = smartModeActualState;

    }

    public String getSmartModeState() {
        return mSmartModeState;
    }

    /**
     * Publishes two statuses in order: code 302 with the raw string, then code 304 through
     * setSmartModeEnabled with the derived flag. For example "COOLING" emits 302 "COOLING", then
     * 304 for true, and leaves mSmartModeEnabled true.
     */
    public void setSmartModeState(String mSmartModeState) {
        super.emit(new DeviceStatus(mMacId, 302, mSmartModeState));
        // The parameter shadows the field, so the this. prefix is what makes this assignment reach
        // the field.
        this.mSmartModeState = mSmartModeState;
        setSmartModeEnabled(isSmartModeOnForValue(mSmartModeState));
    }

    /**
     * "COOLING", "HEATING" and "FOLLOWTSTAT" give true; "OFF" and any other string give false; a
     * null value throws NullPointerException, because a switch on a String dereferences it.
     */
    private boolean isSmartModeOnForValue(String smartModeValue) {
        boolean retval;
        switch(smartModeValue) {
            case "COOLING":
            case "HEATING":
            case "FOLLOWTSTAT":
                retval = true;
                break;
            case "OFF":
            default:
                retval = false;
        }
        return retval;
    }

    public boolean isWhooshModeEnabled() {
        return mWhooshModeEnabled;
    }

    public void setWhooshModeEnabled(boolean whooshModeEnabled) {
        super.emit(new DeviceStatus(mMacId, 305, Utils.isThisOn(whooshModeEnabled)));
        this.mWhooshModeEnabled = whooshModeEnabled;
    }

    public boolean isSleepModeEnabled() {
        return mSleepModeEnabled;
    }

    public void setSleepModeEnabled(boolean sleepModeEnabled) {
        super.emit(new DeviceStatus(mMacId, 306, Utils.isThisOn(sleepModeEnabled)));
        this.mSleepModeEnabled = sleepModeEnabled;
    }

    public int getLearnMinSpeed() {
        return mLearnMinSpeed;
    }

    /**
     * The learn setters for min speed, max speed and zero temperature emit codes 307, 308 and 309,
     * each with the int converted by Utils.convertIntToString.
     */
    public void setLearnMinSpeed(int learnMinSpeed) {
        super.emit(new DeviceStatus(mMacId, 307, Utils.convertIntToString(learnMinSpeed)));
        this.mLearnMinSpeed = learnMinSpeed;
    }

    public int getLearnMaxSpeed() {
        return mLearnMaxSpeed;
    }

    public void setLearnMaxSpeed(int learnMaxSpeed) {
        super.emit(new DeviceStatus(mMacId, 308, Utils.convertIntToString(learnMaxSpeed)));
        this.mLearnMaxSpeed = learnMaxSpeed;
    }

    public int getLearnZeroTemp() {
        return mLearnZeroTemp;
    }

    public void setLearnZeroTemp(int learnZeroTemp) {
        super.emit(new DeviceStatus(mMacId, 309, Utils.convertIntToString(learnZeroTemp)));
        this.mLearnZeroTemp = learnZeroTemp;
    }
}
