/*
 * Fills the injected wifiManager and wifiUtils fields of an AccessPointConnector from Dagger
 * providers. The constructor keeps both providers, injectMembers reads each one once per call and
 * assigns both fields, and the static methods set one field at a time. A null target is rejected
 * before any provider is read.
 */
package com.garvefen.haiku.network;

import android.net.wifi.WifiManager;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessPointConnector_MembersInjector implements MembersInjector<AccessPointConnector> {
  private final Provider<WifiManager> wifiManagerProvider;
  private final Provider<WifiUtils> wifiUtilsProvider;

  public AccessPointConnector_MembersInjector(
      Provider<WifiManager> wifiManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later at get.
    assert wifiManagerProvider != null;
    this.wifiManagerProvider = wifiManagerProvider;
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<AccessPointConnector> create(
      Provider<WifiManager> wifiManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    return new AccessPointConnector_MembersInjector(wifiManagerProvider, wifiUtilsProvider);
  }

  @Override
  public void injectMembers(AccessPointConnector instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiManager = wifiManagerProvider.get();
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectWifiManager(
      AccessPointConnector instance, Provider<WifiManager> wifiManagerProvider) {
    instance.wifiManager = wifiManagerProvider.get();
  }

  public static void injectWifiUtils(
      AccessPointConnector instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
