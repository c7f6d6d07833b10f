package app.factory;

import app.device3.OnboardingController;

public final class LocationHelperFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public LocationHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns the OnboardingController from its getInstance accessor.
   */
  public static OnboardingController provideLocationHelper(ServiceProviders providers) {
    return r3.b_2.c(providers.provideLocationHelper());
  }

  @Override
  public OnboardingController get() {
    return provideLocationHelper(providers);
  }
}
