/*
 * Sets the WifiUtils field of an OnboardingPowerUpFragment from a provider. This happens either
 * through injectMembers, using the provider held since construction, or through the static
 * injectWifiUtils with a provider passed in.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPowerUpFragment_MembersInjector
    implements MembersInjector<OnboardingPowerUpFragment> {
  private final Provider<WifiUtils> wifiUtilsProvider;

  public OnboardingPowerUpFragment_MembersInjector(Provider<WifiUtils> wifiUtilsProvider) {
    // Enforced only when assertions are enabled.
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<OnboardingPowerUpFragment> create(
      Provider<WifiUtils> wifiUtilsProvider) {
    return new OnboardingPowerUpFragment_MembersInjector(wifiUtilsProvider);
  }

  @Override
  public void injectMembers(OnboardingPowerUpFragment instance) {
    // A null fragment is rejected with a descriptive message; injectWifiUtils has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectWifiUtils(
      OnboardingPowerUpFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
