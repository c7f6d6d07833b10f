/*
 * Fills the package-private sharedPreferences field of a ScheduleNewEventFragment from a Provider,
 * which is why that field cannot be private. injectMembers rejects a null fragment and calls get()
 * on each injection. The static injectSharedPreferences makes the same assignment without the null
 * check.
 */
package com.garvefen.haiku.ui.fragments.scheduling;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleNewEventFragment_MembersInjector implements MembersInjector<ScheduleNewEventFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ScheduleNewEventFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is kept
    // and fails at its first get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ScheduleNewEventFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ScheduleNewEventFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ScheduleNewEventFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(ScheduleNewEventFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
