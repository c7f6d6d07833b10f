/*
 * Fills the fields of an IntroActivity from javax.inject providers. These are the four inherited
 * from BaseActivity plus a legacy database manager, Wi-Fi utilities and a background manager
 * declared on IntroActivity itself. injectMembers asks each provider for a value and assigns it;
 * the static inject methods set one IntroActivity field at a time.
 */
package com.garvefen.haiku.ui.activities;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;
  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<BackgroundManager> backgroundManagerProvider;
  private final Provider<LegacyDatabaseManager> legacyDatabaseManagerProvider;
  private final Provider<WifiUtils> wifiUtilsProvider;

  public IntroActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider, Provider<LegacyDatabaseManager> legacyDatabaseManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert backgroundManagerProvider != null;
    this.backgroundManagerProvider = backgroundManagerProvider;
    assert legacyDatabaseManagerProvider != null;
    this.legacyDatabaseManagerProvider = legacyDatabaseManagerProvider;
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider, Provider<LegacyDatabaseManager> legacyDatabaseManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    return new IntroActivity_MembersInjector(sharedPreferencesProvider, deviceDiscovererProvider, deviceManagerProvider, backgroundManagerProvider, legacyDatabaseManagerProvider, wifiUtilsProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Rejects a null activity before any provider is used, so no field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first three assignments reach fields inherited from BaseActivity.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    ((BaseActivity) instance).backgroundManager = backgroundManagerProvider.get();
    instance.legacyDatabaseManager = legacyDatabaseManagerProvider.get();
    // IntroActivity declares its own backgroundManager, which hides BaseActivity's field. The cast
    // above filled the inherited field, and this line fills the subclass field. The two get()
    // calls are separate, so both fields hold the same object only if the provider returns a
    // shared instance.
    instance.backgroundManager = backgroundManagerProvider.get();
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  /**
   * Sets only the legacy database manager and leaves every other field as it was.
   */
  public static void injectLegacyDatabaseManager(IntroActivity instance, Provider<LegacyDatabaseManager> legacyDatabaseManagerProvider) {
    instance.legacyDatabaseManager = legacyDatabaseManagerProvider.get();
  }

  /**
   * Sets only the backgroundManager declared on IntroActivity. BaseActivity's hidden field is set
   * by BaseActivity_MembersInjector.injectBackgroundManager.
   */
  public static void injectBackgroundManager(IntroActivity instance, Provider<BackgroundManager> backgroundManagerProvider) {
    instance.backgroundManager = backgroundManagerProvider.get();
  }

  public static void injectWifiUtils(IntroActivity instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
