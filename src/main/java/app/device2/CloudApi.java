/*
 * Declares the Retrofit endpoints of the cloud service. Each method builds one HTTP request and
 * returns a Call that does nothing until the caller runs it, as FileDownloadTask and RegionsTask
 * do with enqueue. CloudTask builds the implementation with Gson conversion, so each typed
 * response body is parsed from JSON. Most calls take the complete Authorization header value,
 * which callers build as "Bearer " plus an access token. The four requests to /oauth/access_token
 * take no such header and return an OAuthToken.
 */
package app.device2;

import app.api.model.DeviceInfo;
import app.api.model.DeviceLink;
import app.api.model.DeviceListResponse;
import app.api.model.ErrorResponse;
import app.api.model.FirmwareInfo;
import app.api.model.OAuthToken;
import app.api.model.RegionListResponse;
import app.api.model.ThermostatCommandResult;
import app.api.model.ThermostatListResponse;
import app.api.model.UserConfirmationResponse;
import app.api.model.UserResponse;

import com.squareup.okhttp.ResponseBody;

import retrofit.Call;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Streaming;
import retrofit.http.Url;

public interface CloudApi{
	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/thermostats")
	Call<ThermostatListResponse> createThermostat(@Header("Authorization") String Authorization, @Field("thermostat_type_id") String thermostatTypeId, @Field("authorization_code") String authorizationCode);

	/**
	 * The token requests post client credentials and the grant type as a form and send no Accept
	 * header. This method, requestAccessTokenByScope and requestAccessTokenForClient send the same
	 * four fields, so only the argument values tell them apart on the wire.
	 */
	@FormUrlEncoded
	@POST("/oauth/access_token")
	Call<OAuthToken> requestAccessToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scopes);

	/**
	 * requestPin and resendPin post the same single email field to the same path, and each reads
	 * back only an ErrorResponse body.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/users/pin")
	Call<ErrorResponse> requestPin(@Header("Authorization") String Authorization, @Field("email") String email);

	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/users")
	Call<UserResponse> createUser(@Header("Authorization") String Authorization, @Field("email") String email, @Field("password") String password, @Field("first_name") String firstName, @Field("last_name") String lastName);

	/**
	 * The page size of 128 is fixed in the path rather than taken as a parameter.
	 */
	@GET("/devices?limit=128")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<DeviceListResponse> getDevices(@Header("Authorization") String Authorization);

	@GET("/firmware")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<FirmwareInfo> getFirmware(@Header("Authorization") String Authorization, @Query("firmware_key") String firmwareKey);

	@GET("/devices/available")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<DeviceInfo> getAvailableDevices(@Header("Authorization") String Authorization, @Query("device_id") String deviceId);

	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/devices")
	Call<DeviceLink> addDevice(@Header("Authorization") String Authorization, @Field("device_id") String deviceId);

	/**
	 * Same form as requestAccessToken, with the user's email and password added.
	 */
	@FormUrlEncoded
	@POST("/oauth/access_token")
	Call<OAuthToken> requestPasswordToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scopes, @Field("email") String email, @Field("password") String password);

	@GET("/me")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<UserResponse> getCurrentUser(@Header("Authorization") String Authorization);

	/**
	 * Both ids go into the path, thermostat first, whereas createThermostatLink sends the same two
	 * ids as form fields.
	 */
	@DELETE("/thermostats/links/{thermostat_id}/{device_id}")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<ThermostatCommandResult> deleteThermostatLink(@Header("Authorization") String Authorization, @Path("thermostat_id") String thermostatId, @Path("device_id") String deviceId);

	/**
	 * Sends every profile field in one PUT. marketingOptIn is typed Object, so any value is
	 * accepted and turned into text for the form body.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@PUT("/users/{user_id}")
	Call<UserResponse> updateUser(@Header("Authorization") String Authorization, @Path("user_id") String userId, @Field("password") String password, @Field("email") String email, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("country_id") String countryId, @Field("address1") String address1, @Field("address2") String address2, @Field("city") String city, @Field("region_id") String regionId, @Field("region_other") String regionOther, @Field("postal_code") String postalCode, @Field("marketing_opt_in") Object marketingOptIn);

	@GET
	@Streaming
	Call<ResponseBody> downloadFile(@Url String url);

	@FormUrlEncoded
	@POST("/oauth/access_token")
	Call<OAuthToken> requestAccessTokenByScope(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope);

	@FormUrlEncoded
	@POST("/oauth/access_token")
	Call<OAuthToken> requestAccessTokenForClient(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope);

	@DELETE("/devices/{device_id}")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<ErrorResponse> deleteDevice(@Header("Authorization") String Authorization, @Path("device_id") String deviceId);

	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/thermostats/links")
	Call<ThermostatCommandResult> createThermostatLink(@Header("Authorization") String Authorization, @Field("device_id") String deviceId, @Field("thermostat_id") String thermostatId);

	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@POST("/users/pin")
	Call<ErrorResponse> resendPin(@Header("Authorization") String Authorization, @Field("email") String email);

	@GET("/thermostats")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<ThermostatListResponse> getThermostats(@Header("Authorization") String Authorization);

	@GET("/regions")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<RegionListResponse> getRegions();

	/**
	 * confirmUser and resetPassword both send the pin together with the email. resetPassword also
	 * sends a reset token and the new password.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@PUT("/users/confirm")
	Call<UserConfirmationResponse> confirmUser(@Header("Authorization") String Authorization, @Field("email") String email, @Field("pin") String pin);

	@FormUrlEncoded
	@Headers("Accept: application/vnd.acme.v1+json")
	@PUT("/users/password")
	Call<ErrorResponse> resetPassword(@Header("Authorization") String Authorization, @Field("email") String email, @Field("pin") String pin, @Field("reset_token") String resetToken, @Field("password") String password);

	@DELETE("/users/{user_id}")
	@Headers("Accept: application/vnd.acme.v1+json")
	Call<ErrorResponse> deleteUser(@Header("Authorization") String Authorization, @Path("user_id") String userId);
}
