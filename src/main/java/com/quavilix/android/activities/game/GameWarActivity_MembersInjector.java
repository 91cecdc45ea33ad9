/*
 * Fills the injected fields of a GameWarActivity from seven providers, as a Dagger
 * MembersInjector. The six fields declared for BaseActivity are set through the static helpers of
 * BaseActivity_MembersInjector, and then the activity's own _analyticsService is assigned
 * directly. Each injectMembers call invokes get() once per provider, so shared or fresh instances
 * depend on each provider's scope. Unlike the GameBasicActivity injector there is no add-rule
 * popup provider, matching the single field GameWarActivity declares with @Inject.
 */
package com.quavilix.android.activities.game;

import com.quavilix.android.activities.BaseActivity_MembersInjector;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameWarActivity_MembersInjector
    implements MembersInjector<GameWarActivity> {
  private final Provider<GameInputs> _gameInputsProvider;

  private final Provider<GameBasic> _gameBasicProvider;

  private final Provider<GameWar> _gameWarProvider;

  private final Provider<GameBar> _gameBarProvider;

  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

  private final Provider<ResourcesService> _resourceServiceProvider;

  private final Provider<AnalyticsService> _analyticsServiceProvider;

  /**
   * Stores the providers without null checks. A null provider surfaces only when injectMembers
   * calls get() on it.
   */
  public GameWarActivity_MembersInjector(
          Provider<GameInputs> _gameInputsProvider,
          Provider<GameBasic> _gameBasicProvider,
          Provider<GameWar> _gameWarProvider,
          Provider<GameBar> _gameBarProvider,
          Provider<RemoteConfigService> _remoteConfigServiceProvider,
          Provider<ResourcesService> _resourceServiceProvider,
          Provider<AnalyticsService> _analyticsServiceProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
    this._analyticsServiceProvider = _analyticsServiceProvider;
  }

  /**
   * Static factory that returns a new injector, taking its arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<GameWarActivity> create(
          Provider<GameInputs> _gameInputsProvider,
          Provider<GameBasic> _gameBasicProvider,
          Provider<GameWar> _gameWarProvider,
          Provider<GameBar> _gameBarProvider,
          Provider<RemoteConfigService> _remoteConfigServiceProvider,
          Provider<ResourcesService> _resourceServiceProvider,
          Provider<AnalyticsService> _analyticsServiceProvider) {
    return new GameWarActivity_MembersInjector(_gameInputsProvider, _gameBasicProvider, _gameWarProvider, _gameBarProvider, _remoteConfigServiceProvider, _resourceServiceProvider, _analyticsServiceProvider);
  }

  @Override
  public void injectMembers(GameWarActivity instance) {
    // A null activity is rejected before any field is written, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are written first through the base injector, then the activity's own
    // field.
    BaseActivity_MembersInjector.inject_gameInputs(instance, this._gameInputsProvider);
    BaseActivity_MembersInjector.inject_gameBasic(instance, this._gameBasicProvider);
    BaseActivity_MembersInjector.inject_gameWar(instance, this._gameWarProvider);
    BaseActivity_MembersInjector.inject_gameBar(instance, this._gameBarProvider);
    BaseActivity_MembersInjector.inject_remoteConfigService(instance, this._remoteConfigServiceProvider);
    BaseActivity_MembersInjector.inject_resourceService(instance, this._resourceServiceProvider);
    // Direct assignment relies on _analyticsService being package-visible in GameWarActivity,
    // where it is declared without an access modifier.
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Sets only _analyticsService. With no null check, a null instance fails with the language's own
   * NullPointerException.
   */
  public static void inject_analyticsService(GameWarActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }
}
