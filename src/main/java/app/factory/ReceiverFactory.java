/*
 * Dagger factory that produces BasicSocketClient through ServiceProviders.provideReceiver, which
 * constructs a new client from the application context per call. A null result throws
 * NullPointerException.
 */
package app.factory;

import app.device.BasicSocketClient;

public final class ReceiverFactory implements dagger.internal.Factory<BasicSocketClient> {
  private final ServiceProviders providers;

  public ReceiverFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static BasicSocketClient provideReceiver(ServiceProviders providers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(providers.provideReceiver());
  }

  @Override
  public BasicSocketClient get() {
    return provideReceiver(providers);
  }
}
