/*
 * Carries a device's live readings and mode flags as Gson decodes them from JSON, with each
 * annotation tying a JSON key to a private field. No getters are shown, so the values leave the
 * object only through toString, which writes one labelled field per line for logging or debugging.
 * Absent keys stay null, and concatenation prints them as null.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class DeviceStatus {

    /**
     * Levels, speeds and scales are boxed, so a reading missing from the payload can be told apart
     * from a real zero.
     */
    @SerializedName("fan_level") private Integer mFanLevel;
    @SerializedName("fan_reversed") private Boolean mFanReversed;
    @SerializedName("fan_rpm") private Integer mFanRpm;
    @SerializedName("fan_height_cm") private Integer mFanHeightCm;
    @SerializedName("has_light") private Boolean mHasLight;
    /**
     * The active flags are Boolean objects, so null means the key was not sent, which is distinct
     * from false.
     */
    @SerializedName("timer_active") private Boolean mTimerActive;
    @SerializedName("whoosh_active") private Boolean mWhooshActive;
    @SerializedName("sleep_active") private Boolean mSleepActive;
    @SerializedName("smart_active") private Boolean mSmartActive;
    @SerializedName("winter_active") private Boolean mWinterActive;
    @SerializedName("occupied") private Boolean mOccupied;
    /**
     * Humidity and temperature readings stay as the received text; this class converts none of
     * them to numbers.
     */
    @SerializedName("humidity") private String mHumidity;
    @SerializedName("ambient_temp_c") private String mAmbientTempC;
    @SerializedName("internal_temp_c") private String mInternalTempC;
    @SerializedName("case_temp_c") private String mCaseTempC;
    @SerializedName("uptime") private Integer mUptime;
    @SerializedName("rssi") private Integer mRssi;
    /**
     * Gson decodes this into the nested type, whose own toString supplies its text in the dump
     * below.
     */
    @SerializedName("last_reported_utc") private LastReportedUtc mLastReportedUtc;
    @SerializedName("env_humidity") private String mEnvHumidity;
    @SerializedName("env_temp_c") private String mEnvTempC;
    @SerializedName("fan_scale") private Integer mFanScale;
    @SerializedName("light_scale") private Integer mLightScale;
    @SerializedName("light_level") private Integer mLightLevel;
    @SerializedName("env_light") private Integer mEnvLight;
    @SerializedName("light_color_temp") private Integer mLightColorTemp;
    /**
     * This flag is an Integer, unlike the Boolean has_light, so it expects a JSON number rather
     * than true or false.
     */
    @SerializedName("has_color") private Integer mHasColor;
    @SerializedName("internal_light") private Integer mInternalLight;
    @SerializedName("alc_target_lux") private Integer mAlcTargetLux;


    @Override
    public String toString() {
        // The builder starts with the simple class name and an opening brace, then appends each
        // labelled value followed by the separator constant.
        String newline = AppConstants.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + newline);
        sb.append(" mFanLevel: " + this.mFanLevel + newline);
        sb.append(" mFanReversed: " + this.mFanReversed + newline);
        sb.append(" mFanRpm: " + this.mFanRpm + newline);
        sb.append(" mFanHeightCm: " + this.mFanHeightCm + newline);
        sb.append(" mHasLight: " + this.mHasLight + newline);
        sb.append(" mTimerActive: " + this.mTimerActive + newline);
        sb.append(" mWhooshActive: " + this.mWhooshActive + newline);
        sb.append(" mSleepActive: " + this.mSleepActive + newline);
        sb.append(" mSmartActive: " + this.mSmartActive + newline);
        sb.append(" mWinterActive: " + this.mWinterActive + newline);
        sb.append(" mOccupied: " + this.mOccupied + newline);
        sb.append(" mHumidity: " + this.mHumidity + newline);
        sb.append(" mAmbientTempC: " + this.mAmbientTempC + newline);
        sb.append(" mInternalTempC: " + this.mInternalTempC + newline);
        sb.append(" mCaseTempC: " + this.mCaseTempC + newline);
        sb.append(" mUptime: " + this.mUptime + newline);
        sb.append(" mRssi: " + this.mRssi + newline);
        sb.append(" mLastReportedUtc: " + this.mLastReportedUtc + newline);
        sb.append(" mEnvHumidity: " + this.mEnvHumidity + newline);
        sb.append(" mEnvTempC: " + this.mEnvTempC + newline);
        sb.append(" mFanScale: " + this.mFanScale + newline);
        sb.append(" mLightScale: " + this.mLightScale + newline);
        sb.append(" mEnvLight: " + this.mEnvLight + newline);
        sb.append(" mLightColorTemp: " + this.mLightColorTemp + newline);
        sb.append(" mHasColor: " + this.mHasColor + newline);
        sb.append(" mInternalLight: " + this.mInternalLight + newline);
        sb.append(" mAlcTargetLux: " + this.mAlcTargetLux + newline);
        return sb.toString();
    }

}
