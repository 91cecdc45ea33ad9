/*
 * Pack with ID 1 that is always available: it overrides isAvailable() to true and always returns
 * the unlocked image. It returns a null product id, 0 continue text and 0 for every preview slot.
 * Its rule composition is a set of static counts returned through the PackBasic getters, with
 * every _PACK count at 0, plus one special rule of type Rule.CULSEC_TYPE. The CSV name comes from
 * the locale stored in ResourcesService.
 */
package com.quavilix.android.packs;

import android.graphics.Color;

import com.quavilix.android.R;
import com.quavilix.android.models.Rule;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class PackDefault extends PackBasic {

    ////////////////
    // PARAMETERS
    ////////////////

    public static final Integer ID = 1;
    public static final String ANALYTICS_ID = "default";
    /**
     * MIN_TURN_END (6) and MAX_TURN_END (12) have no getter in this class or in PackBasic, so they
     * are read only as static fields; changing them affects all readers.
     */
    public static int MIN_TURN_END = 6;
    public static int MAX_TURN_END = 12;

    /**
     * Together with NB_CULSEC, this field makes getSpecialRuleType and getNbSpecialRules report
     * one rule of type Rule.CULSEC_TYPE.
     */
    public static int SPECIAL_RULE_TYPE = Rule.CULSEC_TYPE;
    /**
     * The Default-side counts total 42 (13 + 3 + 1 + 4 + 4 + 3 + 1 + 3 + 10). The fields are
     * static and not final, so editing one at runtime changes what every PackDefault getter
     * returns.
     */
    public static int NB_INSTANT_DEFAULT = 13;
    public static int NB_INSTANT_PACK = 0;
    public static int NB_LONG_DEFAULT = 3;
    public static int NB_LONG_PACK = 0;
    public static int NB_CONSTRAINT_DEFAULT = 1;
    public static int NB_CONSTRAINT_PACK = 0;
    public static int NB_GAME_DEFAULT = 4;
    public static int NB_GAME_PACK = 0;
    public static int NB_GAME_THEME_DEFAULT = 4;
    public static int NB_GAME_THEME_PACK = 0;
    public static int NB_WYR_DEFAULT = 3;
    public static int NB_WYR_PACK = 0;
    public static int NB_KAMOULOX_DEFAULT = 1;
    public static int NB_KAMOULOX_PACK = 0;
    public static int NB_CULSEC = 1;
    public static int NB_BETWEEN_DEFAULT = 3;
    public static int NB_BETWEEN_PACK = 0;
    public static int NB_INSTANT_OBVIOUS_DEFAULT = 10;
    public static int NB_INSTANT_OBVIOUS_PACK = 0;

    ///////////////////
    // SERVICES
    ///////////////////

    private ResourcesService _resourcesService;

    ///////////////////////////
    // CONSTRUCTOR & LIFECYCLE
    ///////////////////////////

    @Inject
    public PackDefault(StorageService storageService, ResourcesService resourcesService) {
        super(storageService);
        _resourcesService = resourcesService;
    }

    ////////////////
    // ACCESSORS
    ////////////////

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public int getTitle() {
        return R.string.pack_default_title;
    }

    @Override
    public int getDescription() {
        return R.string.pack_default_description;
    }

    @Override
    public int getImage() {
        return R.drawable.pack_default;
    }

    @Override
    public String getCsvName() {
        // For example, a stored locale "en" yields "rules_default-en.csv".
        return "rules_default-" + _resourcesService.getStoredLocale() + ".csv";
    }

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }

    @Override
    public String getProductId() {
        // Returns null rather than a product id; this is the only pack here to do so, and it goes
        // together with isAvailable() being forced to true.
        return null;
    }

    @Override
    public int getContinueText() {return 0;}

    @Override
    public boolean isAvailable() {
        // Overrides the inherited availability check, so this pack counts as available whatever
        // Product would report. That is why getImage needs no locked variant.
        return true;
    }

    @Override
    public int getImageBackgroundColor() {
        // A single opaque color with no locked variant, consistent with isAvailable() always being
        // true.
        return Color.argb(255, 22, 53, 56);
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
        return NB_CULSEC;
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
        // All nine preview getters return 0, so this pack supplies no preview title, rule text or
        // color resource.
        return 0;
    }

    @Override
    public int getPreviewTitle2() {
        return 0;
    }

    @Override
    public int getPreviewTitle3() {
        return 0;
    }

    @Override
    public int getPreviewRule1() {
        return 0;
    }

    @Override
    public int getPreviewRule2() {
        return 0;
    }

    @Override
    public int getPreviewRule3() {
        return 0;
    }

    @Override
    public int getPreviewColor1() {
        return 0;
    }

    @Override
    public int getPreviewColor2() {
        return 0;
    }

    @Override
    public int getPreviewColor3() {
        return 0;
    }
}
