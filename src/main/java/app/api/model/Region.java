/*
 * Models a named region with a numeric id and an abbreviation, decoded from JSON by Gson. The
 * children list holds nested regions of the same type, so the data forms a tree of any depth.
 * toString walks that tree by recursion through the list's own toString.
 */
package app.api.model;

import app.factory.AppConstants;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Region {

    @SerializedName("id") private Integer mId;
    @SerializedName("abbr") private String mAbbr;
    @SerializedName("name") private String mName;
    @SerializedName("children") private List<Region> mChildRegions = null;

    public List<Region> getChildRegions() {
        return mChildRegions;
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " Object {" + AppConstants.LINE_SEPARATOR);
        sb.append(" id: " + this.mId + AppConstants.LINE_SEPARATOR);
        sb.append(" abbr: " + this.mAbbr + AppConstants.LINE_SEPARATOR);
        sb.append(" name: " + this.mName + AppConstants.LINE_SEPARATOR);
        // Leaf regions with no children key print no child line, while an empty list still prints
        // as [].
        if(this.mChildRegions != null) {
            sb.append(" childRegions: " + this.mChildRegions.toString() + AppConstants.LINE_SEPARATOR);
        }
        sb.append("}");
        return sb.toString();
    }

}
