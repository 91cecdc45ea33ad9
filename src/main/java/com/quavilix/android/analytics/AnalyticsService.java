/*
 * Starts Flurry analytics for the application and sends events by their enum names, with or
 * without string parameters.
 */
package com.quavilix.android.analytics;

import android.app.Application;

import com.flurry.android.FlurryAgent;
import com.quavilix.android.R;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsService {

    public AnalyticsService(Application application) {
        String flurryApiKey = application.getString(R.string.flurry_api_key);
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withListener(() -> this.logEvent(AnalyticsEvent.open))
                .build(application, flurryApiKey);
    }

    public void logEvent(AnalyticsEvent event) {
        FlurryAgent.logEvent(event.name());
    }

    /**
     * A call with no properties resolves to the plain overload above. Parameters are keyed by
     * name; a repeated name keeps its last value, and a null value throws at toString.
     */
    public void logEvent(AnalyticsEvent event, AnalyticsProperty... properties) {
        Map<String, String> properties4Flurry = new HashMap<String, String>();

        for (AnalyticsProperty property : properties) {
            properties4Flurry.put(property.name(), property.value().toString());
        }

        FlurryAgent.logEvent(event.name(), properties4Flurry);
    }
}
