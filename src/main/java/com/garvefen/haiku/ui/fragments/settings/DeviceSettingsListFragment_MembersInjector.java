/*
 * Fills DeviceSettingsListFragment's deviceManager field from a provider, calling get() each time
 * it injects. injectMembers throws a NullPointerException for a null target, while the static
 * injectDeviceManager sets the field directly without that check.
 */
package com.garvefen.haiku.ui.fragments.settings;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsListFragment_MembersInjector
    implements MembersInjector<DeviceSettingsListFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceSettingsListFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider) {
    // Only checked when Java assertions are enabled.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<DeviceSettingsListFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceSettingsListFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceManager(
      DeviceSettingsListFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
