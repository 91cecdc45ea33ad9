/*
 * Describes the silly pack as a PackBasic: fixed identifiers, a locale-specific rules CSV name,
 * and artwork and a background color that switch on isAvailable(). Rule counts per category are
 * mostly split into a default figure and a pack figure, and each is returned through an overridden
 * getter. Menu getters return Android resource ids for the title, description, continue text and
 * three preview slots.
 */
package com.quavilix.android.packs;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.models.Rule;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class PackSilly extends PackBasic {

    /**
     * Numeric id returned by getId(), while PRODUCT_ID and ANALYTICS_ID are returned by
     * getProductId() and getAnalyticsId().
     */
    public static final Integer ID = 2;
    public static final String PRODUCT_ID = "pack_silly";
    public static final String ANALYTICS_ID = "silly";

    // Content
    public static int NB_GAME_DEFAULT = 2;
    public static int NB_WYR_DEFAULT = 1;
    public static int NB_KAMOULOX_DEFAULT = 1;

    /**
     * Most categories come in DEFAULT and PACK pairs, and each getter below returns one field
     * unchanged. The fields are not final, so any reassignment shows up in the next getter call.
     */
    public static int NB_INSTANT_DEFAULT = 5;
    public static int NB_INSTANT_PACK = 10;
    public static int NB_LONG_DEFAULT = 1;
    public static int NB_LONG_PACK = 2;
    public static int NB_CONSTRAINT_DEFAULT = 0;
    public static int NB_CONSTRAINT_PACK = 1;
    public static int NB_BETWEEN_DEFAULT = 0;
    public static int NB_BETWEEN_PACK = 3;
    /**
     * Returned by getNbSpecialRules(), which pairs with SPECIAL_RULE_TYPE below.
     */
    public static int NB_OWNED = 1;

    public static int NB_INSTANT_OBVIOUS_DEFAULT = 3;
    public static int NB_INSTANT_OBVIOUS_PACK = 7;

    public static int NB_GAME_PACK = 2;
    public static int NB_WYR_PACK = 1;
    public static int NB_KAMOULOX_PACK = 0;

    public static int NB_GAME_THEME_DEFAULT = 2;
    public static int NB_GAME_THEME_PACK = 2;

    // Games
    public static int SPECIAL_RULE_TYPE = Rule.OWNED_TYPE;

    /**
     * Used only to read the stored locale for the CSV file name.
     */
    private ResourcesService _resourcesService;

    @Inject
    public PackSilly(StorageService storageService, ResourcesService resourcesService) {
        // The storage service goes to the superclass; this class itself keeps only the resources
        // service.
        super(storageService);
        _resourcesService = resourcesService;
    }

    // Definitions

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String getCsvName() {
        // Builds the name from the stored locale, so a locale of en gives rules_silly-en.csv.
        return "rules_silly-" + _resourcesService.getStoredLocale() + ".csv";
    }

    @Override
    public int getImage() {
        // Chooses the locked artwork whenever isAvailable() is false.
        return isAvailable() ? R.drawable.pack_silly : R.drawable.pack_silly_locked;
    }

    @Override
    public int getImageBackgroundColor() {
        // Opaque warm grey when available. The locked shade is about half of each channel: 223 to
        // 111, 214 to 107 and 207 to 103.
        if (isAvailable()) {
            return Color.argb(255, 223, 214, 207);
        } else {
            return Color.argb(255, 111, 107, 103);
        }
    }

    // Content

    @Override
    public int getSpecialRuleType() {
        // Owned rules are the special type for this pack.
        return SPECIAL_RULE_TYPE;
    }

    @Override
    public int getNbInstantDefaultRules() {
        return NB_INSTANT_DEFAULT;
    }

    @Override
    public int getNbInstantPackRules() {
        return NB_INSTANT_PACK;
    }

    @Override
    public int getNbLongDefaultRules() {
        return NB_LONG_DEFAULT;
    }

    @Override
    public int getNbLongPackRules() {
        return NB_LONG_PACK;
    }

    @Override
    public int getNbConstraintDefaultRules() {
        return NB_CONSTRAINT_DEFAULT;
    }

    @Override
    public int getNbConstraintPackRules() {
        return NB_CONSTRAINT_PACK;
    }

    @Override
    public int getNbGameDefaultRules() {
        return NB_GAME_DEFAULT;
    }

    @Override
    public int getNbGamePackRules() {
        return NB_GAME_PACK;
    }

    @Override
    public int getNbGameThemeDefaultRules() {
        return NB_GAME_THEME_DEFAULT;
    }

    @Override
    public int getNbGameThemePackRules() {
        return NB_GAME_THEME_PACK;
    }

    @Override
    public int getNbWyrDefaultRules() {
        return NB_WYR_DEFAULT;
    }

    @Override
    public int getNbWyrPackRules() {
        return NB_WYR_PACK;
    }

    @Override
    public int getNbKamouloxDefault() {
        // Kamoulox counts are one in the default set and none in the pack set.
        return NB_KAMOULOX_DEFAULT;
    }

    @Override
    public int getNbKamouloxPack() {
        return NB_KAMOULOX_PACK;
    }

    @Override
    public int getNbSpecialRules() {
        // Reports NB_OWNED as the special-rule count, matching the owned type returned by
        // getSpecialRuleType().
        return NB_OWNED;
    }

    @Override
    public int getNbBetweenDefault() {
        return NB_BETWEEN_DEFAULT;
    }

    @Override
    public int getNbBetweenPack() {
        return NB_BETWEEN_PACK;
    }

    @Override
    public int getNbInstantObviousDefault() {
        return NB_INSTANT_OBVIOUS_DEFAULT;
    }

    @Override
    public int getNbInstantObviousPack() {
        return NB_INSTANT_OBVIOUS_PACK;
    }

    // Menus

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }

    @Override
    public int getContinueText() {
        return R.string.goto_silly;
    }

    @Override
    public int getDescription() {
        return R.string.pack_silly_description;
    }

    @Override
    public int getPreviewColor1() {
        return R.color.black_background;
    }

    @Override
    public int getPreviewColor2() {
        return R.color.blue_background;
    }

    @Override
    public int getPreviewColor3() {
        return R.color.green_background;
    }

    @Override
    public int getPreviewRule1() {
        return R.string.preview_silly_special;
    }

    @Override
    public int getPreviewRule2() {
        return R.string.preview_silly_rule;
    }

    @Override
    public int getPreviewRule3() {
        return R.string.preview_silly_game;
    }

    @Override
    public int getPreviewTitle1() {
        return R.string.rule_type_title_owned;
    }

    @Override
    public int getPreviewTitle2() {
        // Slot two has no title and returns 0 in place of a string resource id, while its rule and
        // color are set.
        return 0;
    }

    @Override
    public int getPreviewTitle3() {
        return R.string.rule_type_title_game;
    }

    @Override
    public String getProductId() {
        return PRODUCT_ID;
    }

    @Override
    public int getTitle() {
        return R.string.pack_silly_title;
    }
}
