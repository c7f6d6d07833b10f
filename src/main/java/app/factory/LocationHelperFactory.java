/*
 * Dagger factory that returns OnboardingController through ServiceProviders.provideLocationHelper,
 * which calls OnboardingController.getInstance with the application context.
 * checkNotNullFromProvides turns a null into NullPointerException.
 */
package app.factory;

import app.device3.OnboardingController;

public final class LocationHelperFactory implements dagger.internal.Factory<OnboardingController> {
  private final ServiceProviders providers;

  public LocationHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static OnboardingController provideLocationHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideLocationHelper());
  }

  @Override
  public OnboardingController get() {
    return provideLocationHelper(providers);
  }
}
