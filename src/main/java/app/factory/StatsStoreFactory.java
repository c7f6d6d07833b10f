/*
 * Dagger factory that returns SettingsDatabase through AppProviders.provideStatsStore, which calls
 * SettingsDatabase.getInstance with the application context. checkNotNullFromProvides rejects
 * null.
 */
package app.factory;

import storage.SettingsDatabase;

public final class StatsStoreFactory implements dagger.internal.Factory<SettingsDatabase> {
  private final AppProviders providers;

  public StatsStoreFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static SettingsDatabase provideStatsStore(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideStatsStore());
  }

  @Override
  public SettingsDatabase get() {
    return provideStatsStore(providers);
  }
}
