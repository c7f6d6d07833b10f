/*
 * Holds a user's account profile as Gson decodes it from JSON: name, contact and postal details,
 * confirmation state, per-platform token flags, and two nested Region objects for country and
 * region. The getters return the stored values, which are null when a key was absent, except
 * isMarketingOptIn, which turns an untyped field into a definite Boolean. setConfirmed is the only
 * setter, and toString prints the profile with the nested regions appended in full.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class UserAccount {
    @SerializedName("id") private String mId;
    @SerializedName("first_name") private String mFirstName;
    @SerializedName("last_name") private String mLastName;
    @SerializedName("email") private String mEmail;
    @SerializedName("pin") private Integer mPin;
    @SerializedName("confirmation_pin") private Integer mConfirmationPin;
    @SerializedName("confirmed") private Boolean mConfirmed;
    @SerializedName("created_at_utc") private String mCreatedAtUtc;
    @SerializedName("updated_at_utc") private String mUpdatedAtUtc;
    @SerializedName("address1") private String mAddress1;
    @SerializedName("address2") private String mAddress2;
    @SerializedName("city") private String mCity;
    @SerializedName("region_other") private String mRegionOther;
    @SerializedName("postal_code") private String mPostalCode;
    /**
     * Untyped so that Gson accepts whatever JSON type arrives; isMarketingOptIn interprets the
     * value.
     */
    @SerializedName("marketing_opt_in") private Object mMarketingOptIn;
    /**
     * Country and region reuse the Region tree type, so each may carry nested child regions.
     */
    @SerializedName("country") private Region mCountry;
    @SerializedName("region") private Region mRegion;
    @SerializedName("ios_token_issued") private Boolean mIosTokenIssued;
    @SerializedName("android_token_issued") private Boolean mAndroidTokenIssued;
    @SerializedName("alexa_token_issued") private Boolean mAlexaTokenIssued;
    @SerializedName("ifttt_token_issued") private Boolean mIftttTokenIssued;


    public String getAddress1() {
        return mAddress1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public String getCity() {
        return mCity;
    }

    /**
     * Boxed, so null means the key was not sent rather than that the account is unconfirmed.
     */
    public Boolean getConfirmed() {
        return mConfirmed;
    }

    public Region getCountry() {
        return mCountry;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getId() {
        return mId;
    }

    public String getLastName() {
        return mLastName;
    }

    // The opt-in value may arrive either as a boolean or as a number.
    public Boolean isMarketingOptIn() {
        // Starts as false so that null, strings and any type other than Boolean or Double fall
        // through to false.
        Boolean isMarketingOptIn = false;
        if(this.mMarketingOptIn instanceof Boolean) {
            isMarketingOptIn = (Boolean) this.mMarketingOptIn;
        } else if(this.mMarketingOptIn instanceof Double) {
            // Any nonzero number counts as opted in: 1.0 or 2.0 give true, and 0.0 gives false.
            isMarketingOptIn = ( (Double) this.mMarketingOptIn == 0 ) ? false : true;
        }
        return isMarketingOptIn;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public Region getRegion() {
        return mRegion;
    }

    public String getRegionOther() {
        return mRegionOther;
    }

    /**
     * Lets code mark the account as confirmed or not; null is accepted and later reads back as
     * null.
     */
    public void setConfirmed(Boolean confirmed) {
        this.mConfirmed = confirmed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + AppConstants.LINE_SEPARATOR);
        sb.append(" id: " + this.mId + AppConstants.LINE_SEPARATOR);
        sb.append(" first_name: " + this.mFirstName + AppConstants.LINE_SEPARATOR);
        sb.append(" last_name: " + this.mLastName + AppConstants.LINE_SEPARATOR);
        sb.append(" email: " + this.mEmail + AppConstants.LINE_SEPARATOR);
        // The pin line is written only when a pin is present, while the other scalar fields always
        // print and show null when absent.
        if(this.mPin != null) {
            sb.append(" pin: " + this.mPin.toString() + AppConstants.LINE_SEPARATOR);
        }
        sb.append(" confirmed: " + this.mConfirmed + AppConstants.LINE_SEPARATOR);
        sb.append(" updated_at_utc: " + this.mUpdatedAtUtc + AppConstants.LINE_SEPARATOR);
        sb.append(" created_at_utc: " + this.mCreatedAtUtc + AppConstants.LINE_SEPARATOR);
        sb.append(" address1: " + this.mAddress1 + AppConstants.LINE_SEPARATOR);
        sb.append(" address2: " + this.mAddress2 + AppConstants.LINE_SEPARATOR);
        sb.append(" city: " + this.mCity + AppConstants.LINE_SEPARATOR);
        sb.append(" region_other: " + this.mRegionOther + AppConstants.LINE_SEPARATOR);
        sb.append(" postal_code: " + this.mPostalCode + AppConstants.LINE_SEPARATOR);
        sb.append(" marketing_opt_in: " + this.mMarketingOptIn + AppConstants.LINE_SEPARATOR);
        sb.append(" ios_token_issued: " + this.mIosTokenIssued + AppConstants.LINE_SEPARATOR);
        sb.append(" android_token_issued: " + this.mAndroidTokenIssued + AppConstants.LINE_SEPARATOR);
        sb.append(" alexa_token_issued: " + this.mAlexaTokenIssued + AppConstants.LINE_SEPARATOR);
        sb.append(" ifttt_token_issued: " + this.mIftttTokenIssued + AppConstants.LINE_SEPARATOR);
        // Nested regions print through Region.toString, which also lists their children, so the
        // dump can span many lines.
        if(this.mCountry != null) {
            sb.append(" country object: " + this.mCountry.toString() + AppConstants.LINE_SEPARATOR);
        }
        if(this.mRegion != null) {
            sb.append(" region object: " + this.mRegion.toString() + AppConstants.LINE_SEPARATOR);
        }
        sb.append("}");
        return sb.toString();
    }


}
