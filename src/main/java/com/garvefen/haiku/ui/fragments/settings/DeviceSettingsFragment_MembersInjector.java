/*
 * Fills the two @Inject fields of DeviceSettingsFragment from providers, calling get() on each
 * provider every time it injects. The constructor and create only store the providers.
 * injectMembers sets both fields and throws for a null target, while the two static methods each
 * set one field without that check.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsFragment_MembersInjector
    implements MembersInjector<DeviceSettingsFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceSettingsFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DeviceSettingsFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceSettingsFragment_MembersInjector(
        deviceManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceManager = deviceManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceManager(
      DeviceSettingsFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectSharedPreferences(
      DeviceSettingsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
