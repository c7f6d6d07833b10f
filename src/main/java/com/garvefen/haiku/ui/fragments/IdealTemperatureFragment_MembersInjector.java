/*
 * Dagger MembersInjector that fills the package-visible sharedPreferences field of
 * IdealTemperatureFragment from a Provider, which is why that field cannot be private.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdealTemperatureFragment_MembersInjector implements MembersInjector<IdealTemperatureFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IdealTemperatureFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {  
    // The assert is checked only when the runtime has assertions enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<IdealTemperatureFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new IdealTemperatureFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IdealTemperatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share a value depends on the
    // provider.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check on the instance.
   */
  public static void injectSharedPreferences(IdealTemperatureFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
