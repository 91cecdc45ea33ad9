/*
 * Runs the app once inside Robolectric as a JUnit test, driven by a system property that Start
 * must set before this class runs. The promotion server is started first, then a Device is
 * launched and its screen printed. Each comma-separated tap from the property is then made in
 * order. After each tap the new log lines with the listed tags are printed, then any intents
 * started outside the app since the previous tap, then the screen. The server is stopped in a
 * finally block, whether or not a tap fails.
 */
package com.quavilix.android.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import promotionserver.PromotionServer;

/**
 * One run of the app for the start command (Start), inside Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    /**
     * Key of the system property that carries the joined tap arguments; read with an empty
     * default, so an unset property means no taps.
     */
    static final String TAPS = "quavilix.taps";

    /** The tags of the stand-ins for outside SDKs, whose log lines are printed. */
    private static final List<String> SDK_TAGS = Arrays.asList("FirebaseAnalytics", "FirebaseRemoteConfig", "FirebaseCrash", "Answers", "Fabric");
    /**
     * Index in ShadowLog's list of the next log line not yet looked at, so each printLogs call
     * prints only lines added since the last one.
     */
    private int _logsPrinted = 0;

    /**
     * The loop advances the shared index for every line, printed or filtered out, so no line is
     * examined twice.
     */
    private void printLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; _logsPrinted < logs.size(); _logsPrinted++) {
            ShadowLog.LogItem item = logs.get(_logsPrinted);
            if (SDK_TAGS.contains(item.tag)) System.out.println("log " + item.tag + ": " + item.msg);
        }
    }

    @Test
    public void run() throws Exception {
        PromotionServer server = Device.startPromotionServer();
        try {
            Device device = new Device().launch();
            printLogs();
            System.out.print(device.screen());
            // Count of entries in outsideIntents already printed; only the ones added after the
            // previous tap are printed.
            int seen = 0;
            // Splitting an empty property gives one empty string, which is skipped below, so with
            // no arguments only the launch screen is printed.
            for (String tap : System.getProperty(TAPS, "").split(",")) {
                tap = tap.trim();
                // "<tap>*" repeats the tap for as long as the screen has it.
                boolean repeat = tap.endsWith("*");
                if (repeat) tap = tap.substring(0, tap.length() - 1);
                // Skips blank entries and a bare "*", which is empty once the star is removed.
                if (tap.isEmpty()) continue;
                do {
                    System.out.println("> tap " + tap);
                    try {
                        device.tap(tap);
                    } catch (IllegalArgumentException e) {
                        // A plain tap that fails rethrows, which fails the test and makes Start
                        // exit with 1; a repeated tap ends its loop instead.
                        if (!repeat) throw e;
                        System.out.println("(no more " + tap + ")");
                        break;
                    }
                    printLogs();
                    while (seen < device.outsideIntents.size()) {
                        System.out.println("-> started outside the app: " + device.outsideIntents.get(seen++).toUri(0));
                    }
                    System.out.print(device.screen());
                } while (repeat);
            }
        } finally {
            server.stop();
        }
    }
}
