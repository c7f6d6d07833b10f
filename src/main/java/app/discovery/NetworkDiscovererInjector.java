/*
 * Writes the given AccessPointManager into a NetworkDiscoverer's package-private networkProvider
 * field, replacing any injected value.
 */
package app.discovery;

import app.util.AccessPointManager;

public final class NetworkDiscovererInjector {

    public static void setNetworkProvider(NetworkDiscoverer networkDiscoverer,
                                          AccessPointManager value) {
        networkDiscoverer.networkProvider = value;
    }
}
