package app.api.model;

import com.garvefen.haiku.http.cloud.models.UserConfirmation;
import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT /users/confirm. Its confirmation carries the reset token that PUT /users/password
 * then sends back.
 */
public class UserConfirmationResponse {

    @SerializedName("user_confirmation") private UserConfirmation mUserConfirmation;

    public UserConfirmation getUserConfirmation() {
        return mUserConfirmation;
    }

}
