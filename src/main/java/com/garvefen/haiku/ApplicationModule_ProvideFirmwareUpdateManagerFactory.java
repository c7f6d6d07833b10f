/*
 * Turns ApplicationModule's provideFirmwareUpdateManager into a Factory, and create stores the
 * module so later get calls can ask it for a FirmwareUpdateManager.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.FirmwareUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirmwareUpdateManagerFactory implements Factory<FirmwareUpdateManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirmwareUpdateManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module method runs on every invocation, and a null return is rejected with
   * NullPointerException carrying the message.
   */
  @Override
  public FirmwareUpdateManager get() {  
    return Preconditions.checkNotNull(
        module.provideFirmwareUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirmwareUpdateManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirmwareUpdateManagerFactory(module);
  }
}
