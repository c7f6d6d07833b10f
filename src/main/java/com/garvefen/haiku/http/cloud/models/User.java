/*
 * Holds a user account record that Gson maps from JSON through @SerializedName: identity, PIN
 * values, address parts with nested Country and Region objects, a marketing flag and token-issued
 * flags. Most accessors just read and write fields. getMarketingOptIn is the exception: it folds
 * the loosely typed marketing value into a Boolean. toString builds a multi-line dump keyed by the
 * JSON names, and it skips the pin, country and region lines when those are null.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    private String mId;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("email")
    private String mEmail;
    /**
     * Stored as Integer, so a PIN with leading zeros loses them: "0123" in JSON parses to 123.
     */
    @SerializedName("pin")
    private Integer mPin;
    @SerializedName("confirmation_pin")
    private Integer mConfirmationPin;
    @SerializedName("confirmed")
    private Boolean mConfirmed;
    @SerializedName("updated_at_utc")
    private String mUpdatedAtUtc;
    @SerializedName("created_at_utc")
    private String mCreatedAtUtc;
    @SerializedName("address1")
    private String mAddress1;
    @SerializedName("address2")
    private String mAddress2;
    @SerializedName("city")
    private String mCity;
    /**
     * Country and Region are nested objects parsed with their own field mappings, unlike the
     * plain-text city and postal code.
     */
    @SerializedName("country")
    private Country mCountry;
    @SerializedName("region")
    private Region mRegion;
    @SerializedName("region_other")
    private String mRegionOther;
    @SerializedName("postal_code")
    private String mPostalCode;
    @SerializedName("marketing_opt_in")
    private Object mMarketingOptIn;   // may arrive as a boolean or as a 0/1 number
    @SerializedName("ios_token_issued")
    private Boolean mIosTokenIssued;
    @SerializedName("android_token_issued")
    private Boolean mAndroidTokenIssued;
    @SerializedName("alexa_token_issued")
    private Boolean mAlexaTokenIssued;
    @SerializedName("ifttt_token_issued")
    private Boolean mIftttTokenIssued;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public Integer getPin() {
        return mPin;
    }

    public void setPin(Integer pin) {
        mPin = pin;
    }

    public Integer getConfirmationPin() {
        return mConfirmationPin;
    }

    public void setConfirmationPin(Integer confirmationPin) {
        mConfirmationPin = confirmationPin;
    }

    public Boolean getConfirmed() {
        return mConfirmed;
    }

    public void setConfirmed(Boolean confirmed) {
        mConfirmed = confirmed;
    }

    public String getUpdatedAtUtc() {
        return mUpdatedAtUtc;
    }

    public void setUpdatedAtUtc(String updatedAtUtc) {
        mUpdatedAtUtc = updatedAtUtc;
    }

    public String getCreatedAtUtc() {
        return mCreatedAtUtc;
    }

    public void setCreatedAtUtc(String createdAtUtc) {
        mCreatedAtUtc = createdAtUtc;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String address1) {
        this.mAddress1 = address1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public void setAddress2(String address2) {
        this.mAddress2 = address2;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public Country getCountry() {
        return mCountry;
    }

    public void setCountry(Country country) {
        mCountry = country;
    }

    public Region getRegion() {
        return mRegion;
    }

    public void setRegion(Region region) {
        mRegion = region;
    }

    public String getRegionOther() {
        return mRegionOther;
    }

    public void setRegionOther(String regionOther) {
        mRegionOther = regionOther;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    /**
     * Normalizes the loosely typed flag into a Boolean. JSON true arrives as Boolean and is
     * returned unchanged. JSON 1 arrives as Double 1.0, which is non-zero, so it yields true,
     * while 0.0 yields false. A null, a missing key or a string such as "1" matches neither branch
     * and falls through to false, so this getter never returns null.
     */
    public Boolean getMarketingOptIn() {
        Boolean optIn = false;
        if(mMarketingOptIn instanceof Boolean) {
            optIn = (Boolean)mMarketingOptIn;
        } else if (mMarketingOptIn instanceof Double) {
            if (((Double) mMarketingOptIn).doubleValue() != 0) {
                optIn = true;
            }
        }
        return optIn;
    }

    /**
     * Stores a Boolean, so after this call the value takes the first branch of getMarketingOptIn.
     * A null argument makes that getter return false.
     */
    public void setMarketingOptIn(Boolean marketingOptIn) {
        mMarketingOptIn = marketingOptIn;
    }

    public Boolean getIosTokenIssued() {
        return mIosTokenIssued;
    }

    public void setIosTokenIssued(Boolean iosTokenIssued) {
        mIosTokenIssued = iosTokenIssued;
    }

    public Boolean getAndroidTokenIssued() {
        return mAndroidTokenIssued;
    }

    public void setAndroidTokenIssued(Boolean androidTokenIssued) {
        mAndroidTokenIssued = androidTokenIssued;
    }

    public Boolean getAlexaTokenIssued() {
        return mAlexaTokenIssued;
    }

    public void setAlexaTokenIssued(Boolean alexaTokenIssued) {
        mAlexaTokenIssued = alexaTokenIssued;
    }

    public Boolean getIftttTokenIssued() {
        return mIftttTokenIssued;
    }

    public void setIftttTokenIssued(Boolean iftttTokenIssued) {
        mIftttTokenIssued = iftttTokenIssued;
    }

    /**
     * Uses a StringBuilder because the number of lines varies, and labels the lines with the JSON
     * key names. The confirmation pin is not included.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append(getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        result.append(" id: " + mId + Constants.NEWLINE);
        result.append(" first_name: " + mFirstName + Constants.NEWLINE);
        result.append(" last_name: " + mLastName + Constants.NEWLINE);
        result.append(" email: " + mEmail + Constants.NEWLINE);
        // mPin.toString() would throw NullPointerException on a null pin, so the whole line is
        // omitted in that case instead of printing "null".
        if (mPin != null) {
            result.append(" pin: " + mPin.toString() + Constants.NEWLINE);
        }
        result.append(" confirmed: " + mConfirmed + Constants.NEWLINE);
        result.append(" updated_at_utc: " + mUpdatedAtUtc + Constants.NEWLINE);
        result.append(" created_at_utc: " + mCreatedAtUtc + Constants.NEWLINE);
        result.append(" address1: " + mAddress1 + Constants.NEWLINE);
        result.append(" address2: " + mAddress2 + Constants.NEWLINE);
        result.append(" city: " + mCity + Constants.NEWLINE);
        result.append(" region_other: " + mRegionOther + Constants.NEWLINE);
        result.append(" postal_code: " + mPostalCode + Constants.NEWLINE);
        // Prints the raw stored value, such as "1.0" or "true", rather than the normalized result
        // of getMarketingOptIn.
        result.append(" marketing_opt_in: " + mMarketingOptIn + Constants.NEWLINE);
        result.append(" ios_token_issued: " + mIosTokenIssued + Constants.NEWLINE);
        result.append(" android_token_issued: " + mAndroidTokenIssued + Constants.NEWLINE);
        result.append(" alexa_token_issued: " + mAlexaTokenIssued + Constants.NEWLINE);
        result.append(" ifttt_token_issued: " + mIftttTokenIssued + Constants.NEWLINE);
        // Country and region go last and appear only when present, so a user without them gets a
        // shorter dump.
        if (mCountry != null) {
            result.append(" country object: " + mCountry.toString() + Constants.NEWLINE);
        }
        if (mRegion != null) {
            result.append(" region object: " + mRegion.toString() + Constants.NEWLINE);
        }
        result.append("}");

        return result.toString();
    }
}
