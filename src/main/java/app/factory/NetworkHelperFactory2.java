/*
 * Dagger factory that supplies a Discoverer through ServiceProviders.provideNetworkHelper:
 * NetworkDiscoverer on API 29 and later, LegacyDiscoverer below that. create only wraps the
 * constructor, and a null result throws NullPointerException.
 */
package app.factory;

import app.discovery.Discoverer;

public final class NetworkHelperFactory2 implements dagger.internal.Factory<Discoverer> {
  private final ServiceProviders providers;

  public NetworkHelperFactory2(ServiceProviders providers) {
    this.providers = providers;
  }

  public static NetworkHelperFactory2 create(ServiceProviders providers) {
    return new NetworkHelperFactory2(providers);
  }

  public static Discoverer provideNetworkHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideNetworkHelper());
  }

  @Override
  public Discoverer get() {
    return provideNetworkHelper(providers);
  }
}
