/*
 * Fills the single @Inject field of MigrationConnectToWiFiFragment, deviceOnboardingManager, from
 * a Dagger provider. injectMembers rejects a null fragment with NullPointerException. The
 * constructor's assert checks the provider only when assertions are enabled. The static method
 * sets the same field on a given instance.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationConnectToWiFiFragment_MembersInjector implements MembersInjector<MigrationConnectToWiFiFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public MigrationConnectToWiFiFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<MigrationConnectToWiFiFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new MigrationConnectToWiFiFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(MigrationConnectToWiFiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only this subclass's own field is assigned here.
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      MigrationConnectToWiFiFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
