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

import k3.A_2;

import V4.b_2;
import V4.e_2;
import V4.f_2;
import V4.i_2;
import V4.j_2;
import V4.m_2;
import V4.n_2;
import V4.q_2;
import V4.r_2;
import V4.t_2;
import V4.u_2;

/**
 * Each method describes one HTTP request. The Authorization argument is the full header value,
 * built by callers as "Bearer " plus the access token.
 */
public interface CloudApi{
	/**
	 * All calls that carry Authorization also pin the v1 media type in Accept; the token requests
	 * send no Accept header.
	 */
	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/thermostats")
	U4.c_2<ThermostatListResponse> createThermostat(@i_2("Authorization") String Authorization, @V4.c_2("thermostat_type_id") String thermostatTypeId, @V4.c_2("authorization_code") String authorizationCode);

	/**
	 * requestAccessToken, requestAccessTokenByScope and requestAccessTokenForClient send identical
	 * requests; the grant_type passed in decides the flow.
	 */
	@e_2
	@m_2("/oauth/access_token")
	U4.c_2<OAuthToken> requestAccessToken(@V4.c_2("client_id") String clientId, @V4.c_2("client_secret") String clientSecret, @V4.c_2("grant_type") String grantType, @V4.c_2("scope") String scopes);

	/**
	 * Sends the same request as resendPin.
	 */
	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/users/pin")
	U4.c_2<ErrorResponse> requestPin(@i_2("Authorization") String Authorization, @V4.c_2("email") String email);

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/users")
	U4.c_2<UserResponse> createUser(@i_2("Authorization") String Authorization, @V4.c_2("email") String email, @V4.c_2("password") String password, @V4.c_2("first_name") String firstName, @V4.c_2("last_name") String lastName);

	/**
	 * The page size is fixed in the path, so callers cannot change it.
	 */
	@f_2("/devices?limit=128")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<DeviceListResponse> getDevices(@i_2("Authorization") String Authorization);

	@f_2("/firmware")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<FirmwareInfo> getFirmware(@i_2("Authorization") String Authorization, @r_2("firmware_key") String firmwareKey);

	@f_2("/devices/available")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<DeviceInfo> getAvailableDevices(@i_2("Authorization") String Authorization, @r_2("device_id") String deviceId);

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/devices")
	U4.c_2<DeviceLink> addDevice(@i_2("Authorization") String Authorization, @V4.c_2("device_id") String deviceId);

	/**
	 * Same token request as above, with email and password added.
	 */
	@e_2
	@m_2("/oauth/access_token")
	U4.c_2<OAuthToken> requestPasswordToken(@V4.c_2("client_id") String clientId, @V4.c_2("client_secret") String clientSecret, @V4.c_2("grant_type") String grantType, @V4.c_2("scope") String scopes, @V4.c_2("email") String email, @V4.c_2("password") String password);

	@f_2("/me")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<UserResponse> getCurrentUser(@i_2("Authorization") String Authorization);

	/**
	 * Both ids go into the path rather than the form body.
	 */
	@b_2("/thermostats/links/{thermostat_id}/{device_id}")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<ThermostatCommandResult> deleteThermostatLink(@i_2("Authorization") String Authorization, @q_2("thermostat_id") String thermostatId, @q_2("device_id") String deviceId);

	/**
	 * Every profile field goes in one request. marketingOptIn is an Object, so the caller decides
	 * how it is encoded.
	 */
	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@n_2("/users/{user_id}")
	U4.c_2<UserResponse> updateUser(@i_2("Authorization") String Authorization, @q_2("user_id") String userId, @V4.c_2("password") String password, @V4.c_2("email") String email, @V4.c_2("first_name") String firstName, @V4.c_2("last_name") String lastName, @V4.c_2("country_id") String countryId, @V4.c_2("address1") String address1, @V4.c_2("address2") String address2, @V4.c_2("city") String city, @V4.c_2("region_id") String regionId, @V4.c_2("region_other") String regionOther, @V4.c_2("postal_code") String postalCode, @V4.c_2("marketing_opt_in") Object marketingOptIn);

	/**
	 * Takes the whole URL as its only argument and sends no Authorization or Accept header.
	 */
	@f_2
	@t_2
	U4.c_2<A_2> downloadFile(@u_2 String url);

	@e_2
	@m_2("/oauth/access_token")
	U4.c_2<OAuthToken> requestAccessTokenByScope(@V4.c_2("client_id") String clientId, @V4.c_2("client_secret") String clientSecret, @V4.c_2("grant_type") String grantType, @V4.c_2("scope") String scope);

	@e_2
	@m_2("/oauth/access_token")
	U4.c_2<OAuthToken> requestAccessTokenForClient(@V4.c_2("client_id") String clientId, @V4.c_2("client_secret") String clientSecret, @V4.c_2("grant_type") String grantType, @V4.c_2("scope") String scope);

	@b_2("/devices/{device_id}")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<ErrorResponse> deleteDevice(@i_2("Authorization") String Authorization, @q_2("device_id") String deviceId);

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/thermostats/links")
	U4.c_2<ThermostatCommandResult> createThermostatLink(@i_2("Authorization") String Authorization, @V4.c_2("device_id") String deviceId, @V4.c_2("thermostat_id") String thermostatId);

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@m_2("/users/pin")
	U4.c_2<ErrorResponse> resendPin(@i_2("Authorization") String Authorization, @V4.c_2("email") String email);

	@f_2("/thermostats")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<ThermostatListResponse> getThermostats(@i_2("Authorization") String Authorization);

	/**
	 * The only data call that carries no Authorization header.
	 */
	@f_2("/regions")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<RegionListResponse> getRegions();

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@n_2("/users/confirm")
	U4.c_2<UserConfirmationResponse> confirmUser(@i_2("Authorization") String Authorization, @V4.c_2("email") String email, @V4.c_2("pin") String pin);

	@e_2
	@j_2("Accept: application/vnd.acme.v1+json")
	@n_2("/users/password")
	U4.c_2<ErrorResponse> resetPassword(@i_2("Authorization") String Authorization, @V4.c_2("email") String email, @V4.c_2("pin") String pin, @V4.c_2("reset_token") String resetToken, @V4.c_2("password") String password);

	@b_2("/users/{user_id}")
	@j_2("Accept: application/vnd.acme.v1+json")
	U4.c_2<ErrorResponse> deleteUser(@i_2("Authorization") String Authorization, @q_2("user_id") String userId);
}
