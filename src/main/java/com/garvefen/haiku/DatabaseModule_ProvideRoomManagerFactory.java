/*
 * Wraps DatabaseModule's provideRoomManager as a Factory of RoomManager, and get delegates to the
 * module stored by create.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRoomManagerFactory implements Factory<RoomManager> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRoomManagerFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module runs on each call without caching, and a null RoomManager throws
   * NullPointerException with the message.
   */
  @Override
  public RoomManager get() {  
    return Preconditions.checkNotNull(
        module.provideRoomManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomManager> create(DatabaseModule module) {
    return new DatabaseModule_ProvideRoomManagerFactory(module);
  }
}
