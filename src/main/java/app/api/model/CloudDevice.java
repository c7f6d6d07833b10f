/*
 * Plain data holder that Gson fills from a cloud device record, with each field bound to a
 * snake_case JSON key through its SerializedName annotation. Device type, settings and state are
 * nested model objects that Gson builds recursively from sub-objects of the same record. Fields
 * whose keys are missing from the JSON stay null, and the accessors neither validate nor convert
 * anything. The toString method produces a multi-line dump for logging and calls toString on each
 * nested object.
 */
package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

public class CloudDevice {
    @SerializedName("id")
    private String mId;
    @SerializedName("account_id")
    private String mAccountId;
    @SerializedName("is_online")
    private Boolean mIsOnline;
    @SerializedName("mac_address")
    private String mMacAddress;
    @SerializedName("connected_since")
    private Object mConnectedSince;
    /**
     * Kept as the raw string from the payload, with no numeric parsing, so a malformed coordinate
     * is only noticed by whoever later converts it.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("device_type")
    private DeviceType mDeviceType;
    @SerializedName("settings")
    private DeviceSettings mSettings;
    @SerializedName("state")
    private DeviceStatus mState;
    @SerializedName("created_at_utc")
    private String mCreatedAtUtc;
    @SerializedName("updated_at_utc")
    private String mUpdatedAtUtc;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getAccountId(){
        return mAccountId;
    }

    public void setAccountId(String accountId){
        mAccountId = accountId;
    }

    public Boolean getIsOnline(){
        return mIsOnline;
    }

    public void setIsOnline(Boolean isOnline){
        mIsOnline = isOnline;
    }

    public String getMacAddress(){
        return mMacAddress;
    }

    public void setMacAddress(String macAddress){
        mMacAddress = macAddress;
    }

    public Object getConnectedSince(){
        return mConnectedSince;
    }

    public void setConnectedSince( Object connectedSince){
        mConnectedSince = connectedSince;
    }

    public String getLatitude(){
        return mLatitude;
    }

    public void setLatitude(String latitude){
        mLatitude = latitude;
    }

    public String getLongitude(){
        return mLongitude;
    }

    public void setLongitude(String longitude){
        mLongitude = longitude;
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType;
    }

    public DeviceSettings getSettings() {
        return mSettings;
    }

    public void setSettings(DeviceSettings settings) {
        this.mSettings = settings;
    }

    public DeviceStatus getState() {
        return mState;
    }

    public void setState(DeviceStatus state) {
        this.mState = state;
    }

    public String getCreatedAtUtc() {
        return mCreatedAtUtc;
    }

    public void setCreatedAtUtc(String createdAtUtc) {
        this.mCreatedAtUtc = createdAtUtc;
    }

    public String getUpdatedAtUtc() {
        return mUpdatedAtUtc;
    }

    public void setUpdatedAtUtc(String updatedAtUtc) {
        this.mUpdatedAtUtc = updatedAtUtc;
    }

    @Override
    public String toString() {
        // Every field goes on its own line, each ending with Constants.NEWLINE, between an opening
        // "CloudDevice Object {" and a closing "}".
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        result.append(" mId: " + mId + Constants.NEWLINE);
        result.append(" mAccountId: " + mAccountId + Constants.NEWLINE);
        result.append(" mIsOnline: " + mIsOnline + Constants.NEWLINE);
        result.append(" mMacAddress: " + mMacAddress + Constants.NEWLINE);
        result.append(" mConnectedSince: " + mConnectedSince + Constants.NEWLINE);
        result.append(" mLatitude: " + mLatitude + Constants.NEWLINE);
        result.append(" mLongitude: " + mLongitude + Constants.NEWLINE);
        // Device type and settings lines are left out entirely when null, while every other null
        // field prints as "null", so a missing line means an absent nested object.
        if (mDeviceType != null){
            result.append(" mDeviceType: " + mDeviceType + Constants.NEWLINE);
        }
        if(mSettings != null) {
            result.append(" mSettings: " + mSettings + Constants.NEWLINE);
        }
        // Printed even when null, unlike device type and settings.
        result.append(" mState: " + mState + Constants.NEWLINE);
        result.append(" mCreatedAtUtc: " + mCreatedAtUtc + Constants.NEWLINE);
        result.append(" mUpdatedAtUtc: " + mUpdatedAtUtc + Constants.NEWLINE);
        result.append("}");
        return result.toString();
    }
}
