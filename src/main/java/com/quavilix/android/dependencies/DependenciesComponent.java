/*
 * Declares the Dagger component that injects the app's activities, fragments and
 * ActivityLifecycleCallbacks from DependenciesModule. Each inject overload fills the injected
 * members of the object passed in.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.ActivityLifecycleCallbacks;
import com.quavilix.android.activities.BaseActivity;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.activities.IabActivity;
import com.quavilix.android.activities.MarmelappActivity;
import com.quavilix.android.activities.PacksActivity;
import com.quavilix.android.activities.PlayersSettingsActivity;
import com.quavilix.android.activities.SplashScreenActivity;
import com.quavilix.android.activities.game.GameBarActivity;
import com.quavilix.android.activities.game.GameBasicActivity;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.fragments.game.GameWarFragment;
import com.quavilix.android.fragments.game.TeamsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { DependenciesModule.class })
public interface DependenciesComponent {
    // Dagger injects by the declared parameter type. A subclass passed through this overload gets
    // only BaseActivity's members, so subclasses need their own overloads below.
    void inject(BaseActivity activity);
    void inject(IabActivity activity);
    void inject(SplashScreenActivity activity);
    void inject(PlayersSettingsActivity activity);
    void inject(PacksActivity activity);
    void inject(GameBasicActivity activity);
    void inject(GameWarActivity activity);
    void inject(GameBarActivity activity);
    void inject(EndGameActivity activity);
    void inject(MarmelappActivity activity);
    void inject(GameWarFragment fragment);
    void inject(TeamsFragment fragment);
    void inject(ActivityLifecycleCallbacks callbacks);
}
