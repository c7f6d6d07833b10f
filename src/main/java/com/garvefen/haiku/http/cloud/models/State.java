package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Device state as reported by the cloud for the wall controller and the speed control.
 */
public class State {

    /**
     * Provided for wall controller.
     * The current fan speed level. (1-7)
     */
    @SerializedName("fan_level")
    private Integer mFanLevel;

    /**
     * Provided for wall controller.
     * True = fan is reversed
     */
    @SerializedName("fan_reversed")
    private Boolean mFanReversed;

    /**
     * Provided for wall controller.
     * The current RPM of the fan.
     */
    @SerializedName("fan_rpm")
    private Integer mFanRpm;

    /**
     * Provided for Eco.
     * The current floor height in cm.
     */
    @SerializedName("fan_height_cm")
    private Integer mFanHeightCm;

    /**
     * Provided for wall controller.
     * Indicates if a powered light is connected (x-mode only)
     */
    @SerializedName("has_light")
    private Boolean mHasLight;

    /**
     * Provided for wall controller.
     * The current level of the light. (0-12)
     */
    @SerializedName("light_level")
    private Integer mLightLevel;

    /**
     * Provided for wall controller.
     * 0 = timer not set
     * 1 = timer active
     */
    @SerializedName("timer_active")
    private Boolean mTimerActive;

    /**
     * Provided for wall controller.
     * 0 = whoosh inactive
     * 1 = whoosh active
     */
    @SerializedName("whoosh_active")
    private Boolean mWhooshActive;

    /**
     * Provided for wall controller.
     * 0 = fan is not in sleep mode.
     * 1 = fan is in sleep mode.
     */
    @SerializedName("sleep_active")
    private Boolean mSleepActive;

    /**
     * Provided for wall controller.
     * 0 = fan is not in smart mode.
     * 1 = fan is smart mode.
     */
    @SerializedName("smart_active")
    private Boolean mSmartActive;

    /**
     * Provided for wall controller.
     * 0 = fan is not in winter mode.
     * 1 = fan is in winter mode.
     */
    @SerializedName("winter_active")
    private Boolean mWinterActive;

    /**
     * Provided for wall controller.
     * true (1) when occupancy sensor detects occupancy in the room
     */
    @SerializedName("occupied")
    private Boolean mOccupied;

    /**
     * Provided for wall controller.
     * if has_sensor_data > 0, this shows the current humidity in percent.
     */
    @SerializedName("humidity")
    private String mHumidity;           //[0.0f - 100.0f]

    /**
     * Provided for wall controller.
     * if has_sensor_data > 0, this shows the temperature outside the device in degrees Celsius.
     */
    @SerializedName("ambient_temp_c")
    private String mAmbientTempC;

    /**
     * Provided for wall controller.
     * if has_sensor_data > 0, this shows the temperature of the device in degrees Celsius.
     */
    @SerializedName("internal_temp_c")
    private String mInternalTempC;

    /**
     * Provided for wall controller.
     * if has_sensor_data > 0, this shows the temperature of the device case in degrees Celsius.
     */
    @SerializedName("case_temp_c")
    private String mCaseTempC;

    /**
     * Provided for wall controller.
     * The number of seconds the device has been running since it booted.
     */
    @SerializedName("uptime")
    private Integer mUptime;

    /**
     * Provided for wall controller.
     * The wifi signal strength in RSSI. (Negative integer)
     */
    @SerializedName("rssi")
    private Integer mRssi;

    /**
     * Provided for wall controller.
     * This object has two properties – sec and nsec –
     * that indicate the UTC time when the device last reported its state.
     */
    @SerializedName("last_reported_utc")
    private LastReportedUtc mLastReportedUtc;

    /**
     * Provided for x modes (eco is excluded).
     * The reported humidity from the env_controller module. Will be true humidity or else 6553.5
     */
    @SerializedName("env_humidity")
    private String mEnvHumidity;

    /**
     * Provided for x modes (eco is excluded).
     * The reported temperature from the env_controller module. Will be true temperature or else -60.0
     */
    @SerializedName("env_temp_c")
    private String mEnvTempC;

    /**
     * Provided for wall controller.
     * The fan scale
     */
    @SerializedName("fan_scale")
    private Integer mFanScale;

    /**
     * Provided for wall controller.
     * The light scale
     */
    @SerializedName("light_scale")
    private Integer mLightScale;

    /**
     * Provided for x modes (eco is excluded).
     * Current lux reading of the ambient light in the room
     */
    @SerializedName("env_light")
    private Integer mEnvLight;

    /**
     * Provided for wall controller.
     * Light color temperature.
     */
    @SerializedName("light_color_temp")
    private Integer mLightColorTemp;

    /**
     * Provided for wall controller.
     *
     * 0: Not color configured
     * > 0: Is color configured
     */
    @SerializedName("has_color")
    private Integer mHasColor;

    /**
     * Provided for wall controller.
     * Internal light sensor reading
     */
    @SerializedName("internal_light")
    private Integer mInternalLight;

    /**
     * Provided for wall controller.
     * The current target lux of the Active Light Control system
     */
    @SerializedName("alc_target_lux")
    private Integer mAlcTargetLux;


    /**
     * Gson fills the fields after this constructor runs. All fields are boxed or String, so a key
     * that a device type does not send stays null.
     */
    public State() {
    }

    /**
     * Null when the key is absent, and unboxing to int without a check throws
     * NullPointerException. The same applies to every Integer getter here.
     */
    public Integer getFanLevel() {
        return mFanLevel;
    }

    public void setFanLevel(Integer fanLevel) {
        this.mFanLevel = fanLevel;
    }

    /**
     * Boolean getters return null for an absent key. Use Boolean.TRUE.equals(...) rather than
     * unboxing in a condition.
     */
    public Boolean getFanReversed() {
        return mFanReversed;
    }

    public void setFanReversed(Boolean fanReversed) {
        this.mFanReversed = fanReversed;
    }

    public Integer getFanRpm() {
        return mFanRpm;
    }

    public void setFanRpm(Integer fanRpm) {
        this.mFanRpm = fanRpm;
    }

    /**
     * Null for any device that is not Eco.
     */
    public Integer getFanHeightCm() {
        return mFanHeightCm;
    }

    public void setFanHeightCm(Integer fanHeightCm) {
        this.mFanHeightCm = fanHeightCm;
    }

    public Boolean getHasLight() {
        return mHasLight;
    }

    public void setHasLight(Boolean hasLight) {
        this.mHasLight = hasLight;
    }

    /**
     * Passed through as sent. Nothing clamps it to the 0-12 range noted on the field.
     */
    public Integer getLightLevel() {
        return mLightLevel;
    }

    public void setLightLevel(Integer lightLevel) {
        this.mLightLevel = lightLevel;
    }

    public Boolean getTimerActive() {
        return mTimerActive;
    }

    public void setTimerActive(Boolean timerActive) {
        this.mTimerActive = timerActive;
    }

    public Boolean getWhooshActive() {
        return mWhooshActive;
    }

    public void setWhooshActive(Boolean whooshActive) {
        this.mWhooshActive = whooshActive;
    }

    public Boolean getSleepActive() {
        return mSleepActive;
    }

    public void setSleepActive(Boolean sleepActive) {
        this.mSleepActive = sleepActive;
    }

    public Boolean getSmartActive() {
        return mSmartActive;
    }

    public void setSmartActive(Boolean smartActive) {
        this.mSmartActive = smartActive;
    }

    public Boolean getWinterActive() {
        return mWinterActive;
    }

    public void setWinterActive(Boolean winterActive) {
        this.mWinterActive = winterActive;
    }

    public Boolean getOccupied() {
        return mOccupied;
    }

    public void setOccupied(Boolean occupied) {
        this.mOccupied = occupied;
    }

    /**
     * Sensor readings are kept as raw text and never parsed here. Read them only when the
     * has_sensor_data count in Settings is above 0, and expect null otherwise.
     */
    public String getHumidity() {
        return mHumidity;
    }

    public void setHumidity(String humidity) {
        this.mHumidity = humidity;
    }

    public String getAmbientTempC() {
        return mAmbientTempC;
    }

    public void setAmbientTempC(String ambientTempC) {
        this.mAmbientTempC = ambientTempC;
    }

    public String getInternalTempC() {
        return mInternalTempC;
    }

    public void setInternalTempC(String internalTempC) {
        this.mInternalTempC = internalTempC;
    }

    public String getCaseTempC() {
        return mCaseTempC;
    }

    public void setCaseTempC(String caseTempC) {
        this.mCaseTempC = caseTempC;
    }

    /**
     * Seconds since boot, with no conversion. For example, 90061 is 1 day, 1 hour, 1 minute and 1
     * second.
     */
    public Integer getUptime() {
        return mUptime;
    }

    public void setUptime(Integer uptime) {
        this.mUptime = uptime;
    }

    /**
     * Passed through as sent, with no sign check. A missing reading is null rather than 0.
     */
    public Integer getRssi() {
        return mRssi;
    }

    public void setRssi(Integer rssi) {
        this.mRssi = rssi;
    }

    /**
     * Same type as the timestamp in Settings. The setter keeps the caller's instance rather than a
     * copy.
     */
    public LastReportedUtc getLastReportedUtc() {
        return mLastReportedUtc;
    }

    public void setLastReportedUtc(LastReportedUtc lastReportedUtc) {
        this.mLastReportedUtc = lastReportedUtc;
    }

    /**
     * The sentinel arrives as text, so parse it before comparing. A parsed value equal to 6553.5
     * means there is no humidity reading.
     */
    public String getEnvHumidity() {
        return mEnvHumidity;
    }

    public void setEnvHumidity(String envHumidity) {
        this.mEnvHumidity = envHumidity;
    }

    /**
     * Likewise, a parsed value of -60.0 means there is no temperature reading. It must be parsed
     * from the text before comparing.
     */
    public String getEnvTempC() {
        return mEnvTempC;
    }

    public void setEnvTempC(String envTempC) {
        this.mEnvTempC = envTempC;
    }

    public Integer getFanScale() {
        return mFanScale;
    }

    public void setFanScale(Integer fanScale) {
        this.mFanScale = fanScale;
    }

    public Integer getLightScale() {
        return mLightScale;
    }

    public void setLightScale(Integer lightScale) {
        this.mLightScale = lightScale;
    }

    /**
     * Null for Eco, which does not send the env_* keys.
     */
    public Integer getEnvLight() {
        return mEnvLight;
    }

    public void setEnvLight(Integer envLight) {
        this.mEnvLight = envLight;
    }

    public Integer getLightColorTemp() {
        return mLightColorTemp;
    }

    public void setLightColorTemp(Integer lightColorTemp) {
        this.mLightColorTemp = lightColorTemp;
    }

    /**
     * Unlike Settings, this class has no boolean helper. Test for non-null and greater than 0.
     */
    public Integer getHasColor() {
        return mHasColor;
    }

    public void setHasColor(Integer hasColor) {
        this.mHasColor = hasColor;
    }

    public Integer getInternalLight() {
        return mInternalLight;
    }

    public void setInternalLight(Integer internalLight) {
        this.mInternalLight = internalLight;
    }

    public Integer getAlcTargetLux() {
        return mAlcTargetLux;
    }

    public void setAlcTargetLux(Integer alcTargetLux) {
        this.mAlcTargetLux = alcTargetLux;
    }

    /**
     * Debug text with one line per listed field. Absent values print as "null", and the timestamp
     * prints through LastReportedUtc's own toString.
     */
    @Override
    public String toString() {
        String header           = getClass().getSimpleName() + " Object {"      + Constants.NEWLINE;
        String fanLevel         = " mFanLevel: "                + mFanLevel         + Constants.NEWLINE;
        String fanReversed      = " mFanReversed: "             + mFanReversed      + Constants.NEWLINE;
        String fanRpm           = " mFanRpm: "                  + mFanRpm           + Constants.NEWLINE;
        String fanHeightCm      = " mFanHeightCm: "             + mFanHeightCm      + Constants.NEWLINE;
        String hasLight         = " mHasLight: "                + mHasLight 	    + Constants.NEWLINE;
        String timerActive      = " mTimerActive: "           	+ mTimerActive 	    + Constants.NEWLINE;
        String whooshActive     = " mWhooshActive: "          	+ mWhooshActive     + Constants.NEWLINE;
        String sleepActive      = " mSleepActive: "           	+ mSleepActive      + Constants.NEWLINE;
        String smartActive      = " mSmartActive: "           	+ mSmartActive      + Constants.NEWLINE;
        String winterActive     = " mWinterActive: "            + mWinterActive     + Constants.NEWLINE;
        String occupied         = " mOccupied: "                + mOccupied         + Constants.NEWLINE;
        String humidity         = " mHumidity: "                + mHumidity         + Constants.NEWLINE;
        String ambientTempC     = " mAmbientTempC: "            + mAmbientTempC     + Constants.NEWLINE;
        String internalTempC    = " mInternalTempC: "           + mInternalTempC    + Constants.NEWLINE;
        String caseTempC        = " mCaseTempC: "               + mCaseTempC        + Constants.NEWLINE;
        String uptime           = " mUptime: "                  + mUptime           + Constants.NEWLINE;
        String rssi             = " mRssi: "                    + mRssi 	        + Constants.NEWLINE;
        String lastReportedUtc  = " mLastReportedUtc: "         + mLastReportedUtc  + Constants.NEWLINE;
        String envHumidity      = " mEnvHumidity: "             + mEnvHumidity      + Constants.NEWLINE;
        String envTempC         = " mEnvTempC: "                + mEnvTempC         + Constants.NEWLINE;
        String fanScale         = " mFanScale: "                + mFanScale         + Constants.NEWLINE;
        String lightScale       = " mLightScale: "              + mLightScale       + Constants.NEWLINE;
        String envLight         = " mEnvLight: "                + mEnvLight         + Constants.NEWLINE;
        String lightColorTemp   = " mLightColorTemp: "          + mLightColorTemp   + Constants.NEWLINE;
        String hasColor         = " mHasColor: "                + mHasColor         + Constants.NEWLINE;
        String internalLight    = " mInternalLight: "           + mInternalLight    + Constants.NEWLINE;
        String alcTargetLux     = " mAlcTargetLux: "            + mAlcTargetLux     + Constants.NEWLINE;

        return header + fanLevel + fanReversed + fanRpm + fanHeightCm + hasLight + timerActive + whooshActive +
                sleepActive + smartActive + winterActive + occupied + humidity + ambientTempC + internalTempC +
                caseTempC + uptime + rssi + lastReportedUtc + envHumidity + envTempC + fanScale + lightScale +
                envLight + lightColorTemp + hasColor + internalLight + alcTargetLux;
    }
}
