package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of GET and POST /thermostats: the account's thermostats and the tokens that link it to
 * each thermostat service.
 */
public class ThermostatListResponse {

    @SerializedName("thermostats") private List<Thermostat> mItems;
    @SerializedName("thermostat_tokens") private List<Session> mThermostatToken;

    public List<Thermostat> getItems() {
        return mItems;
    }

    public List<Session> getThermostatToken() {
        return mThermostatToken;
    }

}
