/*
 * Wraps an ApplicationModule as a Factory of AnimationHelper, and each get call delegates to the
 * module's provideAnimationHelper method and refuses a null result.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.ui.other.AnimationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnimationHelperFactory implements Factory<AnimationHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnimationHelperFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call reaches the module again, and a null result throws
   * NullPointerException carrying the message.
   */
  @Override
  public AnimationHelper get() {  
    return Preconditions.checkNotNull(
        module.provideAnimationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnimationHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnimationHelperFactory(module);
  }
}
