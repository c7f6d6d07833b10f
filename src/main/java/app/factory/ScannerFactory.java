/*
 * Dagger factory that yields AccessPointConnector through ServiceProviders.provideScanner: a new
 * SpecifierWifiConnector on API 29 and later, otherwise a LegacyWifiConnector. create only wraps
 * the constructor, and null results are rejected.
 */
package app.factory;

import app.device.AccessPointConnector;

public final class ScannerFactory implements dagger.internal.Factory<AccessPointConnector> {
  private final ServiceProviders providers;

  public ScannerFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static ScannerFactory create(ServiceProviders providers) {
    return new ScannerFactory(providers);
  }

  public static AccessPointConnector provideScanner(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideScanner());
  }

  @Override
  public AccessPointConnector get() {
    return provideScanner(providers);
  }


}
