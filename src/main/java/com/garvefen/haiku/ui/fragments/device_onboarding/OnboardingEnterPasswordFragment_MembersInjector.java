/*
 * Fills the two injectable fields of an OnboardingEnterPasswordFragment, its
 * DeviceOnboardingManager and its SharedPreferences, from javax.inject providers held since
 * construction. injectMembers sets both fields in one call. The static inject methods each set one
 * field from a provider the caller passes in, with no injector instance needed. Each call asks its
 * provider anew, so whether fragments share an object depends on how the provider is scoped.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingEnterPasswordFragment_MembersInjector
    implements MembersInjector<OnboardingEnterPasswordFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingEnterPasswordFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnboardingEnterPasswordFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingEnterPasswordFragment_MembersInjector(
        deviceOnboardingManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnboardingEnterPasswordFragment instance) {
    // A null target is rejected here with a descriptive message. The static inject methods below
    // have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      OnboardingEnterPasswordFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectSharedPreferences(
      OnboardingEnterPasswordFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
