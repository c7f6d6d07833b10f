/*
 * Fills the @Inject field of WifiSettingsFragment. injectMembers rejects a null fragment and then
 * assigns deviceOnboardingManager from the provider given at construction, while the static helper
 * assigns the same field from any provider passed to it. The constructor's assert checks the
 * provider only when assertions are enabled at run time; otherwise a null provider surfaces as a
 * NullPointerException on the first injection.
 */
package com.garvefen.haiku.ui.fragments.settings;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiSettingsFragment_MembersInjector
        implements MembersInjector<WifiSettingsFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public WifiSettingsFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<WifiSettingsFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new WifiSettingsFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(WifiSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      WifiSettingsFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
