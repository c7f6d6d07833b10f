package app.factory;

import app.device.SocketClient;

/**
 * Each get() reaches provideJobHelper, which constructs a new SocketClient.
 */
public final class JobHelperFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public JobHelperFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static SocketClient provideJobHelper(ServiceProviders providers) {
    return r3.b_2.c(providers.provideJobHelper());
  }

  @Override
  public SocketClient get() {
    return provideJobHelper(providers);
  }
}
