/*
 * Fills the dependency fields of a SplashScreenActivity from eleven providers, one provider per
 * field. The providers are captured once, through the constructor or the static create factory
 * that wraps it, and kept in final fields. Each injectMembers call asks every provider for a value
 * in a fixed order and writes it straight into the activity, so it must run before the activity
 * reads any of those fields. The two static helpers each set a single field from a caller-supplied
 * provider and leave the rest alone.
 */
package com.quavilix.android.activities;

import com.facebook.CallbackManager;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.PackPromotionPopup;
import com.quavilix.android.services.IabService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Unused")
public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  /**
   * Each provider field is final and assigned once in the constructor; the eleven fields match the
   * eleven assignments made in injectMembers.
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

  private final Provider<DatabaseHandler> _dbProvider;

  private final Provider<StorageService> _storageServiceProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider,
      Provider<DatabaseHandler> _dbProvider,
      Provider<StorageService> _storageServiceProvider) {
    this._gameInputsProvider = _gameInputsProvider;
    this._gameBasicProvider = _gameBasicProvider;
    this._gameWarProvider = _gameWarProvider;
    this._gameBarProvider = _gameBarProvider;
    this._remoteConfigServiceProvider = _remoteConfigServiceProvider;
    this._resourceServiceProvider = _resourceServiceProvider;
    this._iabServiceProvider = _iabServiceProvider;
    this._packPromotionPopupProvider = _packPromotionPopupProvider;
    this._callbackManagerProvider = _callbackManagerProvider;
    this._dbProvider = _dbProvider;
    this._storageServiceProvider = _storageServiceProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface; it behaves exactly like calling
   * the constructor with the same arguments in the same order.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<GameInputs> _gameInputsProvider,
      Provider<GameBasic> _gameBasicProvider,
      Provider<GameWar> _gameWarProvider,
      Provider<GameBar> _gameBarProvider,
      Provider<RemoteConfigService> _remoteConfigServiceProvider,
      Provider<ResourcesService> _resourceServiceProvider,
      Provider<IabService> _iabServiceProvider,
      Provider<PackPromotionPopup> _packPromotionPopupProvider,
      Provider<CallbackManager> _callbackManagerProvider,
      Provider<DatabaseHandler> _dbProvider,
      Provider<StorageService> _storageServiceProvider) {
    return new SplashScreenActivity_MembersInjector(
        _gameInputsProvider,
        _gameBasicProvider,
        _gameWarProvider,
        _gameBarProvider,
        _remoteConfigServiceProvider,
        _resourceServiceProvider,
        _iabServiceProvider,
        _packPromotionPopupProvider,
        _callbackManagerProvider,
        _dbProvider,
        _storageServiceProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Rejects a null target before any provider is queried, so no provider does work for an
    // injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's own binding decides whether get hands back a shared object or a new one.
    // Calling injectMembers twice replaces every field with whatever the providers return the
    // second time.
    instance._gameInputs = _gameInputsProvider.get();
    instance._gameBasic = _gameBasicProvider.get();
    instance._gameWar = _gameWarProvider.get();
    instance._gameBar = _gameBarProvider.get();
    instance._remoteConfigService = _remoteConfigServiceProvider.get();
    instance._resourceService = _resourceServiceProvider.get();
    instance._iabService = _iabServiceProvider.get();
    instance._packPromotionPopup = _packPromotionPopupProvider.get();
    instance._callbackManager = _callbackManagerProvider.get();
    instance._db = _dbProvider.get();
    instance._storageService = _storageServiceProvider.get();
  }

  /**
   * Sets only _db and leaves every other field as it was; unlike injectMembers there is no null
   * check, so a null instance fails at the assignment.
   */
  public static void inject_db(
      SplashScreenActivity instance, Provider<DatabaseHandler> _dbProvider) {
    instance._db = _dbProvider.get();
  }

  /**
   * Like inject_db, writes only _storageService, calling get on the given provider once.
   */
  public static void inject_storageService(
      SplashScreenActivity instance, Provider<StorageService> _storageServiceProvider) {
    instance._storageService = _storageServiceProvider.get();
  }
}
