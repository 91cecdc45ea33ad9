package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase analytics (it cannot sit beside the Google Analytics SDK that the app
 * uses): logs what it is given.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics _instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (_instance == null) _instance = new FirebaseAnalytics();
        return _instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
