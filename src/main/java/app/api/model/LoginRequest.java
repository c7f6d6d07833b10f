package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Container class for auth info
 */
public class LoginRequest {

    /**
     * Gson builds this object through the implicit no-arg constructor, so these initializers act
     * as defaults: a key absent from the JSON keeps its value here. An explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("client_id")
    public String CLIENT_ID     = "YOUR_CLIENT_ID";
    @SerializedName("client_secret")
    public String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    @SerializedName("username")
    private String mUserName = "XXX";

    @SerializedName("email")
    private String mEmail = "";

    @SerializedName("password")
    private String mPassword = "";

    @SerializedName("first_name")
    private String mFirstName = "";

    @SerializedName("last_name")
    private String mLastName = "";

    @SerializedName("country_id")
    private String mCountryId = "";

    @SerializedName("address1")
    private String mAddress1 = "";

    @SerializedName("address2")
    private String mAddress2 = "";

    @SerializedName("city")
    private String mCity = "";

    @SerializedName("region_id")
    private String mRegionId = "";

    @SerializedName("region_other")
    private String mRegionOther = "";

    @SerializedName("postal_code")
    private String mPostalCode = "";

    /**
     * Declared as Object so one field can take either a JSON boolean or a JSON number; Gson maps a
     * number read into Object to Double. Read it through getMarketingOptIn, not directly.
     */
    @SerializedName("marketing_opt_in")
    private Object mMarketingOptIn = false; // may hold a Boolean or a Double once deserialized

    public String getUserName() { return mUserName; }

    public void setUserName(String userName) { mUserName = userName; }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getCountryId() {
        return mCountryId;
    }

    public void setCountryId(String mCountryId) {
        this.mCountryId = mCountryId;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String mAddress1) {
        this.mAddress1 = mAddress1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public void setAddress2(String mAddress2) {
        this.mAddress2 = mAddress2;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public void setRegionId(String mRegionId) {
        this.mRegionId = mRegionId;
    }

    public String getRegionOther() {
        return mRegionOther;
    }

    public void setRegionOther(String mRegionOther) {
        this.mRegionOther = mRegionOther;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    /**
     * Normalizes the stored value to a Boolean and never returns null. A Boolean passes through. A
     * Double is true when nonzero, so 1.0 gives true and 0.0 gives false. Null or any other type
     * gives false.
     */
    public Boolean getMarketingOptIn() {
        Boolean realBool;

        if (mMarketingOptIn instanceof Boolean) {
            realBool = (Boolean) mMarketingOptIn;
        } else if (mMarketingOptIn instanceof Double) {
            Double temp = (Double) mMarketingOptIn;
            // The Double is unboxed for the comparison, so -0.0 also gives false, while NaN gives
            // true.
            realBool = (temp != 0.0) ? true : false;
        } else {
            realBool = false;
        }

        return realBool;
    }

    /**
     * Passing null stores null, which getMarketingOptIn then reports as false.
     */
    public void setMarketingOptIn(Boolean marketingOptIn) {
        this.mMarketingOptIn = marketingOptIn;
    }

    @Override
    public String toString() {
        // Prints the raw opt-in value, so a numeric one shows as, for example, 1.0 rather than
        // true.
        String sb = this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE +
        " username: " + mUserName + Constants.NEWLINE +
        " email: " + mEmail + Constants.NEWLINE +
        " password: " + mPassword + Constants.NEWLINE +
        " first_name: " + mFirstName + Constants.NEWLINE +
        " last_name: " + mLastName + Constants.NEWLINE +
        " country_id: " + mCountryId + Constants.NEWLINE +
        " address1: " + mAddress1 + Constants.NEWLINE +
        " address2: " + mAddress2 + Constants.NEWLINE +
        " city: " + mCity + Constants.NEWLINE +
        " region_id: " + mRegionId + Constants.NEWLINE +
        " region_other: " + mRegionOther + Constants.NEWLINE +
        " postal_code: " + mPostalCode + Constants.NEWLINE +
        " marketing_opt_in: " + mMarketingOptIn + Constants.NEWLINE +
        "}";
        return sb;
    }
}
