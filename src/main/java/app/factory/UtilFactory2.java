/*
 * Dagger factory that yields UtilityStub through ServiceProviders.provideUtilF, which constructs a
 * new one per call.
 */
package app.factory;

import app.haiku.UtilityStub;

public final class UtilFactory2 implements dagger.internal.Factory<UtilityStub> {
  private final ServiceProviders providers;

  public UtilFactory2(ServiceProviders providers) {
    this.providers = providers;
  }

  public static UtilityStub provideUtilF(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideUtilF());
  }

  @Override
  public UtilityStub get() {
    return provideUtilF(providers);
  }
}
