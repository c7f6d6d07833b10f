/*
 * Presents ApplicationModule's provideDeviceOnboardingClient as a Factory of
 * DeviceOnboardingClient, and the static create builds one factory per module instance.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.network.DeviceOnboardingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceOnboardingClientFactory implements Factory<DeviceOnboardingClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceOnboardingClientFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call runs the module method again without caching, and a null client triggers
   * NullPointerException with the message supplied.
   */
  @Override
  public DeviceOnboardingClient get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceOnboardingClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceOnboardingClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceOnboardingClientFactory(module);
  }
}
