/*
 * Exposes ApplicationModule's provideDeviceOnboardingManager through the Factory interface, and
 * the single stored module supplies every DeviceOnboardingManager returned by get.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceOnboardingManagerFactory implements Factory<DeviceOnboardingManager> {
  private final ApplicationModule module;

  /**
   * The assert is checked only when assertions are enabled at runtime.
   */
  public ApplicationModule_ProvideDeviceOnboardingManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Returns whatever the module yields on this call, except that null throws NullPointerException
   * with the message.
   */
  @Override
  public DeviceOnboardingManager get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceOnboardingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceOnboardingManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceOnboardingManagerFactory(module);
  }
}
