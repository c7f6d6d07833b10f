/*
 * Maps one thermostat record from JSON through Gson annotations: identity, location, mode,
 * temperature targets and ranges, online state and a link to another device. Four getters expose
 * the id, name, type id and linked device id. Everything else is readable only through toString,
 * which prints the fields labelled one per line between braces. Missing keys leave fields null.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class Thermostat {

    /**
     * Identifiers are kept as strings; the type id here has the same String type as the id in
     * ThermostatType.
     */
    @SerializedName("id") private String mId;
    @SerializedName("thermostat_token_id") private String mThermostatTokenId;
    @SerializedName("thermostat_type_id") private String mThermostatTypeId;
    @SerializedName("thermostat_xid") private String mThermostatXid;
    @SerializedName("name") private String mName;
    @SerializedName("address") private String mAddress;
    @SerializedName("city") private String mCity;
    @SerializedName("state") private String mState;
    @SerializedName("postal_code") private String mPostalCode;
    @SerializedName("country") private String mCountry;
    @SerializedName("locale") private String mLocale;
    @SerializedName("temperature_scale") private String mTemperatureScale;
    @SerializedName("hvac_mode") private String mHvacMode;
    /**
     * Each target is stored twice: Celsius as a Double, so decimals such as 21.5 survive, and
     * Fahrenheit as a whole-number Integer such as 71. Nothing here derives one from the other, so
     * the pair is only as consistent as the payload.
     */
    @SerializedName("target_temperature_high_c") private Double mTargetTemperatureHighC;
    @SerializedName("target_temperature_high_f") private Integer mTargetTemperatureHighF;
    @SerializedName("target_temperature_low_c") private Double mTargetTemperatureLowC;
    @SerializedName("target_temperature_low_f") private Integer mTargetTemperatureLowF;
    @SerializedName("target_temperature_c") private Double mTargetTemperatureC;
    @SerializedName("target_temperature_f") private Integer mTargetTemperatureF;
    /**
     * The ambient reading uses the same split as the targets, with Celsius as a Double and
     * Fahrenheit as an Integer.
     */
    @SerializedName("ambient_temperature_c") private Double mAmbientTemperatureC;
    @SerializedName("ambient_temperature_f") private Integer mAmbientTemperatureF;
    /**
     * Humidity stays as the received text, unlike the numeric temperatures beside it.
     */
    @SerializedName("humidity") private String mHumidity;
    @SerializedName("is_online") private Boolean mIsOnline;
    @SerializedName("away") private Boolean mAway;
    /**
     * Declared as Object so any JSON type is accepted. With Gson a number arrives as a Double, a
     * string as a String and a JSON null as null, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("linked_device_id") private Object mLinkedDeviceId;
    @SerializedName("updated_at_utc") private String mUpdatedAtUtc;
    /**
     * The heat and cool bounds are kept as sent; no ordering between low and high is enforced in
     * this class.
     */
    @SerializedName("heat_range_high") private Integer mHeatRangeHigh;
    @SerializedName("heat_range_low") private Integer mHeatRangeLow;
    @SerializedName("cool_range_high") private Integer mCoolRangeHigh;
    @SerializedName("cool_range_low") private Integer mCoolRangeLow;


    public String getId() {
        return mId;
    }

    /**
     * Returns the raw decoded object, whose runtime type depends on the JSON; for example, 42
     * arrives as the Double 42.0.
     */
    public Object getLinkedDeviceId() {
        return mLinkedDeviceId;
    }

    public String getName() {
        return mName;
    }

    public String getThermostatTypeId() {
        return mThermostatTypeId;
    }

    @Override
    public String toString() {
        // Concatenating a null Double or Integer prints null rather than throwing, so partly
        // filled records still print in full.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + AppConstants.LINE_SEPARATOR);
        sb.append(" mId: " + this.mId + AppConstants.LINE_SEPARATOR);
        sb.append(" mThermostatTokenId: " + this.mThermostatTokenId + AppConstants.LINE_SEPARATOR);
        sb.append(" mThermostatTypeId: " + this.mThermostatTypeId + AppConstants.LINE_SEPARATOR);
        sb.append(" mThermostatXid: " + this.mThermostatXid + AppConstants.LINE_SEPARATOR);
        sb.append(" mName: " + this.mName + AppConstants.LINE_SEPARATOR);
        sb.append(" mAddress: " + this.mAddress + AppConstants.LINE_SEPARATOR);
        sb.append(" mCity: " + this.mCity + AppConstants.LINE_SEPARATOR);
        sb.append(" mState: " + this.mState + AppConstants.LINE_SEPARATOR);
        sb.append(" mPostalCode: " + this.mPostalCode + AppConstants.LINE_SEPARATOR);
        sb.append(" mCountry: " + this.mCountry + AppConstants.LINE_SEPARATOR);
        sb.append(" mLocale: " + this.mLocale + AppConstants.LINE_SEPARATOR);
        sb.append(" mTemperatureScale: " + this.mTemperatureScale + AppConstants.LINE_SEPARATOR);
        sb.append(" mHvacMode: " + this.mHvacMode + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureHighC: " + this.mTargetTemperatureHighC + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureHighF: " + this.mTargetTemperatureHighF + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureLowC: " + this.mTargetTemperatureLowC + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureLowF: " + this.mTargetTemperatureLowF + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureC: " + this.mTargetTemperatureC + AppConstants.LINE_SEPARATOR);
        sb.append(" mTargetTemperatureF: " + this.mTargetTemperatureF + AppConstants.LINE_SEPARATOR);
        sb.append(" mAmbientTemperatureC: " + this.mAmbientTemperatureC + AppConstants.LINE_SEPARATOR);
        sb.append(" mAmbientTemperatureF: " + this.mAmbientTemperatureF + AppConstants.LINE_SEPARATOR);
        sb.append(" mHumidity: " + this.mHumidity + AppConstants.LINE_SEPARATOR);
        sb.append(" mIsOnline: " + this.mIsOnline + AppConstants.LINE_SEPARATOR);
        sb.append(" mAway: " + this.mAway + AppConstants.LINE_SEPARATOR);
        sb.append(" mLinkedDeviceId: " + this.mLinkedDeviceId + AppConstants.LINE_SEPARATOR);
        sb.append(" mUpdatedAtUtc: " + this.mUpdatedAtUtc + AppConstants.LINE_SEPARATOR);
        sb.append(" mHeatRangeHigh: " + this.mHeatRangeHigh + AppConstants.LINE_SEPARATOR);
        sb.append(" mHeatRangeLow: " + this.mHeatRangeLow + AppConstants.LINE_SEPARATOR);
        sb.append(" mCoolRangeHigh: " + this.mCoolRangeHigh + AppConstants.LINE_SEPARATOR);
        sb.append(" mCoolRangeLow: " + this.mCoolRangeLow + AppConstants.LINE_SEPARATOR);
        sb.append("}");
        return sb.toString();
    }

}
