/*
 * Dagger factory that produces SocketClient through ServiceProviders.provideJobHelper, which
 * builds a new client from the application context on each call. A null result throws
 * NullPointerException.
 */
package app.factory;

import app.device.SocketClient;

public final class JobHelperFactory implements dagger.internal.Factory<SocketClient> {
  private final ServiceProviders providers;

  public JobHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static SocketClient provideJobHelper(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideJobHelper());
  }

  @Override
  public SocketClient get() {
    return provideJobHelper(providers);
  }
}
