/*
 * Fills DeviceDiscoverer's mWifiUtils field from a WifiUtils Provider, either through an instance
 * built by create or through the static injectMWifiUtils helper.
 */
package com.garvefen.haiku.network.device_discovery;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDiscoverer_MembersInjector implements MembersInjector<DeviceDiscoverer> {
  private final Provider<WifiUtils> mWifiUtilsProvider;

  public DeviceDiscoverer_MembersInjector(Provider<WifiUtils> mWifiUtilsProvider) {  
    assert mWifiUtilsProvider != null;
    this.mWifiUtilsProvider = mWifiUtilsProvider;
  }

  public static MembersInjector<DeviceDiscoverer> create(Provider<WifiUtils> mWifiUtilsProvider) {  
      return new DeviceDiscoverer_MembersInjector(mWifiUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceDiscoverer instance) {  
    // A null instance is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is why this class sits in DeviceDiscoverer's package.
    instance.mWifiUtils = mWifiUtilsProvider.get();
  }

  public static void injectMWifiUtils(DeviceDiscoverer instance, Provider<WifiUtils> mWifiUtilsProvider) {
    instance.mWifiUtils = mWifiUtilsProvider.get();
  }
}
