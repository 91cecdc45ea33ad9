/*
 * Names the monthly subscription product by its store id and analytics label. Availability and
 * price are handled by Product through the injected StorageService.
 */
package com.quavilix.android.products;

import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

/**
 * The monthly premium subscription: like Premium, it opens every pack.
 */
public class PremiumSubscriptionTier4Monthly extends Product {

    /**
     * Product.isAvailable checks this id for every product, so owning this one makes all products
     * available.
     */
    static final String PRODUCT_ID = "premium_subscription_tier4_monthly";
    static final String ANALYTICS_ID = "premium_monthly";

    @Inject
    public PremiumSubscriptionTier4Monthly(StorageService storageService) {
        super(storageService);
    }

    @Override
    public String getProductId() {
        return PRODUCT_ID;
    }

    @Override
    public String getAnalyticsId() {
        return ANALYTICS_ID;
    }
}
