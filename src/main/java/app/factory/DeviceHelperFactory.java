package app.factory;

import app.device3.SettingsStore;

public final class DeviceHelperFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public DeviceHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns SettingsStore. ForegroundTracker comes from SettingsStoreFactory instead.
   */
  public static SettingsStore provideDeviceHelper(ServiceProviders providers) {
    return r3.b_2.c(providers.provideDeviceHelper());
  }

  @Override
  public SettingsStore get() {
    return provideDeviceHelper(providers);
  }

}
