package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "device_type" object of a cloud device. Its id is the model number the icons and the
 * thermostat check go by.
 */
public class DeviceType {

    @SerializedName("id") private Integer mId;

    public Integer getId() {
        return mId;
    }

}
