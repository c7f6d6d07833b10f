/*
 * Sets the single injectable field of an OnboardingOtherNetworkFragment, its
 * DeviceOnboardingManager, from a provider. injectMembers uses the provider given at construction
 * and rejects a null fragment with a descriptive NullPointerException. The static
 * injectDeviceOnboardingManager makes the same assignment with a provider the caller passes in,
 * without the null check.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingOtherNetworkFragment_MembersInjector
    implements MembersInjector<OnboardingOtherNetworkFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public OnboardingOtherNetworkFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails inside
    // injectMembers.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<OnboardingOtherNetworkFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new OnboardingOtherNetworkFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingOtherNetworkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each fragment gets whatever the provider yields at
    // that moment.
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      OnboardingOtherNetworkFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
