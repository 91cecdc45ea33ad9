/*
 * Fills the dependency fields of an EndGameActivity from eleven Dagger providers. A caller builds
 * the injector through create or the constructor, which only store the providers, and later calls
 * injectMembers on each activity; no provider is called until then. The two static inject_ methods
 * set a single field from a provider passed in, without needing an injector instance. The
 * injector's only state is its final providers, so one injector can serve many activities.
 */
package com.quavilix.android.activities;

import com.facebook.CallbackManager;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.PackPromotionPopup;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.services.IabService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndGameActivity_MembersInjector implements MembersInjector<EndGameActivity> {
  /**
   * There is one final provider per injected field, and the fields, the constructor, create and
   * injectMembers all list them in the same order, so adding a dependency means changing all four
   * lists together.
   */
  private final Provider<GameInputs> _gameInputsProvider;

  private final Provider<GameBasic> _gameBasicProvider;

  private final Provider<GameWar> _gameWarProvider;

  private final Provider<GameBar> _gameBarProvider;

  private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

  private final Provider<ResourcesService> _resourceServiceProvider;

  private final Provider<IabService> _iabServiceProvider;

  private final Provider<PackPromotionPopup> _packPromotionPopupProvider;

  private final Provider<CallbackManager> _callbackManagerProvider;

  private final Provider<AnalyticsService> _analyticsServiceProvider;

  private final Provider<PackService> _packServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency; a null provider is only noticed when injectMembers calls get() on it.
   */
  public EndGameActivity_MembersInjector(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<PackService> _packServiceProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
    this._iabServiceProvider = _iabServiceProvider;
    this._packPromotionPopupProvider = _packPromotionPopupProvider;
    this._callbackManagerProvider = _callbackManagerProvider;
    this._analyticsServiceProvider = _analyticsServiceProvider;
    this._packServiceProvider = _packServiceProvider;
  }

  /**
   * Static factory that passes its arguments unchanged and in the same order to the constructor,
   * returning the result typed as the MembersInjector interface.
   */
  public static MembersInjector<EndGameActivity> create(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider,
      Provider<AnalyticsService> _analyticsServiceProvider,
      Provider<PackService> _packServiceProvider) {
    return new EndGameActivity_MembersInjector(
        _gameInputsProvider,
        _gameBasicProvider,
        _gameWarProvider,
        _gameBarProvider,
        _remoteConfigServiceProvider,
        _resourceServiceProvider,
        _iabServiceProvider,
        _packPromotionPopupProvider,
        _callbackManagerProvider,
        _analyticsServiceProvider,
        _packServiceProvider);
  }

  @Override
  public void injectMembers(EndGameActivity instance) {
    // The null instance is rejected before any provider is asked for a value, so a failed call
    // leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call on every injection, and whether two activities share an
    // object depends on how that provider was bound. Assignments run one at a time in this order,
    // so if a provider throws, the earlier fields stay set and the later ones keep their previous
    // values. Nine of these eleven fields have no static setter here; only _analyticsService and
    // _packService do.
    instance._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
    instance._iabService = _iabServiceProvider.get();
    instance._packPromotionPopup = _packPromotionPopupProvider.get();
    instance._callbackManager = _callbackManagerProvider.get();
    instance._analyticsService = _analyticsServiceProvider.get();
    instance._packService = _packServiceProvider.get();
  }

  /**
   * Sets only _analyticsService on the given instance from the given provider; unlike
   * injectMembers it does no null check, so a null instance fails on the assignment itself.
   */
  public static void inject_analyticsService(
      EndGameActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Same pattern as inject_analyticsService, applied to _packService alone.
   */
  public static void inject_packService(
      EndGameActivity instance, Provider<PackService> _packServiceProvider) {
    instance._packService = _packServiceProvider.get();
  }
}
