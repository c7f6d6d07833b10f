/*
 * Wraps ApplicationModule's provideFirmwareHttp as a Factory of FirmwareHttp, and get calls the
 * bound module each time it is asked.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.http.firmware.FirmwareHttp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirmwareHttpFactory implements Factory<FirmwareHttp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirmwareHttpFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * No caching happens here, and a null FirmwareHttp makes checkNotNull throw NullPointerException
   * with the message.
   */
  @Override
  public FirmwareHttp get() {  
    return Preconditions.checkNotNull(
        module.provideFirmwareHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirmwareHttp> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirmwareHttpFactory(module);
  }
}
