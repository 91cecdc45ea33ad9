package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (not served); Fabric.with logs that it was started.
 */
public class Crashlytics {
}
