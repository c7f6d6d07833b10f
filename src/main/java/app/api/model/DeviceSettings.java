/*
 * Holds a device's configuration as Gson maps it from JSON, where each annotation names the JSON
 * key that fills the private field beside it. Only the name and the sensor-data flag are exposed,
 * the flag both raw and as a true/false test. toString dumps the fields one per line for logging.
 * Any key missing from the payload leaves its field null, so callers of the raw getters must
 * expect nulls.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class DeviceSettings {
    /**
     * Numeric settings are boxed Integer rather than int, so an absent key reads back as null
     * instead of zero.
     */
    @SerializedName("alc_max") private Integer mAlcMax;
    @SerializedName("alc_min") private Integer mAlcMin;
    @SerializedName("alc_method") private String mAlcMethod;
    @SerializedName("beeper_enabled") private Boolean mBeeperEnabled;
    @SerializedName("bookends_fan_max") private Integer mBookendsFanMax;
    @SerializedName("bookends_fan_min") private Integer mBookendsFanMin;
    @SerializedName("bookends_light_max") private Integer mBookendsLightMax;
    @SerializedName("bookends_light_min") private Integer mBookendsLightMin;
    @SerializedName("boot") private String mBoot;
    @SerializedName("fan_auto") private Boolean mFanAuto;
    @SerializedName("firmware") private String mFirmware;
    @SerializedName("group_name") private String mGroupName;
    @SerializedName("has_sensor_data") private Integer mHasSensorData;
    @SerializedName("indicators_enabled") private Boolean mIndicatorsEnabled;
    /**
     * This nested object is deserialized through its own class's annotations, and its text in
     * toString comes from that class.
     */
    @SerializedName("last_reported_utc") private LastReportedUtc mLastReportedUtc;
    @SerializedName("light_auto") private Boolean mLightAuto;
    @SerializedName("light_mode") private String mLightMode;
    @SerializedName("name") private String mName;
    @SerializedName("occ_timeout") private Integer mOccTimeout;
    @SerializedName("scheduled_events") private Integer mScheduledEvents;
    @SerializedName("sleep_fan_level_max") private Integer mSleepFanLevelMax;
    @SerializedName("sleep_fan_level_min") private Integer mSleepFanLevelMin;
    /**
     * The ideal temperatures are kept as the text received; nothing here parses them into numbers.
     */
    @SerializedName("sleep_ideal_temp_c") private String mSleepIdealTempC;
    @SerializedName("smart_fan_level_max") private Integer mSmartFanLevelMax;
    @SerializedName("smart_fan_level_min") private Integer mSmartFanLevelMin;
    @SerializedName("smart_ideal_temp_c") private String mSmartIdealTempC;
    @SerializedName("smart_mode") private String mSmartMode;
    @SerializedName("ssid") private String mSsid;
    @SerializedName("updater") private String mUpdater;


    /**
     * Gives Gson, or any caller, an instance whose fields all stay null until deserialization
     * fills them.
     */
    public DeviceSettings() {}


    /**
     * Returns the raw value, which is null when the key was absent; use hasSensorData for a
     * true/false answer.
     */
    public Integer getHasSensorData() {
        return mHasSensorData;
    }

    public boolean hasSensorData() {
        // The null check must come first because the comparison unboxes the Integer. Null and 0
        // give false, while 1 or 2 give true, so any positive count means data is present.
        return ( mHasSensorData != null && mHasSensorData > 0 );
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // The separator is read once into a local and appended after every field, and null fields
        // print as the word null through string concatenation.
        String newline = AppConstants.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + newline);
        sb.append(" mName: " + this.mName + newline);
        sb.append(" mGroupName: " + this.mGroupName + newline);
        sb.append(" mFirmware: " + this.mFirmware + newline);
        sb.append(" mSsid: " + this.mSsid + newline);
        sb.append(" mFanAuto: " + this.mFanAuto + newline);
        sb.append(" mLightAuto: " + this.mLightAuto + newline);
        sb.append(" mOccTimeout: " + this.mOccTimeout + newline);
        sb.append(" mSleepIdealTempC: " + this.mSleepIdealTempC + newline);
        sb.append(" mSleepFanLevelMin: " + this.mSleepFanLevelMin + newline);
        sb.append(" mSleepFanLevelMax: " + this.mSleepFanLevelMax + newline);
        sb.append(" mSmartMode: " + this.mSmartMode + newline);
        sb.append(" mSmartIdealTempC: " + this.mSmartIdealTempC + newline);
        sb.append(" mSmartFanLevelMin: " + this.mSmartFanLevelMin + newline);
        sb.append(" mSmartFanLevelMax: " + this.mSmartFanLevelMax + newline);
        sb.append(" mIndicatorsEnabled: " + this.mIndicatorsEnabled + newline);
        sb.append(" mBeeperEnabled: " + this.mBeeperEnabled + newline);
        sb.append(" mHasSensorData: " + this.mHasSensorData + newline);
        sb.append(" mBookendsFanMin: " + this.mBookendsFanMin + newline);
        sb.append(" mBookendsFanMax: " + this.mBookendsFanMax + newline);
        sb.append(" mBookendsLightMin: " + this.mBookendsLightMin + newline);
        sb.append(" mBookendsLightMax: " + this.mBookendsLightMax + newline);
        sb.append(" mLastReportedUtc: " + this.mLastReportedUtc + newline);
        sb.append(" mUpdater: " + this.mUpdater + newline);
        sb.append(" mBoot: " + this.mBoot + newline);
        sb.append(" mScheduledEvents: " + this.mScheduledEvents + newline);
        sb.append(" mLightMode: " + this.mLightMode + newline);
        sb.append(" mAlcMethod: " + this.mAlcMethod + newline);
        sb.append(" mAlcMin: " + this.mAlcMin + newline);
        sb.append(" mAlcMax: " + this.mAlcMax + newline);
        return sb.toString();
    }

}
