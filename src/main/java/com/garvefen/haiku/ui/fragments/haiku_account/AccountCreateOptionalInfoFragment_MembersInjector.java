/*
 * Dagger members injector that sets AccountCreateOptionalInfoFragment.sharedPreferences from a
 * provider. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectSharedPreferences makes the same assignment without that check. Every injection calls the
 * provider's get again, so the provider alone decides whether fragments share one instance.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCreateOptionalInfoFragment_MembersInjector implements MembersInjector<AccountCreateOptionalInfoFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountCreateOptionalInfoFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later, on
    // the first get.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountCreateOptionalInfoFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new AccountCreateOptionalInfoFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountCreateOptionalInfoFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(AccountCreateOptionalInfoFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {  
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
