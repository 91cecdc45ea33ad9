/*
 * Defines the cross-promotion popup for the app named "mastermime". It hands its four services to
 * the CrossPromotionPopup superclass, records the app name, and supplies a background colour, a
 * text resource and an image resource through overrides.
 */
package com.quavilix.android.promotions;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class MastermimePromotionPopup extends CrossPromotionPopup {
    public static final String APP_NAME = "mastermime";

    @Inject
    public MastermimePromotionPopup(RemoteConfigService remoteConfigService, StorageService storageService, FirebaseAnalyticsService firebaseAnalyticsService, ResourcesService resourcesService) {
        super(remoteConfigService, storageService, firebaseAnalyticsService, resourcesService);
        // Assigned after super(...) returns, so anything the superclass constructor reads from
        // _appName still sees its earlier value.
        _appName = APP_NAME;
    }

    @Override
    int getBackgroundColor() {
        // Alpha 255 makes it fully opaque; the packed ARGB int is 0xFFC2151B.
        return Color.argb(255, 194, 21, 27);
    }

    @Override
    int getPromoteText() {
        // Returns a string resource id from R, not the text itself.
        return R.string.promote_mastermime_text;
    }

    @Override
    int getImage() {
        return R.drawable.mastermime;
    }
}
