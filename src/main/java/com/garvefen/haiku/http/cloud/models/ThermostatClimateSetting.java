/*
 * Gathers Fahrenheit targets and an HVAC mode into one settings object, storing primitive ints
 * behind Integer accessors.
 */
package com.garvefen.haiku.http.cloud.models;

public class ThermostatClimateSetting {

    int mTargetTemperatureHighF;
    int mTargetTemperatureLowF;
    int mTargetTemperatureF;
    /**
     * Unset int fields read back as 0, never null, and the mode starts non-null.
     */
    String mHvacMode = "";

    public ThermostatClimateSetting() {

    }

    public Integer getTargetTemperatureHighF() {
        return mTargetTemperatureHighF;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the int field.
     */
    public void setTargetTemperatureHighF(Integer targetTemperatureHighF) {
        this.mTargetTemperatureHighF = targetTemperatureHighF;
    }

    public Integer getTargetTemperatureLowF() {
        return mTargetTemperatureLowF;
    }

    public void setTargetTemperatureLowF(Integer targetTemperatureLowF) {
        this.mTargetTemperatureLowF = targetTemperatureLowF;
    }

    public Integer getTargetTemperatureF() {
        return mTargetTemperatureF;
    }

    public void setTargetTemperatureF(Integer targetTemperatureF) {
        this.mTargetTemperatureF = targetTemperatureF;
    }

    public String getHvacMode() {
        return mHvacMode;
    }

    public void setHvacMode(String hvacMode) {
        this.mHvacMode = hvacMode;
    }
}
