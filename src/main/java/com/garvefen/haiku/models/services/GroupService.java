package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Service with no power or motion state: the getters always return false and the setters ignore
 * their argument.
 */
public class GroupService extends BaseService {

    /**
     * Name and type start as empty strings until their setters are called.
     */
    private String mGroupName = "";
    private String mGroupType = "";

    /**
     * Constructor. Set the mac ID and emitter list
     */
    public GroupService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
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

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        // Emits code 430 with the new name before storing it. Type uses 431 the same way.
        super.emit(new DeviceStatus(mMacId, 430, groupName));
        this.mGroupName = groupName;
    }

    public String getGroupType() {
        return mGroupType;
    }

    public void setGroupType(String groupType) {
        super.emit(new DeviceStatus(mMacId, 431, groupType));
        this.mGroupType = groupType;
    }
}
