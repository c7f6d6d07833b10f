package app.factory;

import app.data.DeviceDatabase;

/**
 * Every get() goes back to AppProviders.provideUsageStore, which returns the DeviceDatabase
 * instance.
 */
public final class UsageStoreFactory implements r3.c_2 {
  private final AppProviders providers;

  public UsageStoreFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static DeviceDatabase provideUsageStore(AppProviders providers) {
    return r3.b_2.c(providers.provideUsageStore());
  }

  @Override
  public DeviceDatabase get() {
    return provideUsageStore(providers);
  }
}
