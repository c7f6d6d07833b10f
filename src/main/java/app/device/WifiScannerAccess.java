/*
 * Static setter that assigns a WifiScanner's injected wifiManager field from outside the class.
 */
package app.device;

import android.net.wifi.WifiManager;

public final class WifiScannerAccess {
    public static void setWifiManager(WifiScanner wifiScanner, WifiManager wifiManager) {
        wifiScanner.wifiManager = wifiManager;
    }
}
