/*
 * Describes a kind of thermostat as Gson decodes it: a string id, a name, a description, a site
 * link, and creation and update timestamps held as text. Only the id has a getter and a setter, so
 * code can assign an id to an instance it builds itself. The other fields appear only in the
 * toString dump.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;

public class ThermostatType {

    @SerializedName("id") private String mId;
    @SerializedName("name") private String mName;
    @SerializedName("description") private String mDescription;
    @SerializedName("site_url") private String mSiteUrl;
    @SerializedName("created_at_utc") private String mCreatedAtUtc;
    @SerializedName("updated_at_utc") private String mUpdatedAtUtc;

    public String getId() {
        return mId;
    }

    /**
     * Overwrites only the id; the other five fields keep whatever deserialization left, which is
     * null for a fresh instance.
     */
    public void setId(String id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + AppConstants.LINE_SEPARATOR);
        sb.append(" mId: " + this.mId + AppConstants.LINE_SEPARATOR);
        sb.append(" mName: " + this.mName + AppConstants.LINE_SEPARATOR);
        sb.append(" mDescription: " + this.mDescription + AppConstants.LINE_SEPARATOR);
        sb.append(" mSiteUrl: " + this.mSiteUrl + AppConstants.LINE_SEPARATOR);
        sb.append(" mCreatedAtUtc: " + this.mCreatedAtUtc + AppConstants.LINE_SEPARATOR);
        sb.append(" mUpdatedAtUtc: " + this.mUpdatedAtUtc + AppConstants.LINE_SEPARATOR);
        sb.append("}");
        return sb.toString();
    }

}
