/*
 * Dagger factory that returns the WIFI_SERVICE system service, cast to WifiManager, through
 * ServiceProviders.provideWifiManager. A null result throws NullPointerException.
 */
package app.factory;

import android.net.wifi.WifiManager;

public final class WifiManagerFactory implements dagger.internal.Factory<WifiManager> {
  private final ServiceProviders providers;

  public WifiManagerFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static WifiManager provideWifiManager(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideWifiManager());
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(providers);
  }
}
