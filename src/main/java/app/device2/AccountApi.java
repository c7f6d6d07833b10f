package app.device2;

import android.content.SharedPreferences;
import android.util.Log;

import app.api.ApiService;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The token requests. Each asks /oauth/access_token for one of the ApiService tokens, keeps it
 * there for the requests that send it, and reports the OAuthToken to the listener.
 */
public class AccountApi extends CloudTask {
    private static final String logTag = "a";

    /**
     * Signs the user in. The user token is also saved in prefs, where the app reads it back on
     * its next start.
     */
    public void login(LoginRequest loginRequest, SharedPreferences prefs, ApiService.ResponseListener callback) {
        requestToken(api.requestPasswordToken(loginRequest.CLIENT_ID, loginRequest.CLIENT_SECRET, "password", "user",
                loginRequest.getEmail(), loginRequest.getPassword()), userToken, prefs, callback);
    }

    /**
     * The token of the firmware requests; it needs no user.
     */
    public void login(LoginRequest loginRequest, ApiService.ResponseListener callback) {
        requestToken(api.requestAccessTokenForClient(loginRequest.CLIENT_ID, loginRequest.CLIENT_SECRET, "client_credentials",
                "firmware"), firmwareDownloadToken, null, callback);
    }

    public void getCreateUserToken(LoginRequest loginRequest, ApiService.ResponseListener callback) {
        requestToken(api.requestAccessToken(loginRequest.CLIENT_ID, loginRequest.CLIENT_SECRET, "client_credentials",
                "create_user"), createUserToken, null, callback);
    }

    public void getPasswordResetToken(LoginRequest loginRequest, ApiService.ResponseListener callback) {
        requestToken(api.requestAccessTokenByScope(loginRequest.CLIENT_ID, loginRequest.CLIENT_SECRET, "client_credentials",
                "password_reset"), passwordResetToken, null, callback);
    }

    private void requestToken(Call<OAuthToken> call, final OAuthToken token, final SharedPreferences prefs,
                              final ApiService.ResponseListener callback) {
        this.callback = callback;
        call.enqueue(new Callback<OAuthToken>() {
            @Override
            public void onResponse(Response<OAuthToken> response, Retrofit retrofit) {
                if (isSuccessful(response)) {
                    token.setAccessToken(response.body().getAccessToken());
                    if (prefs != null) {
                        prefs.edit().putString("HaikuAccountUserAccessToken", token.getAccessToken()).apply();
                    }
                    handleSuccess(response, callback);
                } else {
                    handleFailure(response, callback);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.wtf(logTag, t.toString());
                handleFailure(toApiResult(t), callback);
            }
        });
    }
}
