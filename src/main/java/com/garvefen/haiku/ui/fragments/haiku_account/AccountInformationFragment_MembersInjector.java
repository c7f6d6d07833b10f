/*
 * Dagger members injector that fills the two @Inject fields of AccountInformationFragment,
 * sharedPreferences and deviceManager, each from its own provider. injectMembers sets both fields
 * in one call, while the two static methods each set a single field and do no null check on the
 * instance.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInformationFragment_MembersInjector implements MembersInjector<AccountInformationFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AccountInformationFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<AccountInformationFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new AccountInformationFragment_MembersInjector(
        sharedPreferencesProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(AccountInformationFragment instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  /**
   * Sets just this one field, so a caller can inject the fields one at a time.
   */
  public static void injectSharedPreferences(
      AccountInformationFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceManager(
      AccountInformationFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
