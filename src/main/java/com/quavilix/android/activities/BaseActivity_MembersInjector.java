/*
 * Assigns BaseActivity's six injected fields, the four game objects plus the remote-config and
 * resources services, each from its own Provider. injectMembers checks for null and sets all six
 * in one pass, while each static inject_ helper sets one field with no null check. Providers are
 * called only during injection, so each injection asks them afresh.
 */
package com.quavilix.android.activities;

import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per field, kept for the injector's lifetime; whether two activities get the same
   * game object depends on what each provider returns.
   */
  private final Provider<GameInputs> _gameInputsProvider;
  private final Provider<GameBasic> _gameBasicProvider;
  private final Provider<GameWar> _gameWarProvider;
  private final Provider<GameBar> _gameBarProvider;
  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;
  private final Provider<ResourcesService> _resourceServiceProvider;

  /**
   * Stores all six providers; none is null-checked here.
   */
  public BaseActivity_MembersInjector(Provider<GameInputs> _gameInputsProvider, Provider<GameBasic> _gameBasicProvider, Provider<GameWar> _gameWarProvider, Provider<GameBar> _gameBarProvider, Provider<RemoteConfigService> _remoteConfigServiceProvider, Provider<ResourcesService> _resourceServiceProvider) {  
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
  }

  /**
   * Stores the providers without calling any, so no dependency is built until injection.
   */
  public static MembersInjector<BaseActivity> create(Provider<GameInputs> _gameInputsProvider, Provider<GameBasic> _gameBasicProvider, Provider<GameWar> _gameWarProvider, Provider<GameBar> _gameBarProvider, Provider<RemoteConfigService> _remoteConfigServiceProvider, Provider<ResourcesService> _resourceServiceProvider) {  
      return new BaseActivity_MembersInjector(_gameInputsProvider, _gameBasicProvider, _gameWarProvider, _gameBarProvider, _remoteConfigServiceProvider, _resourceServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, earlier fields are already
    // assigned and later ones keep their previous values.
    instance._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
  }

  /**
   * A null instance fails at the field write, after the provider has already been called.
   */
  public static void inject_gameInputs(BaseActivity instance, Provider<GameInputs> _gameInputsProvider) {  
    instance._gameInputs = _gameInputsProvider.get();
  }

  public static void inject_gameBasic(BaseActivity instance, Provider<GameBasic> _gameBasicProvider) {  
    instance._gameBasic = _gameBasicProvider.get();
  }

  public static void inject_gameWar(BaseActivity instance, Provider<GameWar> _gameWarProvider) {  
    instance._gameWar = _gameWarProvider.get();
  }

  public static void inject_gameBar(BaseActivity instance, Provider<GameBar> _gameBarProvider) {  
    instance._gameBar = _gameBarProvider.get();
  }

  public static void inject_remoteConfigService(BaseActivity instance, Provider<RemoteConfigService> _remoteConfigServiceProvider) {  
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
  }

  public static void inject_resourceService(BaseActivity instance, Provider<ResourcesService> _resourceServiceProvider) {  
    instance._resourceService = _resourceServiceProvider.get();
  }
}
