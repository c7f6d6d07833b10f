package app.factory;

/**
 * Each get() calls AppProviders.provideClock, which returns v3.a_2.a().
 */
public final class ClockFactory implements r3.c_2 {
  private final AppProviders providers;

  public ClockFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static t3.h_2 provideClock(AppProviders providers) {
    return r3.b_2.c(providers.provideClock());
  }

  @Override
  public t3.h_2 get() {
    return provideClock(providers);
  }
}
