/*
 * Supplies GameInputs, which the game factories in this package take as a Provider, by calling the
 * module's provideGameInputs. The module needs no other dependencies for it.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.games.GameInputs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideGameInputsFactory implements Factory<GameInputs> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideGameInputsFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override
  public GameInputs get() {
    // A null from provideGameInputs throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideGameInputs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameInputs> create(DependenciesModule module) {
    return new DependenciesModule_ProvideGameInputsFactory(module);
  }
}
