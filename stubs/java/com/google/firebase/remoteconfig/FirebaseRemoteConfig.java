package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase remote config (not served at the API the code calls). It answers from the
 * defaults read from the app's defaults XML (a defaultsMap of key/value entries); a fetch reaches
 * no server and completes, so there is never anything to activate.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig _instance;
    private final Map<String, String> _defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (_instance == null) _instance = new FirebaseRemoteConfig();
        return _instance;
    }

    /** The settings only tell how to fetch, and a fetch reaches no server here. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int resourceId) {
        try (XmlResourceParser parser = FirebaseApp.getContext().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (event == XmlPullParser.TEXT && "value".equals(tag)) _defaults.put(key, parser.getText().trim());
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "defaults not read", e);
        }
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        Log.i("FirebaseRemoteConfig", "fetch: no server here, the defaults stay");
        return new Task<>();
    }

    public boolean activateFetched() {
        return false;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(_defaults.get(key));
    }

    public String getString(String key) {
        String value = _defaults.get(key);
        return value == null ? "" : value;
    }
}
