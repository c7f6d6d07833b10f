/*
 * Presents ApplicationModule's provideWifiManager as a Factory of WifiManager, resolved by calling
 * the stored module on each get.
 */
package com.garvefen.haiku;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWifiManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module is asked anew each time, and a null WifiManager throws NullPointerException with
   * the message.
   */
  @Override
  public WifiManager get() {  
    return Preconditions.checkNotNull(
        module.provideWifiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWifiManagerFactory(module);
  }
}
