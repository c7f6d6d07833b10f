/*
 * Exposes DatabaseModule's provideLegacyDatabaseHelper as a Factory, and DaggerDatabaseComponent
 * shares it between its accessor and the LegacyDatabaseManager injector.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.database.LegacyDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideLegacyDatabaseHelperFactory implements Factory<LegacyDatabaseHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideLegacyDatabaseHelperFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again, and checkNotNull rejects null with NullPointerException and
   * the message.
   */
  @Override
  public LegacyDatabaseHelper get() {  
    return Preconditions.checkNotNull(
        module.provideLegacyDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegacyDatabaseHelper> create(DatabaseModule module) {
    return new DatabaseModule_ProvideLegacyDatabaseHelperFactory(module);
  }
}
