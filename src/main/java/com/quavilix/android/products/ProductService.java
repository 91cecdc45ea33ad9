package com.quavilix.android.products;

import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackService;

import java.util.ArrayList;
import java.util.List;

/**
 * Every product sold in the app: the packs that have a product id, Premium and the monthly
 * subscription.
 */
public class ProductService {
    private List<Product> _products = new ArrayList<>();
    private Premium _premium;

    public ProductService(PackService packService, Premium premium, PremiumSubscriptionTier4Monthly premiumSubscriptionTier4Monthly) {
        for (Pack pack : packService.all()) {
            if (pack.getProductId() != null) _products.add(pack);
        }
        _products.add(premium);
        _products.add(premiumSubscriptionTier4Monthly);
        _premium = premium;
    }

    public List<Product> all() {
        return _products;
    }

    /**
     * Null for an id that no product has.
     */
    public Product getProduct(String productId) {
        for (Product product : _products) {
            if (product.getProductId().equals(productId)) return product;
        }
        return null;
    }

    public Premium getPremium() {
        return _premium;
    }
}
