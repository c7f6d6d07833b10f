/*
 * Dagger factory that yields ForegroundTracker through ServiceProviders.provideSettingsStore,
 * which calls ForegroundTracker.getInstance with the application context. A null result throws
 * NullPointerException.
 */
package app.factory;

import app.device3.ForegroundTracker;

public final class SettingsStoreFactory implements dagger.internal.Factory<ForegroundTracker> {
  private final ServiceProviders providers;

  public SettingsStoreFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static ForegroundTracker provideSettingsStore(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideSettingsStore());
  }

  @Override
  public ForegroundTracker get() {
    return provideSettingsStore(providers);
  }
}
