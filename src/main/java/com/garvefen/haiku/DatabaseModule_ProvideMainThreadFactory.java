/*
 * Serves the main-thread Scheduler from DatabaseModule's provideMainThread through the Factory
 * interface, calling the module on every get.
 */
package com.garvefen.haiku;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DatabaseModule_ProvideMainThreadFactory implements Factory<Scheduler> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideMainThreadFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A null scheduler throws NullPointerException with the message instead of being returned.
   */
  @Override
  public Scheduler get() {  
    return Preconditions.checkNotNull(
        module.provideMainThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(DatabaseModule module) {
    return new DatabaseModule_ProvideMainThreadFactory(module);
  }
}
