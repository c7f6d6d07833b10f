/*
 * Exposes ApplicationModule's provideRoomManager as a Factory of RoomManager, delegating each get
 * to the module captured by create.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.managers.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRoomManagerFactory implements Factory<RoomManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRoomManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Runs the module method on every call, and checkNotNull turns a null RoomManager into
   * NullPointerException with the message.
   */
  @Override
  public RoomManager get() {  
    return Preconditions.checkNotNull(
        module.provideRoomManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRoomManagerFactory(module);
  }
}
