/*
 * A Dagger members injector that sets TryingToConnectFragment's wifiUtils field from a Provider,
 * through injectMembers or the static injectWifiUtils helper.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryingToConnectFragment_MembersInjector
    implements MembersInjector<TryingToConnectFragment> {
  private final Provider<WifiUtils> wifiUtilsProvider;

  public TryingToConnectFragment_MembersInjector(Provider<WifiUtils> wifiUtilsProvider) {
    // This check runs only when assertions are enabled at run time.
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<TryingToConnectFragment> create(
      Provider<WifiUtils> wifiUtilsProvider) {
    return new TryingToConnectFragment_MembersInjector(wifiUtilsProvider);
  }

  @Override
  public void injectMembers(TryingToConnectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get call, so whether the WifiUtils object is shared depends on
    // the provider.
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectWifiUtils(
      TryingToConnectFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    // This skips the null check that injectMembers makes, so a null instance fails with
    // NullPointerException at the field write.
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
