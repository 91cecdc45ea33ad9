/*
 * Produces a GameWar for Dagger's object graph from only a DatabaseHandler and a GameInputs.
 * Unlike the GameBar and GameBasic factories, it takes no PackService. Both Providers are resolved
 * fresh on each get call and handed to the module's provideGameWar.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvideGameWarFactory implements Factory<GameWar> {
  private final DependenciesModule module;

  private final Provider<DatabaseHandler> dbProvider;

  private final Provider<GameInputs> gameInputsProvider;

  public DependenciesModule_ProvideGameWarFactory(
      DependenciesModule module,
      Provider<DatabaseHandler> dbProvider,
      Provider<GameInputs> gameInputsProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.gameInputsProvider = gameInputsProvider;
  }

  @Override
  public GameWar get() {
    // The database resolves before the inputs. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGameWar(dbProvider.get(), gameInputsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<GameWar> create(
      DependenciesModule module,
      Provider<DatabaseHandler> dbProvider,
      Provider<GameInputs> gameInputsProvider) {
    return new DependenciesModule_ProvideGameWarFactory(module, dbProvider, gameInputsProvider);
  }
}
