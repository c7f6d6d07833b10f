/*
 * Gson-mapped node in a tree of regions, each carrying an integer id, an abbreviation, a name and
 * an optional list of child regions of the same type.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Region {
    @SerializedName("id")
    private Integer mId;
    @SerializedName("abbr")
    private String mAbbr;
    @SerializedName("name")
    private String mName;
    @SerializedName("children")
    private List<Region> mChildRegions = null;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        this.mId = id;
    }

    public String getAbbr() {
        return mAbbr;
    }

    public void setAbbr(String abbr) {
        this.mAbbr = abbr;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public List<Region> getChildren() {
        return mChildRegions;
    }

    public void setChildren(List<Region> children) {
        this.mChildRegions = children;
    }

    @Override
    public String toString() {
        // The output is recursive: the list's toString calls each child Region's toString, so a
        // parent with two children prints its own lines followed by " childRegions: [Region Object
        // {...}, Region Object {...}]", with the nested text inside.
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        result.append(" id: " + mId + Constants.NEWLINE);
        result.append(" abbr: " + mAbbr + Constants.NEWLINE);
        result.append(" name: " + mName + Constants.NEWLINE);
        // The children line is skipped only when the list is null; an empty list still prints "
        // childRegions: []".
        if (mChildRegions != null) {
            result.append(" childRegions: " + mChildRegions.toString() + Constants.NEWLINE);
        }
        result.append("}");
        return result.toString();
    }
}
