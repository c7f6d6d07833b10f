/*
 * Sets a LegacyDiscoverer's package-private networkProvider field directly; bindSocketToNetwork
 * reads that field.
 */
package app.discovery;

import app.util.AccessPointManager;

public final class LegacyDiscovererInjector {

    public static void setNetworkProvider(LegacyDiscoverer discoverer, AccessPointManager value) {
        discoverer.networkProvider = value;
    }
}
