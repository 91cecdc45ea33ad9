/*
 * Base for the app's activities: it wraps every base context with a localized context and then
 * Calligraphy's font wrapper, and fills its injected game and service fields from the
 * application's component once the platform's onCreate has run. launchGame stores the pack in
 * GameInputs, lets the game object matching the pack's class load inputs and build rules, then
 * hands that game's activity class to ActivitiesService.startActivityAndFinish.
 */
package com.quavilix.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quavilix.android.QuavilixApplication;
import com.quavilix.android.activities.game.GameBarActivity;
import com.quavilix.android.activities.game.GameBasicActivity;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.dependencies.DependenciesComponent;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackBasic;
import com.quavilix.android.packs.PackWar;
import com.quavilix.android.services.ActivitiesService;
import com.quavilix.android.services.LocalizedContext;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Not private, so the members injector in this package can assign them directly.
     */
    @Inject GameInputs _gameInputs;
    @Inject protected GameBasic _gameBasic;
    @Inject GameWar _gameWar;
    @Inject protected GameBar _gameBar;

    @Inject protected RemoteConfigService _remoteConfigService;
    @Inject protected ResourcesService _resourceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can use the injected fields only after calling super.onCreate.
        getDependenciesComponent().inject(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Localization is the inner wrapper, so Calligraphy wraps the already localized context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(LocalizedContext.wrap(newBase)));
    }

    protected DependenciesComponent getDependenciesComponent() {
        return ((QuavilixApplication) getApplication()).getComponent();
    }

    public void launchGame(Pack pack) {
        _gameInputs.setPack(pack);
        Class activityType;

        // Checks run in this order, so a pack matching more than one class goes to the first: war,
        // then basic, then bar.
        if (pack instanceof PackWar) {
            _gameWar.fetchGameInputs();
            // Only the war game builds teams, and that step needs a Context.
            _gameWar.generateTeams(getBaseContext());
            _gameWar.generateRules();
            activityType = GameWarActivity.class;
        } else if (pack instanceof PackBasic) {
            _gameBasic.fetchGameInputs();
            _gameBasic.generateRules();
            activityType = GameBasicActivity.class;
        } else if (pack instanceof PackBar) {
            _gameBar.fetchGameInputs();
            _gameBar.generateRules();
            activityType = GameBarActivity.class;
        } else {
            // No activity to go to.
            return;
        }

        ActivitiesService.startActivityAndFinish(this, activityType);
    }
}
