package app.installation;

import app.async.DeviceConnection;

/**
 * Both results arrive through a DeviceConnection rather than being returned directly.
 */
public interface InstallationProvider {

    DeviceConnection<com.google.firebase.installations.InstallationTokenResult> getToken(boolean forceRefresh);

    DeviceConnection<String> getId();
}
