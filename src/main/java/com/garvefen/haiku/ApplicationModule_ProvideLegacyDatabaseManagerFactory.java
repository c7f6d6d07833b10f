/*
 * Serves LegacyDatabaseManager values through the Factory interface by delegating each get to the
 * stored ApplicationModule's provideLegacyDatabaseManager.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.LegacyDatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLegacyDatabaseManagerFactory implements Factory<LegacyDatabaseManager> {
  private final ApplicationModule module;

  /**
   * The assert guards against a null module only when Java assertions are enabled.
   */
  public ApplicationModule_ProvideLegacyDatabaseManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again, and null results become NullPointerException with the message
   * text.
   */
  @Override
  public LegacyDatabaseManager get() {  
    return Preconditions.checkNotNull(
        module.provideLegacyDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegacyDatabaseManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLegacyDatabaseManagerFactory(module);
  }
}
