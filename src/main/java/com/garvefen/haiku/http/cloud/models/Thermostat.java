/*
 * Holds one thermostat record that Gson maps from a JSON object, with each field bound to its
 * snake_case key through @SerializedName. Renaming a Java field is harmless, but changing a key
 * string leaves that field null on the next parse. Gson writes the fields directly rather than
 * through the setters, so logic added to a setter will not run on parsed data. Each temperature
 * comes in a Celsius and a Fahrenheit form, and nothing here converts one into the other. toString
 * dumps every field, one per line.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a wrapper or reference type, so a key that is absent or JSON null reads back as
 * null rather than 0 or false, and callers must check before unboxing.
 */
public class Thermostat {

    @SerializedName("id")
    private String mId;
    @SerializedName("thermostat_token_id")
    private String mThermostatTokenId;
    @SerializedName("thermostat_type_id")
    private String mThermostatTypeId;
    @SerializedName("thermostat_xid")
    private String mThermostatXid;
    @SerializedName("name")
    private String mName;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("city")
    private String mCity;
    @SerializedName("state")
    private String mState;
    @SerializedName("postal_code")
    private String mPostalCode;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("locale")
    private String mLocale;
    @SerializedName("temperature_scale")
    private String mTemperatureScale;
    @SerializedName("hvac_mode")
    private String mHvacMode;
    /**
     * Celsius values are Double so that fractional degrees such as 21.5 survive. The Fahrenheit
     * twins are Integer, and Gson rejects a fractional value such as 70.5 for them rather than
     * rounding it.
     */
    @SerializedName("target_temperature_high_c")
    private Double mTargetTemperatureHighC;
    @SerializedName("target_temperature_high_f")
    private Integer mTargetTemperatureHighF;
    @SerializedName("target_temperature_low_c")
    private Double mTargetTemperatureLowC;
    @SerializedName("target_temperature_low_f")
    private Integer mTargetTemperatureLowF;
    /**
     * This target pair stands apart from the high and low pairs above, and the class does not
     * relate the three pairs to each other in any way.
     */
    @SerializedName("target_temperature_c")
    private Double mTargetTemperatureC;
    @SerializedName("target_temperature_f")
    private Integer mTargetTemperatureF;
    @SerializedName("ambient_temperature_c")
    private Double mAmbientTemperatureC;
    @SerializedName("ambient_temperature_f")
    private Integer mAmbientTemperatureF;
    /**
     * Humidity is kept as a String, so a numeric JSON value arrives as text such as "45" and
     * callers must parse it themselves.
     */
    @SerializedName("humidity")
    private String mHumidity;
    @SerializedName("is_online")
    private Boolean mIsOnline;
    @SerializedName("away")
    private Boolean mAway;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: null stays null, a string
     * becomes a String, a number a Double and a JSON object a Map.
     */
    @SerializedName("linked_device_id")
    private Object mLinkedDeviceId;
    /**
     * The timestamp stays an unparsed String, and nothing in this class reads a date from it.
     */
    @SerializedName("updated_at_utc")
    private String mUpdatedAtUtc;
    /**
     * The four range bounds are bare Integers with no Celsius or Fahrenheit twin, and nothing here
     * checks that a low bound stays at or below its high.
     */
    @SerializedName("heat_range_high")
    private Integer mHeatRangeHigh;
    @SerializedName("heat_range_low")
    private Integer mHeatRangeLow;
    @SerializedName("cool_range_high")
    private Integer mCoolRangeHigh;
    @SerializedName("cool_range_low")
    private Integer mCoolRangeLow;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getThermostatTokenId() {
        return mThermostatTokenId;
    }

    public void setThermostatTokenId(String thermostatTokenId) {
        mThermostatTokenId = thermostatTokenId;
    }

    public String getThermostatTypeId() {
        return mThermostatTypeId;
    }

    public void setThermostatTypeId(String thermostatTypeId) {
        mThermostatTypeId = thermostatTypeId;
    }

    public String getThermostatXid() {
        return mThermostatXid;
    }

    public void setThermostatXid(String thermostatXid) {
        mThermostatXid = thermostatXid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        mLocale = locale;
    }

    public String getTemperatureScale() {
        return mTemperatureScale;
    }

    public void setTemperatureScale(String temperatureScale) {
        mTemperatureScale = temperatureScale;
    }

    public String getHvacMode() {
        return mHvacMode;
    }

    public void setHvacMode(String hvacMode) {
        this.mHvacMode = hvacMode;
    }

    /**
     * Returns the boxed value as parsed, which may be null, so assigning it to a double unboxes
     * and throws NullPointerException when the key was missing.
     */
    public Double getTargetTemperatureHighC() {
        return mTargetTemperatureHighC;
    }

    /**
     * Only the Celsius field changes: after setTargetTemperatureHighC(25.0) the Fahrenheit high
     * still holds whatever it held before, so callers that need both scales must set both.
     */
    public void setTargetTemperatureHighC(Double targetTemperatureHighC) {
        this.mTargetTemperatureHighC = targetTemperatureHighC;
    }

    public Integer getTargetTemperatureHighF() {
        return mTargetTemperatureHighF;
    }

    public void setTargetTemperatureHighF(Integer targetTemperatureHighF) {
        this.mTargetTemperatureHighF = targetTemperatureHighF;
    }

    public Double getTargetTemperatureLowC() {
        return mTargetTemperatureLowC;
    }

    public void setTargetTemperatureLowC(Double targetTemperatureLowC) {
        this.mTargetTemperatureLowC = targetTemperatureLowC;
    }

    public Integer getTargetTemperatureLowF() {
        return mTargetTemperatureLowF;
    }

    public void setTargetTemperatureLowF(Integer targetTemperatureLowF) {
        this.mTargetTemperatureLowF = targetTemperatureLowF;
    }

    public Double getTargetTemperatureC() {
        return mTargetTemperatureC;
    }

    public void setTargetTemperatureC(Double targetTemperatureC) {
        this.mTargetTemperatureC = targetTemperatureC;
    }

    public Integer getTargetTemperatureF() {
        return mTargetTemperatureF;
    }

    public void setTargetTemperatureF(Integer targetTemperatureF) {
        this.mTargetTemperatureF = targetTemperatureF;
    }

    public Double getAmbientTemperatureC() {
        return mAmbientTemperatureC;
    }

    public void setAmbientTemperatureC(Double ambientTemperatureC) {
        this.mAmbientTemperatureC = ambientTemperatureC;
    }

    public Integer getAmbientTemperatureF() {
        return mAmbientTemperatureF;
    }

    public void setAmbientTemperatureF(Integer ambientTemperatureF) {
        this.mAmbientTemperatureF = ambientTemperatureF;
    }

    public String getHumidity() {
        return mHumidity;
    }

    public void setHumidity(String humidity) {
        this.mHumidity = humidity;
    }

    /**
     * Returns null, not false, when is_online was absent, so a test such as if (getIsOnline())
     * throws NullPointerException in that case.
     */
    public Boolean getIsOnline() {
        return mIsOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    public Boolean getAway() {
        return mAway;
    }

    public void setAway(Boolean away) {
        this.mAway = away;
    }

    /**
     * Hands back whatever type Gson produced, so callers must test with instanceof before casting,
     * as User.getMarketingOptIn does for its own Object field.
     */
    public Object getLinkedDeviceId() {
        return mLinkedDeviceId;
    }

    public void setLinkedDeviceId(Object linkedDeviceId) {
        this.mLinkedDeviceId = linkedDeviceId;
    }

    public String getUpdatedAtUtc() {
        return mUpdatedAtUtc;
    }

    public void setUpdatedAtUtc(String updatedAtUtc) {
        this.mUpdatedAtUtc = updatedAtUtc;
    }

    public Integer getHeatRangeHigh() {
        return mHeatRangeHigh;
    }

    public void setHeatRangeHigh(Integer heatRangeHigh) {
        this.mHeatRangeHigh = heatRangeHigh;
    }

    public Integer getHeatRangeLow() {
        return mHeatRangeLow;
    }

    public void setHeatRangeLow(Integer heatRangeLow) {
        mHeatRangeLow = heatRangeLow;
    }

    public Integer getCoolRangeHigh() {
        return mCoolRangeHigh;
    }

    public void setCoolRangeHigh(Integer coolRangeHigh) {
        this.mCoolRangeHigh = coolRangeHigh;
    }

    public Integer getCoolRangeLow() {
        return mCoolRangeLow;
    }

    public void setCoolRangeLow(Integer coolRangeLow) {
        this.mCoolRangeLow = coolRangeLow;
    }

    /**
     * String concatenation renders each null field as the text "null", so every field always gets
     * a line. Labels use the Java field names rather than the JSON keys, and lines end with
     * Constants.NEWLINE.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + " Object {" + Constants.NEWLINE
                + " mId: " + mId + Constants.NEWLINE
                + " mThermostatTokenId: " + mThermostatTokenId + Constants.NEWLINE
                + " mThermostatTypeId: " + mThermostatTypeId + Constants.NEWLINE
                + " mThermostatXid: " + mThermostatXid + Constants.NEWLINE
                + " mName: " + mName + Constants.NEWLINE
                + " mAddress: " + mAddress + Constants.NEWLINE
                + " mCity: " + mCity + Constants.NEWLINE
                + " mState: " + mState + Constants.NEWLINE
                + " mPostalCode: " + mPostalCode + Constants.NEWLINE
                + " mCountry: " + mCountry + Constants.NEWLINE
                + " mLocale: " + mLocale + Constants.NEWLINE
                + " mTemperatureScale: " + mTemperatureScale + Constants.NEWLINE
                + " mHvacMode: " + mHvacMode + Constants.NEWLINE
                + " mTargetTemperatureHighC: " + mTargetTemperatureHighC + Constants.NEWLINE
                + " mTargetTemperatureHighF: " + mTargetTemperatureHighF + Constants.NEWLINE
                + " mTargetTemperatureLowC: " + mTargetTemperatureLowC + Constants.NEWLINE
                + " mTargetTemperatureLowF: " + mTargetTemperatureLowF + Constants.NEWLINE
                + " mTargetTemperatureC: " + mTargetTemperatureC + Constants.NEWLINE
                + " mTargetTemperatureF: " + mTargetTemperatureF + Constants.NEWLINE
                + " mAmbientTemperatureC: " + mAmbientTemperatureC + Constants.NEWLINE
                + " mAmbientTemperatureF: " + mAmbientTemperatureF + Constants.NEWLINE
                + " mHumidity: " + mHumidity + Constants.NEWLINE
                + " mIsOnline: " + mIsOnline + Constants.NEWLINE
                + " mAway: " + mAway + Constants.NEWLINE
                + " mLinkedDeviceId: " + mLinkedDeviceId + Constants.NEWLINE
                + " mUpdatedAtUtc: " + mUpdatedAtUtc + Constants.NEWLINE
                + " mHeatRangeHigh: " + mHeatRangeHigh + Constants.NEWLINE
                + " mHeatRangeLow: " + mHeatRangeLow + Constants.NEWLINE
                + " mCoolRangeHigh: " + mCoolRangeHigh + Constants.NEWLINE
                + " mCoolRangeLow: " + mCoolRangeLow + Constants.NEWLINE
                + "}";
    }
}
