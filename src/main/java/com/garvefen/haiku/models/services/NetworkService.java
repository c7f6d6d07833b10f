package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.HashSet;
import java.util.List;

/**
 * Holds network settings reported for the device. Each setter emits a status in the 510 to 518
 * range. Values start false or empty until set.
 */
public class NetworkService extends BaseService {

    private boolean mAccessPointStatus = false;
    private boolean mDhcp = false;
    private String mActualIp = "";
    private String mActualNetMask = "";
    private String mActualGateway = "";
    private String mSsid = "";
    private String mRssi = "";
    private String mToken = "";
    /**
     * A set, so duplicate scan entries collapse into one and their order is not kept.
     */
    private HashSet<String> mScanList = new HashSet<>();

    /**
     * Constructor. Set the mac ID and emitter list
     */
    public NetworkService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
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

    public boolean getAccessPointStatus() {
        return mAccessPointStatus;
    }

    public void setAccessPointStatus(boolean accessPointStatus) {
        // Emits code 510 before storing. DHCP uses 511 the same way.
        super.emit(new DeviceStatus(mMacId, 510, Utils.isThisOn(accessPointStatus)));
        mAccessPointStatus = accessPointStatus;
    }

    public boolean getDhcp() {
        return mDhcp;
    }

    public void setDhcp(boolean dhcp) {
        super.emit(new DeviceStatus(mMacId, 511, Utils.isThisOn(dhcp)));
        mDhcp = dhcp;
    }

    public String getActualIp() {
        return mActualIp;
    }

    public void setActualIp(String actualIp) {
        // Address, mask and gateway are emitted as 512, 513 and 514 and are stored as given,
        // without parsing.
        super.emit(new DeviceStatus(mMacId, 512, actualIp));
        mActualIp = actualIp;
    }

    public String getActualNetMask() {
        return mActualNetMask;
    }

    public void setActualNetMask(String actualNetMask) {
        super.emit(new DeviceStatus(mMacId, 513, actualNetMask));
        mActualNetMask = actualNetMask;
    }

    public String getActualGateway() {
        return mActualGateway;
    }

    public void setActualGateway(String actualGateway) {
        super.emit(new DeviceStatus(mMacId, 514, actualGateway));
        mActualGateway = actualGateway;
    }

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        super.emit(new DeviceStatus(mMacId, 515, ssid));
        mSsid = ssid;
    }

    public String getRssi() {
        return mRssi;
    }

    public void setRssi(String rssi) {
        super.emit(new DeviceStatus(mMacId, 516, rssi));
        mRssi = rssi;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        // The token is sent to every registered listener as the status value of code 517.
        super.emit(new DeviceStatus(mMacId, 517, token));
        mToken = token;
    }

    public void setScanList(List<String> scanList) {
        // Replaces the existing entries with those of the given list. A null list throws
        // NullPointerException.
        mScanList.clear();
        mScanList.addAll(scanList);
        // The status carries an empty value. Listeners must call getScanList() to read the
        // entries, which are already added by this point.
        super.emit(new DeviceStatus(mMacId, 518, ""));
    }

    public HashSet<String> getScanList() {
        // Returns the stored set itself, so changes made by a caller alter this service's scan
        // list.
        return mScanList;
    }
}
