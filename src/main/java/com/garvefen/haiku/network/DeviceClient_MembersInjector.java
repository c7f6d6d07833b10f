/*
 * Sets a DeviceClient's mWifiUtils field from a Provider, asking the provider on each
 * injectMembers call. create wraps the provider, and injectMWifiUtils sets the field on a given
 * instance without the null check.
 */
package com.garvefen.haiku.network;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceClient_MembersInjector
    implements MembersInjector<DeviceClient> {
  private final Provider<WifiUtils> mWifiUtilsProvider;

  public DeviceClient_MembersInjector(Provider<WifiUtils> mWifiUtilsProvider) {  
    assert mWifiUtilsProvider != null;
    this.mWifiUtilsProvider = mWifiUtilsProvider;
  }

  public static MembersInjector<DeviceClient> create(Provider<WifiUtils> mWifiUtilsProvider) {  
      return new DeviceClient_MembersInjector(mWifiUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceClient instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWifiUtils = mWifiUtilsProvider.get();
  }

  public static void injectMWifiUtils(DeviceClient instance, Provider<WifiUtils> mWifiUtilsProvider) {
    instance.mWifiUtils = mWifiUtilsProvider.get();
  }
}
