package app.factory;

import app.haiku.AnimationHelper;

/**
 * provideUtilB constructs a new AnimationHelper for every get() call.
 */
public final class UtilFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public UtilFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static AnimationHelper provideUtilB(ServiceProviders providers) {
    return r3.b_2.c(providers.provideUtilB());
  }

  @Override
  public AnimationHelper get() {
    return provideUtilB(providers);
  }
}
