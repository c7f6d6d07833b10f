/*
 * Fills the four injected fields of a BaseActivity from javax.inject providers. The constructor,
 * or the static create factory, stores one provider per field. injectMembers then calls get() on
 * each provider and assigns the package-visible fields, and the static inject methods do the same
 * for a single field. Subclass injectors assign these fields as well.
 */
package com.garvefen.haiku.ui.activities;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;
  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<BackgroundManager> backgroundManagerProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider) {
    // These asserts check only when Java assertions are enabled, which they are not by default.
    // Otherwise a null provider surfaces as a NullPointerException on first use in injectMembers.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert backgroundManagerProvider != null;
    this.backgroundManagerProvider = backgroundManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceDiscoverer> deviceDiscovererProvider, Provider<DeviceManager> deviceManagerProvider, Provider<BackgroundManager> backgroundManagerProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesProvider, deviceDiscovererProvider, deviceManagerProvider, backgroundManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() call creates a new object or returns a shared one is up to the provider.
    // The values are assigned in the same order as the fields are declared.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.backgroundManager = backgroundManagerProvider.get();
  }

  /**
   * Sets this one field and leaves the others untouched, for callers that inject fields
   * individually.
   */
  public static void injectSharedPreferences(BaseActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceDiscoverer(BaseActivity instance, Provider<DeviceDiscoverer> deviceDiscovererProvider) {
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
  }

  public static void injectDeviceManager(BaseActivity instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectBackgroundManager(BaseActivity instance, Provider<BackgroundManager> backgroundManagerProvider) {
    instance.backgroundManager = backgroundManagerProvider.get();
  }
}
