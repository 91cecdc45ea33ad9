/*
 * Describes the war pack. Unlike the silly pack, it extends Pack directly. Its rule counts have
 * one value per rule kind, with no default and pack split, and are exposed through plain methods
 * that override nothing. Identifiers, the locale-based CSV name, artwork, a grey background and
 * menu resource ids follow the same pattern as the silly pack.
 */
package com.quavilix.android.packs;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class PackWar extends Pack {

    public static final Integer ID = 4;
    public static final String PRODUCT_ID = "pack_war";
    public static final String ANALYTICS_ID = "war";

    // Content
    public static int NB_QUESTION = 27;
    /**
     * Counts are static and not final, so the getters below return whatever the fields hold at
     * call time.
     */
    public static int NB_VIOLIN = 4;
    public static int NB_ONE_FOR_ALL = 4;
    public static int NB_CHAMPION = 4;
    public static int NB_THEME = 4;
    public static int NB_PUNITION = 2;

    private ResourcesService _resourcesService;

    @Inject
    public PackWar(StorageService storageService, ResourcesService resourcesService) {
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
        // With a stored locale of fr, this yields rules_war-fr.csv.
        return "rules_war-" + _resourcesService.getStoredLocale() + ".csv";
    }

    @Override
    public int getImage() {
        return isAvailable() ? R.drawable.pack_war : R.drawable.pack_war_locked;
    }

    @Override
    public int getImageBackgroundColor() {
        // One value fills all three channels, giving a neutral grey: 237 when available and 118
        // when locked, always with alpha 255.
        int rgb;
        if (isAvailable()) {
            rgb = 237;
        } else {
            rgb = 118;
        }
        return Color.argb(255, rgb, rgb, rgb);
    }

    // Content

    public int getNbQuestionRules() {
        // These count methods have no @Override, so they are reached through a PackWar reference
        // rather than through Pack.
        return NB_QUESTION;
    }

    public int getNbViolinRules() {
        return NB_VIOLIN;
    }

    public int getNbOneForAllRules() {
        return NB_ONE_FOR_ALL;
    }

    public int getNbChampionRules() {
        return NB_CHAMPION;
    }

    public int getNbThemeRules() {
        return NB_THEME;
    }

    public int getNbPunitionRules() {
        return NB_PUNITION;
    }

    // Menus

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }

    @Override
    public int getContinueText() {
        return R.string.goto_war;
    }

    @Override
    public int getDescription() {
        return R.string.pack_war_description;
    }

    @Override
    public int getPreviewColor1() {
        // Preview slot one is empty: its color, rule and title getters all return 0 rather than a
        // resource id.
        return 0;
    }

    @Override
    public int getPreviewColor2() {
        // Slots two and three show the one-for-all and violin rules, each with its own title and
        // color.
        return R.color.blue_light_background;
    }

    @Override
    public int getPreviewColor3() {
        return R.color.violin_background;
    }

    @Override
    public int getPreviewRule1() {
        return 0;
    }

    @Override
    public int getPreviewRule2() {
        return R.string.preview_war_one_for_all;
    }

    @Override
    public int getPreviewRule3() {
        return R.string.preview_war_violin;
    }

    @Override
    public int getPreviewTitle1() {
        return 0;
    }

    @Override
    public int getPreviewTitle2() {
        return R.string.rule_type_title_one_for_all;
    }

    @Override
    public int getPreviewTitle3() {
        return R.string.rule_type_title_grant_violins;
    }

    @Override
    public String getProductId() {
        return PRODUCT_ID;
    }

    @Override
    public int getTitle() {
        return R.string.pack_war_title;
    }
}
