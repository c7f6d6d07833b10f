package app.factory;

import android.net.wifi.WifiManager;

public final class WifiManagerFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public WifiManagerFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * The WifiManager is looked up from the application context on each call.
   */
  public static WifiManager provideWifiManager(ServiceProviders providers) {
    return r3.b_2.c(providers.provideWifiManager());
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(providers);
  }
}
