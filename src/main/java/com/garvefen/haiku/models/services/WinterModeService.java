/*
 * Holds the fan height in centimeters for winter mode. Its setter emits a DeviceStatus with code
 * 400 via BaseService.emit, then stores the value.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class WinterModeService extends BaseService {

    /**
     * Has no initializer, so it reads 0 until setFanHeightInCentimeters is first called.
     */
    private int mFanHeightInCentimeters;

    public WinterModeService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
    }

    @Override
    public boolean isPowerEnabled() {
        // Fixed stubs: both getters return false and both setters store nothing.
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

    public int getFanHeightInCentimeters() {
        return mFanHeightInCentimeters;
    }

    public void setFanHeightInCentimeters(int fanHeightInCentimeters) {
        super.emit(new DeviceStatus(mMacId, 400,
                Utils.convertIntToString(fanHeightInCentimeters)));
        mFanHeightInCentimeters = fanHeightInCentimeters;
    }
}
