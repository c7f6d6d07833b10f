package app.factory;

import app.data.StatsStore;

/**
 * get() delegates to the static method, so each call reaches AppProviders.provideStatsStore again.
 */
public final class StatsStoreFactory implements r3.c_2 {
  private final AppProviders providers;

  public StatsStoreFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static StatsStore provideStatsStore(AppProviders providers) {
    return r3.b_2.c(providers.provideStatsStore());
  }

  @Override
  public StatsStore get() {
    return provideStatsStore(providers);
  }
}
