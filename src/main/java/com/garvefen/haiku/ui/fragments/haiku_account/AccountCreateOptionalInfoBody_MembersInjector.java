/*
 * Implements Dagger's MembersInjector for AccountCreateOptionalInfoBody and supplies its
 * sharedPreferences field from a Provider. The body's constructor triggers this through the
 * application component. Both create and the constructor store the provider for later calls.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class AccountCreateOptionalInfoBody_MembersInjector
    implements MembersInjector<AccountCreateOptionalInfoBody> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountCreateOptionalInfoBody_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountCreateOptionalInfoBody> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountCreateOptionalInfoBody_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountCreateOptionalInfoBody instance) {
    // A null instance is rejected with a NullPointerException. Otherwise the field gets
    // provider.get() every time this is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(
      AccountCreateOptionalInfoBody instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Performs the same assignment as injectMembers but skips the null check on the instance.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
