package app.factory;

import app.cache.Cache;

/**
 * provideCache constructs a new Cache for every get() call.
 */
public final class CacheFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public CacheFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static Cache provideCache(ServiceProviders providers) {
    return r3.b_2.c(providers.provideCache());
  }

  @Override
  public Cache get() {
    return provideCache(providers);
  }
}
