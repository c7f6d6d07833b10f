/*
 * Fills the injected SharedPreferences field of an AccountUpdateFragment from a Dagger Provider
 * held since construction. Each inject call asks the provider again for a value.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountUpdateFragment_MembersInjector
    implements MembersInjector<AccountUpdateFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountUpdateFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountUpdateFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountUpdateFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountUpdateFragment instance) {
    // A null target fails here with a clear message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Static form for callers holding only a provider; it has no null check, so a null instance
   * fails at the assignment.
   */
  public static void injectSharedPreferences(
      AccountUpdateFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
