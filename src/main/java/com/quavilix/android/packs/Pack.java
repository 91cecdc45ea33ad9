/*
 * Abstract base that adds to Product the int ids a pack supplies for display, the name of its rule
 * CSV file, and three numbered preview slots.
 */
package com.quavilix.android.packs;

import com.quavilix.android.products.Product;
import com.quavilix.android.services.StorageService;

public abstract class Pack extends Product {

    public Pack(StorageService storageService) {
        super(storageService);
    }

    public abstract int getId();
    public abstract int getTitle();
    public abstract int getDescription();
    public abstract int getImage();
    public abstract int getImageBackgroundColor();
    public abstract int getContinueText();
    public abstract String getCsvName();

    /**
     * Each preview slot N is a triple of getPreviewTitleN, getPreviewRuleN and getPreviewColorN,
     * which PackPromotionPopup reads together to build one slide.
     */
    public abstract int getPreviewTitle1();
    public abstract int getPreviewRule1();
    public abstract int getPreviewColor1();
    public abstract int getPreviewTitle2();
    public abstract int getPreviewRule2();
    public abstract int getPreviewColor2();
    public abstract int getPreviewTitle3();
    public abstract int getPreviewRule3();
    public abstract int getPreviewColor3();

}
