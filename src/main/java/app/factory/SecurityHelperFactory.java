/*
 * Dagger factory that returns NetworkDeviceList through AppProviders.provideSecurityHelper, which
 * calls NetworkDeviceList.getInstance with the application context. checkNotNullFromProvides
 * throws NullPointerException on null.
 */
package app.factory;

import app.device3.NetworkDeviceList;

public final class SecurityHelperFactory implements dagger.internal.Factory<NetworkDeviceList> {
  private final AppProviders providers;

  public SecurityHelperFactory(AppProviders providers) {
    this.providers = providers;
  }

  public static NetworkDeviceList provideSecurityHelper(AppProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideSecurityHelper());
  }

  @Override
  public NetworkDeviceList get() {
    return provideSecurityHelper(providers);
  }
}
