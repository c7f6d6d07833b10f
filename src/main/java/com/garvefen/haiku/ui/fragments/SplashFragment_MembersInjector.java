/*
 * Fills the deviceManager field of a SplashFragment from a Provider of DeviceManager. The instance
 * method injectMembers rejects a null fragment, while the static helper does the same assignment
 * without that check.
 */
package com.garvefen.haiku.ui.fragments;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public SplashFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new SplashFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one DeviceManager depends on
    // how the provider is scoped.
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceManager(
      SplashFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
