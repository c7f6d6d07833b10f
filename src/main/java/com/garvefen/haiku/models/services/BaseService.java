package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;

import io.reactivex.ObservableEmitter;

import java.util.List;

public abstract class BaseService {
    private static final String TAG = BaseService.class.getSimpleName();
    protected List<ObservableEmitter<? super DeviceStatus>> mEmitterList;
    protected String mMacId;

    public BaseService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        this.mMacId = macId;
        this.mEmitterList = emitterList;
    }

    /**
     * Tells the child class whether or not a device is powered on.
     */
    public abstract boolean isPowerEnabled();

    /**
     * Tells the child class to set the power state of the device.
     */
    public abstract void setPowerEnabled(boolean powerState);

    /**
     * Tells the child class to enable or disable a motion sensor.
     */
    public abstract void setMotionSensorEnabled(boolean motionSensorState);

    /**
     * Tells the child class whether or not the motion sensor is enabled.
     */
    public abstract boolean isMotionSensorEnabled();

    /**
     * Emits the device status for all known device status listeners.
     */
    public void emit(DeviceStatus deviceStatus) {
        if(mEmitterList != null) {
            // Walks by index rather than with an iterator because disposed emitters are removed
            // from the list during the walk.
            for(int i = 0; i < mEmitterList.size(); i ++) {
                ObservableEmitter<? super DeviceStatus> emitter = mEmitterList.get(i);
                if(emitter.isDisposed()) {
                    // Removal mutates the same list object given to the constructor, so every
                    // holder of that list loses the disposed emitter too.
                    mEmitterList.remove(i);
                    // Steps back so the emitter that shifted into slot i is not skipped.
                    i --;
                } else {
                    emitter.onNext(deviceStatus);
                }
            }
        }
    }
}
