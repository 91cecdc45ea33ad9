/*
 * Defines the cross-promotion popup for the app named "mastermime"... wait, this is bravo: Defines
 * the cross-promotion popup for the app named "bravo". It passes its four services to the
 * CrossPromotionPopup superclass, records the app name, and supplies a background colour, a text
 * resource and an image resource through overrides.
 */
package com.quavilix.android.promotions;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class BravoPromotionPopup extends CrossPromotionPopup {
    public static final String APP_NAME = "bravo";

    @Inject
    public BravoPromotionPopup(RemoteConfigService remoteConfigService, StorageService storageService, FirebaseAnalyticsService firebaseAnalyticsService, ResourcesService resourcesService) {
        super(remoteConfigService, storageService, firebaseAnalyticsService, resourcesService);
        // Assigned after super(...) returns, so anything the superclass constructor reads from
        // _appName still sees its earlier value.
        _appName = APP_NAME;
    }

    @Override
    int getBackgroundColor() {
        // Alpha 255 makes it fully opaque; the packed ARGB int is 0xFF3E7C77.
        return Color.argb(255, 62, 124, 119);
    }


    @Override
    int getPromoteText() {
        // Returns a string resource id from R, not the text itself.
        return R.string.promote_bravo_text;
    }

    @Override
    int getImage() {
        return R.drawable.bravo;
    }
}
