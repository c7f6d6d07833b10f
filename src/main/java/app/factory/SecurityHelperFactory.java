package app.factory;

import app.device3.NetworkDeviceList;

public final class SecurityHelperFactory implements r3.c_2 {
  private final AppProviders providers;

  public SecurityHelperFactory(AppProviders providers) {
    this.providers = providers;
  }

  /**
   * Uses AppProviders. ServiceProviders.provideSecurityHelper is a different method that returns
   * DeviceManager.
   */
  public static NetworkDeviceList provideSecurityHelper(AppProviders providers) {
    return r3.b_2.c(providers.provideSecurityHelper());
  }

  @Override
  public NetworkDeviceList get() {
    return provideSecurityHelper(providers);
  }
}
