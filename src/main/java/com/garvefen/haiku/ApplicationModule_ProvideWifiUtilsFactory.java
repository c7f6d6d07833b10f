/*
 * Exposes ApplicationModule's provideWifiUtils as a Factory of WifiUtils, calling the bound module
 * whenever get runs.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.utils.WifiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWifiUtilsFactory implements Factory<WifiUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWifiUtilsFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call reaches the module without caching, and null throws NullPointerException with the
   * message.
   */
  @Override
  public WifiUtils get() {  
    return Preconditions.checkNotNull(
        module.provideWifiUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiUtils> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWifiUtilsFactory(module);
  }
}
