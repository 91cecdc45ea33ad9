/*
 * Fills the injected fields of a GameBasicActivity from eight providers, as a Dagger
 * MembersInjector. injectMembers hands the six fields declared for BaseActivity to the static
 * helpers of BaseActivity_MembersInjector. It then writes the activity's own analytics service and
 * add-rule popup fields directly. Every injectMembers call invokes get() once on each provider, so
 * whether the activity receives shared or fresh objects depends on how those providers are scoped.
 * The static inject_ methods each set one field and need no instance of this class.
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

public final class GameBasicActivity_MembersInjector
        implements MembersInjector<GameBasicActivity> {
    private final Provider<GameInputs> _gameInputsProvider;

    private final Provider<GameBasic> _gameBasicProvider;

    private final Provider<GameWar> _gameWarProvider;

    private final Provider<GameBar> _gameBarProvider;

    private final Provider<RemoteConfigService> _remoteConfigServiceProvider;

    private final Provider<ResourcesService> _resourceServiceProvider;

    private final Provider<AnalyticsService> _analyticsServiceProvider;

    private final Provider<AddRulePopup> _addRulePopupProvider;

    /**
     * Keeps the providers exactly as given with no null checks. A null provider fails only when
     * injectMembers calls get() on it.
     */
    public GameBasicActivity_MembersInjector(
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

    /**
     * Static factory that returns a new injector. It adds no checks or caching beyond the
     * constructor.
     */
    public static MembersInjector<GameBasicActivity> create(
            Provider<GameInputs> _gameInputsProvider,
            Provider<GameBasic> _gameBasicProvider,
            Provider<GameWar> _gameWarProvider,
            Provider<GameBar> _gameBarProvider,
            Provider<RemoteConfigService> _remoteConfigServiceProvider,
            Provider<ResourcesService> _resourceServiceProvider,
            Provider<AnalyticsService> _analyticsServiceProvider,
            Provider<AddRulePopup> _addRulePopupProvider) {
        return new GameBasicActivity_MembersInjector(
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
    public void injectMembers(GameBasicActivity instance) {
        // Rejects a null activity before any field is written, so a failed call leaves no
        // partially injected object.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields go through BaseActivity_MembersInjector instead of being assigned
        // here, and they are filled before the subclass's own fields.
        BaseActivity_MembersInjector.inject_gameInputs(instance, this._gameInputsProvider);
        BaseActivity_MembersInjector.inject_gameBasic(instance, this._gameBasicProvider);
        BaseActivity_MembersInjector.inject_gameWar(instance, this._gameWarProvider);
        BaseActivity_MembersInjector.inject_gameBar(instance, this._gameBarProvider);
        BaseActivity_MembersInjector.inject_remoteConfigService(
                instance, this._remoteConfigServiceProvider);
        BaseActivity_MembersInjector.inject_resourceService(
                instance, this._resourceServiceProvider);
        // Direct assignment needs _analyticsService and _addRulePopup to be visible from this
        // package, so making them private would break this injector.
        instance._analyticsService = _analyticsServiceProvider.get();
        instance._addRulePopup = _addRulePopupProvider.get();
    }

    /**
     * Sets only the analytics field. Unlike injectMembers it has no null check, so a null instance
     * fails with the language's own NullPointerException.
     */
    public static void inject_analyticsService(
            GameBasicActivity instance, Provider<AnalyticsService> _analyticsServiceProvider) {
        instance._analyticsService = _analyticsServiceProvider.get();
    }

    /**
     * Sets only the add-rule popup field, with the same lack of a null check as
     * inject_analyticsService.
     */
    public static void inject_addRulePopup(
            GameBasicActivity instance, Provider<AddRulePopup> _addRulePopupProvider) {
        instance._addRulePopup = _addRulePopupProvider.get();
    }
}
