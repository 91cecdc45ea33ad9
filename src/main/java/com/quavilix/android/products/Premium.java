/*
 * Defines the premium product as a Product subclass whose product and analytics identifiers are
 * the same string, premium; the storage service goes straight to the superclass.
 */
package com.quavilix.android.products;

import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

public class Premium extends Product {

    /**
     * Package-private, so readable only within com.quavilix.android.products.
     */
    static final String PRODUCT_ID = "premium";
    static final String ANALYTICS_ID = "premium";

    @Inject
    public Premium(StorageService storageService) {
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
