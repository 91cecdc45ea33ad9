/*
 * Starts the process-wide libraries when the app launches: Firebase, the Facebook SDK and its app
 * activation logging, Crashlytics through Fabric, the FontAwesome icon set, the Dagger component
 * that activities read through getComponent, and an activity lifecycle callback object.
 */
package com.quavilix.android;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.quavilix.android.dependencies.DaggerDependenciesComponent;
import com.quavilix.android.dependencies.DependenciesComponent;
import com.quavilix.android.dependencies.DependenciesModule;

import io.fabric.sdk.android.Fabric;

public class QuavilixApplication extends Application {
    /**
     * Null until onCreate has run; activities read it from their own onCreate, which the platform
     * calls later.
     */
    DependenciesComponent _component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Started by their content providers on a device; Robolectric runs no provider.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);

        Fabric.with(this, new Crashlytics());

        _component = DaggerDependenciesComponent.builder()
                .dependenciesModule(new DependenciesModule(this))
                .build();

        AppEventsLogger.activateApp(this);

        Iconify.with(new FontAwesomeModule());

        // qualified to avoid the inherited Application.ActivityLifecycleCallbacks interface
        registerActivityLifecycleCallbacks(new com.quavilix.android.ActivityLifecycleCallbacks(this));
    }

    /**
     * Returns the one component built in onCreate, so every caller shares the same graph.
     */
    public DependenciesComponent getComponent() {
        return _component;
    }
}
