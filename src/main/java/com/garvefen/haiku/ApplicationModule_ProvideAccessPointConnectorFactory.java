/*
 * Wraps ApplicationModule.provideAccessPointConnector as the Factory the component uses for each
 * AccessPointConnector request. get calls the module every time and keeps nothing.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.network.AccessPointConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccessPointConnectorFactory implements Factory<AccessPointConnector> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAccessPointConnectorFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AccessPointConnector get() {  
    // A null result from the module throws NullPointerException with this message, because the
    // provider is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideAccessPointConnector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessPointConnector> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAccessPointConnectorFactory(module);
  }
}
