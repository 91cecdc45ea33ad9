/*
 * Hands the Facebook SDK CallbackManager to Dagger's object graph by calling the module's
 * provideCallbackManager each time get runs.
 */
package com.quavilix.android.dependencies;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideCallbackManagerFactory(DependenciesModule module) {
    this.module = module;
  }

  /**
   * A null from provideCallbackManager makes checkNotNull throw a NullPointerException with the
   * message below, so callers never receive null.
   */
  @Override public CallbackManager get() {
    return Preconditions.checkNotNull(
        module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(DependenciesModule module) {
    return new DependenciesModule_ProvideCallbackManagerFactory(module);
  }
}
