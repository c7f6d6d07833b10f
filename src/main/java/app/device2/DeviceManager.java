/*
 * Wraps the account and device endpoints of the inherited api service in listener-based methods,
 * and adds a chain that logs in, checks a device and claims it. Each request method stores its
 * listener in the inherited callback field, sends the chosen ApiService token after "Bearer ", and
 * enqueues the call. A throwable goes through toApiResult to handleFailure. A response goes to
 * handleSuccess or handleFailure, as isSuccessful decides. The claim chain runs loginAndClaim,
 * then a login when no user token is held, then autoClaimDevice, then fetchDeviceStatus, and for
 * an available device claimDeviceById, keyed by the device's MAC address. Tokens live in static
 * ApiService state, and loginWithPassword stores the confirmation reset token that
 * registerDeviceWithPin later sends.
 */
package app.device2;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import app.util.HaikuUtils;

import app.api.ApiService;
import app.api.model.DeviceInfo;
import app.api.model.DeviceLink;
import app.api.model.DeviceListResponse;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.ThermostatCommandResult;
import app.api.model.ThermostatListResponse;
import app.api.model.UserConfirmationResponse;
import app.api.model.UserResponse;

import app.device4.SmartDevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import javax.inject.Inject;

/**
 * Device Manager is in charge of managing App account, and Thermostat devices
 */

public class DeviceManager extends app.device2.CloudTask {

    /**
     * Log tag used by every log call in this class, including the Log.wtf call in each onFailure.
     */
    private final static String TAG = "f";
    /**
     * Gates the extra debug logs in requestPasswordReset and loginAndClaim; it starts false.
     */
    private boolean verbose = false;

    /**
     * Filled either by the component injection in the Context constructor or by
     * SharedPreferencesInjector. loginAndClaim reads the stored account email and password from
     * it, so it must be set before that method takes its login branch.
     */
    @Inject
    SharedPreferences prefs;

    /**
     * Claims the device to the Haiku account.
     * @param thermostat
     */
    private void claimDevice(final SmartDevice thermostat) {
        // The MAC address of the time controller serves as the device id for the claim, the same
        // id autoClaimDevice checks first.
        String id = thermostat.getTimeController().getMacAddress();
        claimDeviceById(id, claimCallback(thermostat));
    }

    /**
     * Builds a listener that only logs the claim outcome by device name; nothing is passed on, so
     * whoever started the claim gets no result back.
     */
    private ApiService.ResponseListener claimCallback(final SmartDevice smartDevice) {
        return new ApiService.ResponseListener() {
            @Override
            public void onSuccess(Response apiResult) {
                // A success counts as a claim only when the body is a DeviceLink; a body of any
                // other type logs nothing.
                if (HaikuUtils.isInstanceOf(apiResult.body(), DeviceLink.class)) {
                    Log.d(TAG, "device is successfully claimed >>  " + smartDevice.getStatusController().getName());
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "device was NOT successfully claimed >>  " + smartDevice.getStatusController().getName());
                Log.d(TAG, "device was NOT successfully claimed >>  " + errorResponse.getMessage());
            }
        };
    }

    /**
     * A device counts as claimable only if the server message is not exactly "Device not found."
     * and the available flag is true. For example, message "ok" with available true gives true,
     * while "Device not found." gives false whatever the flag says. getMessage() must be non-null,
     * since equals is called on it.
     */
    private boolean isDeviceAvailable(DeviceInfo deviceInfo) {
        return !deviceInfo.getMessage().equals("Device not found.") && deviceInfo.getAvailable();
    }

    /**
     * Listener for the status check in autoClaimDevice; it uses the returned DeviceInfo to decide
     * whether to go on and claim.
     */
    private ApiService.ResponseListener autoClaimCallback(final SmartDevice smartDevice) {
        return new ApiService.ResponseListener() {
            @Override
            public void onSuccess(Response apiResult) {
                if (HaikuUtils.isInstanceOf(apiResult.body(), DeviceInfo.class)) {
                    DeviceInfo deviceInfo = (DeviceInfo) apiResult.body();
                    if (isDeviceAvailable(deviceInfo)) {
                        // The claim request is enqueued before this log line, so the log records
                        // only the decision; claimCallback reports the claim's own outcome.
                        claimDevice(smartDevice);
                        Log.d(TAG, "device is available >>  " + smartDevice.getStatusController().getName());
                    } else {
                        Log.d(TAG, "device is not available >>  " + deviceInfo.getMessage());
                    }
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Log.d(TAG, "autoClaim Error >>  " + smartDevice.getStatusController().getName());
                Log.d(TAG, "autoClaim Error >>  " + errorResponse.getMessage());
                // Logs only whether a user access token is present, not its value.
                Log.d(TAG, "autoClaim Error userAccessToken present >>  "
                        + !TextUtils.isEmpty(ApiService.userToken.getAccessToken()));
            }
        };
    }

    /**
     * Starts the check-then-claim step: the status request for this device's MAC address goes out
     * with autoClaimCallback, which claims only if the server reports the device available.
     */
    public void autoClaimDevice(SmartDevice smartDevice) {
        fetchDeviceStatus(smartDevice.getTimeController().getMacAddress(), autoClaimCallback(smartDevice));
    }

    /**
     * Claims the device with the given ID.
     *
     * @param thermostatId
     * @param apiCallback
     */
    public void claimDeviceById(String thermostatId, final ApiService.ResponseListener apiCallback) {
        // Every request method overwrites the shared callback field with its listener, so with
        // several calls in flight the field holds only the most recent one. The anonymous Callback
        // below uses its captured apiCallback instead.
        this.callback = apiCallback;
        // Sends the user access token as a Bearer header, with the device id, to api.addDevice; a
        // success is typed DeviceLink, which is the type claimCallback checks for.
        api.addDevice("Bearer " + ApiService.userToken.getAccessToken(), thermostatId).enqueue(new Callback<DeviceLink>() {
            @Override
            public void onFailure(Throwable t) {

                // Logged at wtf level for any throwable that Retrofit reports to onFailure, such
                // as a network error.
                Log.wtf(TAG, t.toString());

                // toApiResult turns the throwable into a Response, so handleFailure receives the
                // same type here as it does for unsuccessful responses.
                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<DeviceLink> result, Retrofit headers) {

                // isSuccessful picks the branch, and both branches pass on apiCallback, so the
                // caller is notified either way.
                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);

                }
                else {
                    handleFailure(result, apiCallback);
                }
            }
        });

    }

    /**
     * Confirms the email with its PIN and stores the returned reset token on success.
     */
    public void loginWithPassword(final String email, final String password, final ApiService.ResponseListener apiCallback) {

        this.callback = apiCallback;
        // Authorized with the app token rather than the user token, because the user need not be
        // signed in yet.
        api.confirmUser("Bearer " + ApiService.getPasswordResetToken().getAccessToken(),
                        email, password).enqueue(new Callback<UserConfirmationResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<UserConfirmationResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {
                    UserConfirmationResponse userConfirmationResponse = result.body();
                    // The reset token is stored only for a non-null body, and before handleSuccess,
                    // so the password reset that follows can already send it.
                    if (userConfirmationResponse != null) {
                        // getUserConfirmation() must be non-null whenever the body is;
                        // registerDeviceWithPin later sends the reset token stored here.
                        ApiService.setUserConfirmationResetToken(userConfirmationResponse.getUserConfirmation().getResetToken());
                    }
                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });

    }

    /**
     * Sends the email and password with the user access token to api.createThermostat; a success
     * carries a ThermostatListResponse.
     */
    public void createAccount(final String email, final String password, final ApiService.ResponseListener apiCallback) {

        this.callback = apiCallback;
        api.createThermostat("Bearer " + ApiService.userToken.getAccessToken(),
                        email, password).enqueue(new Callback<ThermostatListResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ThermostatListResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    /**
     * Authorized with the create-user token rather than the user token. Of the LoginRequest, only
     * email, password, first name and last name are sent, in that order.
     */
    public void registerUser(final LoginRequest loginRequest, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        api.createUser(
                "Bearer "
                        + ApiService.getCreateUserToken().getAccessToken(),
                loginRequest.getEmail(),
                loginRequest.getPassword(),
                loginRequest.getFirstName(),
                loginRequest.getLastName()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<UserResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    /**
     * Sends the thermostat id with the user access token to api.deleteUser; even a successful
     * response has an ErrorResponse-typed body.
     */
    public void unclaimDevice(final String thermostatId, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        api.deleteUser("Bearer " + ApiService.userToken.getAccessToken(), thermostatId).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ErrorResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public void updateDevice(final String newDeviceName,
                             final String deviceId, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // deviceId is passed before newDeviceName to api.deleteThermostatLink, the reverse of this
        // method's parameter order.
        api.deleteThermostatLink("Bearer " + ApiService.userToken.getAccessToken(), deviceId, newDeviceName).enqueue(new Callback<ThermostatCommandResult>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ThermostatCommandResult> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });

    }

    public void fetchDeviceStatus(String deviceId, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Logs only whether the user access token is present, plus the device id, before both are
        // sent to api.getAvailableDevices. autoClaimCallback expects a DeviceInfo body from this
        // call.
        Log.d(TAG, "userAccessToken present = " + !TextUtils.isEmpty(ApiService.userToken.getAccessToken()));
        Log.d(TAG, "deviceId = " + deviceId);
        api.getAvailableDevices("Bearer " + ApiService.userToken.getAccessToken(), deviceId).enqueue(new Callback<DeviceInfo>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<DeviceInfo> result, Retrofit headers) {
                if (isSuccessful(result)) {
                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public void fetchDeviceList(final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Needs only the user access token; a success carries a DeviceListResponse.
        api.getDevices("Bearer " + ApiService.userToken.getAccessToken()).enqueue(new Callback<DeviceListResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<DeviceListResponse> result, Retrofit headers) {
                if (isSuccessful(result)) {
                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public void fetchAccount(final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Asks api.getCurrentUser for the account behind the user access token; a success carries
        // a UserResponse.
        api.getCurrentUser("Bearer " + ApiService.userToken.getAccessToken()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<UserResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {
                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public void fetchProfile(final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Calls api.getThermostats with the user access token; a success carries a
        // ThermostatListResponse, the same type createAccount expects.
        api.getThermostats("Bearer " + ApiService.userToken.getAccessToken()).enqueue(new Callback<ThermostatListResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ThermostatListResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });

    }

    public void unregisterDevice(final String thermostatId, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Authorized with the create-user token, and sends the thermostat id to api.requestPin;
        // the result body is typed ErrorResponse.
        api.requestPin(
                        "Bearer "
                                + ApiService.getCreateUserToken().getAccessToken(),
                        thermostatId
                ).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ErrorResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });

    }

    public void resendVerification(final String email, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Uses the password-reset token, as loginWithPassword and registerDeviceWithPin do, and
        // sends only the email to api.resendPin.
        api.resendPin(
                        "Bearer " + ApiService.getPasswordResetToken().getAccessToken(),
                        email).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ErrorResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    /**
     * Leaves the callback field untouched: it hands an empty LoginRequest and the listener to a
     * new AccountApi's getPasswordResetToken.
     */
    public void requestPasswordReset(ApiService.ResponseListener apiCallback) {
        if (verbose) Log.d(TAG, "getResetTokenAndResetPasswordEmail");
        LoginRequest loginRequest = new LoginRequest();
        new AccountApi().getPasswordResetToken(loginRequest, apiCallback);

    }

    public void changePassword(String resetToken, String newPassword, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // Sends the reset token and then the new password, with the user access token, to
        // api.createThermostatLink; a success carries a ThermostatCommandResult.
        api.createThermostatLink(
                        "Bearer " + ApiService.userToken.getAccessToken(),
                        resetToken,
                        newPassword).enqueue(new Callback<ThermostatCommandResult>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ThermostatCommandResult> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    /**
     * Continues the claim chain after a login: only an OAuthToken body leads on to
     * autoClaimDevice.
     */
    private ApiService.ResponseListener loginCallback(final SmartDevice smartDevice) {
        return new ApiService.ResponseListener() {

            @Override
            public void onSuccess(Response apiResult) {
                if (HaikuUtils.isInstanceOf(apiResult.body(), OAuthToken.class)) {
                    Log.d(TAG, "login success");
                    autoClaimDevice(smartDevice);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        };
    }

    public void loginAndClaim(final SmartDevice smartDevice) {
        // The login branch is taken only when getUserAccessToken() holds a null or empty access
        // token; otherwise the chain goes straight to autoClaimDevice.
        if (!TextUtils.isEmpty(ApiService.getUserAccessToken().getAccessToken())) {
            if (verbose) Log.d(TAG, "loginAndClaimDevice -> already logged in");
            autoClaimDevice(smartDevice);
        } else {
            if (verbose) Log.d(TAG, "loginAndClaimDevice -> need to login");

            // Log in with the stored account credentials, then claim the device
            LoginRequest loginRequest = new LoginRequest();
            AccountApi accountApi = new AccountApi();

            // Missing preferences fall back to empty strings, so the login request never holds
            // null credentials.
            loginRequest.setEmail(prefs.getString("HaikuAccountEmail", ""));
            loginRequest.setPassword(prefs.getString("HaikuAccountPassword", ""));

            // loginCallback calls autoClaimDevice once the login returns an OAuthToken body.
            accountApi.login(loginRequest, prefs, loginCallback(smartDevice));
        }

    }

    public void logout(final String accessToken, final ApiService.ResponseListener apiCallback) {
        this.callback = apiCallback;
        // The accessToken parameter is sent as the second argument to api.deleteDevice, while the
        // Bearer header comes from ApiService.userToken, so the two tokens can differ.
        api.deleteDevice(
                "Bearer " + ApiService.userToken.getAccessToken(),
                accessToken).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ErrorResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public void registerDeviceWithPin(final String deviceId,
                                        final String pinNumber,
                                        final String timeZone,
                                        final ApiService.ResponseListener apiCallback) {

        // The confirmation reset token read below is the one loginWithPassword stores after a
        // successful response, so that call has to succeed first for it to be set there.
        this.callback = apiCallback;
        // PIN registration is authorized with the app token and also sends
        // ApiService.getUserConfirmationResetToken() with the device id, PIN and time zone.
        api.resetPassword("Bearer " + ApiService.getPasswordResetToken().getAccessToken(), deviceId, pinNumber,
                ApiService.getUserConfirmationResetToken(), timeZone).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<ErrorResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }

        });
    }

    public void updateUserProfile(LoginRequest loginRequest,
                                   String userId,
                                   final ApiService.ResponseListener apiCallback) {

        this.callback = apiCallback;
        // The argument order must match api.updateUser; two swapped fields of the same type
        // would still compile.
        api.updateUser(
                        "Bearer " + ApiService.userToken.getAccessToken(),
                        userId,
                        loginRequest.getPassword(),
                        loginRequest.getEmail(),
                        loginRequest.getFirstName(),
                        loginRequest.getLastName(),
                        loginRequest.getCountryId(),
                        loginRequest.getAddress1(),
                        loginRequest.getAddress2(),
                        loginRequest.getCity(),
                        loginRequest.getRegionId(),
                        loginRequest.getRegionOther(),
                        loginRequest.getPostalCode(),
                        loginRequest.getMarketingOptIn()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onFailure(Throwable t) {

                Log.wtf(TAG, t.toString());

                Response result = toApiResult(t);
                handleFailure(result, apiCallback);
            }

            @Override
            public void onResponse(Response<UserResponse> result, Retrofit headers) {

                if (isSuccessful(result)) {

                    handleSuccess(result, apiCallback);
                } else {
                    handleFailure(result, apiCallback);
                }
            }
        });
    }

    public DeviceManager(Context context) {

        HaikuApp.from(context);
        // inject(this) on the application component fills the @Inject prefs field that the login
        // branch of loginAndClaim reads; the result of HaikuApp.from(context) is not kept.
        HaikuApp.getComponent().inject(this);

    }

    /**
     * Leaves prefs unset, so callers that use this constructor must supply preferences through
     * SharedPreferencesInjector before loginAndClaim needs to log in.
     */
    public DeviceManager() {


    }
}
