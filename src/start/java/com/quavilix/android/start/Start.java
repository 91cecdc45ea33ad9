package com.quavilix.android.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app in Robolectric with the promotion server stand-in, prints the
 * screen, then makes the taps given as arguments (comma separated) in order, printing the screen
 * after each.
 */
public class Start {
    public static void main(String[] args) {
        System.setProperty(StartSession.TAPS, String.join(",", args));
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
