/*
 * Dagger factory that returns app.device3.DeviceManager through
 * ServiceProviders.provideSecurityHelper, which calls DeviceManager.getInstance with the
 * application context. A null result throws NullPointerException.
 */
package app.factory;

import app.device3.DeviceManager;

public final class SecurityHelperFactory2 implements dagger.internal.Factory<DeviceManager> {
  private final ServiceProviders providers;

  public SecurityHelperFactory2(ServiceProviders providers) {
    this.providers = providers;
  }

  public static DeviceManager provideSecurityHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideSecurityHelper());
  }

  @Override
  public DeviceManager get() {
    return provideSecurityHelper(providers);
  }
}
