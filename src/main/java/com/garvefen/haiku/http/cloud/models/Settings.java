package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Device settings as reported by the cloud for the wall controller and the speed control.
 */
public class Settings {

    /**
     * Only provided for wall controller.
     */
    @SerializedName("name")
    private String mName;

    /**
     * Only provided for wall controller.
     */
    @SerializedName("group_name")
    private String mGroupName;

    /**
     * Only provided for speed control.
     */
    @SerializedName("firmware")
    private String mFirmware;

    /**
     * Only provided for speed control.
     */
    @SerializedName("ssid")
    private String mSsid;

    /**
     * Provided for wall controller.
     * true (1) when occupancy-based fan control is enabled.
     */
    @SerializedName("fan_auto")
    private Boolean mFanAuto;

    /**
     * Provided for wall controller.
     * true (1) when occupancy-based light control is enabled.
     */
    @SerializedName("light_auto")
    private Boolean mLightAuto;

    /**
     * Provided for wall controller.
     * The number of minutes to wait after the room becomes vacant before turning off the fan (and light).
     * This device setting is used to control the precedence of fan speeds.
     */
    @SerializedName("occ_timeout")
    private Integer mOccTimeout;

    /**
     * Provided for wall controller.
     * The temperature used in sleep mode.
     */
    @SerializedName("sleep_ideal_temp_c")
    private String mSleepIdealTempC; //Temp [0.00 : 100.00]

    /**
     * Provided for wall controller.
     * Minimum fan level in sleep mode.
     */
    @SerializedName("sleep_fan_level_min")
    private Integer mSleepFanLevelMin;

    /**
     * Provided for wall controller.
     * Maximum fan level in sleep mode.
     */
    @SerializedName("sleep_fan_level_max")
    private Integer mSleepFanLevelMax;

    /**
     * Provided for wall controller.
     * 0 = calculated using Haiku's proprietary methods.
     * 1 = calculated using an external mixing valve algorithm.
     */
    @SerializedName("smart_mode")
    private String mSmartMode;

    /**
     * Provided for wall controller.
     * The temperature used for calculating output in smart mode.
     * This value is only used if smart_mode is set to “1”.
     */
    @SerializedName("smart_ideal_temp_c")
    private String mSmartIdealTempC;

    /**
     * Provided for wall controller.
     * Only used when smart_mode = 0.
     */
    @SerializedName("smart_fan_level_min")
    private Integer mSmartFanLevelMin;

    /**
     * Provided for wall controller.
     * Only used when smart_mode = 0.
     */
    @SerializedName("smart_fan_level_max")
    private Integer mSmartFanLevelMax;

    /**
     * Provided for wall controller.
     * true when status indicator LEDs should be illuminated.
     */
    @SerializedName("indicators_enabled")
    private Boolean mIndicatorsEnabled;

    /**
     * Provided for wall controller.
     * true (1) when the wall control beeps on button press.
     */
    @SerializedName("beeper_enabled")
    private Boolean mBeeperEnabled;

    /**
     * Provided for wall controller.
     * Indicates if the wall control has the ability to report temperature and humidity (Model DV25IMD only).
     * 1 or more = Temperature/humidity info available
     * 0 = No Temperature/humidity info available
     */
    @SerializedName("has_sensor_data")
    private Integer mHasSensorData;

    /**
     * Provided for wall controller.
     * Minimum speed during Bookends mode. (IntelliSense)
     */
    @SerializedName("bookends_fan_min")
    private Integer mBookendsFanMin;

    /**
     * Provided for wall controller.
     * Maximum speed during Bookends mode (IntelliSense).
     */
    @SerializedName("bookends_fan_max")
    private Integer mBookendsFanMax;

    /**
     * Provided for wall controller.
     * Minimum level to set the light sensor management threshold.
     */
    @SerializedName("bookends_light_min")
    private Integer mBookendsLightMin;

    /**
     * Provided for wall controller.
     * Maximum level to set the light sensor management threshold.
     */
    @SerializedName("bookends_light_max")
    private Integer mBookendsLightMax;

    /**
     * Provided for wall controller.
     * This object has two properties – sec and nsec –
     * that indicate the UTC time when the device last reported its state.
     */
    @SerializedName("last_reported_utc")
    private LastReportedUtc mLastReportedUtc;

    /**
     * Provided for wall controller.
     * The type of updater installed on the device. (Firmware update information)
     */
    @SerializedName("updater")
    private String mUpdater;

    /**
     * Provided for wall controller.
     * The type of bootloader installed on the device. Note: May be “none” although the device is currently within bootloader
     */
    @SerializedName("boot")
    private String mBoot;

    /**
     * The number of scheduled events currently stored on the device
     */
    @SerializedName("scheduled_events")
    private Integer mScheduledEvents;

    /**
     * Provided for wall controller. Not present for speed control.
     * Legacy light control style:
     *
     * Values:
     *     dim == Dimmable legacy light
     *     tw == Relay tunable white legacy light
     *     rgb == Relay RGB legacy light
     */
    @SerializedName("light_mode")
    private String mLightMode;

    /**
     * Provided for wall controller. Not present for speed control.
     * Active light control method.
     */
    @SerializedName("alc_method")
    private String mAlcMethod;

    /**
     * Provided for wall controller. Not present for speed control.
     * Active light control low value.
     */
    @SerializedName("alc_min")
    private Integer mAlcMin;

    /**
     * Provided for wall controller. Not present for speed control.
     * Active light control high value.
     */
    @SerializedName("alc_max")
    private Integer mAlcMax;


    /**
     * Gson fills the fields after this constructor runs. Every field is a boxed type or a String,
     * so any key the cloud leaves out for a device type stays null instead of becoming 0 or false.
     */
    public Settings() {
    }

    /**
     * Null for the speed control, which does not send this key. The same holds for every getter
     * below whose field is marked as wall controller only.
     */
    public String getName() {
        return mName;
    }

    /**
     * Setters store the given value as is. Nothing checks ranges, null or the device type.
     */
    public void setName(String name) {
        this.mName = name;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    /**
     * Null for the wall controller, which does not send this key.
     */
    public String getFirmware() {
        return mFirmware;
    }

    public void setFirmware(String firmware) {
        this.mFirmware = firmware;
    }

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        this.mSsid = ssid;
    }

    /**
     * Returns the boxed value, so unboxing it in a condition throws NullPointerException when the
     * key was absent. Test with Boolean.TRUE.equals(...) instead; the same applies to every
     * Boolean getter here.
     */
    public Boolean getFanAuto() {
        return mFanAuto;
    }

    public void setFanAuto(Boolean fanAuto) {
        this.mFanAuto = fanAuto;
    }

    public Boolean getLightAuto() {
        return mLightAuto;
    }

    public void setLightAuto(Boolean lightAuto) {
        this.mLightAuto = lightAuto;
    }

    /**
     * The value is passed through in minutes with no conversion. For example, 15 means a wait of
     * 900 seconds after the room becomes vacant.
     */
    public Integer getOccTimeout() {
        return mOccTimeout;
    }

    public void setOccTimeout(Integer occTimeout) {
        this.mOccTimeout = occTimeout;
    }

    /**
     * Temperatures are kept as the raw text from the cloud and are never parsed here. Callers must
     * parse them and handle null or text that is not a number.
     */
    public String getSleepIdealTempC() {
        return mSleepIdealTempC;
    }

    /**
     * Stores the text unchecked. Nothing enforces the 0.00 to 100.00 range noted on the field.
     */
    public void setSleepIdealTempC(String SleepIdealTempC) {
        this.mSleepIdealTempC = SleepIdealTempC;
    }

    public Integer getSleepFanLevelMin() {
        return mSleepFanLevelMin;
    }

    public void setSleepFanLevelMin(Integer sleepFanLevelMin) {
        this.mSleepFanLevelMin = sleepFanLevelMin;
    }

    public Integer getSleepFanLevelMax() {
        return mSleepFanLevelMax;
    }

    public void setSleepFanLevelMax(Integer sleepFanLevelMax) {
        this.mSleepFanLevelMax = sleepFanLevelMax;
    }

    /**
     * Smart mode is text, so compare it against "1" or "0" as strings. Comparing it with an
     * integer never matches.
     */
    public String getSmartMode() {
        return mSmartMode;
    }

    public void setSmartMode(String smartMode) {
        this.mSmartMode = smartMode;
    }

    /**
     * Only meaningful after checking that getSmartMode() equals the string "1".
     */
    public String getSmartIdealTempC() {
        return mSmartIdealTempC;
    }

    public void setSmartIdealTempC(String smartIdealTempC) {
        this.mSmartIdealTempC = smartIdealTempC;
    }

    public Integer getSmartFanLevelMin() {
        return mSmartFanLevelMin;
    }

    public void setSmartFanLevelMin(Integer smartFanLevelMin) {
        this.mSmartFanLevelMin = smartFanLevelMin;
    }

    public Integer getSmartFanLevelMax() {
        return mSmartFanLevelMax;
    }

    public void setSmartFanLevelMax(Integer smartFanLevelMax) {
        this.mSmartFanLevelMax = smartFanLevelMax;
    }

    public Boolean getIndicatorsEnabled() {
        return mIndicatorsEnabled;
    }

    public void setIndicatorsEnabled(Boolean indicatorsEnabled) {
        this.mIndicatorsEnabled = indicatorsEnabled;
    }

    public Boolean getBeeperEnabled() {
        return mBeeperEnabled;
    }

    public void setBeeperEnabled(Boolean beeperEnabled) {
        this.mBeeperEnabled = beeperEnabled;
    }

    /**
     * Raw count that may be null. Use getHasSensorData_asBoolean() for a null-safe yes/no test.
     */
    public Integer getHasSensorData() {
        return mHasSensorData;
    }

    public void setHasSensorData(Integer hasSensorData) {
        this.mHasSensorData = hasSensorData;
    }

    public Integer getBookendsFanMin() {
        return mBookendsFanMin;
    }

    public void setBookendsFanMin(Integer bookendsFanMin) {
        this.mBookendsFanMin = bookendsFanMin;
    }

    public Integer getBookendsFanMax() {
        return mBookendsFanMax;
    }

    public void setBookendsFanMax(Integer bookendsFanMax) {
        this.mBookendsFanMax = bookendsFanMax;
    }

    public Integer getBookendsLightMin() {
        return mBookendsLightMin;
    }

    public void setBookendsLightMin(Integer bookendsLightMin) {
        this.mBookendsLightMin = bookendsLightMin;
    }

    public Integer getBookendsLightMax() {
        return mBookendsLightMax;
    }

    public void setBookendsLightMax(Integer bookendsLightMax) {
        this.mBookendsLightMax = bookendsLightMax;
    }

    /**
     * Same type as the timestamp in State. Null when the key is absent.
     */
    public LastReportedUtc getLastReportedUtc() {
        return mLastReportedUtc;
    }

    /**
     * Keeps the caller's instance rather than a copy, so later changes to that object show here.
     */
    public void setLastReportedUtc(LastReportedUtc lastReportedUtc) {
        this.mLastReportedUtc = lastReportedUtc;
    }

    public String getUpdater() {
        return mUpdater;
    }

    public void setUpdater(String updater) {
        this.mUpdater = updater;
    }

    public String getBoot() {
        return mBoot;
    }

    public void setBoot(String boot) {
        this.mBoot = boot;
    }

    /**
     * Null when the key is absent, which is not the same as 0 stored events.
     */
    public Integer getScheduledEvents() {
        return mScheduledEvents;
    }

    public void setScheduledEvents(Integer scheduledEvents) {
        this.mScheduledEvents = scheduledEvents;
    }

    /**
     * The codes "dim", "tw" and "rgb" must be compared as strings. Null for the speed control.
     */
    public String getLightMode() {
        return mLightMode;
    }

    public void setLightMode(String lightMode) {
        this.mLightMode = lightMode;
    }

    public String getAlcMethod() {
        return mAlcMethod;
    }

    public void setAlcMethod(String alcMethod) {
        this.mAlcMethod = alcMethod;
    }

    public Integer getAlcMin() {
        return mAlcMin;
    }

    /**
     * Nothing keeps the low value at or below getAlcMax(). The same is true of the other min/max
     * pairs in this class.
     */
    public void setAlcMin(Integer alcMin) {
        this.mAlcMin = alcMin;
    }

    public Integer getAlcMax() {
        return mAlcMax;
    }

    public void setAlcMax(Integer alcMax) {
        this.mAlcMax = alcMax;
    }

    /**
     * True if has_sensor_data is 1 or more, false if it is 0 or missing.
     */
    public boolean getHasSensorData_asBoolean() {
        boolean doesDeviceSupportThermostatAssociation = false;
        // The null check must come first, because unboxing an absent value would throw. For
        // example, 2 gives true, 0 gives false, null gives false, and a negative value also gives
        // false.
        if ((mHasSensorData != null) && (mHasSensorData.intValue() > 0)) {
            doesDeviceSupportThermostatAssociation = true;
        }
        return doesDeviceSupportThermostatAssociation;
    }

    /**
     * Debug text with one line per field, in declaration order. Absent fields print as "null", and
     * the timestamp prints through LastReportedUtc's own toString.
     */
    @Override
    public String toString() {
        String header            = getClass().getSimpleName() + " Object {" 			+ Constants.NEWLINE;
        String name              = " mName: "                 + mName                + Constants.NEWLINE;
        String groupName         = " mGroupName: "            + mGroupName           + Constants.NEWLINE;
        String firmware          = " mFirmware: "             + mFirmware            + Constants.NEWLINE;
        String ssid              = " mSsid: "                 + mSsid                + Constants.NEWLINE;
        String fanAuto           = " mFanAuto: "              + mFanAuto             + Constants.NEWLINE;
        String lightAuto         = " mLightAuto: "            + mLightAuto 			+ Constants.NEWLINE;
        String occTimeout        = " mOccTimeout: "           + mOccTimeout 		    + Constants.NEWLINE;
        String sleepIdealTempC   = " mSleepIdealTempC: "      + mSleepIdealTempC     + Constants.NEWLINE;
        String sleepFanLevelMin  = " mSleepFanLevelMin: "     + mSleepFanLevelMin    + Constants.NEWLINE;
        String sleepFanLevelMax  = " mSleepFanLevelMax: "     + mSleepFanLevelMax    + Constants.NEWLINE;
        String smartMode         = " mSmartMode: "            + mSmartMode           + Constants.NEWLINE;
        String smartIdealTempC   = " mSmartIdealTempC: "      + mSmartIdealTempC     + Constants.NEWLINE;
        String smartFanLevelMin  = " mSmartFanLevelMin: "     + mSmartFanLevelMin    + Constants.NEWLINE;
        String smartFanLevelMax  = " mSmartFanLevelMax: "     + mSmartFanLevelMax    + Constants.NEWLINE;
        String indicatorsEnabled = " mIndicatorsEnabled: "    + mIndicatorsEnabled   + Constants.NEWLINE;
        String beeperEnabled     = " mBeeperEnabled: "        + mBeeperEnabled       + Constants.NEWLINE;
        String hasSensorData     = " mHasSensorData: "        + mHasSensorData       + Constants.NEWLINE;
        String bookendsFanMin    = " mBookendsFanMin: "       + mBookendsFanMin      + Constants.NEWLINE;
        String bookendsFanMax    = " mBookendsFanMax: "       + mBookendsFanMax      + Constants.NEWLINE;
        String bookendsLightMin  = " mBookendsLightMin: "     + mBookendsLightMin    + Constants.NEWLINE;
        String bookendsLightMax  = " mBookendsLightMax: "     + mBookendsLightMax    + Constants.NEWLINE;
        String lastReportedUtc   = " mLastReportedUtc: "      + mLastReportedUtc     + Constants.NEWLINE;
        String updater           = " mUpdater: "              + mUpdater             + Constants.NEWLINE;
        String boot              = " mBoot: "                 + mBoot                + Constants.NEWLINE;
        String scheduledEvents   = " mScheduledEvents: "      + mScheduledEvents     + Constants.NEWLINE;
        String lightMode         = " mLightMode: "            + mLightMode           + Constants.NEWLINE;
        String alcMethod         = " mAlcMethod: "            + mAlcMethod           + Constants.NEWLINE;
        String alcMin            = " mAlcMin: "               + mAlcMin              + Constants.NEWLINE;
        String alcMax            = " mAlcMax: "               + mAlcMax              + Constants.NEWLINE;

        return header + name + groupName + firmware + ssid + fanAuto + lightAuto + occTimeout + sleepIdealTempC + sleepFanLevelMin +
                sleepFanLevelMax + smartMode + smartIdealTempC + smartFanLevelMin + smartFanLevelMax + indicatorsEnabled + beeperEnabled +
                hasSensorData + bookendsFanMin + bookendsFanMax + bookendsLightMin + bookendsLightMax + lastReportedUtc + updater + boot +
                scheduledEvents + lightMode + alcMethod + alcMin + alcMax;
    }
}
