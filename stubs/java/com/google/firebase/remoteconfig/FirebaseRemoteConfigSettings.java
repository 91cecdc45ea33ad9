package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase remote config's settings (not served at the API the code calls).
 */
public class FirebaseRemoteConfigSettings {
    private final boolean _developerModeEnabled;

    private FirebaseRemoteConfigSettings(boolean developerModeEnabled) {
        _developerModeEnabled = developerModeEnabled;
    }

    public static class Builder {
        private boolean _developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            _developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(_developerModeEnabled);
        }
    }
}
