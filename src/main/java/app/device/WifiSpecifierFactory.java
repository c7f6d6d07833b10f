/*
 * Creates a new WifiNetworkSpecifier builder on each call; SpecifierWifiConnector gets its builder
 * from here.
 */
package app.device;

import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public final class WifiSpecifierFactory {

    public static WifiNetworkSpecifier.Builder newSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
