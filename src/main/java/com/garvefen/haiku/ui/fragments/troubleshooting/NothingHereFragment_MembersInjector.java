/*
 * Assigns NothingHereFragment's two @Inject fields, deviceManager then wifiUtils, from providers
 * given to the constructor or to create. injectMembers throws a NullPointerException for a null
 * fragment before it touches any provider. The static injectDeviceManager and injectWifiUtils each
 * set a single field and skip that check. The constructor's asserts catch a null provider only
 * when assertions are enabled at run time.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NothingHereFragment_MembersInjector
        implements MembersInjector<NothingHereFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public NothingHereFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<NothingHereFragment> create(
      Provider<DeviceManager> deviceManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    return new NothingHereFragment_MembersInjector(deviceManagerProvider, wifiUtilsProvider);
  }

  @Override
  public void injectMembers(NothingHereFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether two fragments share one DeviceManager or
    // WifiUtils depends on how those providers are bound.
    instance.deviceManager = deviceManagerProvider.get();
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  public static void injectDeviceManager(
      NothingHereFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectWifiUtils(
      NothingHereFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
