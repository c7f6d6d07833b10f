/*
 * Wraps a DatabaseModule as a Factory of DeviceDiscoverer, and each get call delegates to the
 * module's provideDeviceDiscoverer.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDeviceDiscovererFactory implements Factory<DeviceDiscoverer> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDeviceDiscovererFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call reaches the module, and a null result throws
   * NullPointerException with the message.
   */
  @Override
  public DeviceDiscoverer get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceDiscoverer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDiscoverer> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDeviceDiscovererFactory(module);
  }
}
