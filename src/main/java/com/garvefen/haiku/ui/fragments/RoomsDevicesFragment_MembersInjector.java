/*
 * A Dagger members injector that fills RoomsDevicesFragment's deviceManager field from a Provider.
 * The create method builds one around a provider. Both injectMembers and the static
 * injectDeviceManager assign the field from provider.get().
 */
package com.garvefen.haiku.ui.fragments;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomsDevicesFragment_MembersInjector implements MembersInjector<RoomsDevicesFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public RoomsDevicesFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {  
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<RoomsDevicesFragment> create(Provider<DeviceManager> deviceManagerProvider) {  
      return new RoomsDevicesFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(RoomsDevicesFragment instance) {  
    // Only this path rejects a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceManager(RoomsDevicesFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    // Same assignment as injectMembers, without the null check.
    instance.deviceManager = deviceManagerProvider.get();
  }
}
