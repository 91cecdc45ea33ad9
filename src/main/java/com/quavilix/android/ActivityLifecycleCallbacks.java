/*
 * Receives lifecycle notifications for the app's activities. The constructor has the application's
 * component fill _analyticsService, and every callback has an empty body, so registering this
 * object leaves activity behaviour unchanged.
 */
package com.quavilix.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavilix.android.analytics.AnalyticsService;

import javax.inject.Inject;

/**
 * Registered by QuavilixApplication for every activity; gets the app's AnalyticsService injected.
 */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by the inject call in the constructor rather than passed in, so it stays null until that
     * call returns.
     */
    @Inject AnalyticsService _analyticsService;

    public ActivityLifecycleCallbacks(QuavilixApplication application) {
        application.getComponent().inject(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
