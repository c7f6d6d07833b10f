/*
 * Gson-mapped pair that links a thermostat identifier to a device identifier, both kept as strings
 * from the "thermostat_id" and "device_id" keys.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

public class LinkedDevice {
    @SerializedName("thermostat_id")
    private String mThermostatId;
    @SerializedName("device_id")
    private String mDeviceId;

    public String getThermostatId() {
        return mThermostatId;
    }

    public void setThermostatId(String thermostatId) {
        mThermostatId = thermostatId;
    }

    public String getDeviceId(){
        return mDeviceId;
    }

    public void setDeviceId(String deviceId){
        mDeviceId = deviceId;
    }

    @Override
    public String toString() {
        // Both ids are always printed, with no null check, so a missing id shows as "null"; the
        // text is built in one concatenated expression.
        String result =  this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
                " mThermostatId: " + mThermostatId + Constants.NEWLINE +
                " mDeviceId: " + mDeviceId + Constants.NEWLINE +
                "}";
        return result;
    }
}
