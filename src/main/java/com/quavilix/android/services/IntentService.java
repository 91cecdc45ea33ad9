package com.quavilix.android.services;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the home and end screens' actions.
 */
public class IntentService {
    public static final String APP_BUNDLE = "com.quavilix.android";
    public static final String FACEBOOK_PAGE = "fb://facewebmodal/f?href=https://www.facebook.com/quavilix";

    public static Intent getSendEmailIntent(String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return intent;
    }

    /**
     * This app's market page.
     */
    public static Intent getMarketIntent() {
        return getMarketIntent(APP_BUNDLE);
    }

    public static Intent getMarketIntent(String bundle) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bundle));
    }

    public static Intent getShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Opens the page in the Facebook app; starting it throws where that app is missing.
     */
    public static Intent getFacebookPage() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_PAGE));
    }
}
