/*
 * Dagger factory that supplies the private "HAIKU_SETTINGS" SharedPreferences through
 * ServiceProviders.provideSharedPreferences. That method is package-private, so this factory must
 * stay in app.factory. create only wraps the constructor, and null throws NullPointerException.
 */
package app.factory;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final ServiceProviders providers;

  public SharedPreferencesFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static SharedPreferencesFactory create(ServiceProviders providers) {
    return new SharedPreferencesFactory(providers);
  }

  public static SharedPreferences provideSharedPreferences(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideSharedPreferences());
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(providers);
  }
}
