/*
 * Implements Dagger's MembersInjector for AccountCreateFragment by filling its sharedPreferences
 * field from a Provider. The constructor and create keep the provider.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class AccountCreateFragment_MembersInjector
    implements MembersInjector<AccountCreateFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountCreateFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountCreateFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountCreateFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountCreateFragment instance) {
    // injectMembers rejects a null instance with a NullPointerException and otherwise assigns
    // provider.get() on each call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(
      AccountCreateFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same assignment as injectMembers but with no null check on the instance.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
