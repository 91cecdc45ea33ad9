/*
 * Abstract pack layer for packs that report rule counts per category. Each category has a Default
 * getter and a Pack getter, and the layer adds a special-rule count and the type of that special
 * rule.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.StorageService;

public abstract class PackBasic extends Pack {

    public PackBasic(StorageService storageService) {
        super(storageService);
    }

    /**
     * In PackDefault and PackHot, each count getter returns a static NB_ field. For example,
     * getNbSpecialRules returns NB_CULSEC in one and NB_CALIENTE in the other.
     */
    public abstract int getNbInstantDefaultRules();
    public abstract int getNbInstantPackRules();
    public abstract int getNbLongDefaultRules();
    public abstract int getNbLongPackRules();
    public abstract int getNbConstraintDefaultRules();
    public abstract int getNbConstraintPackRules();
    public abstract int getNbGameDefaultRules();
    public abstract int getNbGamePackRules();
    public abstract int getNbGameThemeDefaultRules();
    public abstract int getNbGameThemePackRules();
    public abstract int getNbWyrDefaultRules();
    public abstract int getNbWyrPackRules();
    public abstract int getNbKamouloxDefault();
    public abstract int getNbKamouloxPack();
    public abstract int getNbSpecialRules();
    public abstract int getNbBetweenDefault();
    public abstract int getNbBetweenPack();
    public abstract int getNbInstantObviousDefault();
    public abstract int getNbInstantObviousPack();
    public abstract int getSpecialRuleType();

}
