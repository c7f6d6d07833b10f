/*
 * Sets the WifiUtils field of an OnboardingVpnDetectedFragment from a provider. injectMembers uses
 * the provider held since construction and rejects a null fragment. The static injectWifiUtils
 * assigns from a provider passed in, without that check.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingVpnDetectedFragment_MembersInjector
    implements MembersInjector<OnboardingVpnDetectedFragment> {
  private final Provider<WifiUtils> wifiUtilsProvider;

  public OnboardingVpnDetectedFragment_MembersInjector(Provider<WifiUtils> wifiUtilsProvider) {
    // Only checked when assertions are enabled.
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<OnboardingVpnDetectedFragment> create(
      Provider<WifiUtils> wifiUtilsProvider) {
    return new OnboardingVpnDetectedFragment_MembersInjector(wifiUtilsProvider);
  }

  @Override
  public void injectMembers(OnboardingVpnDetectedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per injection, so scope is up to the provider.
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectWifiUtils(
      OnboardingVpnDetectedFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
