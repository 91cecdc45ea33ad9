/*
 * Fills the injectable fields of a GameBarActivity from eight providers. Six of them feed fields
 * that GameBarActivity inherits from BaseActivity, and those are written through
 * BaseActivity_MembersInjector's static helpers. The other two, analytics and the add-rule popup,
 * are assigned directly. The providers are stored once at construction, directly or through
 * create, and each injectMembers call draws from every provider in a fixed order, base fields
 * first.
 */
package com.quavilix.android.activities.game;

import com.quavilix.android.activities.BaseActivity_MembersInjector;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.AddRulePopup;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Unused")
public final class GameBarActivity_MembersInjector implements MembersInjector<GameBarActivity> {
  /**
   * One final provider per injected field, in the same order as the constructor parameters.
   */
  private final Provider<GameInputs> _gameInputsProvider;

  private final Provider<GameBasic> _gameBasicProvider;

  private final Provider<GameWar> _gameWarProvider;

  private final Provider<GameBar> _gameBarProvider;

  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

  private final Provider<ResourcesService> _resourceServiceProvider;

  private final Provider<AnalyticsService> _analyticsServiceProvider;

  private final Provider<AddRulePopup> _addRulePopupProvider;

  /**
   * Keeps the providers as passed, without null checks; a null one fails only when injectMembers
   * uses it.
   */
  public GameBarActivity_MembersInjector(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<AddRulePopup> _addRulePopupProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
    this._analyticsServiceProvider = _analyticsServiceProvider;
    this._addRulePopupProvider = _addRulePopupProvider;
  }

  public static MembersInjector<GameBarActivity> create(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<AddRulePopup> _addRulePopupProvider) {
    // Same as calling the constructor, exposed as the MembersInjector interface type.
    return new GameBarActivity_MembersInjector(
        _gameInputsProvider,
        _gameBasicProvider,
        _gameWarProvider,
        _gameBarProvider,
        _remoteConfigServiceProvider,
        _resourceServiceProvider,
        _analyticsServiceProvider,
        _addRulePopupProvider);
  }

  @Override
  public void injectMembers(GameBarActivity instance) {
    // Checked up front so no provider is touched when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are handed to BaseActivity_MembersInjector together with the provider
    // itself rather than a value, so that class performs those assignments.
    BaseActivity_MembersInjector.inject_gameInputs(instance, _gameInputsProvider);
    BaseActivity_MembersInjector.inject_gameBasic(instance, _gameBasicProvider);
    BaseActivity_MembersInjector.inject_gameWar(instance, _gameWarProvider);
    BaseActivity_MembersInjector.inject_gameBar(instance, _gameBarProvider);
    BaseActivity_MembersInjector.inject_remoteConfigService(
        instance, _remoteConfigServiceProvider);
    BaseActivity_MembersInjector.inject_resourceService(instance, _resourceServiceProvider);
    // Fields declared on GameBarActivity are package-private and this class sits in the same
    // package, so it assigns them directly.
    instance._analyticsService = _analyticsServiceProvider.get();
    instance._addRulePopup = _addRulePopupProvider.get();
  }

  /**
   * Writes only _analyticsService, with no null check on instance.
   */
  public static void inject_analyticsService(
      GameBarActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Writes only _addRulePopup from the given provider, calling get once.
   */
  public static void inject_addRulePopup(
      GameBarActivity instance, Provider<AddRulePopup> _addRulePopupProvider) {
    instance._addRulePopup = _addRulePopupProvider.get();
  }
}
