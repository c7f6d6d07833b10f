/*
 * Dagger factory that yields AccessPointManager through ServiceProviders.provideParser, which
 * constructs a new manager from the application context on each get(). create only wraps the
 * constructor, and null throws NullPointerException.
 */
package app.factory;

import app.util.AccessPointManager;

public final class ParserFactory implements dagger.internal.Factory<AccessPointManager> {
  private final ServiceProviders providers;

  public ParserFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static ParserFactory create(ServiceProviders providers) {
    return new ParserFactory(providers);
  }

  public static AccessPointManager provideParser(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideParser());
  }

  @Override
  public AccessPointManager get() {
    return provideParser(providers);
  }
}
