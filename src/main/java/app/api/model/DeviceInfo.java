package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/*
{
    "id":"1234567",
    "mac_address":"000000000000",
    "available":true,
    "owner":"",
    "message":"available"
}
*/

public class DeviceInfo {

    /**
     * These initializers are defaults for absent keys. A response without "available" reads as
     * false rather than null.
     */
    @SerializedName("id")
    private String mId = "";

    @SerializedName("mac_address")
    private String mMacAddress = "";

    @SerializedName("available")
    private Boolean mAvailable = false;

    @SerializedName("owner")
    private String mOwner = "";

    @SerializedName("message")
    private String mMessage = "";

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    public void setMacAddress(String macAddress) {
        this.mMacAddress = macAddress;
    }

    /**
     * Still returns null if the JSON sent an explicit null or setAvailable(null) was called.
     */
    public Boolean getAvailable() {
        return mAvailable;
    }

    public void setAvailable(Boolean available) {
        this.mAvailable = available;
    }

    public String getOwner() {
        return mOwner;
    }

    public void setOwner(String owner) {
        this.mOwner = owner;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public String toString() {
        String sb = this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
                " mId: " + mId + Constants.NEWLINE +
                " mMacAddress: " + mMacAddress + Constants.NEWLINE +
                " mAvailable: " + mAvailable + Constants.NEWLINE +
                " mOwner: " + mOwner + Constants.NEWLINE +
                " mMessage: " + mMessage + Constants.NEWLINE +
                "}";
        return sb;
    }
}
