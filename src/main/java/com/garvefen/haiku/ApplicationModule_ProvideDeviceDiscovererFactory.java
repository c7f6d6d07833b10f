/*
 * Turns ApplicationModule's provideDeviceDiscoverer into a Factory of DeviceDiscoverer, built
 * through create and resolved on each get by calling the module.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceDiscovererFactory implements Factory<DeviceDiscoverer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceDiscovererFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * No result is kept between calls, and if the module returns null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override
  public DeviceDiscoverer get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceDiscoverer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDiscoverer> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceDiscovererFactory(module);
  }
}
