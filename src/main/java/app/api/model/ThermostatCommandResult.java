package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 {"success": true, "message": "", "thermostat_id": "1234", "device_id": "5678"}
 */
public class ThermostatCommandResult {

    /**
     * All fields stay null when their key is missing. The IDs arrive as JSON strings, as in the
     * sample above, and are kept as strings.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("thermostat_id")
    private String mThermostatId;

    @SerializedName("device_id")
    private String mDeviceId;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getThermostatId() {
        return mThermostatId;
    }

    public void setThermostatId(String thermostatId) {
        this.mThermostatId = thermostatId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    public String toString() {
        // Null fields print as "null" rather than being skipped.
        String sb = this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
                " mSuccess: " + mSuccess + Constants.NEWLINE +
                " mMessage: " + mMessage + Constants.NEWLINE +
                " mThermostatId: " + mThermostatId + Constants.NEWLINE +
                " mDeviceId: " + mDeviceId + Constants.NEWLINE +
                "}";
        return sb;
    }
}
