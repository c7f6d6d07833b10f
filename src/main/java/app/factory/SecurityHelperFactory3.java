package app.factory;

import app.device3.NetworkDeviceList;

public final class SecurityHelperFactory3 implements r3.c_2 {
  private final ServiceProviders providers;

  public SecurityHelperFactory3(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns NetworkDeviceList through provideSecurityHelperB, not the DeviceManager method.
   */
  public static NetworkDeviceList provideSecurityHelperB(ServiceProviders providers) {
    return r3.b_2.c(providers.provideSecurityHelperB());
  }

  @Override
  public NetworkDeviceList get() {
    return provideSecurityHelperB(providers);
  }
}
