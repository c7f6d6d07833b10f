package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Holds only the device name. Power and motion always read false and their setters do nothing.
 */
public class NameService extends BaseService {

    /**
     * Starts empty until setDeviceName is called.
     */
    private String mDeviceName = "";

    /**
     * Constructor. Set the mac ID and emitter list
     */
    public NameService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
    }

    /**
     * Tells the child class whether or not a device is powered on.
     */
    @Override
    public boolean isPowerEnabled() {
        return false;
    }

    /**
     * Tells the child class to set the power state of the device.
     * @param powerState
     */
    @Override
    public void setPowerEnabled(boolean powerState) {

    }

    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    /**
     * Tells the child class to enable or disable a motion sensor.
     * @param motionSensorState
     */
    @Override
    public void setMotionSensorEnabled(boolean motionSensorState) {

    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        // Emits code 420 with the new name before storing it. Nulls and duplicates are passed
        // through unchanged.
        super.emit(new DeviceStatus(mMacId, 420, deviceName));
        this.mDeviceName = deviceName;
    }
}
