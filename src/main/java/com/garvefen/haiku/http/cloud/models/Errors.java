/*
 * Gson-mapped container for field-level validation messages, with one list of strings per input
 * (email, pin, reset token, password). A list stays null when the response has no entry for that
 * input, so null means no complaint about that field. The toString method prints only the lists
 * that are present.
 */
package com.garvefen.haiku.http.cloud.models;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Errors {

    /**
     * Each key maps to a list because one input can fail several checks at once, for example an
     * email that is both blank and badly formed.
     */
    @SerializedName("email")
    private List<String> mEmail = null;
    @SerializedName("pin")
    private List<String> mPin = null;
    @SerializedName("reset_token")
    private List<String> mResetToken = null;
    @SerializedName("password")
    private List<String> mPassword = null;

    public List<String> getEmail() {
        return mEmail;
    }

    public void setEmail(List<String> email) {
        mEmail = email;
    }

    public List<String> getPin() {
        return mPin;
    }

    public void setPin(List<String> pin) {
        mPin = pin;
    }

    public List<String> getResetToken() {
        return mResetToken;
    }

    public void setResetToken(List<String> resetToken) {
        mResetToken = resetToken;
    }

    public List<String> getPassword() {
        return mPassword;
    }

    public void setPassword(List<String> password) {
        mPassword = password;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        // Null lists are skipped, so an Errors object with no messages prints as just the header
        // line and "}". The output order is email, pin, password, then reset token.
        if (mEmail != null){
            result.append(" mEmail: " + mEmail.toString() + Constants.NEWLINE);

        }
        if (mPin != null){
            result.append(" mPin: " + mPin.toString() + Constants.NEWLINE);
        }
        if (mPassword != null){
            result.append(" mPassword: " + mPassword.toString() + Constants.NEWLINE);
        }
        if (mResetToken != null){
            result.append(" mResetToken: " + mResetToken.toString() + Constants.NEWLINE);
        }
        result.append("}");
        return result.toString();
    }
}
