package com.quavilix.android.products;

import com.quavilix.android.services.StorageService;

/**
 * Something sold in the app. It is available once bought, and so is everything once a premium
 * product is bought. Its price comes from the store, through IabService.
 */
public abstract class Product {
    private StorageService _storageService;
    private String _price = "";

    public Product(StorageService storageService) {
        _storageService = storageService;
    }

    public abstract String getProductId();

    public abstract String getAnalyticsId();

    public boolean isAvailable() {
        return _storageService.isAvailableProduct(this)
                || _storageService.isAvailableProduct(Premium.PRODUCT_ID)
                || _storageService.isAvailableProduct(PremiumSubscriptionTier4Monthly.PRODUCT_ID);
    }

    public String getPrice() {
        return _price;
    }

    public void setPrice(String price) {
        _price = price;
    }
}
