/*
 * Produces a GameBar for Dagger's object graph from a DatabaseHandler, a GameInputs and a
 * PackService. All three are held as Providers and resolved only inside get, so constructing the
 * factory does not touch them. Each get resolves them again and hands them to the module's
 * provideGameBar.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.packs.PackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvideGameBarFactory implements Factory<GameBar> {
  private final DependenciesModule module;

  private final Provider<DatabaseHandler> dbProvider;

  private final Provider<GameInputs> gameInputsProvider;

  private final Provider<PackService> packServiceProvider;

  public DependenciesModule_ProvideGameBarFactory(
      DependenciesModule module,
      Provider<DatabaseHandler> dbProvider,
      Provider<GameInputs> gameInputsProvider,
      Provider<PackService> packServiceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.gameInputsProvider = gameInputsProvider;
    this.packServiceProvider = packServiceProvider;
  }

  @Override
  public GameBar get() {
    // Provider order matches the module parameters: database, then inputs, then pack service. A
    // null GameBar makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGameBar(dbProvider.get(), gameInputsProvider.get(), packServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<GameBar> create(
      DependenciesModule module,
      Provider<DatabaseHandler> dbProvider,
      Provider<GameInputs> gameInputsProvider,
      Provider<PackService> packServiceProvider) {
    return new DependenciesModule_ProvideGameBarFactory(
        module, dbProvider, gameInputsProvider, packServiceProvider);
  }
}
