/*
 * Sets AppReview's sharedPreferences field from a Provider, which is what the inject(AppReview)
 * call in AppReview's constructor runs. Both injectMembers and injectSharedPreferences call get on
 * each use. Because ApplicationModule scopes SharedPreferences as @Singleton, every AppReview
 * receives the same object.
 */
package com.garvefen.haiku;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppReview_MembersInjector implements MembersInjector<AppReview> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppReview_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AppReview> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppReview_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AppReview instance) {
    // A null instance fails here with NullPointerException rather than later at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(AppReview instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
