package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object (Firebase is not served at the API the code calls). On a
 * device a content provider starts it; here QuavilixApplication does. It keeps the application
 * context that FirebaseRemoteConfig reads its defaults with.
 */
public class FirebaseApp {
    private static Context _context;

    public static void initializeApp(Context context) {
        _context = context.getApplicationContext();
    }

    public static Context getContext() {
        return _context;
    }
}
