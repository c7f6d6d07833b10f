/*
 * Sets FirmwareUpdater's three package-visible dependency fields from Dagger providers.
 * injectMembers calls get() once on each provider and overwrites the values the constructor
 * assigned. The static inject methods set one field each from a single provider.
 */
package com.garvefen.haiku.network;

import android.content.SharedPreferences;

import com.garvefen.haiku.http.firmware.FirmwareHttp;
import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdater_MembersInjector implements MembersInjector<FirmwareUpdater> {
  private final Provider<FirmwareHttp> mFirmwareHttpProvider;
  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled; otherwise a
   * null provider is stored without error.
   */
  public FirmwareUpdater_MembersInjector(
      Provider<FirmwareHttp> mFirmwareHttpProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert mFirmwareHttpProvider != null;
    this.mFirmwareHttpProvider = mFirmwareHttpProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FirmwareUpdater> create(
      Provider<FirmwareHttp> mFirmwareHttpProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FirmwareUpdater_MembersInjector(
        mFirmwareHttpProvider, deviceManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdater instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFirmwareHttp = mFirmwareHttpProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only the HTTP helper, leaving the other two fields unchanged.
   */
  public static void injectMFirmwareHttp(
      FirmwareUpdater instance, Provider<FirmwareHttp> mFirmwareHttpProvider) {
    instance.mFirmwareHttp = mFirmwareHttpProvider.get();
  }

  public static void injectDeviceManager(
      FirmwareUpdater instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectSharedPreferences(
      FirmwareUpdater instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
