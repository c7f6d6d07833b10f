/*
 * Sets the DeviceOnboardingManager field of an OnboardingSetupCompleteFragment from a provider.
 * injectMembers uses the provider held since construction and rejects a null fragment. The static
 * injectDeviceOnboardingManager assigns from a caller-supplied provider without that check.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingSetupCompleteFragment_MembersInjector
    implements MembersInjector<OnboardingSetupCompleteFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public OnboardingSetupCompleteFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // Only enforced when assertions are enabled; a null provider otherwise surfaces later in
    // injectMembers.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<OnboardingSetupCompleteFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new OnboardingSetupCompleteFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingSetupCompleteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so the fragment gets its current result.
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      OnboardingSetupCompleteFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
