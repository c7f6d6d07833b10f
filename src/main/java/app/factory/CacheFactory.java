/*
 * Dagger factory whose get() returns ServiceProviders.provideCache(), a new Cache on every call.
 * checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.factory;

import app.cache.Cache;

public final class CacheFactory implements dagger.internal.Factory<Cache> {
  private final ServiceProviders providers;

  public CacheFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static Cache provideCache(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideCache());
  }

  @Override
  public Cache get() {
    return provideCache(providers);
  }
}
