package app.factory;

import app.data.StatsStore;

/**
 * get() delegates to the static method, so each call reaches AppProviders.provideStatsStore again.
 */
public final class StatsStoreFactory implements dagger.internal.Factory<StatsStore> {
  private final AppProviders providers;

  public StatsStoreFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static StatsStore provideStatsStore(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideStatsStore());
  }

  @Override
  public StatsStore get() {
    return provideStatsStore(providers);
  }
}
