/*
 * Sets the GameWar field of a TeamsFragment from a provider. injectMembers rejects a null fragment
 * first, while the static inject_gameWar sets the field without that check.
 */
package com.quavilix.android.fragments.game;

import com.quavilix.android.games.GameWar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamsFragment_MembersInjector implements MembersInjector<TeamsFragment> {
  private final Provider<GameWar> _gameWarProvider;

  public TeamsFragment_MembersInjector(Provider<GameWar> _gameWarProvider) {
    this._gameWarProvider = _gameWarProvider;
  }

  public static MembersInjector<TeamsFragment> create(Provider<GameWar> _gameWarProvider) {
    return new TeamsFragment_MembersInjector(_gameWarProvider);
  }

  @Override
  public void injectMembers(TeamsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so the fragment gets whatever GameWar the provider
    // returns at injection time.
    instance._gameWar = _gameWarProvider.get();
  }

  public static void inject_gameWar(TeamsFragment instance, Provider<GameWar> _gameWarProvider) {
    instance._gameWar = _gameWarProvider.get();
  }
}
