package app.factory;

import app.discovery.MdnsDiscovery;

public final class NetworkHelperFactory implements r3.c_2 {
  private final AppProviders providers;

  public NetworkHelperFactory(AppProviders providers) {
    this.providers = providers;
  }

  /**
   * Does the same as the constructor.
   */
  public static NetworkHelperFactory create(AppProviders providers) {
    return new NetworkHelperFactory(providers);
  }

  /**
   * Returns MdnsDiscovery, a different type from the Discoverer that WifiHelperFactory supplies.
   */
  public static MdnsDiscovery provideNetworkHelper(AppProviders providers) {
    return r3.b_2.c(providers.provideNetworkHelper());
  }

  @Override
  public MdnsDiscovery get() {
    return provideNetworkHelper(providers);
  }
}
