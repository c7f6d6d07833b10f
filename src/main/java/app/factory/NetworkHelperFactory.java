/*
 * Dagger factory that supplies MdnsDiscovery from AppProviders.provideNetworkHelper, which calls
 * MdnsDiscovery.getInstance with the application context. The static create only wraps the
 * constructor, and each get() checks the result for null.
 */
package app.factory;

import app.discovery.MdnsDiscovery;

public final class NetworkHelperFactory implements dagger.internal.Factory<MdnsDiscovery> {
  private final AppProviders providers;

  public NetworkHelperFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static NetworkHelperFactory create(AppProviders providers) {
    return new NetworkHelperFactory(providers);
  }

  public static MdnsDiscovery provideNetworkHelper(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideNetworkHelper());
  }

  @Override
  public MdnsDiscovery get() {
    return provideNetworkHelper(providers);
  }
}
