/*
 * Caches one light's state, keyed by mMacId, and publishes changes as DeviceStatus values with
 * codes 320 to 336 through BaseService.emit. Numeric fields start at -1 and mLightMode at "", so a
 * getter returns those until its setter has run; bookends default to 1 and 16. Most setters emit
 * and then store, so listeners calling a getter during synchronous delivery see the old value.
 * setBookends stores first, and the three color-level setters store without emitting.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class LightService extends BaseService {

    private String mLightMode = "";
    /**
     * -1 is the starting value for every level, color temperature and ALC field; setters accept
     * any int, -1 included, and no ordering between min, current and max is enforced.
     */
    private int mMaxLevel = -1;
    private int mMinLevel = -1;
    private int mCurrentLevel = -1;
    private int mMinColorTemperature = -1;
    private int mMaxColorTemperature = -1;
    private int mCurrentColorTemperature = -1;
    private int mMinColorLevel = -1;
    private int mMaxColorLevel = -1;
    private int mCurrentColorLevel = -1;
    private boolean mPowerEnabled = false;
    private boolean mMotionSensorEnabled = false;
    private boolean mSmartModeEnabled = false;
    private int mAlcMethod = -1;
    private int mAlcMinimumValue = -1;
    private int mAlcMaximumValue = -1;
    private int mAlcSlewValue = -1;
    /**
     * Has no initializer, so it starts false by Java field defaults.
     */
    private boolean mIsColorTemperatureControlPresent;
    /**
     * Bookends default to 1 and 16, a wider span than the fan's 1 to 7.
     */
    private int mMinBookend = 1;
    private int mMaxBookend = 16;

    /**
     * Constructor. Set the mac ID and emitter list
     */
    public LightService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
    }

    /**
     * Tells the child class whether or not a device is powered on.
     */
    @Override
    public boolean isPowerEnabled() {
        return mPowerEnabled;
    }

    /**
     * Tells the child class to set the power state of the device.
     * @param powerState
     */
    @Override
    public void setPowerEnabled(boolean powerState) {
        // Emits code 320 before storing, so isPowerEnabled read during delivery still returns the
        // previous state.
        super.emit(new DeviceStatus(mMacId, 320, Utils.isThisOn(powerState)));
        mPowerEnabled = powerState;
    }

    public int getMaxLevel() {
        return mMaxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        // The codes do not follow field order: max level uses 322, min 323 and current 321.
        super.emit(new DeviceStatus(mMacId, 322, Utils.convertIntToString(maxLevel)));
        mMaxLevel = maxLevel;
    }

    public int getMinLevel() {
        return mMinLevel;
    }

    public void setMinLevel(int minLevel) {
        super.emit(new DeviceStatus(mMacId, 323, Utils.convertIntToString(minLevel)));
        mMinLevel = minLevel;
    }

    public int getCurrentLevel() {
        return mCurrentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        super.emit(new DeviceStatus(mMacId, 321, Utils.convertIntToString(currentLevel)));
        mCurrentLevel = currentLevel;
    }

    /**
     * Tells the child class to enable or disable a motion sensor.
     * @param motionSensorState
     */
    @Override
    public void setMotionSensorEnabled(boolean motionSensorState) {
        // Motion-sensor changes go out under code 324, apart from the 360 range that
        // MotionSensorService uses.
        super.emit(new DeviceStatus(mMacId, 324, Utils.isThisOn(motionSensorState)));
        this.mMotionSensorEnabled = motionSensorState;
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return mMotionSensorEnabled;
    }

    public boolean isSmartModeEnabled() {
        return mSmartModeEnabled;
    }

    public void setSmartModeEnabled(boolean smartModeEnabled) {
        // Code 325; unlike FanService, no mode string drives this flag, so it changes only through
        // direct calls.
        super.emit(new DeviceStatus(mMacId, 325, Utils.isThisOn(smartModeEnabled)));
        this.mSmartModeEnabled = smartModeEnabled;
    }

    public String getLightMode() {
        return mLightMode;
    }

    public void setLightMode(String lightMode) {
        // The string is emitted and stored unchanged, so null or "" passes straight to listeners.
        super.emit(new DeviceStatus(mMacId, 327, lightMode));
        this.mLightMode = lightMode;
    }

    public boolean isColorTemperatureControlPresent() {
        return mIsColorTemperatureControlPresent;
    }

    public void setColorTemperatureControlPresent(boolean isColorTemperatureControlPresent) {
        // Published as code 326 through Utils.isThisOn, the same conversion used for power, motion
        // and smart mode.
        super.emit(new DeviceStatus(mMacId, 326, Utils.isThisOn(isColorTemperatureControlPresent)));
        this.mIsColorTemperatureControlPresent = isColorTemperatureControlPresent;
    }

    public int getMinColorTemperature() {
        return mMinColorTemperature;
    }

    public void setMinColorTemperature(int minColorTemperature) {
        // The color temperature setters use consecutive codes: min 328, max 329, current 330.
        super.emit(new DeviceStatus(mMacId, 328, Utils.convertIntToString(minColorTemperature)));
        this.mMinColorTemperature = minColorTemperature;
    }

    public int getMaxColorTemperature() {
        return mMaxColorTemperature;
    }

    public void setMaxColorTemperature(int maxColorTemperature) {
        super.emit(new DeviceStatus(mMacId, 329, Utils.convertIntToString(maxColorTemperature)));
        this.mMaxColorTemperature = maxColorTemperature;
    }

    public int getCurrentColorTemperature() {
        return mCurrentColorTemperature;
    }

    public void setCurrentColorTemperature(int currentColorTemperature) {
        super.emit(new DeviceStatus(mMacId, 330, Utils.convertIntToString(currentColorTemperature)));
        this.mCurrentColorTemperature = currentColorTemperature;
    }

    public int getAlcMethod() {
        return mAlcMethod;
    }

    /**
     * The parameter shadows the field, so the this. prefix is required; without it the assignment
     * would only change the parameter. The same holds for the other three ALC setters.
     */
    public void setAlcMethod(int mAlcMethod) {
        // The ALC setters use codes 331 to 334 for method, minimum, maximum and slew, in that
        // order.
        super.emit(new DeviceStatus(mMacId, 331, Utils.convertIntToString(mAlcMethod)));
        this.mAlcMethod = mAlcMethod;
    }

    public int getAlcMinimumValue() {
        return mAlcMinimumValue;
    }

    public void setAlcMinimumValue(int mAlcMinimumValue) {
        super.emit(new DeviceStatus(mMacId, 332, Utils.convertIntToString(mAlcMinimumValue)));
        this.mAlcMinimumValue = mAlcMinimumValue;
    }

    public int getAlcMaximumValue() {
        return mAlcMaximumValue;
    }

    public void setAlcMaximumValue(int mAlcMaximumValue) {
        super.emit(new DeviceStatus(mMacId, 333, Utils.convertIntToString(mAlcMaximumValue)));
        this.mAlcMaximumValue = mAlcMaximumValue;
    }

    public int getAlcSlewValue() {
        return mAlcSlewValue;
    }

    public void setAlcSlewValue(int mAlcSlewValue) {
        super.emit(new DeviceStatus(mMacId, 334, Utils.convertIntToString(mAlcSlewValue)));
        this.mAlcSlewValue = mAlcSlewValue;
    }

    public int getMinColorLevel() {
        return mMinColorLevel;
    }

    /**
     * Only stores; the color-level values are never emitted, so listeners are not told when they
     * change.
     */
    public void setMinColorLevel(int minColorLevel) {
        this.mMinColorLevel = minColorLevel;
    }

    public int getMaxColorLevel() {
        return mMaxColorLevel;
    }

    public void setMaxColorLevel(int maxColorLevel) {
        this.mMaxColorLevel = maxColorLevel;
    }

    public int getCurrentColorLevel() {
        return mCurrentColorLevel;
    }

    public void setCurrentColorLevel(int currentColorLevel) {
        this.mCurrentColorLevel = currentColorLevel;
    }

    public int getMinBookend() {
        return mMinBookend;
    }

    public int getMaxBookend() {
        return mMaxBookend;
    }

    /**
     * Both fields are assigned before emitting, so a listener reading getMinBookend or
     * getMaxBookend on code 335 already sees both new values; code 336 follows with the max.
     */
    public void setBookends(int minBookend, int maxBookend) {
        this.mMinBookend = minBookend;
        this.mMaxBookend = maxBookend;
        super.emit(new DeviceStatus(mMacId, 335, Utils.convertIntToString(minBookend)));
        super.emit(new DeviceStatus(mMacId, 336, Utils.convertIntToString(maxBookend)));
    }
}
