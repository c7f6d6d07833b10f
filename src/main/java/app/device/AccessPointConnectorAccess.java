/*
 * Static setters that overwrite a connector's package-private injected wifiManager and listener
 * fields from outside the class, replacing what constructor injection supplied.
 */
package app.device;

import android.net.wifi.WifiManager;

import app.util.AccessPointManager;

public final class AccessPointConnectorAccess {
    public static void setWifiManager(AccessPointConnector accessPointConnector, WifiManager wifiManager) {
        accessPointConnector.wifiManager = wifiManager;
    }

    public static void setController(AccessPointConnector accessPointConnector, AccessPointManager controller) {
        accessPointConnector.listener = controller;
    }
}
