/*
 * Gson data model for a thermostat linked-devices reply, filled from the "success" and
 * "linked_devices" JSON keys; toString prints both fields on separate lines.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 {
 "success": true,
 "linked_devices": [
 {
 "thermostat_id": "334",
 "device_id": "644",
 "device_type_id": "637",
 "device_name": "Accessory Sensor",
 "associated_2_linked": "8321",
 "associated_2_local": "8322"
 }
 ]
 }
 */
public class BASThermostatsLinkedDevicesInfo {

    /**
     * Boxed Boolean, so a reply without "success" leaves this null rather than false.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    /**
     * Stays null when "linked_devices" is absent, so callers must check before iterating.
     */
    @SerializedName("linked_devices")
    private List<LinkedDevice> mLinkedDevices = null;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

    public List<LinkedDevice> getLinkedDevices() {
        return mLinkedDevices;
    }

    public void setLinkedDevices(List<LinkedDevice> linkedDevices) {
        this.mLinkedDevices = linkedDevices;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, showing each element's own toString.
        String sb = this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
                " mSuccess: " + mSuccess + Constants.NEWLINE +
                " mLinkedDevices: " + mLinkedDevices + Constants.NEWLINE +
                "}";
        return sb;
    }
}
