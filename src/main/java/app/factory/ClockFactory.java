/*
 * Dagger factory that supplies the RxJava Scheduler. Its static provideClock also passes the
 * result through checkNotNullFromProvides, which throws NullPointerException on null, and the
 * factory stores no Scheduler itself.
 */
package app.factory;

/**
 * Each get() calls AppProviders.provideClock, which returns AndroidSchedulers.mainThread().
 */
public final class ClockFactory implements dagger.internal.Factory<io.reactivex.Scheduler> {
  private final AppProviders providers;

  public ClockFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static io.reactivex.Scheduler provideClock(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideClock());
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideClock(providers);
  }
}
