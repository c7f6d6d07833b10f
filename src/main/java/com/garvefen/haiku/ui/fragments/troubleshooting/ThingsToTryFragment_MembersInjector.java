/*
 * A Dagger members injector that fills ThingsToTryFragment's deviceManager field from a Provider.
 * It can do this through injectMembers on an instance or through the static injectDeviceManager
 * helper.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThingsToTryFragment_MembersInjector
    implements MembersInjector<ThingsToTryFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public ThingsToTryFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ThingsToTryFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new ThingsToTryFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(ThingsToTryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get call, so whether fragments share one DeviceManager depends on
    // the provider's scope.
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceManager(
      ThingsToTryFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    // Unlike injectMembers, this makes no null check, so a null instance fails with
    // NullPointerException at the field write.
    instance.deviceManager = deviceManagerProvider.get();
  }
}
