/*
 * Fills the eleven injectable fields of a PacksActivity, each from its own provider. The
 * constructor, or the static create method, stores the providers. injectMembers then calls get()
 * on each provider in a fixed order and writes the result into the matching field of the given
 * activity, so the fields are filled only when injectMembers runs on an existing instance. Two
 * static helpers each set one field from a provider passed in at call time.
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

public final class PacksActivity_MembersInjector implements MembersInjector<PacksActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks every provider again;
   * whether a repeat call yields the same object depends on the provider passed in.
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
   * Stores each provider as given, with no null check; a null provider fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public PacksActivity_MembersInjector(
      Provider<GameInputs> gameInputsProvider,
      Provider<GameBasic> gameBasicProvider,
      Provider<GameWar> gameWarProvider,
      Provider<GameBar> gameBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ResourcesService> resourceServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<PackPromotionPopup> packPromotionPopupProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PackService> packServiceProvider) {
    this._gameInputsProvider = gameInputsProvider;
    this._gameBasicProvider = gameBasicProvider;
    this._gameWarProvider = gameWarProvider;
    this._gameBarProvider = gameBarProvider;
    this._remoteConfigServiceProvider = remoteConfigServiceProvider;
    this._resourceServiceProvider = resourceServiceProvider;
    this._iabServiceProvider = iabServiceProvider;
    this._packPromotionPopupProvider = packPromotionPopupProvider;
    this._callbackManagerProvider = callbackManagerProvider;
    this._analyticsServiceProvider = analyticsServiceProvider;
    this._packServiceProvider = packServiceProvider;
  }

  /**
   * Passes its arguments through in the same order as the constructor; every parameter has a
   * distinct type, so a swapped argument fails to compile.
   */
  public static MembersInjector<PacksActivity> create(
      Provider<GameInputs> gameInputsProvider,
      Provider<GameBasic> gameBasicProvider,
      Provider<GameWar> gameWarProvider,
      Provider<GameBar> gameBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ResourcesService> resourceServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<PackPromotionPopup> packPromotionPopupProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PackService> packServiceProvider) {
    return new PacksActivity_MembersInjector(
        gameInputsProvider,
        gameBasicProvider,
        gameWarProvider,
        gameBarProvider,
        remoteConfigServiceProvider,
        resourceServiceProvider,
        iabServiceProvider,
        packPromotionPopupProvider,
        callbackManagerProvider,
        analyticsServiceProvider,
        packServiceProvider);
  }

  @Override
  public void injectMembers(PacksActivity instance) {
    // Rejects a null target before any provider is asked for a value, so no get() call is made for
    // a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a get() call throws, the fields before it are already
    // set and the ones after it keep their previous values.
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
   * Sets only _analyticsService, without a null check: with a null instance the provider's get()
   * still runs, and the NullPointerException comes after it, at the field write.
   */
  public static void inject_analyticsService(
      PacksActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Same as the helper above, for _packService alone; the other nine fields have no single-field
   * helper here.
   */
  public static void inject_packService(
      PacksActivity instance, Provider<PackService> _packServiceProvider) {
    instance._packService = _packServiceProvider.get();
  }
}
