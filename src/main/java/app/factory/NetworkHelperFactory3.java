package app.factory;

import app.discovery.MdnsDiscovery;

public final class NetworkHelperFactory3 implements r3.c_2 {
  private final ServiceProviders providers;

  public NetworkHelperFactory3(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Does the same as the constructor.
   */
  public static NetworkHelperFactory3 create(ServiceProviders providers) {
    return new NetworkHelperFactory3(providers);
  }

  /**
   * Calls provideNetworkHelperB, which yields MdnsDiscovery rather than Discoverer.
   */
  public static MdnsDiscovery provideNetworkHelperB(ServiceProviders providers) {
    return r3.b_2.c(providers.provideNetworkHelperB());
  }

  @Override
  public MdnsDiscovery get() {
    return provideNetworkHelperB(providers);
  }
}
