/*
 * Holds one thermostat token record parsed by Gson: an id, a nested ThermostatType object, the
 * access token and its expiry. Each field is bound to its JSON key through @SerializedName, and
 * the accessors only read and write fields.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

public class ThermostatToken {

    @SerializedName("id")
    private String mId;
    @SerializedName("thermostat_type")
    private ThermostatType mThermostatType;
    @SerializedName("access_token")
    private String mAccessToken;
    /**
     * The expiry is kept as raw text, and nothing here compares it with the clock, so callers
     * decide when the token has run out.
     */
    @SerializedName("expires_at")
    private String mExpiresAt;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public ThermostatType getThermostatType() {
        return mThermostatType;
    }

    public void setThermostatType(ThermostatType thermostatType) {
        this.mThermostatType = thermostatType;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public String getExpiresAt() {
        return mExpiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.mExpiresAt = expiresAt;
    }

    /**
     * Embeds the ThermostatType through its own toString, or prints "null" when it is absent, and
     * prints the access token in full.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + " Object {" + Constants.NEWLINE
                + " mId: " + mId + Constants.NEWLINE
                + " mThermostatType: " + mThermostatType + Constants.NEWLINE
                + " mAccessToken: " + mAccessToken + Constants.NEWLINE
                + " mExpiresAt: " + mExpiresAt + Constants.NEWLINE
                + "}";
    }
}
