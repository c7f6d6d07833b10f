package app.factory;

import app.util.LocationPermissionHelper;

public final class FormatterFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public FormatterFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * provideFormatter constructs a new LocationPermissionHelper on each call.
   */
  public static LocationPermissionHelper provideFormatter(ServiceProviders providers) {
    return r3.b_2.c(providers.provideFormatter());
  }

  @Override
  public LocationPermissionHelper get() {
    return provideFormatter(providers);
  }
}
