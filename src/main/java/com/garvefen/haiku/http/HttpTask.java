package com.garvefen.haiku.http;

import app.api.model.OAuthToken;
import app.api.model.LoginRequest;
import app.api.model.ErrorResponse;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit.Converter;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Defines the basics of a {@link HttpTask}
 */
public abstract class HttpTask {

    /**
     * Link to {@link CloudAsyncResponse}
     */
    protected CloudAsyncResponse mDelegate = null;

    /**
     * Interface to get cloud messages
     */
    public interface CloudAsyncResponse {
        void onCloudResponse(Response response);
        void onCloudError(ErrorResponse cloudMessage);
    }

    /**
     * Constants
     */
    public static final int NO_CONTENT_RESPONSE = 204;

    public static final String USER_ALREADY_EXISTS = "7001";

    protected String baseURL = System.getProperty("haiku.cloud.url", "https://api.cloud.example");
    protected Retrofit mRetrofit;
    /**
     * These codes lie outside the HTTP status range and are compared against the raw response
     * status in getErrorCode.
     */
    public static final int SOCKET_BROKEN_PIPE_ERROR_CODE = 701;
    public static final int SOCKET_TIMEOUT_ERROR_CODE = 700;
    public static final int UNKNOWN_HOST_ERROR_CODE = 702;

    // Tokens we're using to hit various ends points
    protected static OAuthToken firmwareDownloadToken = new OAuthToken();
    /**
     * These are static, so every HttpTask instance and subclass shares the same token objects.
     */
    protected static OAuthToken userToken = new OAuthToken();
    protected static OAuthToken createUserToken = new OAuthToken();
    protected static OAuthToken passwordResetToken = new OAuthToken();
    protected static String userConfirmationResetToken = "";

    // The auth info for the user
    protected static LoginRequest authInfo = new LoginRequest();

    protected HttpTask() { }

    /**
     * Basic logic that all good responses will need to do
     * @param response the response object
     * @return whether or not the response is actually good
     */
    protected boolean goodResponse(Response<?> response) {
        // Only the presence of a body is tested. A response with no converted body counts as bad,
        // whatever its status.
        return response.body() != null;
    }

    /**
     * Handles a good response
     * @param response the response
     * @param delegate the cloud async delegate
     */
    protected void handleGoodResponse(Response<?> response, final CloudAsyncResponse delegate) {
        // Uses the passed delegate, not mDelegate, so the caller must supply a non-null one.
        delegate.onCloudResponse(response);
    }

    /**
     * Handles a bad response
     * @param response the response
     * @param delegate the cloud async delegate
     */
    protected void handleErrorResponse(Response<?> response, final CloudAsyncResponse delegate) {
        ErrorResponse cloudMessage = getCloudMessageFromResponse(response);
        delegate.onCloudError(cloudMessage);
    }

    /**
     * Gets the {@link ErrorResponse} from the error response
     * @param response the response
     * @return the cloud message
     */
    private ErrorResponse getCloudMessageFromResponse(Response<?> response) {
        ErrorResponse cloudMessage = null;
        // mRetrofit must be set before an error response is handled, or this throws
        // NullPointerException.
        Converter<ResponseBody, ErrorResponse> converter =
                mRetrofit.responseConverter(ErrorResponse.class, new Annotation[0]);
        try {
            // The result may be null. The finally block replaces null with an empty message.
            cloudMessage = converter.convert(response.errorBody());
        } catch (IOException e) {
            // The code stays null here, so getErrorCode later fills it with the HTTP status.
            cloudMessage = new ErrorResponse();
            cloudMessage.setMessage("IOException processing error response.");
        } catch (JsonSyntaxException e) {
            cloudMessage = new ErrorResponse();
            updateCloudMessage(cloudMessage, "JsonSyntaxException processing error response.",
                    getCloudErrorCode(response));
        } finally {
            // Runs after success or either catch. Any other exception still propagates once this
            // block has run.
            if (cloudMessage == null) {
                cloudMessage = new ErrorResponse();
            }
            // Runs last so that a status of 700 or 701 overrides whatever the body or the catch
            // blocks set.
            getErrorCode(response, cloudMessage);
        }
        return cloudMessage;
    }

    /**
     * Gets the error code
     * @param response the response
     * @param cloudMessage the cloud message
     */
    private void getErrorCode(Response response, ErrorResponse cloudMessage) {
        // Example: status 500 with a body lacking a code keeps the parsed message and gets code
        // "500". Status 701 always becomes "Broken pipe" with code "701".
        int errorCode = response.raw().code();
        switch (errorCode) {
            case SOCKET_BROKEN_PIPE_ERROR_CODE:
                updateCloudMessage(cloudMessage, "Broken pipe",
                        String.valueOf(errorCode));
                break;
            case SOCKET_TIMEOUT_ERROR_CODE:
                updateCloudMessage(cloudMessage, "Socket Timeout",
                        String.valueOf(errorCode));
                break;
        }
        // Only fills gaps. A message or code already parsed from the body is kept.
        if (cloudMessage.getMessage() == null) {
            cloudMessage.setMessage("Unknown error.");
        }
        if (cloudMessage.getCode() == null) {
            cloudMessage.setCode(String.valueOf(errorCode));
        }
    }

    /**
     * Updates the {@link ErrorResponse} with the given message and code
     * @param cloudMessage the cloud message to update
     * @param message the message to set
     * @param code the code to set
     */
    private void updateCloudMessage(ErrorResponse cloudMessage, String message, String code) {
        cloudMessage.setMessage(message);
        cloudMessage.setCode(code);
    }

    /**
     * Gets the cloud error code from a response
     * @param response the response
     * @return the cloud error code
     */
    private String getCloudErrorCode(Response response) {
        int errorCode = response.raw().code();
        // For status 404 this yields "404". The trailing toString returns the same string.
        return String.valueOf(errorCode).toString();
    }

    /**
     * Gets the base url for the cloud
     * @return the base url
     */
    public String getBaseURL() {
        return baseURL;
    }

    /**
     * Gets the firmware download token
     * @return the firmware download token
     */
    public static OAuthToken getFirmwareDownloadToken() {
        return firmwareDownloadToken;
    }

    /**
     * Gets the user access token
     * @return the user access token
     */
    public static OAuthToken getUserAccessToken() {
        return userToken;
    }

    /**
     * Sets the user's access token
     * @param token the access token
     */
    public static void setUserAccessToken(final String token) {
        // Updates the shared token object in place, so references already returned by
        // getUserAccessToken see the new value.
        userToken.setAccessToken(token);
    }

    /**
     * Gets the create user token
     * @return the create user token
     */
    public static OAuthToken getCreateUserToken() {
        return createUserToken;
    }

    /**
     * Gets the reset password token
     * @return the reset password token
     */
    public static OAuthToken getPasswordResetToken() {
        return passwordResetToken;
    }

    /**
     * Gets the user confirmation reset token
     * @return the user confirmation reset token
     */
    public static String getUserConfirmationResetToken() {
        return userConfirmationResetToken;
    }

    /**
     * Sets the user confirmation reset token
     */
    public static void setUserConfirmationResetToken(String token) {
        userConfirmationResetToken = token;
    }

    /**
     * Get the auth information from the cloud
     * @return The auth info from the cloud
     */
    public LoginRequest getAuthInfo() {
        // Returns the static instance, so all tasks share and mutate the same auth info.
        return authInfo;
    }
}
