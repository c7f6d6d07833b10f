package app.factory;

import app.haiku.UtilityStub;

/**
 * provideUtilF constructs a new UtilityStub for every get() call.
 */
public final class UtilFactory2 implements r3.c_2 {
  private final ServiceProviders providers;

  public UtilFactory2(ServiceProviders providers) {
    this.providers = providers;
  }

  public static UtilityStub provideUtilF(ServiceProviders providers) {
    return r3.b_2.c(providers.provideUtilF());
  }

  @Override
  public UtilityStub get() {
    return provideUtilF(providers);
  }
}
