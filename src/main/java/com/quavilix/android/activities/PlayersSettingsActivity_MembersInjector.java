/*
 * Fills the ten injectable fields of a PlayersSettingsActivity, each from a provider held since
 * construction. injectMembers rejects a null target, then calls get() on each provider in a fixed
 * order and writes each result into the activity. The GameInputs provider is asked twice: once for
 * the BaseActivity field, reached through a cast because the subclass declares a field of the same
 * name that hides it, and once for the subclass field. The two fields therefore hold the same
 * object only if that provider returns the same instance each time. Five static helpers each set
 * one subclass field.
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
import com.quavilix.android.services.StorageService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayersSettingsActivity_MembersInjector implements MembersInjector<PlayersSettingsActivity> {
  /**
   * The only provider used for two fields; the other nine map one to one onto a field.
   */
  private final Provider<GameInputs> _gameInputsProvider;

  private final Provider<GameBasic> _gameBasicProvider;

  private final Provider<GameWar> _gameWarProvider;

  private final Provider<GameBar> _gameBarProvider;

  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

  private final Provider<ResourcesService> _resourceServiceProvider;

  private final Provider<CrossPromotionService> _crossPromotionServiceProvider;

  private final Provider<StorageService> _storageServiceProvider;

  private final Provider<AnalyticsService> _analyticsServiceProvider;

  private final Provider<Bus> _busProvider;

  /**
   * Stores the providers unchecked; a null one surfaces as a NullPointerException in
   * injectMembers.
   */
  public PlayersSettingsActivity_MembersInjector(
      Provider<GameInputs> gameInputsProvider,
      Provider<GameBasic> gameBasicProvider,
      Provider<GameWar> gameWarProvider,
      Provider<GameBar> gameBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ResourcesService> resourceServiceProvider,
      Provider<CrossPromotionService> crossPromotionServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Bus> busProvider) {
    this._gameInputsProvider = gameInputsProvider;
    this._gameBasicProvider = gameBasicProvider;
    this._gameWarProvider = gameWarProvider;
    this._gameBarProvider = gameBarProvider;
    this._remoteConfigServiceProvider = remoteConfigServiceProvider;
    this._resourceServiceProvider = resourceServiceProvider;
    this._crossPromotionServiceProvider = crossPromotionServiceProvider;
    this._storageServiceProvider = storageServiceProvider;
    this._analyticsServiceProvider = analyticsServiceProvider;
    this._busProvider = busProvider;
  }

  /**
   * Passes its arguments through in constructor order; the distinct parameter types make a swapped
   * argument a compile error.
   */
  public static MembersInjector<PlayersSettingsActivity> create(
      Provider<GameInputs> gameInputsProvider,
      Provider<GameBasic> gameBasicProvider,
      Provider<GameWar> gameWarProvider,
      Provider<GameBar> gameBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ResourcesService> resourceServiceProvider,
      Provider<CrossPromotionService> crossPromotionServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Bus> busProvider) {
    return new PlayersSettingsActivity_MembersInjector(
        gameInputsProvider,
        gameBasicProvider,
        gameWarProvider,
        gameBarProvider,
        remoteConfigServiceProvider,
        resourceServiceProvider,
        crossPromotionServiceProvider,
        storageServiceProvider,
        analyticsServiceProvider,
        busProvider);
  }

  @Override
  public void injectMembers(PlayersSettingsActivity instance) {
    // Checked before any provider is asked, so a null target costs no get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance)._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
    // Second get() for the subclass's own field; without the cast on the earlier assignment, both
    // writes would go to this field and the BaseActivity field would stay unset.
    instance._gameInputs = _gameInputsProvider.get();
    instance._crossPromotionService = _crossPromotionServiceProvider.get();
    instance._storageService = _storageServiceProvider.get();
    instance._analyticsService = _analyticsServiceProvider.get();
    instance._bus = _busProvider.get();
  }

  /**
   * Sets only the subclass field; the hidden BaseActivity field keeps whatever value it had.
   */
  public static void inject_gameInputs(
      PlayersSettingsActivity instance, Provider<GameInputs> _gameInputsProvider) {
    instance._gameInputs = _gameInputsProvider.get();
  }

  /**
   * Like the other helpers, this one has no null check: a null instance throws only after the
   * provider's get() has run.
   */
  public static void inject_crossPromotionService(
      PlayersSettingsActivity instance,
      Provider<CrossPromotionService> _crossPromotionServiceProvider) {
    instance._crossPromotionService = _crossPromotionServiceProvider.get();
  }

  /**
   * Sets only _storageService, which changeLanguage uses to store the chosen locale.
   */
  public static void inject_storageService(
      PlayersSettingsActivity instance, Provider<StorageService> _storageServiceProvider) {
    instance._storageService = _storageServiceProvider.get();
  }

  /**
   * Sets only _analyticsService, the field that every click handler logs through.
   */
  public static void inject_analyticsService(
      PlayersSettingsActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Sets only _bus; the activity registers on it in onResume and unregisters in onPause.
   */
  public static void inject_bus(PlayersSettingsActivity instance, Provider<Bus> _busProvider) {
    instance._bus = _busProvider.get();
  }
}
