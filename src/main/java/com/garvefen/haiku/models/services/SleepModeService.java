/*
 * Holds a device's sleep mode settings: whether the device is capable, whether light wake-up power
 * is on, and the light wake-up level. Each setter emits a DeviceStatus with its own code (370 to
 * 372) through BaseService.emit and then stores the value. The getters return the stored values,
 * and -1 means no level has been set yet.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class SleepModeService extends BaseService {

    private static final String TAG = SleepModeService.class.getSimpleName();

    private boolean mIsSleepModeCapable;
    private boolean mLightWakeUpPower;
    private int mLightWakeUpPowerLevel;

    public SleepModeService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
        // Starts as capable, and only setSleepModeCapable changes this.
        mIsSleepModeCapable = true;
        mLightWakeUpPower = false;
        mLightWakeUpPowerLevel = -1;
    }

    @Override
    public boolean isPowerEnabled() {
        // The power and motion sensor accessors are fixed: the getters return false and the
        // setters store nothing.
        return false;
    }

    @Override
    public void setPowerEnabled(boolean mPowerEnabled) {
        // Stub.
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorEnabled) {
        // Stub.
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    public boolean isLightWakeUpPower() {
        return mLightWakeUpPower;
    }

    public void setLightWakeUpPower(boolean lightWakeUpPower) {
        super.emit(new DeviceStatus(mMacId, 370,
                Utils.isThisOn(lightWakeUpPower)));
        mLightWakeUpPower = lightWakeUpPower;
    }

    public int getLightWakeUpPowerLevel() {
        return mLightWakeUpPowerLevel;
    }

    /**
     * The level goes through Utils.convertIntToString without any bounds check, so -1 or any other
     * int is emitted as given.
     */
    public void setLightWakeUpPowerLevel(int lightWakeUpPowerLevel) {
        super.emit(new DeviceStatus(mMacId, 371,
                Utils.convertIntToString(lightWakeUpPowerLevel)));
        mLightWakeUpPowerLevel = lightWakeUpPowerLevel;
    }

    public boolean isSleepModeCapable() {
        return mIsSleepModeCapable;
    }

    public void setSleepModeCapable(boolean sleepModeCapable) {
        super.emit(new DeviceStatus(mMacId, 372,
                Utils.isThisOn(sleepModeCapable)));
        mIsSleepModeCapable = sleepModeCapable;
    }
}
