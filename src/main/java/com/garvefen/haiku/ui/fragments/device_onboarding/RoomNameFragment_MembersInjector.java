/*
 * Injects RoomNameFragment's DeviceOnboardingManager field from a Dagger provider. create wraps
 * the provider. injectMembers first rejects a null fragment with a NullPointerException, then
 * writes the provider's current value into the fragment's package-visible field. The static method
 * does the same for a caller that supplies its own provider.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomNameFragment_MembersInjector implements MembersInjector<RoomNameFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public RoomNameFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // Checked only when JVM assertions are enabled.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<RoomNameFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new RoomNameFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(RoomNameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      RoomNameFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
