/*
 * Parameter keys for analytics events; each name() is sent verbatim.
 */
package com.quavilix.android.analytics;

public enum AnalyticsPropertyName {
    nb_players, lang, app, mode, screen, product, progress
}
