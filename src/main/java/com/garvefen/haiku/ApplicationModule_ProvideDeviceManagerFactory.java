/*
 * Binds an ApplicationModule and serves DeviceManager instances through get, which calls
 * provideDeviceManager on that module each time.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module is invoked on every call, and a null DeviceManager throws NullPointerException with
   * the quoted message.
   */
  @Override
  public DeviceManager get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceManagerFactory(module);
  }
}
