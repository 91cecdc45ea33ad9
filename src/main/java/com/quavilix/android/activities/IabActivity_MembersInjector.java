/*
 * Fills an IabActivity's nine dependency fields from Dagger providers: six fields it inherits and
 * three it declares. create and the constructor only store the providers, and values are fetched
 * when injectMembers is called on an instance. The three static setters cover exactly the fields
 * IabActivity declares, each setting one of them from a provider passed in.
 */
package com.quavilix.android.activities;

import com.facebook.CallbackManager;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.PackPromotionPopup;
import com.quavilix.android.services.IabService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IabActivity_MembersInjector implements MembersInjector<IabActivity> {
  /**
   * The fields, the constructor, create and injectMembers all list the providers in the same
   * order. The first six have the same types and order as those in the other injectors here, and
   * the last three serve IabActivity's own fields.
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

  /**
   * Nothing is called here; a null provider only shows up as a NullPointerException when
   * injectMembers reaches it.
   */
  public IabActivity_MembersInjector(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
    this._iabServiceProvider = _iabServiceProvider;
    this._packPromotionPopupProvider = _packPromotionPopupProvider;
    this._callbackManagerProvider = _callbackManagerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged.
   */
  public static MembersInjector<IabActivity> create(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider) {
    return new IabActivity_MembersInjector(
        _gameInputsProvider,
        _gameBasicProvider,
        _gameWarProvider,
        _gameBarProvider,
        _remoteConfigServiceProvider,
        _resourceServiceProvider,
        _iabServiceProvider,
        _packPromotionPopupProvider,
        _callbackManagerProvider);
  }

  @Override
  public void injectMembers(IabActivity instance) {
    // The null check comes before any get(), so no provider runs for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order with one get() per field per call; if a provider throws, the
    // earlier fields stay set and the later ones keep their old values.
    instance._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
    // onActivityResult reads _iabService and _callbackManager, onDestroy reads _iabService, and
    // subclasses such as PacksActivity use _packPromotionPopup.
    instance._iabService = _iabServiceProvider.get();
    instance._packPromotionPopup = _packPromotionPopupProvider.get();
    instance._callbackManager = _callbackManagerProvider.get();
  }

  /**
   * Sets only _iabService on the given instance, with no null check on it.
   */
  public static void inject_iabService(
      IabActivity instance, Provider<IabService> _iabServiceProvider) {
    instance._iabService = _iabServiceProvider.get();
  }

  /**
   * Sets only _packPromotionPopup on the given instance, with no null check on it.
   */
  public static void inject_packPromotionPopup(
      IabActivity instance, Provider<PackPromotionPopup> _packPromotionPopupProvider) {
    instance._packPromotionPopup = _packPromotionPopupProvider.get();
  }

  /**
   * Sets only _callbackManager on the given instance, with no null check on it.
   */
  public static void inject_callbackManager(
      IabActivity instance, Provider<CallbackManager> _callbackManagerProvider) {
    instance._callbackManager = _callbackManagerProvider.get();
  }
}
