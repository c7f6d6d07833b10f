package app.factory;

import app.device3.DeviceManager;

public final class SecurityHelperFactory2 implements r3.c_2 {
  private final ServiceProviders providers;

  public SecurityHelperFactory2(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns app.device3.DeviceManager, unlike the app.device2 type in HaikuComponent.
   */
  public static DeviceManager provideSecurityHelper(ServiceProviders providers) {
    return r3.b_2.c(providers.provideSecurityHelper());
  }

  @Override
  public DeviceManager get() {
    return provideSecurityHelper(providers);
  }
}
