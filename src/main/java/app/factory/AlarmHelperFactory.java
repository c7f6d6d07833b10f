package app.factory;

import app.device3.FirmwareUpdateManager;

public final class AlarmHelperFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public AlarmHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  /**
   * Returns the FirmwareUpdateManager from its getInstance accessor.
   */
  public static FirmwareUpdateManager provideAlarmHelper(ServiceProviders providers) {
    return r3.b_2.c(providers.provideAlarmHelper());
  }

  @Override
  public FirmwareUpdateManager get() {
    return provideAlarmHelper(providers);
  }
}
