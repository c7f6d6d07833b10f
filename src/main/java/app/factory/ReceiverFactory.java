package app.factory;

import app.device.BasicSocketClient;

/**
 * Each get() reaches provideReceiver, which builds a new BasicSocketClient.
 */
public final class ReceiverFactory implements r3.c_2 {
  private final ServiceProviders providers;

  public ReceiverFactory(ServiceProviders providers) {
    this.providers = providers;
  }

  public static BasicSocketClient provideReceiver(ServiceProviders providers) {
    return r3.b_2.c(providers.provideReceiver());
  }

  @Override
  public BasicSocketClient get() {
    return provideReceiver(providers);
  }
}
