/*
 * Carries the result of a user confirmation as Gson parses it: the user's id, whether the account
 * is confirmed, and a reset token, each bound to its JSON key through @SerializedName. The
 * accessors only read and write fields, and toString lists all three, one per line.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

public class UserConfirmation {

    @SerializedName("id")
    private String mId;
    /**
     * Boolean, so a missing key reads back as null rather than false.
     */
    @SerializedName("confirmed")
    private Boolean mConfirmed;
    @SerializedName("reset_token")
    private String mResetToken;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Boolean getConfirmed() {
        return mConfirmed;
    }

    public void setConfirmed(Boolean confirmed) {
        mConfirmed = confirmed;
    }

    public String getResetToken() {
        return mResetToken;
    }

    public void setResetToken(String reset_token) {
        mResetToken = reset_token;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " Object {" + Constants.NEWLINE
                + " mId: " + mId + Constants.NEWLINE
                + " mConfirmed: " + mConfirmed + Constants.NEWLINE
                + " mResetToken: " + mResetToken + Constants.NEWLINE
                + "}";
    }
}
