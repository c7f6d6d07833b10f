/*
 * Dagger factory that supplies MdnsDiscovery through ServiceProviders.provideNetworkHelperB. That
 * method makes the same getInstance call as AppProviders.provideNetworkHelper. create wraps the
 * constructor, and checkNotNullFromProvides rejects null.
 */
package app.factory;

import app.discovery.MdnsDiscovery;

public final class NetworkHelperFactory3 implements dagger.internal.Factory<MdnsDiscovery> {
  private final ServiceProviders providers;

  public NetworkHelperFactory3(ServiceProviders providers) {
    this.providers = providers;
  }

  public static NetworkHelperFactory3 create(ServiceProviders providers) {
    return new NetworkHelperFactory3(providers);
  }

  public static MdnsDiscovery provideNetworkHelperB(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideNetworkHelperB());
  }

  @Override
  public MdnsDiscovery get() {
    return provideNetworkHelperB(providers);
  }
}
