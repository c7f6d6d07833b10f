package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Service with no power or motion state: the getters always return false and the setters ignore
 * their argument.
 */
public class ErrorService extends BaseService {
    /**
     * Constructor. Set the mac ID and emitter list
     */
    public ErrorService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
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

    /**
     * Tells the child class to enable or disable a motion sensor.
     * @param motionSensorState
     */
    @Override
    public void setMotionSensorEnabled(boolean motionSensorState) {

    }

    /**
     * Tells the child class whether or not the motion sensor is enabled.
     */
    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    /**
     * Nothing is stored. The message is only sent to listeners, as a status with code 200.
     */
    public void sendErrorMessage(String message) {
        super.emit(new DeviceStatus(mMacId, 200, message));
    }
}
