package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Tracks motion sensor settings. Power is always reported on and cannot be changed. Timeouts stay
 * -1 until set, and motion capability starts false.
 */
public class MotionSensorService extends BaseService {

    private int mCurrentTimeout = -1;
    private int mMinTimeout = -1;
    private int mMaxTimeout = -1;
    private boolean mMotionCapable;
    private boolean mMotionSensorEnabled = false;

    /**
     * Constructor. Set the mac ID and emitter list
     */
    public MotionSensorService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
    }

    /**
     * Tells the child class whether or not a device is powered on.
     */
    @Override
    public boolean isPowerEnabled() {
        // Always true, unlike the other services without power control, which return false.
        return true;
    }

    /**
     * Tells the child class to set the power state of the device.
     * @param powerState
     */
    @Override
    public void setPowerEnabled(boolean powerState) {

    }

    /**
     * Tells the child class whether or not the motion sensor is enabled.
     */
    @Override
    public boolean isMotionSensorEnabled() {
        return mMotionSensorEnabled;
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorState) {
        // Emits code 360 before storing. Timeouts use 361 for max, 362 for current and 363 for
        // min, and capability uses 364.
        super.emit(new DeviceStatus(mMacId, 360, Utils.isThisOn(motionSensorState)));
        mMotionSensorEnabled = motionSensorState;
    }

    public int getMaxTimeout() {
        return mMaxTimeout;
    }

    public void setMaxTimeout(int maxTimeout) {
        super.emit(new DeviceStatus(mMacId, 361, Utils.convertIntToString(maxTimeout)));
        mMaxTimeout = maxTimeout;
    }

    public int getCurrentTimeout() {
        return mCurrentTimeout;
    }

    public void setCurrentTimeout(int currentTimeout) {
        // The timeout is not checked against the min or max timeout.
        super.emit(new DeviceStatus(mMacId, 362, Utils.convertIntToString(currentTimeout)));
        mCurrentTimeout = currentTimeout;
    }

    public int getMinTimeout() {
        return mMinTimeout;
    }

    public void setMinTimeout(int minTimeout) {
        super.emit(new DeviceStatus(mMacId, 363, Utils.convertIntToString(minTimeout)));
        mMinTimeout = minTimeout;
    }

    public boolean isMotionCapable() {
        return mMotionCapable;
    }

    public void setMotionCapable(boolean motionCapable) {
        super.emit(new DeviceStatus(mMacId, 364, Utils.isThisOn(motionCapable)));
        mMotionCapable = motionCapable;
    }
}
