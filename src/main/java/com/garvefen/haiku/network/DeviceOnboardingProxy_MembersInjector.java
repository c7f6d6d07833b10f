/*
 * Fills both injected fields of a DeviceOnboardingProxy from their Providers: deviceClient,
 * declared in DeviceProxy, and deviceOnboardingClient, declared in the proxy itself. Each
 * injectMembers call asks both providers again. create is a static factory, and
 * injectDeviceOnboardingClient sets only the one field, with no null check.
 */
package com.garvefen.haiku.network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOnboardingProxy_MembersInjector
    implements MembersInjector<DeviceOnboardingProxy> {
  private final Provider<DeviceClient> deviceClientProvider;
  private final Provider<DeviceOnboardingClient> deviceOnboardingClientProvider;

  public DeviceOnboardingProxy_MembersInjector(
      Provider<DeviceClient> deviceClientProvider,
      Provider<DeviceOnboardingClient> deviceOnboardingClientProvider) {  
    assert deviceClientProvider != null;
    this.deviceClientProvider = deviceClientProvider;
    assert deviceOnboardingClientProvider != null;
    this.deviceOnboardingClientProvider = deviceOnboardingClientProvider;
  }

  public static MembersInjector<DeviceOnboardingProxy> create(
      Provider<DeviceClient> deviceClientProvider,
      Provider<DeviceOnboardingClient> deviceOnboardingClientProvider) {  
      return new DeviceOnboardingProxy_MembersInjector(deviceClientProvider, deviceOnboardingClientProvider);
  }

  @Override
  public void injectMembers(DeviceOnboardingProxy instance) {
    // A null target throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the subclass also fills the field it inherits from DeviceProxy.
    instance.deviceClient = deviceClientProvider.get();
    instance.deviceOnboardingClient = deviceOnboardingClientProvider.get();
  }

  public static void injectDeviceOnboardingClient(
      DeviceOnboardingProxy instance,
      Provider<DeviceOnboardingClient> deviceOnboardingClientProvider) {
    instance.deviceOnboardingClient = deviceOnboardingClientProvider.get();
  }
}
