package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container class for region Info
 */
public class RegionListResponse {

    @SerializedName("success")
    private Boolean mSuccess;

    public List<Region> getRegions() {
        return mRegions;
    }

    public void setRegions(List<Region> mRegions) {
        this.mRegions = mRegions;
    }

    /**
     * Stays null, not empty, when the JSON has no "regions" key. Callers must check before
     * iterating.
     */
    @SerializedName("regions")
    private List<Region> mRegions = null;

    public Boolean getSuccess() { return mSuccess; }

    public void setSuccess(Boolean success) { this.mSuccess = success; }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);

        sb.append(" success: " + mSuccess + Constants.NEWLINE);

        // The regions line is omitted entirely when the list is null.
        if (mRegions != null) {
            sb.append(" regions: " + mRegions.toString() + Constants.NEWLINE);
        }

        sb.append("}");
        return sb.toString();
    }

}
