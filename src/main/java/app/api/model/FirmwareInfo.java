package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Container class for firmware info
 */
public class FirmwareInfo {

    /**
     * Boxed types with no initializers keep absent keys distinguishable. A missing success or
     * device_type_id stays null, not false or 0.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("firmware_id")
    private String mFirmwareId;

    @SerializedName("firmware_url")
    private String mFirmwareUrl;

    @SerializedName("firmware_key")
    private String mFirmwareKey;

    @SerializedName("version")
    private String mVersion;

    @SerializedName("release_notes")
    private String mReleaseNotes;

    @SerializedName("device_type")
    private String mDeviceType;

    /**
     * Integer rather than int, so an absent device_type_id stays null instead of silently becoming
     * 0. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("device_type_id")
    private Integer mDeviceTypeId;

    @SerializedName("channel")
    private String mChannel;

    @SerializedName("commit")
    private String mCommit;

    @SerializedName("submitter")
    private String mSubmitter;

    /**
     * The three timestamps are kept as the raw strings the server sends. No parsing or time-zone
     * handling happens here.
     */
    @SerializedName("published_at")
    private String mPublishedAt;

    @SerializedName("updated_at_utc")
    private String mUpdatedAtUtc;

    @SerializedName("created_at_utc")
    private String mCreatedAtUtc;

    public Boolean getSuccess() { return mSuccess; }

    public void setSuccess(Boolean success) { this.mSuccess = success; }

    public String getFirmwareId() { return mFirmwareId; }

    public void setFirmwareId(String firmwareId) { this.mFirmwareId = firmwareId; }

    public String getFirmwareUrl() { return mFirmwareUrl; }

    public void setFirmwareUrl(String firmwareUrl) { this.mFirmwareUrl = firmwareUrl; }

    public String getFirmwareKey() { return mFirmwareKey; }

    public void setFirmwareKey(String firmwareKey) { this.mFirmwareKey = firmwareKey; }

    public String getVersion() { return mVersion; }

    public void setVersion(String version) { this.mVersion = version; }

    public String getReleaseNotes() { return mReleaseNotes; }

    public void setReleaseNotes(String releaseNotes) { this.mReleaseNotes = releaseNotes; }

    public String getDeviceType() { return mDeviceType; }

    public void setDeviceType(String deviceType) { this.mDeviceType = deviceType; }

    public Integer getDeviceTypeId() { return mDeviceTypeId; }

    public void setDeviceTypeId(Integer deviceTypeId) { this.mDeviceTypeId = deviceTypeId; }

    public String getChannel() { return mChannel; }

    public void setChannel(String channel) { this.mChannel = channel; }

    public String getCommit() { return mCommit; }

    public void setCommit(String commit) { this.mCommit = commit; }

    public String getSubmitter() { return mSubmitter; }

    public void setSubmitter(String submitter) { this.mSubmitter = submitter; }

    public String getPublishedAt() { return mPublishedAt; }

    public void setPublishedAt(String publishedAt) { this.mPublishedAt = publishedAt; }

    public String getUpdatedAtUtc() { return mUpdatedAtUtc; }

    public void setUpdatedAtUtc(String updatedAtUtc) { this.mUpdatedAtUtc = updatedAtUtc; }

    public String getCreatedAtUtc() { return mCreatedAtUtc; }

    public void setCreatedAtUtc(String createdAtUtc) { this.mCreatedAtUtc = createdAtUtc; }

    @Override
    public String toString() {
        // Only non-null fields are listed, so a response with no recognized keys prints just the
        // header line and the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);

        // The null checks also keep the explicit toString() calls on mSuccess and mDeviceTypeId
        // from throwing.
        if (mSuccess != null) {
            sb.append(" mSuccess: " + mSuccess.toString() + Constants.NEWLINE);
        }

        if (mFirmwareId != null) {
            sb.append(" mFirmwareId: " + mFirmwareId + Constants.NEWLINE);
        }

        if (mFirmwareUrl != null) {
            sb.append(" mFirmwareUrl: " + mFirmwareUrl + Constants.NEWLINE);
        }

        if (mFirmwareKey != null) {
            sb.append(" mFirmwareKey: " + mFirmwareKey + Constants.NEWLINE);
        }

        if (mVersion != null) {
            sb.append(" mVersion: " + mVersion + Constants.NEWLINE);
        }

        if (mReleaseNotes != null) {
            sb.append(" mReleaseNotes: " + mReleaseNotes + Constants.NEWLINE);
        }

        if (mDeviceType != null) {
            sb.append(" mDeviceType: " + mDeviceType + Constants.NEWLINE);
        }

        if (mDeviceTypeId != null) {
            sb.append(" mDeviceTypeId: " + mDeviceTypeId.toString() + Constants.NEWLINE);
        }

        if (mChannel != null) {
            sb.append(" mChannel: " + mChannel + Constants.NEWLINE);
        }

        if (mCommit != null) {
            sb.append(" mCommit: " + mCommit + Constants.NEWLINE);
        }

        if (mSubmitter != null) {
            sb.append(" mSubmitter: " + mSubmitter + Constants.NEWLINE);
        }

        if (mPublishedAt != null) {
            sb.append(" mPublishedAt: " + mPublishedAt + Constants.NEWLINE);
        }

        if (mUpdatedAtUtc != null) {
            sb.append(" mUpdatedAtUtc: " + mUpdatedAtUtc + Constants.NEWLINE);
        }

        if (mCreatedAtUtc != null) {
            sb.append(" mCreatedAtUtc: " + mCreatedAtUtc + Constants.NEWLINE);
        }

        sb.append("}");
        return sb.toString();
    }
}
