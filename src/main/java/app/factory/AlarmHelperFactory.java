/*
 * Dagger factory that produces FirmwareUpdateManager by calling
 * ServiceProviders.provideAlarmHelper on every get(). checkNotNullFromProvides throws
 * NullPointerException if that provider returns null, and nothing is cached here.
 */
package app.factory;

import app.device3.FirmwareUpdateManager;

public final class AlarmHelperFactory implements dagger.internal.Factory<FirmwareUpdateManager> {
  private final ServiceProviders providers;

  public AlarmHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static FirmwareUpdateManager provideAlarmHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideAlarmHelper());
  }

  @Override
  public FirmwareUpdateManager get() {
    return provideAlarmHelper(providers);
  }
}
