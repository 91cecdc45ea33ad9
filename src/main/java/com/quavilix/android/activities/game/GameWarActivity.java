/*
 * Runs a two-step game screen: a teams fragment first, then the war game fragment, both shown in
 * one container and switched by startGame. The current step is kept in _state and saved in the
 * instance state bundle, so after recreation onCreate shows the same step again. Leaving through
 * goToEndGame or the back button logs a finish_game analytics event with a progress percentage
 * read from the game fragment.
 */
package com.quavilix.android.activities.game;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.quavilix.android.R;
import com.quavilix.android.activities.BaseActivity;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.fragments.game.GameWarFragment;
import com.quavilix.android.fragments.game.TeamsFragment;
import com.quavilix.android.services.ActivitiesService;

import javax.inject.Inject;

public class GameWarActivity extends BaseActivity {
    @Inject
    AnalyticsService _analyticsService;

    public static final String STATE_KEY = "state";

    public static final String TEAMS_FRAGMENT_TAG = "teams_fragment";
    public static final String WAR_FRAGMENT_TAG = "war_fragment";

    private FragmentManager _fragmentManager;
    private TeamsFragment _teamsFragment;
    private GameWarFragment _gameWarFragment;
    private State _state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_war);
        ButterKnife.bind(this);
        // Fills _analyticsService, which finishGameEvent needs when the screen is left.
        getDependenciesComponent().inject(this);

        _fragmentManager = getFragmentManager();

        // A restored bundle brings back the saved step. A fresh start always begins with the teams
        // step.
        if (savedInstanceState != null) {
            _state = (State) savedInstanceState.getSerializable(STATE_KEY);
        } else {
            _state = State.TEAMS;
        }

        // Fragments are looked up by tag first because after recreation the FragmentManager
        // restores them itself. Reusing them avoids creating a second copy.
        _teamsFragment = (TeamsFragment) _fragmentManager.findFragmentByTag(TEAMS_FRAGMENT_TAG);
        if (_teamsFragment == null) _teamsFragment = new TeamsFragment();

        _gameWarFragment = (GameWarFragment) _fragmentManager.findFragmentByTag(WAR_FRAGMENT_TAG);
        if (_gameWarFragment == null) _gameWarFragment = new GameWarFragment();

        if (_state == State.TEAMS) {
            replaceFragment(_teamsFragment);
        } else {
            startGame();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(STATE_KEY, _state);
        super.onSaveInstanceState(outState);
    }

    public void startGame() {
        _state = State.GAME;
        replaceFragment(_gameWarFragment);
    }

    private void replaceFragment(Fragment fragment) {
        // The tag follows the fragment's type so that the lookups in onCreate can find it again.
        String tag = (fragment instanceof GameWarFragment) ? WAR_FRAGMENT_TAG : TEAMS_FRAGMENT_TAG;
        _fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    public void goToEndGame() {
        finishGameEvent();
        ActivitiesService.startActivityAndFinish(this, EndGameActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The event is logged before the default back handling closes the screen.
        finishGameEvent();
        super.onBackPressed();
    }

    private void finishGameEvent() {
        // Logs nothing unless the game fragment has a game with a rule list.
        if (_gameWarFragment != null && _gameWarFragment.getGameWar() != null && _gameWarFragment.getGameWar().getRules() != null) {
            // Integer percentage: getIdRule() of 3 with 12 rules gives 300 / 12 = 25. The division
            // truncates, so 5 of 12 gives 41.
            Integer progress = (_gameWarFragment.getIdRule() * 100) / _gameWarFragment.getGameWar().getRules().size();
            AnalyticsProperty[] properties = {new AnalyticsProperty(AnalyticsPropertyName.progress, progress)};
            _analyticsService.logEvent(AnalyticsEvent.finish_game, properties);
        }
    }

    enum State {
        TEAMS,
        GAME
    }

}
