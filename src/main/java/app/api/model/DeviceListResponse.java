package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of GET /devices: the devices claimed to the account.
 */
public class DeviceListResponse {

    @SerializedName("devices") private List<CloudDevice> mDevices;

    public List<CloudDevice> getDevices() {
        return mDevices;
    }

}
