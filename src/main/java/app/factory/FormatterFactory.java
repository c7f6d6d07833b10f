/*
 * Dagger factory that yields LocationPermissionHelper through ServiceProviders.provideFormatter,
 * which constructs a new instance on each call. checkNotNullFromProvides rejects null with a
 * NullPointerException.
 */
package app.factory;

import app.util.LocationPermissionHelper;

public final class FormatterFactory implements dagger.internal.Factory<LocationPermissionHelper> {
  private final ServiceProviders providers;

  public FormatterFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static LocationPermissionHelper provideFormatter(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideFormatter());
  }

  @Override
  public LocationPermissionHelper get() {
    return provideFormatter(providers);
  }
}
