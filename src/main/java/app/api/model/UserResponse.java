package app.api.model;

import com.garvefen.haiku.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the user lookup. The user record can arrive under either "user" or "users", and
 * the getters treat the two keys as the same record.
 */
public class UserResponse {
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("user")
    private UserAccount mUser;
    @SerializedName("users")
    private UserAccount mUsers;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public UserAccount getUser() {
        // Falls back to mUsers so callers get the record whichever key was sent. When both are
        // set, mUser wins.
        return mUser == null ? mUsers : mUser;
    }

    public void setUser(UserAccount user) {
        mUser = user;
    }

    public UserAccount getUsers() {
        // Same fallback in reverse: mUsers wins when both are set.
        return mUsers == null ? mUser : mUsers;
    }

    public boolean isActive(){
        // Reads mUsers first, matching getUsers(), not getUser().
        UserAccount account = getUsers();
        Boolean confirmed = account == null ? null : account.getConfirmed();
        return confirmed != null && confirmed;
    }

    public void setUsers(UserAccount users) {
        mUsers = users;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName() + " Object {" + Constants.NEWLINE);
        result.append(" success: " + mSuccess + Constants.NEWLINE);
        if (mUser != null) {
            result.append(" user: " + mUser.toString() + Constants.NEWLINE);
        }
        if (mUsers != null) {
            result.append(" users: " + mUsers.toString() + Constants.NEWLINE);
        }
        result.append("}");
        return result.toString();
    }
}
