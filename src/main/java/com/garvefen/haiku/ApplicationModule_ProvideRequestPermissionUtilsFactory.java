/*
 * Adapts ApplicationModule's provideRequestPermissionUtils to a Factory of RequestPermissionUtils,
 * and one module instance backs every get call.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.ui.other.RequestPermissionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRequestPermissionUtilsFactory implements Factory<RequestPermissionUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRequestPermissionUtilsFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is remembered between calls, so each one hits the module, and a null value throws
   * NullPointerException with the message.
   */
  @Override
  public RequestPermissionUtils get() {  
    return Preconditions.checkNotNull(
        module.provideRequestPermissionUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestPermissionUtils> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRequestPermissionUtilsFactory(module);
  }
}
