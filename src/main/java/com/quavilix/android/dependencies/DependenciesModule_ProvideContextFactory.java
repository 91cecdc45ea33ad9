/*
 * Supplies a Context by calling the module's provideContext each time get runs. Only the module is
 * held, and a null result fails at once with a NullPointerException instead of reaching an
 * injected class.
 */
package com.quavilix.android.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideContextFactory implements Factory<Context> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideContextFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DependenciesModule module) {
    return new DependenciesModule_ProvideContextFactory(module);
  }
}
