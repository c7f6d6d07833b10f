/*
 * Fills the injected wifiManager field of an AccessPointFinder from a Dagger provider; the
 * AccessPointFinder constructor uses that field right after requesting injection, so it must be
 * set by then. injectMembers rejects a null target and reads the provider once per call.
 */
package com.garvefen.haiku.network;

import android.net.wifi.WifiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessPointFinder_MembersInjector implements MembersInjector<AccessPointFinder> {
  private final Provider<WifiManager> wifiManagerProvider;

  public AccessPointFinder_MembersInjector(Provider<WifiManager> wifiManagerProvider) {
    assert wifiManagerProvider != null;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  public static MembersInjector<AccessPointFinder> create(
      Provider<WifiManager> wifiManagerProvider) {
    return new AccessPointFinder_MembersInjector(wifiManagerProvider);
  }

  @Override
  public void injectMembers(AccessPointFinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiManager = wifiManagerProvider.get();
  }

  public static void injectWifiManager(
      AccessPointFinder instance, Provider<WifiManager> wifiManagerProvider) {
    // Same assignment as injectMembers but without the null check on the target.
    instance.wifiManager = wifiManagerProvider.get();
  }
}
