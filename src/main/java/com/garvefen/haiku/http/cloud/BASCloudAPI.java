/*
 * Declares the cloud service's HTTP endpoints as a Retrofit interface, from which a Retrofit
 * instance generates the client. Each method returns a Call that sends its request only once the
 * caller executes or enqueues it. Authenticated methods take the complete Authorization header
 * value from the caller. That token comes from one of the four form posts to /oauth/access_token.
 * Most endpoints send the same vendor JSON Accept header; the token requests and the raw file
 * download leave it out.
 */
package com.garvefen.haiku.http.cloud;

import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.BASClaimDeviceResponse;
import com.garvefen.haiku.http.cloud.models.BASDeviceAvailabilityResponse;
import com.garvefen.haiku.http.cloud.models.BASDevices;
import com.garvefen.haiku.http.cloud.models.BASFirmwareInfo;
import com.garvefen.haiku.http.cloud.models.BASLinkThermostatResponse;
import com.garvefen.haiku.http.cloud.models.BASRegionInfo;
import com.garvefen.haiku.http.cloud.models.BASThermostatTypes;
import com.garvefen.haiku.http.cloud.models.BASThermostats;
import com.garvefen.haiku.http.cloud.models.BASThermostatsLinkedDevicesInfo;
import com.garvefen.haiku.http.cloud.models.BASUserConfirmInfo;
import com.garvefen.haiku.http.cloud.models.BASUserInfo;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.Thermostat;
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

public interface BASCloudAPI {

    /**
     * Exchanges the user's email and password, plus the client id and secret, for an access token.
     * Grant type and scope come from the caller because the same path serves four token requests
     * here, and only those two values tell them apart.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    Call<BASAccessToken> loginUser(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope, @Field("email") String email, @Field("password") String password);

    /**
     * The same token endpoint with no user credentials, so the token it yields is tied to the
     * client rather than to a user.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    Call<BASAccessToken> getCreateUserToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope);

    /**
     * Creates an account. authToken is sent unchanged as the Authorization header, so it must
     * already carry its scheme, as in the "Bearer " + token form that BASFirmware builds.
     */
    @FormUrlEncoded
    @POST("/users")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASUserInfo> createUserFromToken(@Header("Authorization") String authToken, @Field("email") String email, @Field("password") String password, @Field("first_name") String firstName, @Field("last_name") String lastName);

    @FormUrlEncoded
    @POST("/oauth/access_token")
    Call<BASAccessToken> getResetPasswordToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope);

    /**
     * Posts to the same /users/pin path with the same single email field as getNewPinEmail, so
     * both methods produce identical requests.
     */
    @FormUrlEncoded
    @POST("/users/pin")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> getResetPasswordEmail(@Header("Authorization") String authToken, @Field("email") String email);

    @FormUrlEncoded
    @POST("/users/pin")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> getNewPinEmail(@Header("Authorization") String authToken, @Field("email") String email);

    /**
     * Sets a new password. The email, the PIN and the reset token obtained earlier all travel with
     * it in one form body.
     */
    @FormUrlEncoded
    @PUT("/users/password")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> resetUserPasswordFromResetToken(@Header("Authorization") String authToken, @Field("email") String email, @Field("pin") String pin, @Field("reset_token") String resetToken, @Field("password") String newPassword);

    @FormUrlEncoded
    @PUT("/users/confirm")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASUserConfirmInfo> confirmUserFromPin(@Header("Authorization") String authToken, @Field("email") String email, @Field("pin") String pin);

    /**
     * The limit=128 query is fixed in the path, so callers cannot change it per call and pass only
     * the header.
     */
    @GET("/devices?limit=128")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASDevices> getUserDevices(@Header("Authorization") String authToken);

    @GET("/me")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASUserInfo> getUserInfo(@Header("Authorization") String authToken);

    /**
     * Sends every profile field in one form. Retrofit leaves out a field whose value is null, so
     * passing null for a field omits it from the request. marketingOptInVal is typed Object and is
     * sent as its string form.
     */
    @PUT("/users/{user_id}")
    @FormUrlEncoded
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASUserInfo> updateUserFromId(@Header("Authorization") String authToken, @Path("user_id") String userId, @Field("password") String markVal, @Field("email") String emailVal, @Field("first_name") String firstNameVal, @Field("last_name") String lastNameVal, @Field("country_id") String countryIdVal, @Field("address1") String address1Val, @Field("address2") String address2Val, @Field("city") String cityVal, @Field("region_id") String regionIdVal, @Field("region_other") String regionOtherVal, @Field("postal_code") String postalCodeVal, @Field("marketing_opt_in") Object marketingOptInVal);

    @DELETE("/users/{user_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> userDelete(@Header("Authorization") String authToken, @Path("user_id") String userId);

    /**
     * Claims a device for the user identified by the header, sending the device id in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/devices")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASClaimDeviceResponse> claimUserDevice(@Header("Authorization") String authorization, @Field("device_id") String deviceId);

    /**
     * Unlike the claim and release calls, the device id goes in the query string, e.g.
     * /devices/available?device_id=abc.
     */
    @GET("/devices/available")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASDeviceAvailabilityResponse> getDeviceAvailability(@Header("Authorization") String authorization, @Query("device_id") String deviceId);

    /**
     * Releases a claim by putting the device id in the path of a DELETE.
     */
    @DELETE("/devices/{device_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> releaseDeviceClaim(@Header("Authorization") String authorization, @Path("device_id") String deviceId);


    /**
     * Looks up firmware by key, appended as firmware_key in the query. BASFirmware calls this with
     * a header built from the firmware download token.
     */
    @GET("/firmware")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASFirmwareInfo> getFirmwareDownloadUrlFromToken(@Header("Authorization") String authToken, @Query("firmware_key") String firmwareUpgradeVal);

    @FormUrlEncoded
    @POST("/oauth/access_token")
    Call<BASAccessToken> getFirmwareDownloadToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String scope);

    //This should be generic enough to get a file and put it on the disk for local use.
    @GET
    @Streaming
    Call<ResponseBody> downloadFromUrl(@Url String dynamicUrl);

    /**
     * Region lookups take no Authorization header, so they can run before any token exists.
     */
    @GET("/regions")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASRegionInfo> getRegionInformation();

    /**
     * The same lookup narrowed to one region, whose id is substituted into the path.
     */
    @GET("/regions/{region_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASRegionInfo> getChildRegionInformation(@Path("region_id") String regionId);

    /**
     * Registers a thermostat for the user from a thermostat type id and an authorization code sent
     * as form fields.
     */
    @FormUrlEncoded
    @POST("/thermostats")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASThermostats> createUserThermostat(@Header("Authorization") String authorization, @Field("thermostat_type_id") String thermostatTypeKeyVal, @Field("authorization_code") String authCodeKeyVal);

    @GET("/thermostats")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASThermostats> getUserThermostats(@Header("Authorization") String authorization);

    @GET("/thermostats/types")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASThermostatTypes> getThermostatTypes(@Header("Authorization") String authorization);

     /**
      * All three temperatures are Integer rather than int, so a caller can pass null and Retrofit
      * omits that field. For example, a low and high of null with a target of 72 sends only
      * target_temperature_f=72 and hvac_mode.
      */
     @FormUrlEncoded
    @PUT("/thermostats/{thermostat_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<Thermostat> updateThermostatClimateSettings(@Header("Authorization") String authorization, @retrofit.http.Path("thermostat_id") String thermostatId, @retrofit.http.Field("target_temperature_high_f") Integer targetTemperatureHighKeyVal,
                                                   @retrofit.http.Field("target_temperature_low_f") Integer targetTemperatureLowKeyVal,
                                                   @Field("target_temperature_f") Integer targetTemperatureKeyVal,
                                                   @Field("hvac_mode") String hvacModeKeyVal);

    /**
     * The tokenId argument fills the {token_id} slot of /thermostats/, the same position the
     * update call fills with a thermostat id.
     */
    @retrofit.http.DELETE("/thermostats/{token_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<CloudMessage> deleteUserThermostat(@Header("Authorization") String authorization, @Path("token_id") String tokenId);

    /**
     * Creates a link between one device and one thermostat, both given as form fields.
     */
    @FormUrlEncoded
    @POST("/thermostats/links")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASLinkThermostatResponse> linkThermostatToDevice(@Header("Authorization") String authToken, @Field("device_id") String deviceId, @Field("thermostat_id") String thermostatId);

    /**
     * Both ids go in the path with the thermostat first, so swapping the arguments addresses a
     * different link.
     */
    @DELETE("/thermostats/links/{thermostat_id}/{device_id}")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASLinkThermostatResponse> deleteThermostatLinkToDevice(@Header("Authorization") String authToken, @Path("thermostat_id") String thermostatId, @Path("device_id") String deviceId);

    /**
     * Lists the user's thermostat links, taking only the Authorization header.
     */
    @GET("/thermostats/links")
    @Headers("Accept: application/vnd.bigassfans.v1+json")
    Call<BASThermostatsLinkedDevicesInfo> getUserThermostatsLinkedDevices(@Header("Authorization") String authorization);
}
