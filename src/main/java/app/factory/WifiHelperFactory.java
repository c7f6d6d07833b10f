/*
 * Dagger factory that supplies a Discoverer through AppProviders.provideWifiHelper:
 * NetworkDiscoverer on API 29 and later, LegacyDiscoverer below that.
 */
package app.factory;

import app.discovery.Discoverer;

public final class WifiHelperFactory implements dagger.internal.Factory<Discoverer> {
  private final AppProviders providers;

  public WifiHelperFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static Discoverer provideWifiHelper(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideWifiHelper());
  }

  @Override
  public Discoverer get() {
    return provideWifiHelper(providers);
  }
}
