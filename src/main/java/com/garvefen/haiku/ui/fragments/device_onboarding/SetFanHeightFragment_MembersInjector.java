/*
 * Injects SetFanHeightFragment's DeviceOnboardingManager and SharedPreferences fields from Dagger
 * providers. create stores the two providers. injectMembers rejects a null fragment, then assigns
 * each field from its provider's get, onboarding manager first. The static methods each assign one
 * field from a provider passed in.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFanHeightFragment_MembersInjector implements MembersInjector<SetFanHeightFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetFanHeightFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Checked only when JVM assertions are enabled; otherwise the provider is stored as given.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SetFanHeightFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetFanHeightFragment_MembersInjector(
        deviceOnboardingManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SetFanHeightFragment instance) {
    // Throws before any provider is touched, so a null instance never causes a dependency to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      SetFanHeightFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectSharedPreferences(
      SetFanHeightFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
