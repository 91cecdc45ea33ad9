/*
 * Static helpers that start another activity from a given one, optionally with extras, and
 * optionally finish the caller afterwards. Every start sets FLAG_ACTIVITY_FORWARD_RESULT, so any
 * result the new activity returns goes to whoever started the caller, not to the caller.
 */
package com.quavilix.android.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivitiesService {
    public static void startActivity(Activity from, Class to) {
        Intent intent = new Intent(from, to);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        from.startActivity(intent);
    }

    public static void startActivity(Activity from, Class to, Bundle extras) {
        Intent intent = new Intent(from, to);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtras(extras);
        from.startActivity(intent);
    }

    public static void startActivityAndFinish(Activity from, Class to) {
        ActivitiesService.startActivity(from, to);
        from.finish();
    }

    public static void startActivityAndFinish(Activity from, Class to, Bundle extras) {
        ActivitiesService.startActivity(from, to, extras);
        from.finish();
    }
}
