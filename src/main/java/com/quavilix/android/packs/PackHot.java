/*
 * Pack with ID 3 and product id "pack_hot". Its image and background color switch to locked
 * variants when the inherited isAvailable() is false. Through the PackBasic getters it returns
 * static counts that split each rule category between the Default and Pack sides, plus one special
 * rule of type Rule.CALIENTE_TYPE. Its three preview slots give a caliente slide, an untitled rule
 * slide and a game slide, and its CSV name follows the locale stored in ResourcesService.
 */
package com.quavilix.android.packs;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.models.Rule;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class PackHot extends PackBasic {

    ////////////////
    // PARAMETERS
    ////////////////

    public static final Integer ID = 3;
    public static final String ANALYTICS_ID = "hot";
    public static final String PRODUCT_ID = "pack_hot";

    /**
     * Paired with NB_CALIENTE, this makes getSpecialRuleType and getNbSpecialRules report one rule
     * of type Rule.CALIENTE_TYPE.
     */
    public static int SPECIAL_RULE_TYPE = Rule.CALIENTE_TYPE;
    /**
     * Unlike PackDefault, most of the weight is on the Pack side. Default counts total 14
     * (5+1+0+2+1+1+1+0+3) and Pack counts total 30 (10+2+1+2+4+1+0+3+7).
     */
    public static int NB_INSTANT_DEFAULT = 5;
    public static int NB_INSTANT_PACK = 10;
    public static int NB_LONG_DEFAULT = 1;
    public static int NB_LONG_PACK = 2;
    /**
     * NB_CONSTRAINT_DEFAULT, NB_BETWEEN_DEFAULT and NB_KAMOULOX_PACK are 0, so the matching
     * getters report no rules for that category on that side.
     */
    public static int NB_CONSTRAINT_DEFAULT = 0;
    public static int NB_CONSTRAINT_PACK = 1;
    public static int NB_GAME_DEFAULT = 2;
    public static int NB_GAME_PACK = 2;
    public static int NB_GAME_THEME_DEFAULT = 1;
    public static int NB_GAME_THEME_PACK = 4;
    public static int NB_WYR_DEFAULT = 1;
    public static int NB_WYR_PACK = 1;
    public static int NB_KAMOULOX_DEFAULT = 1;
    public static int NB_KAMOULOX_PACK = 0;
    public static int NB_CALIENTE = 1;
    public static int NB_BETWEEN_DEFAULT = 0;
    public static int NB_BETWEEN_PACK = 3;
    public static int NB_INSTANT_OBVIOUS_DEFAULT = 3;
    public static int NB_INSTANT_OBVIOUS_PACK = 7;

    ///////////////////
    // SERVICES
    ///////////////////

    private ResourcesService _resourcesService;

    ///////////////////////////
    // CONSTRUCTOR & LIFECYCLE
    ///////////////////////////

    @Inject
    public PackHot(StorageService storageService, ResourcesService resourcesService) {
        super(storageService);
        _resourcesService = resourcesService;
    }

    ////////////////
    // ACCESSORS
    ////////////////

    @Override
    public String getProductId() {
        // This is the id PackPromotionPopup passes to launchPurchase when this pack's own button
        // is tapped.
        return PRODUCT_ID;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public int getTitle() {
        return R.string.pack_hot_title;
    }

    @Override
    public int getDescription() {
        return R.string.pack_hot_description;
    }

    @Override
    public int getImage() {
        // The locked drawable is used whenever isAvailable() is false.
        return isAvailable() ? R.drawable.pack_hot : R.drawable.pack_hot_locked;
    }

    @Override
    public String getCsvName() {
        // The name is built on each call; for example, a stored locale "de" gives
        // "rules_hot-de.csv".
        return "rules_hot-" + _resourcesService.getStoredLocale() + ".csv";
    }

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }

    @Override
    public int getContinueText() {
        return R.string.goto_hot;
    }

    @Override
    public int getImageBackgroundColor() {
        // Each channel of the locked color is the available one halved and rounded down: 35/2 =
        // 17, 31/2 = 15, 32/2 = 16.
        return isAvailable() ? Color.argb(255, 35, 31, 32) : Color.argb(255, 17, 15, 16);
    }

    @Override
    public int getSpecialRuleType() {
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
        return NB_KAMOULOX_DEFAULT;
    }

    @Override
    public int getNbKamouloxPack() {
        return NB_KAMOULOX_PACK;
    }

    @Override
    public int getNbSpecialRules() {
        return NB_CALIENTE;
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

    @Override
    public int getPreviewTitle1() {
        return R.string.rule_type_title_caliente;
    }

    @Override
    public int getPreviewTitle2() {
        // Slide 2 has no title (0 is never a valid Android resource id), while its rule text and
        // color are set.
        return 0;
    }

    @Override
    public int getPreviewTitle3() {
        return R.string.rule_type_title_game;
    }

    @Override
    public int getPreviewRule1() {
        return R.string.preview_hot_special;
    }

    @Override
    public int getPreviewRule2() {
        return R.string.preview_hot_rule;
    }

    @Override
    public int getPreviewRule3() {
        return R.string.preview_hot_game;
    }

    /**
     * The preview colors line up with the slots: pink for the caliente slide, blue for the
     * untitled rule slide and green for the game slide.
     */
    @Override
    public int getPreviewColor1() {
        return R.color.pink_background;
    }

    @Override
    public int getPreviewColor2() {
        return R.color.blue_background;
    }

    @Override
    public int getPreviewColor3() {
        return R.color.green_background;
    }
}
