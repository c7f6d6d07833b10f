/*
 * Dagger factory that returns SettingsStore through ServiceProviders.provideDeviceHelper, which
 * calls SettingsStore.getInstance with the application context. A null result throws
 * NullPointerException in checkNotNullFromProvides.
 */
package app.factory;

import app.device3.SettingsStore;

public final class DeviceHelperFactory implements dagger.internal.Factory<SettingsStore> {
  private final ServiceProviders providers;

  public DeviceHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static SettingsStore provideDeviceHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideDeviceHelper());
  }

  @Override
  public SettingsStore get() {
    return provideDeviceHelper(providers);
  }

}
