package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Container class for the claim device response
 */
public class DeviceLink {

    /**
     * No initializers here, so every field stays null when its key is missing. getSuccess can
     * return null and must be checked before unboxing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("device_id")
    private String mDeviceId;

    @SerializedName("user_id")
    private String mUserId;

    public Boolean getSuccess() { return mSuccess; }

    public void setSuccess(Boolean success) { this.mSuccess = success; }

    public String getDeviceId() { return mDeviceId; }

    public void setDeviceId(String deviceId) { this.mDeviceId = deviceId; }

    public String getUserId() { return mUserId; }

    public void setUserId(String userId) { this.mUserId = userId; }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        String sb = this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
                " mSuccess: " + mSuccess + Constants.NEWLINE +
                " mDeviceId: " + mDeviceId + Constants.NEWLINE +
                " mUserId: " + mUserId + Constants.NEWLINE +
                "}";
        return sb;
    }
}
