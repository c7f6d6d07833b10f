/*
 * Dagger factory that yields AnimationHelper through ServiceProviders.provideUtilB, a new instance
 * on each get(), with null rejected.
 */
package app.factory;

import app.haiku.AnimationHelper;

public final class UtilFactory implements dagger.internal.Factory<AnimationHelper> {
  private final ServiceProviders providers;

  public UtilFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static AnimationHelper provideUtilB(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideUtilB());
  }

  @Override
  public AnimationHelper get() {
    return provideUtilB(providers);
  }
}
