/*
 * Sets a DeviceProxy's deviceClient field from a Provider, asking the provider on each
 * injectMembers call. create wraps the provider, and injectDeviceClient sets the field on a given
 * instance without the null check.
 */
package com.garvefen.haiku.network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceProxy_MembersInjector
    implements MembersInjector<DeviceProxy> {
  private final Provider<DeviceClient> deviceClientProvider;

  public DeviceProxy_MembersInjector(Provider<DeviceClient> deviceClientProvider) {  
    assert deviceClientProvider != null;
    this.deviceClientProvider = deviceClientProvider;
  }

  public static MembersInjector<DeviceProxy> create(Provider<DeviceClient> deviceClientProvider) {  
      return new DeviceProxy_MembersInjector(deviceClientProvider);
  }

  @Override
  public void injectMembers(DeviceProxy instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceClient = deviceClientProvider.get();
  }

  public static void injectDeviceClient(DeviceProxy instance, Provider<DeviceClient> deviceClientProvider) {
    instance.deviceClient = deviceClientProvider.get();
  }
}
