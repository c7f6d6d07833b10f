package app.factory;

import app.device.AccessPointConnector;

/**
 * get() asks ServiceProviders.provideScanner again, which constructs a new connector each time.
 */
public final class ScannerFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public ScannerFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Does the same as calling the constructor.
   */
  public static ScannerFactory create(ServiceProviders providers) {
    return new ScannerFactory(providers);
  }

  public static AccessPointConnector provideScanner(ServiceProviders providers) {
    return r3.b_2.c(providers.provideScanner());
  }

  @Override
  public AccessPointConnector get() {
    return provideScanner(providers);
  }


}
