/*
 * Wraps one FirebaseAnalytics instance, obtained from the injected context at construction, and
 * forwards event logs and user properties to it unchanged. The static name strings are not read
 * inside this class; callers build their event and property names from them.
 */
package com.quavilix.android.services;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

/**
 * This is an Android Analytics service that can be used to log
 * events. This uses Firebase Analytics to log events
 */

public class FirebaseAnalyticsService {
    public static String CROSS_PROMOTION_SHOWN_PREFIX = "cross_promotion_shown_";
    public static String CROSS_PROMOTION_CLICKED_PREFIX = "cross_promotion_clicked_";
    public static String USER_PROPERTY_VARIANT = "experiment_variant";
    private FirebaseAnalytics _firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsService(Context context) {
        _firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event) {
        // A null bundle logs the event with no parameters.
        _firebaseAnalytics.logEvent(event, null);
    }

    public void logEvent(String event, Bundle properties) {
        _firebaseAnalytics.logEvent(event, properties);
    }

    public void setUserProperty(String property, String value) {
        _firebaseAnalytics.setUserProperty(property, value);
    }
}
