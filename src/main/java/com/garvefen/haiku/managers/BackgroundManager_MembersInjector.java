/*
 * Fills the two injected fields of a BackgroundManager from Dagger providers. injectMembers sets
 * both fields in one call, while the two static helpers each set a single field. Every call asks
 * its provider for a value again, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.garvefen.haiku.managers;

import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundManager_MembersInjector
    implements MembersInjector<BackgroundManager> {

  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;

  public BackgroundManager_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider,
                                             Provider<DeviceDiscoverer> deviceDiscovererProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
  }

  public static MembersInjector<BackgroundManager> create(
      Provider<DeviceManager> deviceManagerProvider,
                                                               Provider<DeviceDiscoverer> deviceDiscovererProvider) {
      return new BackgroundManager_MembersInjector(deviceManagerProvider, deviceDiscovererProvider);
  }

  @Override
  public void injectMembers(BackgroundManager instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // deviceManager is set before deviceDiscoverer, and each value comes from its own get() call.
    instance.deviceManager = deviceManagerProvider.get();
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null.
   */
  public static void injectDeviceManager(BackgroundManager instance,
      Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceDiscoverer(BackgroundManager instance,
      Provider<DeviceDiscoverer> deviceDiscovererProvider) {
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
  }
}
