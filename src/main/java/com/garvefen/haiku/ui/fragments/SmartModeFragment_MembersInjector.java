/*
 * Assigns a SharedPreferences instance to a SmartModeFragment's package-visible sharedPreferences
 * field, taking the value from the provider given at construction. injectMembers rejects a null
 * fragment with a NullPointerException. The static injectSharedPreferences does the same
 * assignment with a caller-given provider and no null check.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartModeFragment_MembersInjector implements MembersInjector<SmartModeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartModeFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {  
    // The assert only runs when the JVM has assertions enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SmartModeFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new SmartModeFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartModeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on each injection, so the fragment gets whatever the provider yields
    // at that moment.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(SmartModeFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
