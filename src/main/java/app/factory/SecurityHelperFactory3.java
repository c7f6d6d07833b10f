/*
 * Dagger factory that supplies NetworkDeviceList through ServiceProviders.provideSecurityHelperB.
 * That method makes the same getInstance call as AppProviders.provideSecurityHelper, and null is
 * rejected with NullPointerException.
 */
package app.factory;

import app.device3.NetworkDeviceList;

public final class SecurityHelperFactory3 implements dagger.internal.Factory<NetworkDeviceList> {
  private final ServiceProviders providers;

  public SecurityHelperFactory3(ServiceProviders providers) {
    this.providers = providers;
  }

  public static NetworkDeviceList provideSecurityHelperB(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideSecurityHelperB());
  }

  @Override
  public NetworkDeviceList get() {
    return provideSecurityHelperB(providers);
  }
}
