/*
 * Adapts ApplicationModule's provideBackgroundManager to the Factory interface, and create and the
 * constructor both bind one module instance for later get calls.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.BackgroundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBackgroundManagerFactory implements Factory<BackgroundManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module anew, and checkNotNull turns a null BackgroundManager into a
   * NullPointerException with the message shown.
   */
  @Override
  public BackgroundManager get() {  
    return Preconditions.checkNotNull(
        module.provideBackgroundManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundManagerFactory(module);
  }
}
