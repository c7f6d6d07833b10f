/*
 * Represents a session decoded by Gson from JSON: an id, a nested thermostat type, an access token
 * and an expiry timestamp kept as text. The id and type can be replaced through setters. The token
 * and expiry have neither getter nor setter here, so only deserialization sets them and only
 * toString reads them.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("id") private String mId;
    @SerializedName("thermostat_type") private ThermostatType mThermostatType;
    @SerializedName("access_token") private String mAccessToken;
    @SerializedName("expires_at") private String mExpiresAt;


    /**
     * Creates an empty session whose four fields are all null.
     */
    public Session() {}

    public String getId() {
        return mId;
    }

    public ThermostatType getThermostatType() {
        return mThermostatType;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setThermostatType(ThermostatType thermostatType) {
        this.mThermostatType = thermostatType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + AppConstants.LINE_SEPARATOR);
        sb.append(" mId: " + this.mId + AppConstants.LINE_SEPARATOR);
        sb.append(" mThermostatType: " + this.mThermostatType + AppConstants.LINE_SEPARATOR);
        sb.append(" mAccessToken: " + this.mAccessToken + AppConstants.LINE_SEPARATOR);
        sb.append(" mExpiresAt: " + this.mExpiresAt + AppConstants.LINE_SEPARATOR);
        sb.append("}");
        return sb.toString();
    }

}
