/*
 * Dagger members injector for AccountResetPasswordFragment with a single field: injectMembers
 * rejects a null fragment with a NullPointerException and then sets sharedPreferences from the
 * provider, while the static injectSharedPreferences sets the same field without that check.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountResetPasswordFragment_MembersInjector implements MembersInjector<AccountResetPasswordFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountResetPasswordFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Checked only when assertions are enabled at runtime.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountResetPasswordFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountResetPasswordFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountResetPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider's get() on every injection.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(
      AccountResetPasswordFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
