/*
 * Fills the two injected fields of a GameWarFragment from their providers. injectMembers sets both
 * fields after a null check. The static helpers each set one field with no check. GameWarFragment
 * calls its component's inject from onCreateView after view binding, so both fields are set before
 * displayRule first reads them.
 */
package com.quavilix.android.fragments.game;

import com.quavilix.android.games.GameWar;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameWarFragment_MembersInjector implements MembersInjector<GameWarFragment> {
  private final Provider<GameWar> _gameWarProvider;

  private final Provider<ResourcesService> _resourceServiceProvider;

  public GameWarFragment_MembersInjector(
      Provider<GameWar> _gameWarProvider, Provider<ResourcesService> _resourceServiceProvider) {
    this._gameWarProvider = _gameWarProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
  }

  public static MembersInjector<GameWarFragment> create(
      Provider<GameWar> _gameWarProvider, Provider<ResourcesService> _resourceServiceProvider) {
    return new GameWarFragment_MembersInjector(_gameWarProvider, _resourceServiceProvider);
  }

  @Override
  public void injectMembers(GameWarFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks each provider once, so injecting the same fragment again overwrites both
    // fields with whatever the providers return then.
    instance._gameWar = _gameWarProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
  }

  public static void inject_gameWar(
      GameWarFragment instance, Provider<GameWar> _gameWarProvider) {
    instance._gameWar = _gameWarProvider.get();
  }

  public static void inject_resourceService(
      GameWarFragment instance, Provider<ResourcesService> _resourceServiceProvider) {
    instance._resourceService = _resourceServiceProvider.get();
  }
}
