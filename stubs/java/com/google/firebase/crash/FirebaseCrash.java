package com.google.firebase.crash;

import android.util.Log;

/**
 * Stand-in for Firebase crash reporting (not served): logs the reported exception.
 */
public class FirebaseCrash {
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
