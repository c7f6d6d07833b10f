package com.garvefen.haiku.ui.fragments.settings;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TapestryFragment.wifiUtils from the provider passed to the constructor.
 */
public final class TapestryFragment_MembersInjector implements MembersInjector<TapestryFragment> {
  private final Provider<WifiUtils> wifiUtilsProvider;

  public TapestryFragment_MembersInjector(Provider<WifiUtils> wifiUtilsProvider) {
    // Checked only when assertions are enabled.
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<TapestryFragment> create(Provider<WifiUtils> wifiUtilsProvider) {
    return new TapestryFragment_MembersInjector(wifiUtilsProvider);
  }

  @Override
  public void injectMembers(TapestryFragment instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectWifiUtils(TapestryFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
