package app.factory;

import app.device3.ForegroundTracker;

public final class SettingsStoreFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public SettingsStoreFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns ForegroundTracker, whatever the method name says.
   */
  public static ForegroundTracker provideSettingsStore(ServiceProviders providers) {
    return r3.b_2.c(providers.provideSettingsStore());
  }

  @Override
  public ForegroundTracker get() {
    return provideSettingsStore(providers);
  }
}
