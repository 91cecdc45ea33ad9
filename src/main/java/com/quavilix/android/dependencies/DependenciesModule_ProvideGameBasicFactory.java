/*
 * Produces a GameBasic for Dagger's object graph from a DatabaseHandler, a GameInputs and a
 * PackService. These are the same three inputs the GameBar factory takes. They are held as
 * Providers and resolved on every get call, not at construction, and then passed to the module's
 * provideGameBasic.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.packs.PackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvideGameBasicFactory implements Factory<GameBasic> {
  private final DependenciesModule module;

  private final Provider<DatabaseHandler> dbProvider;

  private final Provider<GameInputs> gameInputsProvider;

  private final Provider<PackService> packServiceProvider;

  public DependenciesModule_ProvideGameBasicFactory(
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
  public GameBasic get() {
    // The arguments resolve left to right (database, inputs, then pack service). If
    // provideGameBasic returns null, checkNotNull throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideGameBasic(
            dbProvider.get(), gameInputsProvider.get(), packServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<GameBasic> create(
      DependenciesModule module,
      Provider<DatabaseHandler> dbProvider,
      Provider<GameInputs> gameInputsProvider,
      Provider<PackService> packServiceProvider) {
    return new DependenciesModule_ProvideGameBasicFactory(
        module, dbProvider, gameInputsProvider, packServiceProvider);
  }
}
