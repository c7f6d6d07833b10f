/*
 * Sets the deviceOnboardingManager field of OnboardingCreateWirelessNetworkFragment from a
 * Provider, for use by the dependency-injection component. Each injectMembers call fetches one
 * instance from the provider and stores it in the fragment.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingCreateWirelessNetworkFragment_MembersInjector implements MembersInjector<OnboardingCreateWirelessNetworkFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;
  
  public OnboardingCreateWirelessNetworkFragment_MembersInjector(Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // Java assert statements run only when assertions are enabled. Without them, a null provider
    // is stored and fails later at get.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<OnboardingCreateWirelessNetworkFragment> create(Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {  
      return new OnboardingCreateWirelessNetworkFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingCreateWirelessNetworkFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.deviceOnboardingManager = this.deviceOnboardingManagerProvider.get();
    }
  }
  
  /**
   * Unlike injectMembers, this static form does not check instance for null, so a null instance
   * fails with a NullPointerException on the field write.
   */
  public static void injectDeviceOnboardingManager(OnboardingCreateWirelessNetworkFragment instance, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {  
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
