/*
 * Injects a WifiManager from a Provider into the package-visible wifiManager field of WifiUtils,
 * so the field must be filled before WifiUtils methods that read it.
 */
package com.garvefen.haiku.utils;

import android.net.wifi.WifiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiUtils_MembersInjector implements MembersInjector<WifiUtils> {
  private final Provider<WifiManager> wifiManagerProvider;

  public WifiUtils_MembersInjector(Provider<WifiManager> wifiManagerProvider) {
    // Runs only when the JVM has assertions enabled.
    assert wifiManagerProvider != null;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  public static MembersInjector<WifiUtils> create(Provider<WifiManager> wifiManagerProvider) {
    return new WifiUtils_MembersInjector(wifiManagerProvider);
  }

  @Override
  public void injectMembers(WifiUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiManager = wifiManagerProvider.get();
  }

  public static void injectWifiManager(
      WifiUtils instance, Provider<WifiManager> wifiManagerProvider) {
    // Unlike injectMembers, this has no explicit null check on instance.
    instance.wifiManager = wifiManagerProvider.get();
  }
}
