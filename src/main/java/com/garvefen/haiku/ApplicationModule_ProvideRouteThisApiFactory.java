/*
 * Wraps ApplicationModule's provideRouteThisApi as a Factory of RouteThisApi, and get forwards to
 * the module captured at construction.
 */
package com.garvefen.haiku;

import com.routethis.androidsdk.RouteThisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRouteThisApiFactory implements Factory<RouteThisApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRouteThisApiFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Every call invokes the module again, and if it yields null, NullPointerException is thrown
   * with the message below.
   */
  @Override
  public RouteThisApi get() {  
    return Preconditions.checkNotNull(
        module.provideRouteThisApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteThisApi> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRouteThisApiFactory(module);
  }
}
