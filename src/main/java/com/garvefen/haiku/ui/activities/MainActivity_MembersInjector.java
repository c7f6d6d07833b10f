/*
 * Fills the fields of a MainActivity from javax.inject providers: the four inherited from
 * BaseActivity and a firmware update manager. The constructor or create stores the providers.
 * injectMembers asks each provider for a value and assigns all five fields directly, rather than
 * calling BaseActivity_MembersInjector.
 */
package com.garvefen.haiku.ui.activities;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;
  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<BackgroundManager> backgroundManagerProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert backgroundManagerProvider != null;
    this.backgroundManagerProvider = backgroundManagerProvider;
    // As in the other injectors, these asserts check only when Java assertions are enabled.
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, deviceDiscovererProvider, deviceManagerProvider, backgroundManagerProvider, firmwareUpdateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws before any provider is asked for a value, so no field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    // A single assignment covers backgroundManager, with no separate cast to BaseActivity as in
    // the IntroActivity injector.
    instance.backgroundManager = backgroundManagerProvider.get();
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }

  /**
   * Sets only firmwareUpdateManager. The inherited fields can be set one at a time through the
   * static methods of BaseActivity_MembersInjector.
   */
  public static void injectFirmwareUpdateManager(MainActivity instance, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }
}
