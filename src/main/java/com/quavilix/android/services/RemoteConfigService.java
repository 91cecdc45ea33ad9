package com.quavilix.android.services;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quavilix.android.R;

/**
 * The remote config service gives access to FireBase remote config
 */
public class RemoteConfigService {

    /**
     * Seconds that fetched values are reused before the server is asked again.
     */
    static int CACHE_EXPIRATION_DEVELOPMENT;
    static int CACHE_EXPIRATION_PRODUCTION = 3600;
    private FirebaseRemoteConfig _firebaseRemoteConfig;

    public RemoteConfigService() {
        super();
        _firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        _firebaseRemoteConfig.setConfigSettings(remoteConfigSettings);
        // Values from this XML resource are returned until fetched values have been activated.
        _firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        // Values fetched within the last hour are reused; only older ones make fetch ask the
        // server.
        _firebaseRemoteConfig.fetch(CACHE_EXPIRATION_PRODUCTION)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // This runs on completion whether the fetch succeeded or failed. Reads
                        // made before it see the defaults or the values activated earlier.
                        _firebaseRemoteConfig.activateFetched();
                    }
                });
    }

    public boolean getBoolean(String key) {
        return _firebaseRemoteConfig.getBoolean(key);
    }

    public String getString(String key) { return _firebaseRemoteConfig.getString(key); }
}
