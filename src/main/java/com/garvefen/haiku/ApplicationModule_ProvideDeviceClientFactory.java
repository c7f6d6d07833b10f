/*
 * Exposes ApplicationModule's provideDeviceClient as a Factory of DeviceClient, and get forwards
 * to the bound module every time it is called.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.network.DeviceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceClientFactory implements Factory<DeviceClient> {
  private final ApplicationModule module;

  /**
   * The assert runs only when Java assertions are enabled, so otherwise the module is stored
   * unchecked.
   */
  public ApplicationModule_ProvideDeviceClientFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A null DeviceClient from the module throws NullPointerException and is never returned.
   */
  @Override
  public DeviceClient get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceClientFactory(module);
  }
}
