/*
 * Dagger factory that returns DeviceDatabase through AppProviders.provideUsageStore, which calls
 * DeviceDatabase.getInstance with the application context. A null result throws
 * NullPointerException.
 */
package app.factory;

import app.data.DeviceDatabase;

public final class UsageStoreFactory implements dagger.internal.Factory<DeviceDatabase> {
  private final AppProviders providers;

  public UsageStoreFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static DeviceDatabase provideUsageStore(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideUsageStore());
  }

  @Override
  public DeviceDatabase get() {
    return provideUsageStore(providers);
  }
}
