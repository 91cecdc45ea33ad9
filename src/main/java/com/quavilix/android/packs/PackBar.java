/*
 * Pack with ID 5 and product id "pack_bar" that maps each Pack getter to a fixed resource id or
 * literal. Its image and background color switch to locked variants whenever the inherited
 * isAvailable() is false, and the CSV name follows the locale stored in ResourcesService. It
 * extends Pack directly, not PackBasic, so its NB_ counts are reachable only as public static
 * fields.
 */
package com.quavilix.android.packs;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class PackBar extends Pack {

    ////////////////
    // PARAMETERS
    ////////////////

    public static final Integer ID = 5;
    public static final String ANALYTICS_ID = "bar";
    public static final String PRODUCT_ID = "pack_bar";

    /**
     * Counts are split into _DEFAULT and _PACK where both exist. They are static and not final, so
     * a change applies to every instance and to every reader.
     */
    public static int NB_LONG_DEFAULT = 1;
    public static int NB_LONG_PACK = 1;
    public static int NB_INSTANT_DEFAULT = 9;
    public static int NB_INSTANT_PACK = 10;
    public static int NB_PICONARY = 1;
    public static int NB_PAYMENT = 2;
    public static int NB_GAME_DEFAULT = 1;
    public static int NB_GAME_PACK = 1;
    public static int NB_GAME_RIDDLE = 1;
    public static int NB_GAME_THEME_DEFAULT = 2;
    public static int NB_BODY_PAINTING = 1;
    public static int NB_CHALLENGE_CALLED_BY = 1;
    public static int NB_CHALLENGE_INTRA = 5;
    public static int NB_CHALLENGE_EXTRA = 5;
    public static int NB_KAMOULOX_DEFAULT = 1;
    public static int NB_WYR_DEFAULT = 2;

    ///////////////////
    // SERVICES
    ///////////////////

    private ResourcesService _resourcesService;

    ///////////////////////////
    // CONSTRUCTOR & LIFECYCLE
    ///////////////////////////

    @Inject
    public PackBar(StorageService storageService, ResourcesService resourcesService) {
        super(storageService);
        _resourcesService = resourcesService;
    }

    ////////////////
    // ACCESSORS
    ////////////////

    @Override
    public String getProductId() {
        return PRODUCT_ID;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public int getTitle() {
        return R.string.pack_bar_title;
    }

    @Override
    public int getDescription() {
        return R.string.pack_bar_description;
    }

    @Override
    public int getImage() {
        // The locked drawable is chosen on each call, so the result changes as soon as
        // isAvailable() does.
        return isAvailable() ? R.drawable.pack_bar : R.drawable.pack_bar_locked;
    }

    @Override
    public String getCsvName() {
        // The name is rebuilt on every call, so it tracks the stored locale; for example, a stored
        // locale "fr" gives "rules_bar-fr.csv".
        return "rules_bar-" + _resourcesService.getStoredLocale() + ".csv";
    }

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }

    @Override
    public int getContinueText() {
        return R.string.goto_bar;
    }

    @Override
    public int getImageBackgroundColor() {
        // Both colors are opaque. Each channel of the locked color is the available one halved and
        // rounded down: 86/2 = 43, 65/2 = 32, 46/2 = 23.
        return isAvailable() ? Color.argb(255, 86, 65, 46) : Color.argb(255, 43, 32, 23);
    }

    @Override
    public int getPreviewTitle1() {
        return R.string.rule_type_title_piconary;
    }

    @Override
    public int getPreviewTitle2() {
        // Slot 2 has no title because 0 is never a valid Android resource id, but its rule text
        // and color are still set.
        return 0;
    }

    @Override
    public int getPreviewTitle3() {
        return R.string.rule_type_title_challenge;
    }

    @Override
    public int getPreviewRule1() {
        return R.string.preview_bar_piconary;
    }

    @Override
    public int getPreviewRule2() {
        return R.string.preview_bar_rule;
    }

    @Override
    public int getPreviewRule3() {
        return R.string.preview_bar_challenge;
    }

    @Override
    public int getPreviewColor1() {
        return R.color.piconary_background;
    }

    @Override
    public int getPreviewColor2() {
        return R.color.blue_background;
    }

    @Override
    public int getPreviewColor3() {
        return R.color.challenge_background;
    }
}
