/*
 * Fills a MarmelappActivity's dependency fields from eight Dagger providers. Construction only
 * stores the providers, and injectMembers fetches one value per field when it is called. The three
 * static setters each set one of the fields MarmelappActivity declares.
 */
package com.quavilix.android.activities;

import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarmelappActivity_MembersInjector implements MembersInjector<MarmelappActivity> {
  /**
   * There are eight providers for nine fields, because _resourcesServiceProvider feeds both
   * _resourceService and _resourcesService.
   */
  private final Provider<GameInputs> _gameInputsProvider;

  private final Provider<GameBasic> _gameBasicProvider;

  private final Provider<GameWar> _gameWarProvider;

  private final Provider<GameBar> _gameBarProvider;

  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

  private final Provider<ResourcesService> _resourcesServiceProvider;

  private final Provider<AnalyticsService> _analyticsServiceProvider;

  private final Provider<CrossPromotionService> _crossPromotionServiceProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public MarmelappActivity_MembersInjector(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourcesServiceProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<CrossPromotionService> _crossPromotionServiceProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourcesServiceProvider = _resourcesServiceProvider;
    this._analyticsServiceProvider = _analyticsServiceProvider;
    this._crossPromotionServiceProvider = _crossPromotionServiceProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor.
   */
  public static MembersInjector<MarmelappActivity> create(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourcesServiceProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<CrossPromotionService> _crossPromotionServiceProvider) {
    return new MarmelappActivity_MembersInjector(
        _gameInputsProvider,
        _gameBasicProvider,
        _gameWarProvider,
        _gameBarProvider,
        _remoteConfigServiceProvider,
        _resourcesServiceProvider,
        _analyticsServiceProvider,
        _crossPromotionServiceProvider);
  }

  @Override
  public void injectMembers(MarmelappActivity instance) {
    // The null check comes before any get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field runs in this fixed order, so an exception from a provider leaves the
    // earlier fields assigned.
    instance._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    // _resourceService, which MarmelappActivity does not declare, and _resourcesService, which it
    // does, are filled by two separate get() calls on the same provider. They hold the same object
    // only if that provider returns a shared instance.
    instance._resourceService = _resourcesServiceProvider.get();
    instance._analyticsService = _analyticsServiceProvider.get();
    instance._resourcesService = _resourcesServiceProvider.get();
    instance._crossPromotionService = _crossPromotionServiceProvider.get();
  }

  /**
   * Sets only _analyticsService, with no null check on instance.
   */
  public static void inject_analyticsService(
      MarmelappActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Sets only _resourcesService; the inherited _resourceService is left as it is.
   */
  public static void inject_resourcesService(
      MarmelappActivity instance, Provider<ResourcesService> _resourcesServiceProvider) {
    instance._resourcesService = _resourcesServiceProvider.get();
  }

  /**
   * Sets only _crossPromotionService, with no null check on instance.
   */
  public static void inject_crossPromotionService(
      MarmelappActivity instance, Provider<CrossPromotionService> _crossPromotionServiceProvider) {
    instance._crossPromotionService = _crossPromotionServiceProvider.get();
  }
}
