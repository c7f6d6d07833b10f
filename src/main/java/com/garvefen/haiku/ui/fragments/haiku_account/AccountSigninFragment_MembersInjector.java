/*
 * Sets the injected sharedPreferences field of AccountSigninFragment from a Provider, calling
 * get() on each injection so that the provider decides whether instances are shared. An injector
 * comes from the constructor or the create factory, and the static helper does the same assignment
 * without one.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSigninFragment_MembersInjector implements MembersInjector<AccountSigninFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountSigninFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountSigninFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountSigninFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountSigninFragment instance) {
    // Rejects a null target with an explicit NullPointerException; the static helper below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(
      AccountSigninFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
