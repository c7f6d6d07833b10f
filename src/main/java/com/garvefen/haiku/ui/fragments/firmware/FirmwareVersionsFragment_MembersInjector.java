/*
 * Dagger members injector for FirmwareVersionsFragment. It writes the package-visible
 * deviceManager field with a value taken from the provider, calling get once per injection.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareVersionsFragment_MembersInjector
    implements MembersInjector<FirmwareVersionsFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public FirmwareVersionsFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    // A Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<FirmwareVersionsFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new FirmwareVersionsFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareVersionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceManager = deviceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, it doesn't check for a null instance, so a null instance fails on the
   * field write.
   */
  public static void injectDeviceManager(
      FirmwareVersionsFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
