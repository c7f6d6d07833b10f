/*
 * Holds smart sleep settings for one device: capability, ideal temperature, and the minimum and
 * maximum fan speed. Each setter emits a DeviceStatus with its own code (380 to 383) via
 * BaseService.emit, then stores the value. The int fields read -1 until they are first set.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class SmartSleepService extends BaseService {

    private boolean mIsSmartSleepModeCapable;
    private int mIdealTemperature;
    private int mMaximumFanSpeed;
    private int mMinimumFanSpeed;

    public SmartSleepService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);

        mIsSmartSleepModeCapable = true;
        mIdealTemperature = -1;
        mMaximumFanSpeed = -1;
        mMinimumFanSpeed = -1;
    }

    /**
     * Always reports true, unlike the schedule, sleep mode, time and winter mode services.
     * setPowerEnabled stores nothing, so this value never changes.
     */
    @Override
    public boolean isPowerEnabled() {
        return true;
    }

    @Override
    public void setPowerEnabled(boolean mPowerEnabled) {
        // Stub.
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorEnabled) {
        // Stub.
    }

    public int getIdealTemperature() {
        return mIdealTemperature;
    }

    public void setIdealTemperature(int idealTemperature) {
        super.emit(new DeviceStatus(mMacId, 380,
                Utils.convertIntToString(idealTemperature)));
        mIdealTemperature = idealTemperature;
    }

    public int getMaximumFanSpeed() {
        return mMaximumFanSpeed;
    }

    /**
     * Each speed bound is set on its own; nothing here relates it to the other bound.
     */
    public void setMaximumFanSpeed(int maximumFanSpeed) {
        super.emit(new DeviceStatus(mMacId, 381,
                Utils.convertIntToString(maximumFanSpeed)));
        mMaximumFanSpeed = maximumFanSpeed;
    }

    public int getMinimumFanSpeed() {
        return mMinimumFanSpeed;
    }

    public void setMinimumFanSpeed(int minimumFanSpeed) {
        super.emit(new DeviceStatus(mMacId, 382,
                Utils.convertIntToString(minimumFanSpeed)));
        mMinimumFanSpeed = minimumFanSpeed;
    }

    public boolean isSmartSleepModeCapable() {
        return mIsSmartSleepModeCapable;
    }

    /**
     * Emits the Utils.isThisOn form of the flag under code 383 before storing it.
     */
    public void setSmartSleepModeCapable(boolean sleepModeCapable) {
        super.emit(new DeviceStatus(mMacId, 383,
                Utils.isThisOn(sleepModeCapable)));
        mIsSmartSleepModeCapable = sleepModeCapable;
    }

}
