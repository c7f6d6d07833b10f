/*
 * Fills the injected SharedPreferences field of an AccountThermostatComfortPreferencesFragment
 * from a Dagger Provider held since construction. Each inject call asks the provider for a fresh
 * value, so whether fragments share one SharedPreferences object depends on how the provider is
 * bound.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountThermostatComfortPreferencesFragment_MembersInjector
    implements MembersInjector<AccountThermostatComfortPreferencesFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountThermostatComfortPreferencesFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountThermostatComfortPreferencesFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountThermostatComfortPreferencesFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountThermostatComfortPreferencesFragment instance) {
    // A null target fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Static form for callers holding only a provider; it skips the null check, so a null instance
   * fails at the assignment instead.
   */
  public static void injectSharedPreferences(
      AccountThermostatComfortPreferencesFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
