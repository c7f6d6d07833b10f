/*
 * Dagger members injector for AccountActivateFragment. It writes the package-visible
 * sharedPreferences field with a value from the provider, fetched once per injection.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivateFragment_MembersInjector
    implements MembersInjector<AccountActivateFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountActivateFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // kept and fails at its first get.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountActivateFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountActivateFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountActivateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets the field directly with no null check on the instance, so a null instance fails on the
   * write.
   */
  public static void injectSharedPreferences(
      AccountActivateFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
