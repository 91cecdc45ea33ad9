/*
 * Screen names for analytics, identified by their constant names.
 */
package com.quavilix.android.analytics;

public enum AnalyticsScreenName {
    pack_list, end_game, splashscreen
}
