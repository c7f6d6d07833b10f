package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /oauth/access_token. ApiService keeps one per purpose and sends its access token as
 * "Bearer " plus the token.
 */
public class OAuthToken {

    @SerializedName("access_token") private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

}
