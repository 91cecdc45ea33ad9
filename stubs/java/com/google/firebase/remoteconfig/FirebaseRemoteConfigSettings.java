package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase remote config's settings (not served at the API the code calls). With no
 * server to fetch from, developer mode changes nothing, so the settings hold nothing.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setDeveloperModeEnabled(boolean enabled) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
