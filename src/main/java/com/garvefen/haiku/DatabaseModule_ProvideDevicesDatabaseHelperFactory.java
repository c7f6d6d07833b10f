/*
 * Adapts DatabaseModule's provideDevicesDatabaseHelper to the Factory interface, and
 * DaggerDatabaseComponent uses it for both the accessor and DeviceManager injection.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.database.DevicesDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDevicesDatabaseHelperFactory implements Factory<DevicesDatabaseHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDevicesDatabaseHelperFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every invocation, and a null helper throws NullPointerException carrying
   * the message.
   */
  @Override
  public DevicesDatabaseHelper get() {  
    return Preconditions.checkNotNull(
        module.provideDevicesDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevicesDatabaseHelper> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDevicesDatabaseHelperFactory(module);
  }
}
