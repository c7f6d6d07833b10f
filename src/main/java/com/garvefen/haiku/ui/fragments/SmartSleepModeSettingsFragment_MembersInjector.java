/*
 * Assigns a SharedPreferences instance to a SmartSleepModeSettingsFragment's package-visible
 * sharedPreferences field from the provider given at construction. injectMembers throws
 * NullPointerException for a null fragment. The static injectSharedPreferences assigns from a
 * caller-given provider without that check.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartSleepModeSettingsFragment_MembersInjector implements MembersInjector<SmartSleepModeSettingsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartSleepModeSettingsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {  
    // The assert is checked only when the JVM runs with assertions enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SmartSleepModeSettingsFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new SmartSleepModeSettingsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartSleepModeSettingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so each injection takes the provider's current
    // value rather than a stored one.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(SmartSleepModeSettingsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
